package com.calraria.architecture.dto;

/**
 * A server answer whose payload is the JSON field data: {status, msg, data}.
 */
public class DataWrapperDto<T> extends BaseDto {
    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
