/*
 * Wraps R.layout.dbengali, whose root is a single TextView, with no child fields: bind only checks
 * for null and casts the root.
 */
package com.garnelio.bengalikeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnelio.bengalikeyboard.R;

public final class DbengaliBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private DbengaliBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static DbengaliBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DbengaliBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so root is the TextView; attachToParent true needs a non-null parent
        // for addView.
        View root = inflater.inflate(R.layout.dbengali, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DbengaliBinding bind(@NonNull View rootView) {
        // Casting null would not fail, so this check keeps getRoot from ever returning null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout root is not a TextView.
        return new DbengaliBinding((TextView) rootView);
    }
}
