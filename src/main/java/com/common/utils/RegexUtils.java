package com.common.utils;

import java.util.regex.Pattern;

public class RegexUtils {
    /** 6 to 10 letters and digits, with at least one of each. */
    private static final Pattern PASSWORD = Pattern.compile("^(?=.*[0-9])(?=.*[A-Za-z])[0-9A-Za-z]{6,10}$");

    public static boolean isPassWord(String password) {
        return password != null && PASSWORD.matcher(password).matches();
    }
}
