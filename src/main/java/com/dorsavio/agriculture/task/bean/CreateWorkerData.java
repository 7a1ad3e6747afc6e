package com.dorsavio.agriculture.task.bean;

import java.util.List;

/**
 * The members given a new task on one plot; sent as JSON.
 */
public class CreateWorkerData {
    private String room_id;
    private List<Integer> members;

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public List<Integer> getMembers() {
        return members;
    }

    public void setMembers(List<Integer> members) {
        this.members = members;
    }
}
