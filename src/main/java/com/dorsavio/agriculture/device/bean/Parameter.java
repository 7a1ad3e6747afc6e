package com.dorsavio.agriculture.device.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

/**
 * One command a control device can run. It travels in Intents as its JSON text.
 */
public class Parameter implements Parcelable {
    private String name;
    private String type;
    private String command;
    private String dev_key;
    private Extra extra;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCommand() {
        return command;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public void setDev_key(String dev_key) {
        this.dev_key = dev_key;
    }

    public Extra getExtra() {
        return extra;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<Parameter> CREATOR = new Creator<Parameter>() {
        @Override
        public Parameter createFromParcel(Parcel in) {
            return new Gson().fromJson(in.readString(), Parameter.class);
        }

        @Override
        public Parameter[] newArray(int size) {
            return new Parameter[size];
        }
    };

    public static class Extra {
        private float default_max;
        private float default_min;

        public float getDefault_max() {
            return default_max;
        }

        public float getDefault_min() {
            return default_min;
        }
    }
}
