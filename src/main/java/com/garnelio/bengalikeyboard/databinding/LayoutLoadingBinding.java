/*
 * View binding for the loading layout: inflate builds the view and hands it to bind, which checks
 * it and wraps it for getRoot.
 */
package com.garnelio.bengalikeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnelio.bengalikeyboard.R;

/**
 * The loading dialog's layout is a lone ProgressBar, so this binding only wraps the root.
 */
public final class LayoutLoadingBinding implements ViewBinding {
    @NonNull
    private final ProgressBar rootView;

    private LayoutLoadingBinding(@NonNull ProgressBar rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ProgressBar getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only to supply layout params. Attaching is done explicitly below,
        // so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLoadingBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root must itself be a ProgressBar; any other view type fails this cast.
        return new LayoutLoadingBinding((ProgressBar) rootView);
    }
}
