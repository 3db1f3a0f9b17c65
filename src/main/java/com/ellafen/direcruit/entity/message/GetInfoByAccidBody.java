/*
 * Pairs an accid with a role code, both fixed at construction and without accessors.
 */
package com.ellafen.direcruit.entity.message;

/**
 * 通过accid获取userId/enterpriseId
 */
public class GetInfoByAccidBody {
    private String accid;
    private String roleCode;

    public GetInfoByAccidBody(String accid, String roleCode) {
        this.accid = accid;
        this.roleCode = roleCode;
    }
}
