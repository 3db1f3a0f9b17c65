/*
 * Company detail data plus display helpers. addressStr and getDesStr add a label in front and turn
 * a null value into an empty tail. getDoorPlateStr and getLikeNumberStr give display text for the
 * door plate and the like count. isEnterprise and isVisitor ignore this object's fields and ask
 * the UserManager singleton about the current user, so every instance returns the same answer at a
 * given moment.
 */
package com.ellafen.direcruit.entity.company;

import com.ellafen.baselibrary.utils.StringUtils2;
import com.ellafen.baselibrary.utils.NumberFormatUtils;

import com.ellafen.baselibrary.data.cache.UserManager;

public class CompanyDetailEntity {

    private String address;
    private String avatar;
    private String doorPlate;
    private String enterpriseId;
    /**
     * A boxed Integer that may be null; getLikeNumberStr guards its own counter against null, but
     * nothing here guards this one.
     */
    private Integer fansNumber;
    /**
     * The setter is setFocus, named without the is prefix.
     */
    private boolean isFocus;
    private boolean isOfficial;
    private String introduce;
    private Integer likeNumber;
    private String name;
    /**
     * Primitive doubles, so an unset coordinate reads 0.0 rather than null.
     */
    private double lon;
    private double lat;


    /**
     * A null address gives the label with nothing after it, never the word null.
     */
    public String addressStr() {
        return "公司地址：" + (this.address == null ? "" : address);
    }



    public String getAddress() {
        return address;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getDesStr() {
        return "公司简介：" + (this.introduce == null ? "" : introduce);
    }

    public String getDoorPlate() {
        return doorPlate;
    }

    /**
     * Returns an empty string whenever StringUtils2.isEmpty reports the door plate empty,
     * otherwise the stored value.
     */
    public String getDoorPlateStr() {
        if (StringUtils2.isEmpty(doorPlate)) {
            return "";
        }
        return doorPlate;
    }

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public Integer getFansNumber() {
        return fansNumber;
    }

    public String getIntroduce() {
        return introduce;
    }

    public double getLat() {
        return lat;
    }

    public Integer getLikeNumber() {
        return likeNumber;
    }

    // above 10000, shown in units of ten thousand with a "w" suffix
    public String getLikeNumberStr() {
        // Null gives "0", and a value of 10000 or less is printed as is, so exactly 10000 stays
        // "10000". Above that, the count is divided by 10000f and formatted, then "w" is added:
        // 25000 becomes 2.5 before formatting. The float divisor matters because integer division
        // would turn 25000 into 2.
        return likeNumber == null ? "0" : (likeNumber > 10000 ? NumberFormatUtils.format(likeNumber / 10000f) +
                "w" : likeNumber + "");
    }

    public double getLon() {
        return lon;
    }

    public String getName() {
        return name;
    }

    /**
     * Reads global login state from UserManager instead of any field of this company.
     */
    public boolean isEnterprise() {
        return UserManager.getInstance().isEnterprise();
    }

    public boolean isFocus() {
        return isFocus;
    }

    public boolean isOfficial() {
        return isOfficial;
    }

    public boolean isVisitor() {
        return UserManager.getInstance().isVisitor();
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setDoorPlate(String doorPlate) {
        this.doorPlate = doorPlate;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public void setFansNumber(Integer fansNumber) {
        this.fansNumber = fansNumber;
    }

    public void setFocus(boolean focus) {
        isFocus = focus;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLikeNumber(Integer likeNumber) {
        this.likeNumber = likeNumber;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOfficial(boolean official) {
        isOfficial = official;
    }
}
