/*
 * Wraps R.layout.emoji_listview_layout, whose root is a single EmojiconTextView, with no child
 * fields; inflate builds it, and bind null-checks and casts it.
 */
package com.garnelio.bengalikeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnelio.bengalikeyboard.R;
import com.example.emojiicon.EmojiconTextView;

public final class EmojiListviewLayoutBinding implements ViewBinding {
    /**
     * Typed as EmojiconTextView, so callers get its methods from getRoot without a cast.
     */
    @NonNull
    private final EmojiconTextView rootView;

    private EmojiListviewLayoutBinding(@NonNull EmojiconTextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public EmojiconTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static EmojiListviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmojiListviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so root is the text view itself; attachToParent true with a null
        // parent throws at addView.
        View root = inflater.inflate(R.layout.emoji_listview_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmojiListviewLayoutBinding bind(@NonNull View rootView) {
        // Needed because casting null succeeds, which would let a null root into a @NonNull field.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new EmojiListviewLayoutBinding((EmojiconTextView) rootView);
    }
}
