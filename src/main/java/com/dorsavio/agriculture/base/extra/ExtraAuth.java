/*
 * Holds a user's verification state: an approval flag, a status and message for the certificate
 * check and for the image check, and the real name with ID number. setString and getString move
 * the two status and message pairs to and from one JSON form, and setName and getName do the same
 * for name and ID. The Parcelable members carry every field between components.
 */
package com.dorsavio.agriculture.base.extra;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import com.dorsavio.agriculture.base.info.InfoLoginAuth;
import com.google.gson.Gson;

import org.json.JSONObject;

public class ExtraAuth implements Parcelable {
    private boolean isApprove;
    private int certStatus;
    private String certMsg;
    private int imgStatus;
    private String imgMsg;

    private String userName;        // 用户真实姓名
    private String userIdentity;    // 用户身份证号

    public boolean isApprove() {
        return isApprove;
    }

    public void setApprove(boolean isApprove) {
        this.isApprove = isApprove;
    }

    public void setString(String specialString) {
        // Parses the JSON into InfoLoginAuth and copies the cert and img parts. Any exception,
        // such as a missing cert or img object, is logged and leaves the fields not yet assigned
        // unchanged. So a valid cert with no img updates only the cert pair.
        try {
            Gson gson = new Gson();
            InfoLoginAuth mLoginAuth = gson.fromJson(specialString, InfoLoginAuth.class);
            InfoLoginAuth.InfoLoginAuthCert Cert = mLoginAuth.getCert();
            certStatus = Cert.getStatus();
            certMsg = Cert.getMsg();
            InfoLoginAuth.InfoLoginAuthImg mImg = mLoginAuth.getImg();
            imgStatus = mImg.getStatus();
            imgMsg = mImg.getMsg();
        } catch (Exception e) {
            Log.e("认证状态", "用户认证信息出错", e);
        }
    }

    public String getString() {
        // Builds the same shape setString reads. For example, cert status 1 with message ok begins
        // {"cert":{"status":1,"msg":"ok"}, followed by the img object in the same form.
        return "{\"cert\":{\"status\":" + certStatus + ",\"msg\":\"" + certMsg + "\"},\"img\":{\"status\":" + imgStatus + ",\"msg\":\"" + imgMsg + "\"}}";
    }

    public String getName() {
        // Returns the JSON only when both name and ID are non-empty, otherwise an empty string, so
        // partial identity data is never written out.
        if (!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(userIdentity))
            return "{\"name\":\"" + userName + "\",\"cert_no\":\"" + userIdentity + "\"}";
        else
            return "";
    }

    public void setName(String name) {
        try {
            // optString yields an empty string for a missing key, and unparsable input resets both
            // fields to empty, so getName returns an empty string afterwards.
            JSONObject jsonObject = new JSONObject(name);
            setName(jsonObject.optString("name"), jsonObject.optString("cert_no"));
        } catch (Exception e) {
            setName("", "");
        }
    }

    public void setName(String userName, String userIdentity) {
        this.userName = userName;
        this.userIdentity = userIdentity;
    }

    public int getCertStatus() {
        return certStatus;
    }

    public void setCertStatus(int certStatus) {
        this.certStatus = certStatus;
    }

    public String getCertMsg() {
        return certMsg;
    }

    public void setCertMsg(String certMsg) {
        this.certMsg = certMsg;
    }

    public int getImgStatus() {
        return imgStatus;
    }

    public void setImgStatus(int imgStatus) {
        this.imgStatus = imgStatus;
    }

    public String getImgMsg() {
        return imgMsg;
    }

    public void setImgMsg(String imgMsg) {
        this.imgMsg = imgMsg;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserIdentity() {
        return userIdentity;
    }

    public void setUserIdentity(String userIdentity) {
        this.userIdentity = userIdentity;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here must match the Parcel constructor exactly, since the parcel carries no
        // names; it differs from the declaration order.
        dest.writeByte(this.isApprove ? (byte) 1 : (byte) 0);
        dest.writeString(this.userName);
        dest.writeString(this.userIdentity);
        dest.writeInt(this.certStatus);
        dest.writeString(this.certMsg);
        dest.writeInt(this.imgStatus);
        dest.writeString(this.imgMsg);
    }

    public ExtraAuth() {
    }

    protected ExtraAuth(Parcel in) {
        // The boolean travels as one byte, and any non-zero value reads back as true.
        this.isApprove = in.readByte() != 0;
        this.userName = in.readString();
        this.userIdentity = in.readString();
        this.certStatus = in.readInt();
        this.certMsg = in.readString();
        this.imgStatus = in.readInt();
        this.imgMsg = in.readString();
    }

    public static final Parcelable.Creator<ExtraAuth> CREATOR = new Parcelable.Creator<ExtraAuth>() {
        @Override
        public ExtraAuth createFromParcel(Parcel source) {
            return new ExtraAuth(source);
        }

        @Override
        public ExtraAuth[] newArray(int size) {
            return new ExtraAuth[size];
        }
    };
}
