package com.dorsavio.agriculture.mine.mvvm.base;

/**
 * Outcome of one action on a list row: a RequestStatus code, the text to show and the row's position.
 */
public class ResultStatus {
    private final int status;
    private final String message;
    private final int position;

    public ResultStatus(int status, String message, int position) {
        this.status = status;
        this.message = message;
        this.position = position;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public int getPosition() {
        return position;
    }
}
