/*
 * Packs a paging request: page number, page size, user id and an Integer hasResume that may be
 * null. All four are fixed at construction and have no accessors.
 */
package com.ellafen.direcruit.entity;

public class InviteListBody {
    private Integer hasResume;
    private int pageNo;
    private int pageSize;
    private String userId;

    public InviteListBody(Integer hasResume, int pageNo, int pageSize, String userId) {
        this.hasResume = hasResume;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.userId = userId;
    }
}
