package com.dorsavio.agriculture.mine.bean;

import java.util.List;

/**
 * Two lists from one reply, messages and uncheck_mags, both of Message; either is null until set,
 * so check before iterating.
 */
public class MessageData {
    private List<Message> messages;
    private List<Message> uncheck_mags;

    public List<Message> getMessages() {
        return messages;
    }

    public void setMessages(List<Message> messages) {
        this.messages = messages;
    }

    public List<Message> getUncheck_mags() {
        return uncheck_mags;
    }

    public void setUncheck_mags(List<Message> uncheck_mags) {
        this.uncheck_mags = uncheck_mags;
    }
}
