/*
 * Extends the platform KeyboardView with two behaviours that act on the keys of the current
 * layout. A long press is checked against a fixed list of primary key codes. A match sends one
 * replacement code to the registered action listener instead of the default long-press handling,
 * and any other key falls through to the superclass. Each draw first lets the superclass paint the
 * keys, then overlays a small white hint string on keys whose label matches a fixed list. The
 * negative KEYCODE constants are command codes for listeners to compare against; of them, only
 * KEYCODE_OPTIONS is sent from this class.
 */
package com.garnelio.bengalikeyboard;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;

public class BengaliKeyboardView extends KeyboardView {

    /**
     * Shares the value -100 with KEYCODE_OPTIONS, so a listener that receives -100 sees the same
     * code for both names.
     */
    static final int KEYCODE_CHANGE = -100;
    /**
     * Every command code here is negative, while every replacement code sent by onLongPress is
     * positive, so the two sets cannot collide; none of them reuses the platform Keyboard codes -1
     * through -6 either.
     */
    static final int KEYCODE_SETTING = -16;
    static final int KEYCODE_THEMES = -17;
    static final int KEYCODE_EMOJI = -300;
    static final int KEYCODE_ENGLISH = -15;
    static final int KEYCODE_BENGALI = -14;
    static final int KEYCODE_OPTIONS = -100;
    static final int KEYCODE_ENGLISH_SHIFT = -11;
    static final int KEYCODE_ENGLISH_BACK = -12;
    static final int KEYCODE_ENGLISH_SYMBOLS = -200;

    /**
     * Inflation constructor used when the view is declared in a layout; attrs passes the XML
     * attributes on to KeyboardView.
     */
    public BengaliKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Same as the two-argument form, but also lets the caller choose a default style attribute.
     */
    public BengaliKeyboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Long-pressing certain keys types their alternate character instead.
    @Override
    protected boolean onLongPress(Keyboard.Key popupKey) {
        // Only the first entry of codes is compared, so a key matches by its primary code alone.
        // The cancel key sends a command code rather than a character.
        if (popupKey.codes[0] == Keyboard.KEYCODE_CANCEL) {
            // The null keyCodes argument gives the listener no list of nearby candidate codes.
            // Returning true tells KeyboardView the press was consumed, so it opens no popup
            // keyboard for this key.
            getOnKeyboardActionListener().onKey(KEYCODE_OPTIONS, null);
            return true;
        } else if (popupKey.codes[0] == 2503) {
            getOnKeyboardActionListener().onKey(2447, null);
            return true;
        } else if (popupKey.codes[0] == 2497) {
            getOnKeyboardActionListener().onKey(2441, null);
            return true;
        } else if (popupKey.codes[0] == 2495) {
            getOnKeyboardActionListener().onKey(2439, null);
            return true;
        } else if (popupKey.codes[0] == 2507) {
            getOnKeyboardActionListener().onKey(2451, null);
            return true;
        } else if (popupKey.codes[0] == 2494) {
            getOnKeyboardActionListener().onKey(2438, null);
            return true;
        } else if (popupKey.codes[0] == 2499) {
            getOnKeyboardActionListener().onKey(2443, null);
            return true;
        } else if (popupKey.codes[0] == 2504) {
            getOnKeyboardActionListener().onKey(2448, null);
            return true;
        } else if (popupKey.codes[0] == 2524) {
            getOnKeyboardActionListener().onKey(2492, null);
            return true;
        } else if (popupKey.codes[0] == 2498) {
            getOnKeyboardActionListener().onKey(2442, null);
            return true;
        } else if (popupKey.codes[0] == 2496) {
            getOnKeyboardActionListener().onKey(2440, null);
            return true;
        } else if (popupKey.codes[0] == 2508) {
            getOnKeyboardActionListener().onKey(2519, null);
            return true;
        } else if (popupKey.codes[0] == 2404) {
            getOnKeyboardActionListener().onKey(2405, null);
            return true;
        } else {
            // Unlisted keys keep the default behaviour, which can open the key's popup keyboard if
            // the layout gives it one. The superclass result decides whether the press counts as
            // handled.
            return super.onLongPress(popupKey);
        }
    }

    // Draws the long-press alternate character as a small hint on each key.
    @Override
    public void onDraw(Canvas canvas) {
        // The superclass paints the keys and their labels first, so the hints drawn afterwards
        // appear on top of them.
        super.onDraw(canvas);
        // A new Paint is built on every draw. With CENTER alignment, each hint is centred
        // horizontally on the x value passed to drawText.
        final Paint paint = new Paint();
        paint.setTextAlign(Paint.Align.CENTER);
        // Offset in whole pixels from each key's top edge to the hint baseline; the text size on
        // the next line is read from a second dimension as a float.
        int labelYPos = getResources().getDimensionPixelSize(R.dimen.alternate_key_label_Y);
        paint.setTextSize(getResources().getDimension(R.dimen.alternate_key_label_size));
        // The hint colour is fixed to white, whatever colours the key labels use.
        paint.setColor(Color.WHITE);
        // Walks every key of the attached keyboard on each draw, so switching layouts changes
        // which hints appear without any extra state.
        for (Keyboard.Key key : getKeyboard().getKeys()) {
            // Keys with no label are skipped. The switch below matches the whole label string, so
            // a label holding extra characters gets no hint.
            if (key.label != null) {
                String str = key.label.toString();
                // A String switch compares with equals; any label not listed reaches default and
                // draws nothing.
                switch (str) {
                    case "\u0964":
                        // Position example: a key at x = 100 with width 80 gets its hint centred
                        // at 100 + 40 + 10 = 150, ten pixels right of the key centre, with its
                        // baseline at key.y + labelYPos. Every case uses these same coordinates;
                        // only the text changes.
                        canvas.drawText("\u0965", ((key.width / 2) + key.x) + 10, key.y + labelYPos, paint);
                        break;
                    case "\u098b":
                        canvas.drawText("\u098c", ((key.width / 2) + key.x) + 10, key.y + labelYPos, paint);
                        break;
                    case "\u0995":
                        // This hint and most of those that follow are three characters long: the
                        // label's own character, a middle character shared by all of them, then
                        // one more character.
                        canvas.drawText("\u0995\u09cd\u0995", ((key.width / 2) + key.x) + 10, key.y + labelYPos, paint);
                        break;
                    case "\u0997":
                        canvas.drawText("\u0997\u09cd\u09a7", ((key.width / 2) + key.x) + 10, key.y + labelYPos, paint);
                        break;
                    case "\u0999":
                        canvas.drawText("\u0999\u09cd\u0997", ((key.width / 2) + key.x) + 10, key.y + labelYPos, paint);
                        break;
                    case "\u099a":
                        canvas.drawText("\u099a\u09cd\u099a", ((key.width / 2) + key.x) + 10, key.y + labelYPos, paint);
                        break;
                    case "\u099c":
                        canvas.drawText("\u099c\u09cd\u099e", ((key.width / 2) + key.x) + 10, key.y + labelYPos, paint);
                        break;
                    case "\u099e":
                        canvas.drawText("\u099e\u09cd\u099a", ((key.width / 2) + key.x) + 10, key.y + labelYPos, paint);
                        break;
                    case "\u099f":
                        // Unlike its neighbours, this hint is a single character rather than a
                        // three-character sequence.
                        canvas.drawText("\u09f3", ((key.width / 2) + key.x) + 10, key.y + labelYPos, paint);
                        break;
                    case "\u09a1":
                        canvas.drawText("\u09a1\u09cd\u09a1", ((key.width / 2) + key.x) + 10, key.y + labelYPos, paint);
                        break;
                    case "\u09a3":
                        canvas.drawText("\u09a3\u09cd\u099f", ((key.width / 2) + key.x) + 10, key.y + labelYPos, paint);
                        break;
                    case "\u09a4":
                        canvas.drawText("\u09a4\u09cd\u09ac", ((key.width / 2) + key.x) + 10, key.y + labelYPos, paint);
                        break;
                    case "\u09a5":
                        canvas.drawText("\u09a5\u09cd\u09af", ((key.width / 2) + key.x) + 10, key.y + labelYPos, paint);
                        break;
                    case "\u09a6":
                        canvas.drawText("\u09a6\u09cd\u09ae", ((key.width / 2) + key.x) + 10, key.y + labelYPos, paint);
                        break;
                    case "\u09a7":
                        canvas.drawText("\u09a7\u09cd\u09ac", ((key.width / 2) + key.x) + 10, key.y + labelYPos, paint);
                        break;
                    case "\u09a8":
                        canvas.drawText("\u09a8\u09cd\u09a6", ((key.width / 2) + key.x) + 10, key.y + labelYPos, paint);
                        break;
                    case "\u09aa":
                        canvas.drawText("\u09aa\u09cd\u09a4", ((key.width / 2) + key.x) + 10, key.y + labelYPos, paint);
                        break;
                    case "\u09ab":
                        canvas.drawText("\u09ab\u09cd\u099f", ((key.width / 2) + key.x) + 10, key.y + labelYPos, paint);
                        break;
                    case "\u09ac":
                        canvas.drawText("\u09ac\u09cd\u09a7", ((key.width / 2) + key.x) + 10, key.y + labelYPos, paint);
                        break;
                    case "\u09ad":
                        canvas.drawText("\u09ad\u09cd\u09af", ((key.width / 2) + key.x) + 10, key.y + labelYPos, paint);
                        break;
                    case "\u09ae":
                        canvas.drawText("\u09ae\u09cd\u09ad", ((key.width / 2) + key.x) + 10, key.y + labelYPos, paint);
                        break;
                    case "\u09af":
                        // This hint has only two characters: the shared middle character, followed
                        // by the label's own character.
                        canvas.drawText("\u09cd\u09af", ((key.width / 2) + key.x) + 10, key.y + labelYPos, paint);
                        break;
                    case "\u09b2":
                        canvas.drawText("\u09b2\u09cd\u0997", ((key.width / 2) + key.x) + 10, key.y + labelYPos, paint);
                        break;
                    case "\u09b6":
                        canvas.drawText("\u09b6\u09cd\u09ac", ((key.width / 2) + key.x) + 10, key.y + labelYPos, paint);
                        break;
                    case "\u09b7":
                        canvas.drawText("\u09b7\u09cd\u09aa", ((key.width / 2) + key.x) + 10, key.y + labelYPos, paint);
                        break;
                    case "\u09b8":
                        canvas.drawText("\u09b8\u09cd\u09ac", ((key.width / 2) + key.x) + 10, key.y + labelYPos, paint);
                        break;
                    case "\u09b9":
                        canvas.drawText("\u09b9\u09cd\u09a8", ((key.width / 2) + key.x) + 10, key.y + labelYPos, paint);
                        break;
                    case "\u09be":
                        // From here on, each hint is a single character that differs from the
                        // key's label.
                        canvas.drawText("\u0986", ((key.width / 2) + key.x) + 10, key.y + labelYPos, paint);
                        break;
                    case "\u09bf":
                        canvas.drawText("\u0987", ((key.width / 2) + key.x) + 10, key.y + labelYPos, paint);
                        break;
                    case "\u09c0":
                        canvas.drawText("\u0988", ((key.width / 2) + key.x) + 10, key.y + labelYPos, paint);
                        break;
                    case "\u09c1":
                        canvas.drawText("\u0989", ((key.width / 2) + key.x) + 10, key.y + labelYPos, paint);
                        break;
                    case "\u09c2":
                        canvas.drawText("\u098a", ((key.width / 2) + key.x) + 10, key.y + labelYPos, paint);
                        break;
                    case "\u09c3":
                        canvas.drawText("\u098b", ((key.width / 2) + key.x) + 10, key.y + labelYPos, paint);
                        break;
                    case "\u09c7":
                        canvas.drawText("\u098f", ((key.width / 2) + key.x) + 10, key.y + labelYPos, paint);
                        break;
                    case "\u09c8":
                        canvas.drawText("\u0990", ((key.width / 2) + key.x) + 10, key.y + labelYPos, paint);
                        break;
                    case "\u09cb":
                        canvas.drawText("\u0993", ((key.width / 2) + key.x) + 10, key.y + labelYPos, paint);
                        break;
                    case "\u09cc":
                        canvas.drawText("\u09d7", ((key.width / 2) + key.x) + 10, key.y + labelYPos, paint);
                        break;
                    case "\u09dc":
                        canvas.drawText("\u09bc", ((key.width / 2) + key.x) + 10, key.y + labelYPos, paint);
                        break;
                    // Unlisted labels draw no hint, and the loop moves on to the next key.
                    default:
                        break;
                }
            }
        }
    }



}
