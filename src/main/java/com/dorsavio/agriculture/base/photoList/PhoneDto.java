package com.dorsavio.agriculture.base.photoList;

/**
 * A contact's name and number, with the upper-case letter (or "#") it is sorted and grouped under.
 */
public class PhoneDto {
    private String name;
    private String telPhone;
    private String letters;

    public PhoneDto() {
    }

    public PhoneDto(String name, String telPhone) {
        this.name = name;
        this.telPhone = telPhone;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTelPhone() {
        return telPhone;
    }

    public void setTelPhone(String telPhone) {
        this.telPhone = telPhone;
    }

    public String getLetters() {
        return letters;
    }

    public void setLetters(String letters) {
        this.letters = letters;
    }
}
