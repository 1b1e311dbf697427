/*
 * Drives the SoftKeyboard service as the system would and checks what typing on its views does to
 * a real EditText. showKeyboard creates the service and binds it to an editor through a connection
 * that records sent key codes. It then gives the window a token, shows it, and finds the single
 * BengaliKeyboardView in the window. press turns a key code into a touch at that key's centre,
 * idling between down and up to make long presses. Tests then compare the editor text, the
 * recorded key codes, the picker count, the started activities and the views in the candidates and
 * input areas.
 */
package com.garnelio.bengalikeyboard

import android.app.Activity
import android.content.Intent
import android.inputmethodservice.InputMethodService
import android.inputmethodservice.Keyboard
import android.inputmethodservice.KeyboardView
import android.os.Binder
import android.os.IBinder
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnectionWrapper
import android.view.inputmethod.InputMethod
import android.widget.Button
import android.widget.EditText
import android.widget.GridView
import android.widget.TextView
import com.example.emojiicon.EmojiconTextView
import com.garnelio.bengalikeyboard.ui.activities.ThemesActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

class KeyboardTest : AppTest() {
    private lateinit var service: SoftKeyboard
    private lateinit var editor: EditText
    private lateinit var keyboard: BengaliKeyboardView
    /**
     * Each sendKeyEvent call adds its code, so one enter press is recorded twice.
     */
    private val keyEvents = mutableListOf<Int>()

    /**
     * Does the system's part: creates the service from the manifest, binds an editor to it and
     * shows its window, whose views the service creates.
     */
    private fun showKeyboard() {
        service = Robolectric.buildService(SoftKeyboard::class.java).create().get()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        editor = EditText(activity)
        activity.setContentView(editor)
        val info = EditorInfo()
        // Wraps the editor's own connection, so committed text reaches the editor while key events
        // are recorded on the way.
        val connection = object : InputConnectionWrapper(editor.onCreateInputConnection(info), false) {
            override fun sendKeyEvent(event: KeyEvent): Boolean {
                keyEvents += event.keyCode
                return super.sendKeyEvent(event)
            }
        }
        (service.onCreateInputMethodInterface() as InputMethod).startInput(connection, info)
        val token = Binder()
        // The window needs a token before it can be shown; the same Binder goes to the service and
        // its window.
        ReflectionHelpers.setField(service, "mToken", token)
        ReflectionHelpers.callInstanceMethod<Any>(service.window, "setToken", ClassParameter.from(IBinder::class.java, token))
        service.showWindow(true)
        idle()
        // single() fails the test if the window holds no keyboard view or more than one.
        keyboard = views(service.window.window!!.decorView).filterIsInstance<BengaliKeyboardView>().single()
    }

    /**
     * Depth-first list of a view and all its descendants, the view itself first.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /** Touches the key with this code, holding it as long as asked. */
    private fun press(code: Int, holdMillis: Long = 0, view: KeyboardView = keyboard) {
        // The first key whose primary code matches; the test fails if the layout has none.
        val key = view.keyboard.keys.first { it.codes[0] == code }
        val x = key.x + key.width / 2f
        val y = key.y + key.height / 2f
        // The up event keeps the down time, so both belong to one gesture, and its event time
        // includes the hold.
        val down = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        idle(holdMillis)
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0))
        idle()
    }

    private fun text() = editor.text.toString()

    private fun candidates() =
        views(service.window.window!!.decorView.findViewById<View>(android.R.id.candidatesArea)!!).filterIsInstance<TextView>()

    @Test
    fun bengaliKeyboardShowsFirstAndTypesLettersAlternatesSpaceDeleteAndEnter() {
        showKeyboard()
        val codes = keyboard.keyboard.keys.map { it.codes[0] }
        // Every character of the string must be the primary code of some key.
        assertTrue("অঔকখগঘঙচছজঝঞটঠডঢণতথদধনপফবভমযরলশষসহ\u09DC\u09DD\u09DFৎংঃঁ্ািীুূৃেৈোৌ।".all { it.code in codes })
        press(0x0995)
        // Held for 1000 ms, this key types an alternate instead of itself. The expected text shows
        // what each of the four presses added.
        press(0x09C7, holdMillis = 1000)
        press(' '.code)
        press(0x0964)
        assertEquals("কএ ।", text())
        // Delete removes the last character. Enter sends key events and adds no text.
        press(Keyboard.KEYCODE_DELETE)
        press('\n'.code)
        assertEquals("কএ ", text())
        assertEquals(listOf(KeyEvent.KEYCODE_ENTER, KeyEvent.KEYCODE_ENTER), keyEvents)
    }

    @Test
    fun longPressOnAHintedKeyOpensAPopupThatTypesTheHint() {
        showKeyboard()
        // A long press on a hinted key opens the popup and types nothing yet.
        press(0x0995, holdMillis = 1000)
        assertEquals("", text())
        // Pressing the same code on the popup's mini keyboard types the three code points
        // expected.
        press(0x0995, view = ReflectionHelpers.getField(keyboard, "mMiniKeyboard"))
        assertEquals("\u0995\u09CD\u0995", text())
    }

    /** Plays the system's part when the keyboard asks to be hidden. */
    @Implements(InputMethodService::class)
    class HideShadow {
        @RealObject
        lateinit var service: InputMethodService

        @Implementation
        fun requestHideSelf(flags: Int) = service.hideWindow()
    }

    @Test
    @Config(shadows = [HideShadow::class])
    fun cancelKeyOnEveryKeyboardOpensThePickerWhenHeldAndHidesTheKeyboard() {
        showKeyboard()
        for (layout in listOf(R.xml.english, R.xml.symbols)) {
            // The layouts are loaded directly to check that each one also has a cancel key.
            assertTrue(Keyboard(app, layout).keys.any { it.codes[0] == Keyboard.KEYCODE_CANCEL })
        }
        // Held, cancel opens the picker once and the keyboard stays up. Tapped, it hides the
        // keyboard without typing.
        press(Keyboard.KEYCODE_CANCEL, holdMillis = 1000)
        assertEquals(1, PickerShadow.pickers)
        assertTrue(service.isInputViewShown)
        press(Keyboard.KEYCODE_CANCEL)
        assertFalse(service.isInputViewShown)
        assertEquals("", text())
    }

    @Test
    fun switchesToEnglishWithShiftToSymbolsAndBack() {
        showKeyboard()
        // English, shift, letter, shift off, symbols, back to English, then Bengali. Each letter
        // adds one character, and only w comes out upper case.
        press(BengaliKeyboardView.KEYCODE_ENGLISH)
        press('q'.code)
        press(BengaliKeyboardView.KEYCODE_ENGLISH_SHIFT)
        press('w'.code)
        press(BengaliKeyboardView.KEYCODE_ENGLISH_SHIFT)
        press(BengaliKeyboardView.KEYCODE_ENGLISH_SYMBOLS)
        press('1'.code)
        press(BengaliKeyboardView.KEYCODE_ENGLISH_BACK)
        press('e'.code)
        press(BengaliKeyboardView.KEYCODE_BENGALI)
        press(0x0995)
        assertEquals("qW1eক", text())
    }

    @Test
    fun pickerSettingsAndThemesKeysDoTheirPart() {
        showKeyboard()
        press(BengaliKeyboardView.KEYCODE_CHANGE)
        assertEquals(1, PickerShadow.pickers)
        for ((code, screen) in listOf(BengaliKeyboardView.KEYCODE_SETTING to Main::class.java,
                BengaliKeyboardView.KEYCODE_THEMES to ThemesActivity::class.java)) {
            // Keys that open screens must add FLAG_ACTIVITY_NEW_TASK, which a start from a service
            // context requires.
            press(code)
            val started = shadowOf(app).nextStartedActivity
            assertEquals(screen.name, started.component!!.className)
            assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        }
    }

    @Test
    fun typedPrefixShowsCompletionsShortestFirstInTheTypedCaseAndATapReplacesTheWord() {
        showKeyboard()
        val loadStarted = System.currentTimeMillis()
        // Polls in real time and looper time, for up to 10 s, until the dictionary returns
        // completions for "he".
        while (Dictionary.getInstance(null).complete("he").isEmpty() && System.currentTimeMillis() - loadStarted < 10000) {
            Thread.sleep(10)
            idle()
        }
        press(BengaliKeyboardView.KEYCODE_ENGLISH)
        // Shift on before h and off before e types "He".
        press(BengaliKeyboardView.KEYCODE_ENGLISH_SHIFT)
        press('h'.code)
        press(BengaliKeyboardView.KEYCODE_ENGLISH_SHIFT)
        press('e'.code)
        val shown = candidates()
        // Shortest first, then alphabetical within a length (Head, Help, Here), each in the typed
        // word's case, with the typed word itself included.
        assertEquals(listOf("He", "Her", "Head", "Help", "Here", "Heart", "Hello"), shown.map { it.text.toString() })
        // Tapping a candidate replaces the typed "He" with the whole word and empties the strip.
        shown.last().performClick()
        assertEquals("Hello", text())
        assertTrue(candidates().isEmpty())
    }

    @Test
    fun emojiPanelCommitsAnEmojiAndGoesBackToTheKeyboard() {
        showKeyboard()
        press(BengaliKeyboardView.KEYCODE_EMOJI)
        val inputArea = service.window.window!!.decorView.findViewById<ViewGroup>(android.R.id.inputArea)!!
        val grid = views(inputArea).filterIsInstance<GridView>().single()
        val emoji = app.resources.getStringArray(R.array.emoji)
        // The grid item at position 2 shows index 2 of the emoji array.
        assertEquals(emoji[2], (grid.adapter.getView(2, null, grid) as EmojiconTextView).text.toString())
        grid.performItemClick(null, 2, 2)
        assertEquals(emoji[2], text())
        // The panel's only Button brings back the keyboard view.
        views(inputArea).filterIsInstance<Button>().single().performClick()
        assertTrue(views(inputArea).contains(keyboard))
    }

    @Test
    fun themeChosenOnTheThemesScreenIsTheKeyboardBackground() {
        val themes = Robolectric.buildActivity(ThemesActivity::class.java).setup().get()
        // The theme at position 10 is chosen before the keyboard is shown, which then draws
        // drawable a1 as its background.
        themes.binding.simpleListView.performItemClick(null, 10, 10)
        showKeyboard()
        assertEquals(R.drawable.a1, shadowOf(keyboard.background).createdFromResId)
    }
}
