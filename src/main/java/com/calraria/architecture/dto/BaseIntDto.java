package com.calraria.architecture.dto;

/**
 * A server answer whose data is a number.
 */
public class BaseIntDto extends BaseDto {
    private int data;

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}
