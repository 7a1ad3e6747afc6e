/*
 * Formats numbers and numeric strings with DecimalFormat to zero, two or six decimal places. The
 * String overloads parse through float and map null or empty input to zero in the matching form.
 */
package com.dorsavio.agriculture.util;

import java.text.DecimalFormat;

public class StringUtil {

    public static String to0(String editable) {
        if (editable == null || "".equals(editable)) {
            return ("" + 0) ;
        }
        float f = Float.parseFloat(editable);
        // "#0" rounds half-even to a whole number, so "2.5" gives "2" and "3.5" gives "4"; a
        // non-numeric string throws NumberFormatException from parseFloat.
        return new DecimalFormat("#0").format(f);
    }
    public static String to0(int editable) {
        return new DecimalFormat("#0").format(editable);
    }

    public static String to2(long editable) {
        // "#0.00" keeps the leading zero, so 0.5 gives "0.50" and 3 gives "3.00".
        return new DecimalFormat("#0.00").format(editable);
    }

    public static String to2(float editable) {
        return new DecimalFormat("#0.00").format(editable);
    }

    public static String to2(double editable) {
        return new DecimalFormat("#0.00").format(editable);
    }

    public static String to2(int editable) {
        return new DecimalFormat("#0.00").format(editable);
    }

    public static String to2(String editable) {
        if (editable == null || "".equals(editable)) {
            // Empty input gives "0.00", the same shape the formatted path produces.
            return ("" + 0) + ".00";
        }
        // Parsing through float keeps only about seven significant digits, so "12345678.91" comes
        // back as "12345679.00".
        float f = Float.parseFloat(editable);
        return new DecimalFormat("#0.00").format(f);
    }


    public static String to6(long editable) {
        return new DecimalFormat("#0.000000").format(editable);
    }

    public static String to6(float editable) {
        return new DecimalFormat("#0.000000").format(editable);
    }

    public static String to6(double editable) {
        return new DecimalFormat("#0.000000").format(editable);
    }

    public static String to6(int editable) {
        return new DecimalFormat("#0.000000").format(editable);
    }

    public static String to6(String editable) {
        if (editable == null || "".equals(editable)) {
            // Empty input returns "0.000000", the same six-decimal form the formatted path produces.
            return ("" + 0) + ".000000";
        }
        float f = Float.parseFloat(editable);
        return new DecimalFormat("#0.000000").format(f);
    }


}
