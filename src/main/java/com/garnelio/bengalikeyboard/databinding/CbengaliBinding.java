package com.garnelio.bengalikeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnelio.bengalikeyboard.R;
import com.garnelio.bengalikeyboard.flibengali;

/**
 * The layout is a single flibengali view, so urduSimple and getRoot() return the same object.
 */
public final class CbengaliBinding implements ViewBinding {
    @NonNull
    private final flibengali rootView;

    @NonNull
    public final flibengali urduSimple;

    private CbengaliBinding(@NonNull flibengali rootView, @NonNull flibengali urduSimple) {
        this.rootView = rootView;
        this.urduSimple = urduSimple;
    }

    @Override
    @NonNull
    public flibengali getRoot() {
        return rootView;
    }

    @NonNull
    public static CbengaliBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CbengaliBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cbengali, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CbengaliBinding bind(@NonNull View rootView) {
        // Casting null succeeds, so without this check a binding holding null would be returned.
        // The exception names the parameter instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root must be a flibengali; any other view type throws ClassCastException.
        flibengali urduSimple = (flibengali) rootView;

        return new CbengaliBinding((flibengali) rootView, urduSimple);
    }
}
