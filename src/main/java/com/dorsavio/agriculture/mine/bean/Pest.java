package com.dorsavio.agriculture.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.util.List;

/**
 * A pest group; a top group holds its second_groups. Travels as a Parcelable, written as its JSON.
 */
public class Pest implements Parcelable {
    private String id;
    private String father_id;
    private String name;
    private String image;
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<Pest> CREATOR = new Creator<Pest>() {
        @Override
        public Pest createFromParcel(Parcel in) {
            return new Gson().fromJson(in.readString(), Pest.class);
        }

        @Override
        public Pest[] newArray(int size) {
            return new Pest[size];
        }
    };
}
