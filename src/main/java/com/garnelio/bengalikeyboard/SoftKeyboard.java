/*
 * An input method service that turns key events from the keyboard view into edits on the current
 * input connection, and switches which keyboard or panel is shown. onKey and onText are the two
 * entry points. Both keep mWord, the run of letters just typed, in step with the text and then
 * call updateCandidates, which fills the candidate strip from the shared Dictionary. Picking a
 * candidate deletes mWord's length of text and commits the completion through onText. The views
 * and keyboards are built in the framework's create callbacks, which must run before any key
 * arrives.
 */
package com.garnelio.bengalikeyboard;

import android.content.Intent;
import android.graphics.Color;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnelio.bengalikeyboard.databinding.CbengaliBinding;
import com.garnelio.bengalikeyboard.databinding.DbengaliBinding;
import com.garnelio.bengalikeyboard.databinding.EmojiListviewLayoutBinding;
import com.garnelio.bengalikeyboard.ui.activities.ThemesActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The keyboard's input method service. The Bengali keyboard shows first; its keys switch to the
 * English and symbol keyboards and back, open the emoji panel, the input method picker, the
 * settings screen and the themes screen. English words being typed are completed from the
 * word list in res/raw.
 */
public class SoftKeyboard extends InputMethodService implements KeyboardView.OnKeyboardActionListener {
    private BengaliKeyboardView mInputView;
    private Keyboard mBengaliKeyboard;
    private Keyboard mEnglishKeyboard;
    private Keyboard mSymbolsKeyboard;
    private LinearLayout mCandidates;
    /**
     * Shared across the process through getInstance, so a service created again reuses the trie
     * loaded the first time.
     */
    private Dictionary mDictionary;
    /**
     * The letters typed since the last other key, which the candidates complete.
     */
    private final StringBuilder mWord = new StringBuilder();

    @Override
    public void onCreate() {
        super.onCreate();
        mDictionary = Dictionary.getInstance(getResources().openRawResource(R.raw.words));
    }

    @Override
    public View onCreateInputView() {
        // All three keyboards are rebuilt each time the framework asks for a new input view.
        mBengaliKeyboard = new Keyboard(this, R.xml.bengali);
        mEnglishKeyboard = new Keyboard(this, R.xml.english);
        mSymbolsKeyboard = new Keyboard(this, R.xml.symbols);
        mInputView = CbengaliBinding.inflate(getLayoutInflater()).getRoot();
        // The service is the listener, so the view's long-press alternates arrive here through
        // onKey like ordinary keys.
        mInputView.setOnKeyboardActionListener(this);
        mInputView.setKeyboard(mBengaliKeyboard);
        return mInputView;
    }

    @Override
    public View onCreateCandidatesView() {
        // A horizontal row that updateCandidates empties and refills; the scroll view lets a long
        // row slide sideways.
        mCandidates = new LinearLayout(this);
        HorizontalScrollView scroll = new HorizontalScrollView(this);
        scroll.setBackgroundColor(Color.WHITE);
        scroll.addView(mCandidates);
        return scroll;
    }

    /**
     * The background is the theme stored by ThemesActivity, read again each time the keyboard
     * shows.
     */
    @Override
    public void onStartInputView(EditorInfo info, boolean restarting) {
        super.onStartInputView(info, restarting);
        // The theme index defaults to 0 and is used directly as an index into the image array.
        int theme = PreferenceManager.getDefaultSharedPreferences(this).getInt("theme", 0);
        mInputView.setBackgroundResource(ThemesActivity.Companion.getListviewImage()[theme]);
        // Clears the word so a new field does not complete letters typed in the previous one.
        mWord.setLength(0);
    }

    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        InputConnection ic = getCurrentInputConnection();
        switch (primaryCode) {
            case Keyboard.KEYCODE_DELETE:
                // Removes one char before the cursor, and mWord drops its last letter to match;
                // when mWord is already empty only the text changes.
                ic.deleteSurroundingText(1, 0);
                if (mWord.length() > 0) {
                    mWord.setLength(mWord.length() - 1);
                }
                break;
            case '\n':
                // Sent as a key event rather than committed text, so the editor handles Enter
                // itself; it also ends the word.
                sendDownUpKeyEvents(KeyEvent.KEYCODE_ENTER);
                mWord.setLength(0);
                break;
            case BengaliKeyboardView.KEYCODE_ENGLISH:
            case BengaliKeyboardView.KEYCODE_ENGLISH_BACK:
                mInputView.setKeyboard(mEnglishKeyboard);
                break;
            case BengaliKeyboardView.KEYCODE_BENGALI:
                mInputView.setKeyboard(mBengaliKeyboard);
                break;
            case BengaliKeyboardView.KEYCODE_ENGLISH_SYMBOLS:
                mInputView.setKeyboard(mSymbolsKeyboard);
                break;
            case BengaliKeyboardView.KEYCODE_ENGLISH_SHIFT:
                // Toggles the shift state, which the default branch reads to uppercase each typed
                // char.
                mInputView.setShifted(!mInputView.isShifted());
                break;
            case BengaliKeyboardView.KEYCODE_EMOJI:
                // Replaces the keyboard with the emoji panel; the panel's back button restores
                // mInputView.
                setInputView(createEmojiPanel());
                break;
            case Keyboard.KEYCODE_CANCEL:
                requestHideSelf(0);
                break;
            // KEYCODE_OPTIONS, from a long press on the cancel key, has the same value.
            case BengaliKeyboardView.KEYCODE_CHANGE:
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).showInputMethodPicker();
                break;
            case BengaliKeyboardView.KEYCODE_SETTING:
                startActivity(new Intent(this, Main.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
            case BengaliKeyboardView.KEYCODE_THEMES:
                startActivity(new Intent(this, ThemesActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
            default:
                // The code becomes a single char, uppercased when shifted. Only letters extend
                // mWord, and any other char ends it: typing "h", "i", " " leaves mWord empty.
                String text = String.valueOf((char) primaryCode);
                if (mInputView.isShifted()) {
                    text = text.toUpperCase();
                }
                ic.commitText(text, 1);
                if (Character.isLetter(primaryCode)) {
                    mWord.append(text);
                } else {
                    mWord.setLength(0);
                }
        }
        // Runs after every branch, including keyboard switches, so the strip is rebuilt from the
        // current mWord.
        updateCandidates();
    }

    /**
     * Commits text that ends any word being typed, such as an emoji.
     */
    @Override
    public void onText(CharSequence text) {
        getCurrentInputConnection().commitText(text, 1);
        mWord.setLength(0);
        updateCandidates();
    }

    /**
     * Shows the completions of the word being typed, shortest first, in the case it was typed in.
     */
    private void updateCandidates() {
        mCandidates.removeAllViews();
        String typed = mWord.toString();
        List<String> words = new ArrayList<>();
        if (!typed.isEmpty()) {
            // The lookup uses the lowercased word, and each result is recased from what was typed:
            // "Th" looks up "th", and a match "the" shows as "The". An empty word adds nothing.
            words.addAll(mDictionary.complete(typed.toLowerCase()));
        }
        Collections.sort(words, new LengthFirstComparator());
        for (String word : words) {
            String cased = WordCase.normalizeWordCasePreserve(typed, word);
            // Each candidate view is attached to mCandidates as it is inflated, and its click
            // captures the recased text.
            TextView view = DbengaliBinding.inflate(getLayoutInflater(), mCandidates, true).getRoot();
            view.setText(cased);
            view.setOnClickListener(v -> pickCandidate(cased));
        }
        // The strip is hidden whenever there are no completions.
        setCandidatesViewShown(!words.isEmpty());
    }

    /**
     * Replaces the word being typed with the chosen completion.
     */
    private void pickCandidate(String word) {
        // Runs before onText clears mWord, so the length is still the typed word's: with "th"
        // typed, picking "the" deletes 2 chars and then commits "the". This assumes the cursor
        // sits right after the word.
        getCurrentInputConnection().deleteSurroundingText(mWord.length(), 0);
        onText(word);
    }

    /**
     * A grid of the emoji in R.array.emoji, under a button that goes back to the keyboard.
     */
    private View createEmojiPanel() {
        String[] emoji = getResources().getStringArray(R.array.emoji);
        GridView grid = new GridView(this);
        grid.setNumColumns(7);
        // Resource 0 is never inflated because getView is overridden; recycled rows are reused as
        // TextViews.
        grid.setAdapter(new ArrayAdapter<String>(this, 0, emoji) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = convertView != null ? (TextView) convertView
                        : EmojiListviewLayoutBinding.inflate(getLayoutInflater(), parent, false).getRoot();
                view.setText(emoji[position]);
                return view;
            }
        });
        // A picked emoji is committed while the panel stays shown.
        grid.setOnItemClickListener((parent, view, position, id) -> onText(emoji[position]));
        Button back = new Button(this);
        back.setText("Keyboard");
        back.setOnClickListener(v -> setInputView(mInputView));
        LinearLayout panel = new LinearLayout(this);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        panel.addView(back);
        // The grid takes the current keyboard's height, so the panel fills about the same space as
        // the keyboard it replaces.
        panel.addView(grid, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                mInputView.getKeyboard().getHeight()));
        return panel;
    }

    /**
     * Press, release and swipe callbacks do nothing; keys act only through onKey and onText.
     */
    @Override
    public void onPress(int primaryCode) {
    }

    @Override
    public void onRelease(int primaryCode) {
    }

    @Override
    public void swipeLeft() {
    }

    @Override
    public void swipeRight() {
    }

    @Override
    public void swipeDown() {
    }

    @Override
    public void swipeUp() {
    }
}
