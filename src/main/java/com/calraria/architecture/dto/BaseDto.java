package com.calraria.architecture.dto;

/**
 * The envelope of every server answer: status 200 is success, 112 an invalid session, and msg the
 * server's message.
 */
public class BaseDto {
    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
