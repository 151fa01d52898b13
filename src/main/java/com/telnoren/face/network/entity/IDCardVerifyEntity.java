/*
 * Holds the confirmed real name and ID-card number of a verification answer, beside the code,
 * message and order fields it inherits from BaseEntity.
 */
package com.telnoren.face.network.entity;

/**
 * The name and ID-card number the user confirms.
 */
public class IDCardVerifyEntity extends BaseEntity {

    private String realName;
    private String idCardNo;

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

}
