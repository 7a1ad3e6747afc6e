package com.dorsavio.agriculture.base.http;

/**
 * A request failure with the app's own error code.
 */
public class HttpException extends Exception {

    private final int code;

    public HttpException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
