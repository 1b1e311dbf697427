package com.garnelio.bengalikeyboard;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Trie node keyed by char. Each node stores the full string from the root, so a match is returned
 * without being rebuilt; terminal marks where an inserted word ends.
 */
class Trie {
    private boolean terminal;
    private String value;
    private final Map<Character, Trie> children;

    private Trie(String value) {
        terminal = false;
        this.value = value;
        children = new HashMap<>();
    }

    /**
     * Root node, whose value is null.
     */
    Trie() {
        this(null);
    }

    private void add(char ch) {
        // Root children hold just the char, and deeper nodes append to the parent's value: "ab"
        // plus 'c' gives "abc".
        String cur = value == null ? Character.toString(ch) : value + ch;
        children.put(ch, new Trie(cur));
    }

    /**
     * Inserts this word into the Trie
     *
     * @param word String to add into the Trie
     */
    void insert(String word) {
        if (word == null) {
            throw new IllegalArgumentException("Cannot add null to a Trie");
        }
        // An empty word skips the loop and marks the root terminal. The root's value is null, so
        // completions then include null.
        char[] ca = word.toCharArray();
        int len = ca.length;
        char ch;
        Trie cur = this;
        for (int i = 0; i < len; i++) {
            ch = ca[i];
            if (!cur.children.containsKey(ch)) {
                cur.add(ch);
            }
            cur = cur.children.get(ch);
        }
        // Inserting a duplicate only sets the flag again; no counts are kept.
        cur.terminal = true;
    }

    /**
     * Retrieve all words that match a given prefix in the Trie
     *
     * @param prefix String of characters to match
     * @return All words that match the given prefix
     * or an empty list if no such words exist
     */
    Collection<String> autoComplete(String prefix) {
        // An empty prefix stays at the root and returns every stored word.
        char[] ca = prefix.toCharArray();
        int len = ca.length;
        char ch;
        Trie cur = this;
        for (int i = 0; i < len; i++) {
            ch = ca[i];
            if (!cur.children.containsKey(ch)) {
                // Collections.emptyList() is immutable, so callers must not add to the result.
                return Collections.emptyList();
            }
            cur = cur.children.get(ch);
        }
        // Now collect every word below the prefix node
        return cur.allPrefixes();
    }

    /**
     * Finds all words stored at or below this node in the Trie
     *
     * @return All words at or below this node
     */
    private Collection<String> allPrefixes() {
        // Order follows HashMap iteration, not alphabetical order. Recursion depth equals the
        // longest word length below this node.
        List<String> prefixes = new ArrayList<>();
        if (terminal) {
            prefixes.add(value);
        }
        for (Map.Entry<Character, Trie> child : children.entrySet()) {
            prefixes.addAll(child.getValue().allPrefixes());
        }
        return prefixes;
    }
}
