package com.dorsavio.agriculture.source.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.util.List;

/**
 * A test report of a trace record; issue_date is in seconds.
 */
public class Detection implements Parcelable {
    private String id;
    private String type;
    private String name;
    private String no;
    private String office;
    private long issue_date;
    private Extra extra;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getOffice() {
        return office;
    }

    public void setOffice(String office) {
        this.office = office;
    }

    public long getIssue_date() {
        return issue_date;
    }

    public void setIssue_date(long issue_date) {
        this.issue_date = issue_date;
    }

    public Extra getExtra() {
        return extra;
    }

    public void setExtra(Extra extra) {
        this.extra = extra;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<Detection> CREATOR = new Creator<Detection>() {
        @Override
        public Detection createFromParcel(Parcel in) {
            return new Gson().fromJson(in.readString(), Detection.class);
        }

        @Override
        public Detection[] newArray(int size) {
            return new Detection[size];
        }
    };

    public static class Extra {
        private List<String> images;

        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }
    }
}
