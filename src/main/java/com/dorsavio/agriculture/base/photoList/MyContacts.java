package com.dorsavio.agriculture.base.photoList;

/**
 * One address-book contact: display name, last phone number and last nickname.
 */
public class MyContacts {
    public String name;
    public String phone;
    public String note;
}
