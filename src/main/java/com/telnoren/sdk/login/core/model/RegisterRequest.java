/*
 * Carries the account, SMS code, password and registration details of the /openapi/register post;
 * only the account can be read back, through getAccount, the rest is write-only here.
 */
package com.telnoren.sdk.login.core.model;

import com.tianpeng.client.tina.annotation.Post;

/**
 * Registers an account with its SMS code and password.
 */
@Post("/openapi/register")
public class RegisterRequest extends BaseRequest {
    private String account;
    private String code;
    private String password;
    /**
     * Boxed, so it is null until setExpire is called; wayType and intention default to 0 instead.
     */
    private Long expire;
    private String union;
    private int wayType;
    private int intention;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setExpire(Long expire) {
        this.expire = expire;
    }

    public void setUnion(String union) {
        this.union = union;
    }

    public void setWayType(int wayType) {
        this.wayType = wayType;
    }

    public void setIntention(int intention) {
        this.intention = intention;
    }
}
