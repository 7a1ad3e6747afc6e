package com.dorsavio.agriculture.util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * Exact decimal arithmetic on numbers given as text, formatted with the caller's pattern.
 * Text that is not a number, or a zero divisor, gives "0".
 */
public class BigDecimalUtil {

    public static String multiplyString(String a, String b, DecimalFormat df) {
        try {
            return df.format(new BigDecimal(a.trim()).multiply(new BigDecimal(b.trim())));
        } catch (NumberFormatException | NullPointerException e) {
            return "0";
        }
    }

    public static String divideString(String a, String b, DecimalFormat df) {
        try {
            return divide(new BigDecimal(a.trim()), new BigDecimal(b.trim()), df);
        } catch (NumberFormatException | NullPointerException e) {
            return "0";
        }
    }

    public static String divideToString(long a, float b, DecimalFormat df) {
        return divide(BigDecimal.valueOf(a), new BigDecimal(Float.toString(b)), df);
    }

    private static String divide(BigDecimal a, BigDecimal b, DecimalFormat df) {
        if (b.signum() == 0) {
            return "0";
        }
        return df.format(a.divide(b, 10, RoundingMode.HALF_UP));
    }
}
