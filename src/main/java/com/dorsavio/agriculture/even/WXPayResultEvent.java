package com.dorsavio.agriculture.even;

/**
 * The result of a WeChat payment or share, posted by the WeChat callback.
 */
public class WXPayResultEvent {
    private int errCode;
    private int type;

    public WXPayResultEvent(int errCode, int type) {
        this.errCode = errCode;
        this.type = type;
    }

    public int getErrCode() {
        return errCode;
    }

    public int getType() {
        return type;
    }
}
