/*
 * Pairs a role code with a notice type, both fixed at construction, with no accessors.
 */
package com.ellafen.direcruit.entity.message;

/**
 * 更新一键已读
 *
 */
public class UpdateNoticeBody {
    private String roleCode;
    private String type;

    public UpdateNoticeBody(String roleCode, String type) {
        this.roleCode = roleCode;
        this.type = type;
    }
}
