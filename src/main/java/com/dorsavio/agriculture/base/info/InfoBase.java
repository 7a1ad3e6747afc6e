package com.dorsavio.agriculture.base.info;

/**
 * Reply envelope: code 0 is success, msg explains any other code. T is the payload type the caller asked for.
 */
public class InfoBase<T> {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
