/*
 * Request body that carries only a search string, which is set once in the constructor.
 */
package com.ellafen.direcruit.entity;

public class HistoryPoiSearchBody {

    private String searchValue;

    public HistoryPoiSearchBody(String searchValue) {
        this.searchValue = searchValue;
    }
}
