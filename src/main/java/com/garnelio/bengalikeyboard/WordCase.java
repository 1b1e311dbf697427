/*
 * Copies uppercase from pattern onto word position by position, only where both strings have a
 * character. For example, pattern "Ab" and word "xyz" give "Xyz". Lowercase pattern letters leave
 * the word unchanged.
 */
package com.garnelio.bengalikeyboard;

class WordCase {

    static String normalizeWordCasePreserve(String pattern,
                                            String word) {

        StringBuilder builder = new StringBuilder(word);
        for ( int i = 0; i < word.length() && i < pattern.length(); ++i ) {
            if ( Character.isUpperCase( pattern.charAt( i ) ) ) {
                builder.setCharAt( i, Character.toUpperCase( builder.charAt( i ) ) );
            }
        }
        return builder.toString();
    }
}
