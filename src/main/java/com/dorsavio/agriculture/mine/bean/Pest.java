/*
 * Models a tree of pest groups. A top group lists its children in second_groups, and each child's
 * father_id holds its parent's id.
 */
package com.dorsavio.agriculture.mine.bean;

import com.dorsavio.agriculture.util.JsonParcelable;

import java.util.List;

/**
 * A pest group; a top group holds its second_groups. Travels as a Parcelable, written as its JSON.
 */
public class Pest extends JsonParcelable {
    private String id;
    private String father_id;
    private String name;
    private String image;
    /**
     * A list of the class's own type, so the JSON written for parceling includes the whole
     * subtree, and a large tree makes a large Parcel.
     */
    private List<Pest> second_groups;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFather_id() {
        return father_id;
    }

    public void setFather_id(String father_id) {
        this.father_id = father_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public List<Pest> getSecond_groups() {
        return second_groups;
    }

    public void setSecond_groups(List<Pest> second_groups) {
        this.second_groups = second_groups;
    }

    /**
     * Android reads a Pest back from a Parcel through this field.
     */
    public static final Creator<Pest> CREATOR = JsonParcelable.creator(Pest.class);
}
