/*
 * Request body that pairs an enterprise id and a type string with a count, plus a device value.
 */
package com.ellafen.direcruit.entity;

public class EquityBody {
    private String enterpriseId;
    private String type;
    /**
     * The constructor never sets this field, so every instance carries APP.
     */
    private String device="APP";
    private int number;

    public EquityBody(String enterpriseId, String type, int number) {
        this.enterpriseId = enterpriseId;
        this.type = type;
        this.number = number;
    }
}
