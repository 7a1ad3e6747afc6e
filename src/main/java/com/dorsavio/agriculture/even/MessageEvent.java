/*
 * Carries a named event. message holds the name, data holds an optional string, and check is a
 * flag set after construction. message and check have setters; data can be set only through the
 * two-argument constructor.
 */
package com.dorsavio.agriculture.even;

public class MessageEvent {
    private String message;
    private String data;
    private boolean check;

    public MessageEvent() {
    }

    public MessageEvent(String message) {
        this.message = message;
    }

    public MessageEvent(String message, String data) {
        this.message = message;
        this.data = data;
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

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
