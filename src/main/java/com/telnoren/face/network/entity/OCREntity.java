/*
 * Carries one answer of the ID-card reading, with BaseEntity's code, message and order: the two
 * pictures' addresses and each field read from the card, every one a plain field with a getter and
 * a setter that store and return it as given, with no checks or conversion.
 */
package com.telnoren.face.network.entity;

/**
 * What the server read from the ID card's pictures, and the pictures' addresses.
 */
public class OCREntity extends BaseEntity {

    private String frontUrl;
    private String backUrl;
    private String name;
    private String idCardNo;
    private String address;
    private String birthday;
    /**
     * gender and isTerm are ints, so they read 0 until set, while the String fields read null
     * until set.
     */
    private int gender;
    private int isTerm;
    private String issuedBy;
    private String race;
    /**
     * validDate, like birthday, is kept as the server's text, with no date parsing.
     */
    private String validDate;

    public String getFrontUrl() {
        return frontUrl;
    }

    public void setFrontUrl(String frontUrl) {
        this.frontUrl = frontUrl;
    }

    public String getBackUrl() {
        return backUrl;
    }

    public void setBackUrl(String backUrl) {
        this.backUrl = backUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getIsTerm() {
        return isTerm;
    }

    public void setIsTerm(int isTerm) {
        this.isTerm = isTerm;
    }

    public String getIssuedBy() {
        return issuedBy;
    }

    public void setIssuedBy(String issuedBy) {
        this.issuedBy = issuedBy;
    }

    public String getRace() {
        return race;
    }

    public void setRace(String race) {
        this.race = race;
    }

    public String getValidDate() {
        return validDate;
    }

    public void setValidDate(String validDate) {
        this.validDate = validDate;
    }

}
