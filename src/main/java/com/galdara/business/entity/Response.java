package com.galdara.business.entity;

/**
 * The servers' reply envelope: a code, a message under msg or message, and the data.
 */
public class Response<T> {
    private int code;
    private String msg;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
