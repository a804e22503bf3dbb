// Stand-in for the unserved com.andy library's http package: the gateway's JSON envelope.
package com.andy.databinding.http;

public class BaseDataBean<T> {

    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
