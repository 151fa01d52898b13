package com.telnoren.face.network.entity;

/**
 * The fields every answer of the verification server carries: its code ("1" is success), its message and the verification order.
 */
public class BaseEntity {

    private String resCode;
    private String resMsg;
    private String orderId;

    public String getResCode() {
        return resCode;
    }

    public void setResCode(String resCode) {
        this.resCode = resCode;
    }

    public String getResMsg() {
        return resMsg;
    }

    public void setResMsg(String resMsg) {
        this.resMsg = resMsg;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

}
