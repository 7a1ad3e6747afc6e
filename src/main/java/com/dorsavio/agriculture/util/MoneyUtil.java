/*
 * Multiplies or divides decimal strings with BigDecimal, so no binary floating-point rounding
 * creeps in, and returns display strings. Null or empty input yields "" instead of a number.
 */
package com.dorsavio.agriculture.util;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class MoneyUtil {

    public static String multiplyString(String s1, String s2) {
        if (s1 == null || "".equals(s1) || s2 == null || "".equals(s2)) {
            return "";
        }
        BigDecimal bigDecimal1 = new BigDecimal(s1);
        BigDecimal bigDecimal2 = new BigDecimal(s2);
        BigDecimal result = bigDecimal1.multiply(bigDecimal2);
        // "#.00" forces two decimals but drops the integer zero, so "12.345" × "2" gives "24.69"
        // and "0.5" × "1" gives ".50".
        return new DecimalFormat("#.00").format(result);// 格式化   去掉0
    }

    public static String multiplyNopattern(String s1, String s2) {
        if (s1 == null || "".equals(s1) || s2 == null || "".equals(s2)) {
            return "";
        }
        BigDecimal bigDecimal1 = new BigDecimal(s1);
        BigDecimal bigDecimal2 = new BigDecimal(s2);
        BigDecimal result = bigDecimal1.multiply(bigDecimal2);
        // Uses BigDecimal's own string, whose scale is the sum of both input scales: "1.5" ×
        // "2.00" gives "3.000".
        return result + "";
    }

    public static String multiplyString(String s1, String s2, boolean isS1Divide) {
        if (s1 == null || "".equals(s1) || s2 == null || "".equals(s2)) {
            return "";
        }
        BigDecimal bigDecimal1 = new BigDecimal(s1);
        if (isS1Divide) {
            // Dividing by 100 always terminates, so this exact divide cannot throw for lack of a
            // rounding mode.
            bigDecimal1 = bigDecimal1.divide(new BigDecimal(100));
        }
        BigDecimal bigDecimal2 = new BigDecimal(s2);
        BigDecimal result = bigDecimal1.multiply(bigDecimal2);
        return new DecimalFormat("#.00").format(result);// 格式化   去掉0
    }


    public static String dvideToYuan(String cent) {
        if (cent == null || "".equals(cent)) {
            return "";
        }
        BigDecimal bigDecimal1 = new BigDecimal(cent);
        BigDecimal bigDecimal2 = new BigDecimal(100);
        // Rounds half-up to two places before formatting: "12345" becomes "123.45" and "5" becomes
        // ".05".
        BigDecimal result = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_UP);
        return new DecimalFormat("#.00").format(result);// 格式化
    }
}
