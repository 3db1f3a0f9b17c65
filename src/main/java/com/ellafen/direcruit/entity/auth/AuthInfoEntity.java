/*
 * Holds the fields of an authentication record: two separate review results, contact details and
 * image URLs. Every field except secondReviewStatus is private with no setter, so those values
 * reach the object only by reflection, such as JSON or Java deserialization. Status values are
 * plain strings and none is interpreted here.
 */
package com.ellafen.direcruit.entity.auth;

import java.io.Serializable;

public class AuthInfoEntity implements Serializable {
    private String id;
    /**
     * reviewStatus and reviewNote belong to the first review; secondReviewStatus and
     * secondReviewContent belong to the second review.
     */
    private String reviewStatus;
    private String reviewNote;
    private String secondReviewStatus;
    private String secondReviewContent;
    private String avatar;
    private String name;
    private String realname;
    private String phone;
    private String email;
    private String address;
    private String doorPlate;
    private String licenseUrl;
    private String idCardFace;
    private String idCardEmblem;

    public String getId() {
        return id;
    }

    public String getReviewStatus() {
        return reviewStatus;
    }

    public String getReviewNote() {
        return reviewNote;
    }

    public String getSecondReviewStatus() {
        return secondReviewStatus;
    }

    /**
     * The only mutator, so the second review status is the single field code can change after
     * loading.
     */
    public void setSecondReviewStatus(String secondReviewStatus) {
        this.secondReviewStatus = secondReviewStatus;
    }

    public String getSecondReviewContent() {
        return secondReviewContent;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getName() {
        return name;
    }

    public String getRealname() {
        return realname;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getAddress() {
        return address;
    }

    public String getDoorPlate() {
        return doorPlate;
    }

    public String getLicenseUrl() {
        return licenseUrl;
    }

    public String getIdCardFace() {
        return idCardFace;
    }

    public String getIdCardEmblem() {
        return idCardEmblem;
    }
}
