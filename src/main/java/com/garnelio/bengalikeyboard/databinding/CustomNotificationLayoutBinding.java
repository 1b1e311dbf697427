/*
 * Gives typed access to R.layout.custom_notification_layout, a LinearLayout root that holds two
 * ImageViews and four TextViews. bind looks up each child by ID in a fixed order and, before it
 * casts the root, throws with the name of the first missing ID. inflate builds the tree and hands
 * it to bind.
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

public final class CustomNotificationLayoutBinding implements ViewBinding {
    /**
     * Private and returned by getRoot; typed LinearLayout because bind casts the root to it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivFeature;

    @NonNull
    public final ImageView ivIcon;

    /**
     * Filled from the view with ID tv_ad; each field here maps to one underscore ID looked up in
     * bind.
     */
    @NonNull
    public final TextView tvAd;

    @NonNull
    public final TextView tvLongDesc;

    @NonNull
    public final TextView tvShortDesc;

    @NonNull
    public final TextView tvTitle;

    /**
     * Only bind calls this, after all six children are found non-null.
     */
    private CustomNotificationLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivFeature, @NonNull ImageView ivIcon, @NonNull TextView tvAd,
            @NonNull TextView tvLongDesc, @NonNull TextView tvShortDesc,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivFeature = ivFeature;
        this.ivIcon = ivIcon;
        this.tvAd = tvAd;
        this.tvLongDesc = tvLongDesc;
        this.tvShortDesc = tvShortDesc;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so root is the LinearLayout itself; attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.custom_notification_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomNotificationLayoutBinding bind(@NonNull View rootView) {
        // A missing required view leaves the block with its ID for the error below.
        int id;
        missingId: {
            // Lookups run in this order, so if iv_icon and tv_title are both missing, the error
            // names iv_icon.
            id = R.id.iv_feature;
            ImageView ivFeature = ViewBindings.findChildViewById(rootView, id);
            if (ivFeature == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_ad;
            // Typed lookup: a view under this ID that is not a TextView throws ClassCastException
            // and not the missing-ID error.
            TextView tvAd = ViewBindings.findChildViewById(rootView, id);
            if (tvAd == null) {
                break missingId;
            }

            id = R.id.tv_long_desc;
            TextView tvLongDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvLongDesc == null) {
                break missingId;
            }

            id = R.id.tv_short_desc;
            TextView tvShortDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvShortDesc == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root cast comes last; a root other than a LinearLayout throws ClassCastException
            // only after every child check passes.
            return new CustomNotificationLayoutBinding((LinearLayout) rootView, ivFeature, ivIcon, tvAd, tvLongDesc, tvShortDesc, tvTitle);
        }
        // id still holds the ID whose lookup failed, so getResourceName gives its full name; for
        // example, the name ends in id/tv_long_desc when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
