/*
 * Phone helpers that check 11-digit mobile numbers against a regex, read a phone number for a
 * contact picked through a contacts Intent, open the dialer and mask a number for display. Reading
 * a contact takes two queries. The picked contact's row gives its id, and that id then selects its
 * phone rows.
 */
package com.dorsavio.agriculture.util;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.BaseColumns;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.Log;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PhoneUtil {

    // 电话号码验证
    public static boolean isPhone(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        Pattern p = null;
        Matcher m = null;
        boolean b = false;
        // Accepts exactly 11 digits whose leading digits match one of the listed prefixes; longer
        // or shorter strings, or strings with separators, fail.
        p = Pattern.compile("^((13[0-9])|(14[5,7])|(15[^4,\\D])|(17[0,3,5-8])|(18[0-9]))\\d{8}$"); // 验证手机号
        try {
            m = p.matcher(str);
            b = m.matches();
        } catch (NumberFormatException e) {
            return false;
        }
        return b;
    }

    @SuppressLint("Range")
    public static String getPhoneContacts(Context context, Intent data) {
        try {
            Uri contactData = data.getData();
            ContentResolver cr = context.getContentResolver();
            if (contactData == null || cr == null) {
                return "";
            }
            Cursor cursor = cr.query(contactData, null, null, null, null);
            Log.e("获取通讯录", String.valueOf(cursor != null) + "_获取通讯录cursor.getCount()" + cursor.getCount());
            if (cursor == null || cursor.getCount() == 0) {
                if (cursor != null) {
                    cursor.close();
                }
                return "";
            }
            Cursor phoneCursor;
            try {
                cursor.moveToFirst();
                // The contact cursor is closed in finally as soon as the id is read and the phone
                // query is built, so it is released before the phone cursor is read.
                String contactId = cursor.getString(cursor.getColumnIndex(BaseColumns._ID));
                phoneCursor = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=" + contactId, null, null);
            } finally {
                cursor.close();
            }
            String phoneNum = "";
            if (phoneCursor != null) {
                try {
                    if (phoneCursor.getCount() != 0) {
                        phoneCursor.moveToFirst();
                        // Only the first phone row is read, so a contact with several numbers
                        // yields whichever one the provider returns first.
                        phoneNum = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    }
                } finally {
                    phoneCursor.close();
                }
            }
            if (!TextUtils.isEmpty(phoneNum)) {
                // Strips dashes and spaces, so "138-1234 5678" becomes "13812345678".
                if (phoneNum.contains("-")) {
                    phoneNum = phoneNum.replace("-", "");
                }
                if (phoneNum.contains(" ")) {
                    phoneNum = phoneNum.replace(" ", "");
                }
            }
            return phoneNum;
        } catch (Exception e) {

        }
        return "";
    }

    public static void toPhoneActivity(Context context, String phone) {
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        if (!phone.startsWith("tel:")) {
            phone = "tel:" + phone;
        }
        // ACTION_DIAL opens the dialer with the number filled in, and the user still has to place
        // the call.
        context.startActivity(new Intent(
                Intent.ACTION_DIAL, Uri.parse(phone)));
    }

    public static String getStarMobile(String mobile) {
        if (!TextUtils.isEmpty(mobile)) {
            int len = mobile.length();
            if (len >= 11) {
                // Keeps the first three characters and everything from index 7, hiding four
                // digits: "13812345678" becomes "138****5678"; strings shorter than 11 characters
                // come back unchanged.
                return mobile.substring(0, 3) + "****"
                        + mobile.substring(7, mobile.length());
            } else {
                return mobile;
            }
        } else {
            return "";
        }
    }


}
