/*
 * Request body that pairs one enterprise id with a list of resume ids, both set in the
 * constructor.
 */
package com.ellafen.direcruit.entity.company;

import java.util.List;

/**
 * 邀请实体类
 */
public class InviteBody  {

    private String enterpriseId;
    private List<String> resumeIds;

    public InviteBody(String enterpriseId, List<String> resumeIds) {
        this.enterpriseId = enterpriseId;
        this.resumeIds = resumeIds;
    }
}
