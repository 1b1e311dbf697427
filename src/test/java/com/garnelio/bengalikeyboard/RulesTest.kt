/*
 * Checks rules that need no screen: length-first ordering of completions, how typed case is copied
 * onto a completion, trie prefix completion, and the click guard's time window.
 */
package com.garnelio.bengalikeyboard

import com.garnelio.bengalikeyboard.extensions.mLastClickTime
import com.garnelio.bengalikeyboard.extensions.shouldAllowClick
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

class RulesTest : AppTest() {
    @Test
    fun completionsOrderShortestFirstThenAlphabetically() {
        // Length decides first (2 before 3), then alphabetical order within a length.
        assertEquals(listOf("ab", "ac", "abc", "abd"),
            listOf("abd", "abc", "ac", "ab").sortedWith(LengthFirstComparator()))
    }

    @Test
    fun typedCaseIsCopiedOnlyUpwardsAndOnlyWhereTheTypedWordReaches() {
        // Upper-case letters in the first word raise the letters at the same positions of the
        // second, so "Ab" raises only x.
        assertEquals("Xyz", WordCase.normalizeWordCasePreserve("Ab", "xyz"))
        // A lower-case typed letter never lowers a capital.
        assertEquals("XYz", WordCase.normalizeWordCasePreserve("ab", "XYz"))
        // Only positions that the second word has are kept, so five typed letters give a
        // two-letter result.
        assertEquals("HE", WordCase.normalizeWordCasePreserve("HELLO", "he"))
    }

    @Test
    fun trieCompletesOnlyWordsUnderThePrefixWithTheirEnds() {
        val trie = Trie()
        // The duplicate help adds no second result, so "he" yields 3 words.
        listOf("he", "help", "hello", "cat", "help").forEach(trie::insert)
        assertEquals(setOf("help", "hello"), trie.autoComplete("hel").toSet())
        assertEquals(3, trie.autoComplete("he").size)
        assertTrue(trie.autoComplete("hex").isEmpty())
        // An empty prefix returns all four distinct words.
        assertEquals(4, trie.autoComplete("").size)
    }

    @Test
    fun clickGuardRefusesTapsInsideItsWindowWithoutExtendingIt() {
        mLastClickTime = 0
        // Ten seconds after a zeroed last click is outside the window, so the click is allowed.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(10))
        assertTrue(shouldAllowClick())
        ShadowSystemClock.advanceBy(Duration.ofMillis(400))
        assertFalse(shouldAllowClick())
        ShadowSystemClock.advanceBy(Duration.ofMillis(200))
        // The refused click did not restart the window: 600 ms after the allowed one, clicks pass
        // again.
        assertTrue(shouldAllowClick())
    }
}
