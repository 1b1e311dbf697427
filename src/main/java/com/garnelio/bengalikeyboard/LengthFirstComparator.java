/*
 * Orders strings shortest first, breaking ties of equal length by natural String order; for
 * example, "ab" comes before "abc", and "ab" before "ba".
 */
package com.garnelio.bengalikeyboard;

import java.util.Comparator;

public class LengthFirstComparator implements Comparator<String> {
    @Override
    public int compare(String o1, String o2) {
        if (o1.length() != o2.length())
            return o1.length() - o2.length();

        return o1.compareTo(o2);
    }
}
