/*
 * Holds one user's profile fields as a plain serializable bean, with a getter and setter for each
 * field and no logic of its own.
 */
package com.telnoren.platform.provider.usercache;

import java.io.Serializable;

/**
 * The signed-in user's profile as the user_info table keeps it (UserCache.getUser/setUser).
 */
public class UserInfo implements Serializable {

    /**
     * A fixed id lets serialized copies written before a compatible change to the fields still be
     * read back; changing it makes older copies fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Every field is a String or int, both serializable, so the whole object serializes without
     * transient fields; String fields stay null until set.
     */
    private String brandname;
    private String face;
    private String mobile;
    private String nickname;
    private String userId;
    /**
     * usermobile is a separate field from mobile, and nothing here keeps the two in step.
     */
    private String usermobile;
    private String username;
    /**
     * The token is stored as given; nothing in this class ties it to the token UserCache.getToken
     * returns.
     */
    private String token;
    /**
     * int fields default to 0, so an unset identityId, faceState, nickNameState or summaryState
     * cannot be told apart from a set 0.
     */
    private int identityId;
    private String identityName;
    private String signState;
    private String summary;
    private int faceState;
    private int nickNameState;
    private int summaryState;
    /**
     * The *Latest fields are independent of face, summary and nickname; setting one leaves its
     * counterpart unchanged.
     */
    private String faceLatest;
    private String summaryLatest;
    private String nickNameLatest;
    private String identityType;
    /**
     * Member state and end time are kept as raw strings; no parsing or date handling happens here.
     */
    private String superMemberState;
    private String superMemberEndTime;
    private String sex;
    private String email;

    /**
     * Getters return the stored reference and setters assign the argument with no checks, so null
     * and empty strings are accepted.
     */
    public String getBrandname() {
        return brandname;
    }

    public void setBrandname(String brandname) {
        this.brandname = brandname;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUsermobile() {
        return usermobile;
    }

    public void setUsermobile(String usermobile) {
        this.usermobile = usermobile;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * identityId is numeric while identityType is a String; no accessor converts between them.
     */
    public int getIdentityId() {
        return identityId;
    }

    public void setIdentityId(int identityId) {
        this.identityId = identityId;
    }

    public String getIdentityName() {
        return identityName;
    }

    public void setIdentityName(String identityName) {
        this.identityName = identityName;
    }

    public String getSignState() {
        return signState;
    }

    public void setSignState(String signState) {
        this.signState = signState;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public int getFaceState() {
        return faceState;
    }

    public void setFaceState(int faceState) {
        this.faceState = faceState;
    }

    public int getNickNameState() {
        return nickNameState;
    }

    public void setNickNameState(int nickNameState) {
        this.nickNameState = nickNameState;
    }

    public int getSummaryState() {
        return summaryState;
    }

    public void setSummaryState(int summaryState) {
        this.summaryState = summaryState;
    }

    public String getFaceLatest() {
        return faceLatest;
    }

    public void setFaceLatest(String faceLatest) {
        this.faceLatest = faceLatest;
    }

    public String getSummaryLatest() {
        return summaryLatest;
    }

    public void setSummaryLatest(String summaryLatest) {
        this.summaryLatest = summaryLatest;
    }

    public String getNickNameLatest() {
        return nickNameLatest;
    }

    public void setNickNameLatest(String nickNameLatest) {
        this.nickNameLatest = nickNameLatest;
    }

    public String getIdentityType() {
        return identityType;
    }

    public void setIdentityType(String identityType) {
        this.identityType = identityType;
    }

    public String getSuperMemberState() {
        return superMemberState;
    }

    public void setSuperMemberState(String superMemberState) {
        this.superMemberState = superMemberState;
    }

    public String getSuperMemberEndTime() {
        return superMemberEndTime;
    }

    public void setSuperMemberEndTime(String superMemberEndTime) {
        this.superMemberEndTime = superMemberEndTime;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getEmail() {
        return email;
    }

    /**
     * setEmail, like every setter here, returns void, so calls cannot be chained.
     */
    public void setEmail(String email) {
        this.email = email;
    }
}
