/*
 * Pairs one Room with a list of Members. It is a plain holder with no checks, and the setter keeps
 * the caller's own list, so later changes to that list show through here.
 */
package com.dorsavio.agriculture.task.bean;

import com.dorsavio.agriculture.ground.bean.Member;
import com.dorsavio.agriculture.ground.bean.Room;

import java.util.List;

/**
 * A plot chosen for a new task with its chosen members.
 */
public class RoomMemberData {
    private Room room;
    private List<Member> members;

    public Room getRoom() {
        return room;
    }

    public void setRoom(Room room) {
        this.room = room;
    }

    public List<Member> getMembers() {
        return members;
    }

    public void setMembers(List<Member> members) {
        this.members = members;
    }
}
