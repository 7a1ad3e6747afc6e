/*
 * Sorts PhoneDto entries by their letters key: equal keys tie, "#" sorts before every other key,
 * "@" sorts after every other key, and all other keys follow String.compareTo order.
 */
package com.dorsavio.agriculture.base.photoList.pinyin;

import com.dorsavio.agriculture.base.photoList.PhoneDto;

import java.util.Comparator;

public class PinyinComparator implements Comparator<PhoneDto> 
{

	public int compare(PhoneDto o1, PhoneDto o2) {
        if (o1.getLetters().equals(o2.getLetters())) {
            return 0;
        } else if (o1.getLetters().equals("@")
                || o2.getLetters().equals("#")) {
            return 1;
        } else if (o1.getLetters().equals("#")
                || o2.getLetters().equals("@")) {
            return -1;
        } else {
            return o1.getLetters().compareTo(o2.getLetters());
        }
    }

}
