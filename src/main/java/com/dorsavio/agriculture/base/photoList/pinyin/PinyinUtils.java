package com.dorsavio.agriculture.base.photoList.pinyin;

/**
 * Sort key for contact names.
 */
public class PinyinUtils {

    // No pinyin library is available: Latin names give their uppercase first letter, all others "#".
    public static String getPingYin(String name) {
        if (name == null || name.trim().isEmpty()) {
            return "#";
        }
        char c = Character.toUpperCase(name.trim().charAt(0));
        return c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#";
    }
}
