/*
 * Keeps the logged-in user, a phone number, the selected home and a display flag in the private
 * SharedPreferences file "PSHUser"; the user and the home are stored as Gson JSON. A single
 * instance from getInstance reads and writes that store, and every write uses commit, which writes
 * synchronously. Login stores the user, and later reads derive the token and display name from it.
 * Logout removes the push tag, clears the user and home, and restarts at the login screen.
 */
package com.dorsavio.agriculture.util;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.Gravity;

import com.common.utils.GsonUtils;
import com.common.widgets.DialogCommon;
import com.dorsavio.agriculture.base.AApplication;
import com.dorsavio.agriculture.ground.bean.Home;
import com.dorsavio.agriculture.jpush.PushHelper;
import com.dorsavio.agriculture.mine.activities.LoginA;
import com.dorsavio.agriculture.mine.bean.User;
import com.dorsavio.agriculture.mine.bean.UserData;

public class UserUtil {
    private static UserUtil userInfoUtil;

    /**
     * Opened when the class is first loaded, so AApplication's instance must already exist at that
     * point.
     */
    private static SharedPreferences mShare = AApplication.getInstance().getSharedPreferences("PSHUser", Context.MODE_PRIVATE);

    public static UserUtil getInstance() {
         if (userInfoUtil == null) {
            synchronized (UserUtil.class) {
                if (userInfoUtil == null) {
                    userInfoUtil = new UserUtil();
                }
            }
        }
        return userInfoUtil;
    }

    private UserUtil() {

    }

    public User getUser() {
        String userJson = mShare.getString("pshuserJson", "");
        if (userJson == null && "".equals(userJson)) {
            return null;
        }
        User user = GsonUtils.parseJSON(userJson, User.class);
        return user;
    }

    public void setUser(User user) {
        mShare.edit().putString("pshuserJson", GsonUtils.toJSON(user)).commit();
    }

    public void setUser(UserData userData, boolean isRefreshToken) {
        User user = userData.getUser();
        // A token refresh takes the new ad and token from the response. Otherwise the previously
        // stored ad and token are copied onto the new user, so a profile update keeps the session
        // values.
        if (isRefreshToken) {
            user.setAd(userData.getAd());
            user.setToken(userData.getToken());
        } else {
            User old = getUser();
            if (old != null) {
                user.setAd(old.getAd());
                user.setToken(old.getToken());
            }
        }
        mShare.edit().putString("pshuserJson", GsonUtils.toJSON(user)).commit();
    }

    public void setUserNoDoToken(UserData userData) {
        userData.getUser();
    }

    public void setUser(String userStr) {
        mShare.edit().putString("pshuserJson", userStr).commit();
    }

    public void logoutShowDialog(Context context) {
        DialogUtil.showDialog(context, "是否需要退出登录?", "取消", "退出登录", Gravity.CENTER, new DialogCommon.DialogListener() {
            @Override
            public void sure(DialogCommon mDialog) {
                mDialog.dismiss();
                logoutCleanInfo(context);

            }

            @Override
            public void cancle(DialogCommon mDialog) {

            }
        });
    }

    public void logoutCleanInfo(Context context) {
        //删除极光推送的tag
           PushHelper.delTag(context, getInstance().getUser().getId());
        getInstance().setUser("");
        clearHome();//清空房间
        Intent intent = new Intent(context, LoginA.class);
        // NEW_TASK lets a non-Activity context start the login screen, and CLEAR_TASK drops the
        // existing back stack so the earlier screens cannot be returned to.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    public String getUserToken() {
        User user=getInstance()
                .getUser();
        // Returns "" rather than null when no user is stored or the user has no token.
        if(user==null||user.getToken()==null){
            return "";
        }

        return getInstance()
                .getUser().getToken();
    }

    public String getUserName() {
        User user = getInstance().getUser();
        // Prefers a non-empty nick name from the user's extra data, falls back to the account
        // name, and gives "" when no user is stored.
        if(user != null && user.getExtra() != null && user.getExtra().getNick_name() != null && !"".equals(user.getExtra().getNick_name())) {
            return user.getExtra().getNick_name();
        }
        return user == null ? "" : user.getName() ;
    }


    public void setPhone(String phone) {
        mShare.edit().putString("phoneJson", phone).commit();
    }
    public String getPhone() {
        return mShare.getString("phoneJson", "");
    }
    

    public void setHome(Home home) {
        mShare.edit().putString("homeJson", GsonUtils.toJSON(home)).commit();
        // The id is stored separately as a string, so getHomeID can read it without parsing the
        // home JSON.
        mShare.edit().putString("homeIdJson", home.getId()+"").commit();
    }

    public void clearHome() {
        mShare.edit().putString("homeJson", "").commit();
        mShare.edit().putString("homeIdJson", "").commit();
    }

    public Home getHome() {
        String homeStr = mShare.getString("homeJson", "");
        if (homeStr == null && "".equals(homeStr)) {
            return null;
        }
        Home home = GsonUtils.parseJSON(homeStr, Home.class);
        return home;
    }

    public String  getHomeID() {
        return mShare.getString("homeIdJson", "");
    }

    public boolean getGroundShowYS() {
        // Defaults to true when the flag has never been set.
        return mShare.getBoolean("groundShowYS", true);
    }

    public void  setGroundShowYS(boolean isShow) {
        mShare.edit().putBoolean("groundShowYS", isShow).commit();
    }

}
