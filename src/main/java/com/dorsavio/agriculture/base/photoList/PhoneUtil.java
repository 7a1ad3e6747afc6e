/*
 * Reads the device contacts through ContentResolver, which needs the READ_CONTACTS permission, in
 * three shapes. getPhone queries the phone-number table on a worker thread and blocks until it
 * ends, giving one PhoneDto per number row. getDataList walks raw contacts and fills one map per
 * contact with the name and at most the first number and the first email. getAllContacts walks
 * aggregated contacts and keeps the last number, without dashes or spaces, and the last nickname
 * found.
 */
package com.dorsavio.agriculture.base.photoList;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.RawContacts;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PhoneUtil {
    /**
     * Column names used as the projection of getPhone.
     */
    public static final String NAME = ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME;
    public static final String NUM = ContactsContract.CommonDataKinds.Phone.NUMBER;
    private Context context;
    private Uri phoneUri;

    public PhoneUtil(Context context) {
        this.context = context;
        phoneUri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
    }

    /**
     * 在子线程中读取联系人，读取完成后返回列表
     */
    public List<PhoneDto> getPhone() {
        // The list is returned only once the worker thread has filled it, so the caller sees every
        // contact.
        final List<PhoneDto> list = new ArrayList<>();
        Thread reader = new Thread(new Runnable() {
            @Override
            public void run() {
                ContentResolver contentResolver = context.getContentResolver();
                // Columns are looked up by name, so projection order does not matter. A contact
                // with several numbers yields several PhoneDto entries with the same name.
                Cursor phoneCursor = contentResolver.query(phoneUri, new String[]{NUM, NAME}, null, null, null);
                while (phoneCursor.moveToNext()) {
                    PhoneDto PhoneDto = new PhoneDto(
                            phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)),
                            phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                    );
                    list.add(PhoneDto);
                }
                phoneCursor.close();
            }
        });
        reader.start();
        try {
            reader.join();
        } catch (InterruptedException e) {
            // On interrupt the flag is restored and the list is returned without waiting, so it
            // may hold only some contacts.
            Thread.currentThread().interrupt();
        }
        return list;
    }

    public List<Map<String, String>> getDataList() {
        //创建集合保存联系人信息
        List<Map<String, String>> list = new ArrayList<>();
        ContentResolver resolver = context.getContentResolver();
        //查询 raw_contacts 表的 _id 与名字
        Uri raw_uri = ContactsContract.RawContacts.CONTENT_URI;
        // One row per raw contact, so a person linked across several accounts appears once per
        // account.
        Cursor cursor = resolver.query(raw_uri, new String[]{RawContacts._ID, RawContacts.DISPLAY_NAME_PRIMARY}, null, null, null);
        while (cursor.moveToNext()) {
            Map<String, String> map = new HashMap<>();

            //获得联系人的ID号
            String contact_id = cursor.getString(cursor.getColumnIndex(RawContacts._ID));
            String name = cursor.getString(cursor.getColumnIndex(RawContacts.DISPLAY_NAME_PRIMARY));
            map.put("name", name);


            //获取电话号码和Email
            String selection = ContactsContract.Data.RAW_CONTACT_ID + "=?";
            String[] selectionArgs = new String[]{contact_id};

            //1.获取电话号码
            Cursor c_p = resolver.query(Phone.CONTENT_URI, new String[]{Phone.NUMBER}, selection, selectionArgs, null);
            // Only the first row is used; the "number" or "email" key is absent when there is
            // none.
            if (c_p.moveToNext()) {
                String number = c_p.getString(c_p.getColumnIndex(Phone.NUMBER));
                map.put("number", number);
            }
            c_p.close();


            //2.获取Email
            Cursor c_e = resolver.query(Email.CONTENT_URI, new String[]{Email.DATA1}, selection, selectionArgs, null);
            if (c_e.moveToNext()) {
                String email = c_e.getString(c_e.getColumnIndex(Email.DATA1));
                map.put("email", email);
            }
            c_e.close();

            list.add(map);
        }
        cursor.close();
        return list;
    }

    /**
     * 获取联系人的名字、号码与昵称
     */
    public static ArrayList<MyContacts> getAllContacts(Context context) {
        ArrayList<MyContacts> list = new ArrayList<MyContacts>();

        // A null projection fetches every column of the contacts table.
        Cursor phones = context.getContentResolver().query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null);

        while (phones.moveToNext()) {
            MyContacts contacts = new MyContacts();

            String name = null;
            String phone = null;
            String note = null;

            // This contact id drives the number and nickname queries below.
            String phoneId = phones.getString(phones.getColumnIndex(ContactsContract.Contacts._ID));
            name = phones.getString(phones.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
            contacts.name = name;

            //根据id获取号码
            Cursor phones2 = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=" + phoneId,
                    null, null);

            // Each row overwrites the previous one, so the last number wins; for example, "123-456
            // 789" is stored as "123456789". With no rows, phone stays null.
            while (phones2.moveToNext()) {
                phone = phones2.getString(phones2.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                phone = phone.replace("-", "");
                phone = phone.replace(" ", "");
                //手机
                contacts.phone = phone;
            }

            // The MIMETYPE condition limits Data rows to the nickname kind, and CONTACT_ID is
            // bound through the "?" argument.
            Cursor nicknames = context.getContentResolver()
                    .query(
                            ContactsContract.Data.CONTENT_URI,
                            new String[]{
                                    ContactsContract.Data._ID,
                                    ContactsContract.CommonDataKinds.Nickname.NAME,
                            },
                            ContactsContract.Data.CONTACT_ID + "=?" + " AND "
                                    + ContactsContract.Data.MIMETYPE + "='"
                                    + ContactsContract.CommonDataKinds.Nickname.CONTENT_ITEM_TYPE + "'",
                            new String[]{phoneId},
                            null);

            // Each nickname is logged and overwrites the last, so the final row's value is kept.
            if (nicknames.moveToFirst()) {
                do {
                    note = nicknames.getString(nicknames.getColumnIndex(ContactsContract.
                            CommonDataKinds.Nickname.NAME));
                    contacts.note = note;
                    Log.i("note:", note);
                } while (nicknames.moveToNext());
            }
            // Added even when no number or nickname was found; those fields keep their defaults.
            list.add(contacts);

            phones2.close();
            nicknames.close();
        }
        //记得关闭cursor
        phones.close();

        return list;
    }

}
