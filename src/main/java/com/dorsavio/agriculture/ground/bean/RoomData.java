/*
 * The reply holding a single plot; room is null when the reply omits it.
 */
package com.dorsavio.agriculture.ground.bean;

/**
 * One plot.
 */
public class RoomData {
    private Room room;

    public Room getRoom() {
        return room;
    }

    public void setRoom(Room room) {
        this.room = room;
    }
}
