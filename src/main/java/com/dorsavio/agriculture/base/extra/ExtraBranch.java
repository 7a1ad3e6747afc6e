/*
 * Carries the chosen bank and city IDs for an account branch between components as a Parcelable;
 * isQualified tells whether both have been picked.
 */
package com.dorsavio.agriculture.base.extra;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class ExtraBranch implements Parcelable {
    private String bankId;  // 开户银行
    private String cityId;  // 开户城市

    public boolean isQualified() {
        // True only when both IDs are non-null and non-empty; one blank ID is enough to fail.
        return !TextUtils.isEmpty(getBankId()) && !TextUtils.isEmpty(getCityId());
    }

    public String getBankId() {
        return bankId;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written bank first, then city; the Parcel constructor reads them in the same order, so
        // the two must change together.
        dest.writeString(this.bankId);
        dest.writeString(this.cityId);
    }

    public ExtraBranch() {
    }

    protected ExtraBranch(Parcel in) {
        this.bankId = in.readString();
        this.cityId = in.readString();
    }

    public static final Parcelable.Creator<ExtraBranch> CREATOR = new Parcelable.Creator<ExtraBranch>() {
        @Override
        public ExtraBranch createFromParcel(Parcel source) {
            return new ExtraBranch(source);
        }

        @Override
        public ExtraBranch[] newArray(int size) {
            return new ExtraBranch[size];
        }
    };
}
