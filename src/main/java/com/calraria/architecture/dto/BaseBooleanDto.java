package com.calraria.architecture.dto;

/**
 * A server answer whose data is a yes or no.
 */
public class BaseBooleanDto extends BaseDto {
    private boolean data;

    public boolean getData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }
}
