/*
 * Holds a total count, an un_count value and the list of Room entries, with plain getters and
 * setters and no logic; rooms stays null until set.
 */
package com.dorsavio.agriculture.ground.bean;

import java.util.List;

public class InfoGround {
    private int total;
    private int un_count;
    private List<Room> rooms;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getUn_count() {
        return un_count;
    }

    public void setUn_count(int un_count) {
        this.un_count = un_count;
    }

    public List<Room> getRooms() {
        return rooms;
    }

    public void setRooms(List<Room> rooms) {
        this.rooms = rooms;
    }
}
