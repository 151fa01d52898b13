package com.telnoren.face.network.entity;

/**
 * The key of a phone-number check (sent with the code the user types).
 */
public class MobileVerifyEntity {

    private String verKey;

    public String getVerKey() {
        return verKey;
    }

    public void setVerKey(String verKey) {
        this.verKey = verKey;
    }

}
