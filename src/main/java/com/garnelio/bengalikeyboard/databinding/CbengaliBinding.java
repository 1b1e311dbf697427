/*
 * Wraps R.layout.cbengali, whose single view is a BengaliKeyboardView, without any child lookups:
 * bind only checks for null and casts.
 */
package com.garnelio.bengalikeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnelio.bengalikeyboard.R;
import com.garnelio.bengalikeyboard.BengaliKeyboardView;

/**
 * The layout is a single BengaliKeyboardView, so urduSimple and getRoot() return the same object.
 */
public final class CbengaliBinding implements ViewBinding {
    @NonNull
    private final BengaliKeyboardView rootView;

    @NonNull
    public final BengaliKeyboardView urduSimple;

    private CbengaliBinding(@NonNull BengaliKeyboardView rootView, @NonNull BengaliKeyboardView urduSimple) {
        this.rootView = rootView;
        this.urduSimple = urduSimple;
    }

    @Override
    @NonNull
    public BengaliKeyboardView getRoot() {
        return rootView;
    }

    @NonNull
    public static CbengaliBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CbengaliBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so root is the keyboard view itself; with attachToParent true the
        // parent must be non-null.
        View root = inflater.inflate(R.layout.cbengali, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CbengaliBinding bind(@NonNull View rootView) {
        // Casting null would succeed silently, so this explicit check is what keeps the @NonNull
        // fields from holding null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root must be a BengaliKeyboardView; any other view type throws ClassCastException.
        BengaliKeyboardView urduSimple = (BengaliKeyboardView) rootView;

        // No ID search is made, so bind works without any android:id on the root view.
        return new CbengaliBinding((BengaliKeyboardView) rootView, urduSimple);
    }
}
