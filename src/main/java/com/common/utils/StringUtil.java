/*
 * Static text helpers for an Android app: age from a birth date, masking a span of an 11-character
 * string, trimming a trailing city or province character, dropping an all-zero money fraction,
 * cutting around a separator, splitting, and locating a substring. The methods share no state and
 * call no one another, so each can be used alone.
 */
package com.common.utils;

import android.util.Log;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class StringUtil {
    /**
     * 根据生日计算年龄
     */
    public static int getAgeByBirth(Date birthDay) throws ParseException {
        int age = 0;
        Calendar cal = Calendar.getInstance();//当前时间

        // Fails with IllegalArgumentException when the birth date lies after the current time.
        if (cal.getTime().before(birthDay)) { //出生日期晚于当前时间，无法计算
            throw new IllegalArgumentException(
                    "The birthDay is before Now.It's unbelievable!");
        }
        int yearNow = cal.get(Calendar.YEAR);  //当前年份
        int monthNow = cal.get(Calendar.MONTH);  //当前月份
        int dayOfMonthNow = cal.get(Calendar.DAY_OF_MONTH); //当前日期
        // Reuses the same Calendar, so the current fields must be read before this call overwrites
        // them.
        cal.setTime(birthDay);
        int yearBirth = cal.get(Calendar.YEAR);
        int monthBirth = cal.get(Calendar.MONTH);
        int dayOfMonthBirth = cal.get(Calendar.DAY_OF_MONTH);
        age = yearNow - yearBirth;   //计算整岁数
        // Only the month and day matter here, so the 0-based Calendar months compare correctly.
        // Example: born 20th of a month, now the 10th of that month 30 years on, gives 30 minus 1,
        // so 29.
        if (monthNow <= monthBirth) {
            if (monthNow == monthBirth) {
                if (dayOfMonthNow < dayOfMonthBirth) age--;//当前日期在生日之前，年龄减一
            } else {
                age--;//当前月份在生日之前，年龄减一
            }
        }
        return age;
    }
    public static String phone(int p1, int p2, String phone) {
        // Masks only strings of exactly 11 characters; null, empty or other lengths come back
        // unchanged.
        if(phone!=null&&!"".equals(phone)&&phone.length()==11) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < phone.length(); i++) {
                char temp = phone.charAt(i);
                // Positions p1 through p2 inclusive are replaced; for example, p1=3 and p2=6 turn
                // "abcdefghijk" into "abc****hijk".
                if (i < p1 || i > p2) {
                    //保持原字符
                    builder.append(temp);
                } else {
                    //隐藏指定字符
                    builder.append('*');
                }
            }
            return builder.toString();
        }else{
            return phone;
        }
    }
    public static boolean strIsEndsWith(String strs, String str2) {
        return strs.endsWith(str2);
    }
    public static String substring(String s,String str){
        // Always removes the last character; the second parameter is not read.
        String ss=s.substring(0,s.length()-1);
        return ss;
    }

    /**
     * 删除地址市或省
     */
    public static String substringCity(String s1){
        if(s1.endsWith("市")||s1.endsWith("省")) {
            String ss = s1.substring(0, s1.length() - 1);
            return ss;
        }else{
            return s1;
        }
    }

    public static String getMoneyString(String money){
        if(money.contains(".")){
            String xiaoshu = money.substring(money.indexOf(".")+1,money.length());
            Log.e("ss",xiaoshu);

            // Any nonzero digit after the point keeps the value whole; for example, "12.50" falls
            // through the empty branch and is returned as is.
            if(xiaoshu.contains("1")|xiaoshu.contains("2")|xiaoshu.contains("3")|xiaoshu.contains("4")|xiaoshu.contains("5")|
                    xiaoshu.contains("6")|xiaoshu.contains("7")|xiaoshu.contains("8")|xiaoshu.contains("9")){

            }else{
                Log.e("ss1",money.substring(0, money.indexOf(".")));
                // A fraction with no digits 1 to 9 is dropped together with the point, so "12.00"
                // becomes "12".
                return money.substring(0, money.indexOf("."));
            }

        }
        return money;
    }

    public static String getStringLast(String all,String getString){
        if(all.contains(getString)){
            // Returns the text before the first occurrence of the separator.
            return all.substring(0, all.indexOf(getString));
        }else{
            return all;
        }
    }

    public static String getStringNext(String all,String getString){
        if(all.contains(getString)){
            // Starts one character past the index of the first occurrence; for example, all "a-b"
            // with "-" gives "b".
            return all.substring(all.substring(0, all.indexOf(getString)).length()+1, all.length());
        }else{
            return all;
        }
    }

    public static String[] splitString(String fullString,String split) {
        // String.split takes a regular expression and drops trailing empty pieces.
        String[] strlist = fullString.split(split);
        return strlist;
    }

    public static List<String> getStringSplitList(String fullString, String splitString){
        String[] sourceStrArray = fullString.split(splitString);
        List<String> sourceStrList = new ArrayList<>();
        if(sourceStrArray!=null){
            for (int i = 0; i < sourceStrArray.length; i++) {
                sourceStrList.add(sourceStrArray[i]);
            }
        }
        return sourceStrList;
    }

    public static int getStartPosition(String source,String target){
        // The check uses case-sensitive contains, while regionMatches below ignores case; null or
        // empty inputs return -1.
        if(source!=null&&target!=null&&!"".equals(source)&&!"".equals(target)&&source.contains(target)){
            for(int i=0;i<source.length();i++){
                if(i<=source.length()-target.length()){// 剩余长度足够比较
                    if(source.regionMatches(true, i, target, 0, target.length())){
                        return i;
                    }
                }
            }
        }
        return -1;
    }
    public static int getEndPosition(String source,String target){
        if(source!=null&&target!=null&&!"".equals(source)&&!"".equals(target)&&source.contains(target)){
            for(int i=0;i<source.length();i++){
                if(i<=source.length()-target.length()){// 剩余长度足够比较
                    if(source.regionMatches(true, i, target, 0, target.length())){
                        // Returns the index of the match's last character; for "abcdef" and "cd"
                        // this is 2+2-1, so 3.
                        return i+target.length()-1;
                    }
                }
            }
        }
        return -1;
    }
}
