/*
 * Lets a bean travel in Intents by writing itself as one JSON string through GsonUtils, while
 * creator() supplies the matching reader for each subclass.
 */
package com.dorsavio.agriculture.util;

import android.os.Parcel;
import android.os.Parcelable;

import com.common.utils.GsonUtils;

import java.lang.reflect.Array;

/**
 * A bean that travels in Intents as its JSON. Each subclass declares
 * {@code CREATOR = JsonParcelable.creator(Type.class)}.
 */
public abstract class JsonParcelable implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes exactly one string, and createFromParcel reads exactly one back, so the two must
        // stay in step.
        dest.writeString(GsonUtils.toJSON(this));
    }

    public static <T> Creator<T> creator(Class<T> type) {
        return new Creator<T>() {
            @Override
            public T createFromParcel(Parcel in) {
                return GsonUtils.parseJSON(in.readString(), type);
            }

            @SuppressWarnings("unchecked")
            @Override
            public T[] newArray(int size) {
                // Array.newInstance builds an array of the real element type, so the unchecked
                // cast holds.
                return (T[]) Array.newInstance(type, size);
            }
        };
    }
}
