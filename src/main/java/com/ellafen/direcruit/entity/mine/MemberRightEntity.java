/*
 * Pairs an int image id with a right name and detail text; all three are set through the
 * constructor and can be changed later through setters.
 */
package com.ellafen.direcruit.entity.mine;

public class MemberRightEntity {
    private int imgResId;
    private String rightName, rightDetail;

    /**
     * The only constructor needs all three values, so there is no empty instance to fill field by
     * field.
     */
    public MemberRightEntity(int imgResId, String rightName, String rightDetail) {
        this.imgResId = imgResId;
        this.rightName = rightName;
        this.rightDetail = rightDetail;
    }

    public int getImgResId() {
        return imgResId;
    }

    public String getRightDetail() {
        return rightDetail;
    }

    public String getRightName() {
        return rightName;
    }

    public void setImgResId(int imgResId) {
        this.imgResId = imgResId;
    }

    public void setRightDetail(String rightDetail) {
        this.rightDetail = rightDetail;
    }

    public void setRightName(String rightName) {
        this.rightName = rightName;
    }
}
