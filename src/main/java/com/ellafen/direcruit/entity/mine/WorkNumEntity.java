/*
 * Carries a single boxed pass count, which stays null until set, so callers unboxing it must
 * handle that case.
 */
package com.ellafen.direcruit.entity.mine;

public class WorkNumEntity {

    private Integer passCount;

    public Integer getPassCount() {
        return passCount;
    }

    public void setPassCount(Integer passCount) {
        this.passCount = passCount;
    }
}
