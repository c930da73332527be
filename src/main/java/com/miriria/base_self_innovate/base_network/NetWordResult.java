package com.miriria.base_self_innovate.base_network;

/**
 * What every endpoint answers: code 0 (or 1000) is success, any other code is an error with its
 * message; data is the payload as JSON text, parsed by the caller.
 */
public class NetWordResult {

    private int code;

    private String message;

    private String data;

    public NetWordResult() {
    }

    public NetWordResult(int code, String message, String data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
