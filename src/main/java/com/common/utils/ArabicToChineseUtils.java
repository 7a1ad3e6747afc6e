/*
 * Writes an int in Chinese numerals by splitting it into groups of four digits at 亿 and 万. section
 * writes one group below 10000. rest writes the part after a unit, starting with 零 when that
 * part's top place is empty.
 */
package com.common.utils;

/**
 * Writes a whole number in Chinese numerals, e.g. 12 → 十二, 105 → 一百零五, 20000 → 二万.
 */
public class ArabicToChineseUtils {
    private static final String[] DIGITS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
    private static final String[] UNITS = {"", "十", "百", "千"};

    public static String arabicNumToChineseNum(int num) {
        if (num == 0) {
            return DIGITS[0];
        }
        if (num < 0) {
            return "负" + arabicNumToChineseNum(-num);
        }
        String result;
        if (num >= 100000000) {
            result = section(num / 100000000) + "亿" + rest(num % 100000000, 10000000);
        } else if (num >= 10000) {
            result = section(num / 10000) + "万" + rest(num % 10000, 1000);
        } else {
            result = section(num);
        }
        // 10 comes out of section as 一十 and 100000 as 一十万, and both drop the leading 一.
        return result.startsWith("一十") ? result.substring(1) : result;
    }

    private static String rest(int num, int topUnit) {
        if (num == 0) {
            return "";
        }
        // 10005 gives 一万, then 零 because 5 is below 1000, then 五.
        return (num < topUnit ? DIGITS[0] : "") + (num >= 10000 ? section(num / 10000) + "万" + rest(num % 10000, 1000) : section(num));
    }

    private static String section(int num) {
        StringBuilder sb = new StringBuilder();
        boolean zero = false;
        for (int i = 3; i >= 0; i--) {
            int unit = (int) Math.pow(10, i);
            int d = num / unit % 10;
            if (d == 0) {
                // A zero counts as a gap only after a digit has been written, and 零 goes in only
                // before the next nonzero digit, so 105 gives 一百零五 and trailing zeros add nothing.
                zero = sb.length() > 0;
            } else {
                if (zero) {
                    sb.append(DIGITS[0]);
                    zero = false;
                }
                sb.append(DIGITS[d]).append(UNITS[i]);
            }
        }
        return sb.toString();
    }
}
