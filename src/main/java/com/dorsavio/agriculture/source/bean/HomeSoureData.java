/*
 * Plain data holder for three home-level counts, area, room and source, filled through setters and
 * read through getters; the area and room counts are kept as strings and only the source count as
 * an int.
 */
package com.dorsavio.agriculture.source.bean;

public class HomeSoureData {

    private String area_count;
    private String room_count;
    private int source_count;

    public String getArea_count() {
        return area_count;
    }

    public void setArea_count(String area_count) {
        this.area_count = area_count;
    }

    public String getRoom_count() {
        return room_count;
    }

    public void setRoom_count(String room_count) {
        this.room_count = room_count;
    }

    public int getSource_count() {
        return source_count;
    }

    public void setSource_count(int source_count) {
        this.source_count = source_count;
    }
}
