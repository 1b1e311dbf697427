/*
 * View binding for the toolbar layout: inflate builds the view, and bind looks up its two child
 * views by ID. It fails fast if either is absent, so holders of a binding can use imgMenu and
 * txtName without null checks.
 */
package com.garnelio.bengalikeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnelio.bengalikeyboard.R;

/**
 * Holds the views of R.layout.toolbar_layout, which every screen but the splash and setup screens
 * includes as constToolbar.
 */
public final class ToolbarLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgMenu;

    @NonNull
    public final TextView txtName;

    private ToolbarLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgMenu,
            @NonNull TextView txtName) {
        this.rootView = rootView;
        this.imgMenu = imgMenu;
        this.txtName = txtName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching is done explicitly below and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.toolbar_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so when a lookup fails and breaks out of the block, id
        // still names the view that was not found.
        missingId: {
            id = R.id.imgMenu;
            ImageView imgMenu = ViewBindings.findChildViewById(rootView, id);
            if (imgMenu == null) {
                break missingId;
            }

            id = R.id.txtName;
            TextView txtName = ViewBindings.findChildViewById(rootView, id);
            if (txtName == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a root of any other type throws here.
            return new ToolbarLayoutBinding((LinearLayout) rootView, imgMenu, txtName);
        }
        // The resource name of the missing ID goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
