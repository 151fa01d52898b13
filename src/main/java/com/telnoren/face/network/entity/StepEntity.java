package com.telnoren.face.network.entity;

/**
 * Where the user stands in the verification (step 1 phone, 2 ID card, 3 face, 4 done), its order, the phone and name on record, and whether this is an update (updateCode 2).
 */
public class StepEntity {

    private Integer setp;
    private String orderId;
    private String rzMobile;
    private int rzSign;
    private Integer updateCode;
    private String realName;
    private String idCard;

    public Integer getSetp() {
        return setp;
    }

    public void setSetp(Integer setp) {
        this.setp = setp;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getRzMobile() {
        return rzMobile;
    }

    public void setRzMobile(String rzMobile) {
        this.rzMobile = rzMobile;
    }

    public int getRzSign() {
        return rzSign;
    }

    public void setRzSign(int rzSign) {
        this.rzSign = rzSign;
    }

    public Integer getUpdateCode() {
        return updateCode;
    }

    public void setUpdateCode(Integer updateCode) {
        this.updateCode = updateCode;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

}
