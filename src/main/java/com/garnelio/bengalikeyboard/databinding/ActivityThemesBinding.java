/*
 * Gives typed access to the views of R.layout.activity_themes, and keeps the root as a plain View
 * so bind casts nothing at the top level. bind requires only the GridView with ID simpleListView.
 * The frame, banner, toolbar, floating button and heading are looked up but may be null, and the
 * banner and toolbar are wrapped in their nested bindings only when present. inflate passes its
 * new tree to bind, and the binding keeps whatever bind found.
 */
package com.garnelio.bengalikeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnelio.bengalikeyboard.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityThemesBinding implements ViewBinding {
    /**
     * A plain View and not a layout class, so bind needs no cast and accepts any root type.
     */
    @NonNull
    private final View rootView;

    /**
     * Null when the inflated layout has no view with ID adstheme; callers must check before use.
     */
    @Nullable
    public final FrameLayout adstheme;

    @Nullable
    public final BannerLayoutBinding bannerAdView;

    @Nullable
    public final ToolbarLayoutBinding constToolbar;

    @Nullable
    public final FloatingActionButton fabSetting;

    /**
     * The one field that bind guarantees is non-null.
     */
    @NonNull
    public final GridView simpleListView;

    @Nullable
    public final TextView textThemeHeading;

    private ActivityThemesBinding(@NonNull View rootView, @Nullable FrameLayout adstheme,
            @Nullable BannerLayoutBinding bannerAdView, @Nullable ToolbarLayoutBinding constToolbar,
            @Nullable FloatingActionButton fabSetting, @NonNull GridView simpleListView,
            @Nullable TextView textThemeHeading) {
        this.rootView = rootView;
        this.adstheme = adstheme;
        this.bannerAdView = bannerAdView;
        this.constToolbar = constToolbar;
        this.fabSetting = fabSetting;
        this.simpleListView = simpleListView;
        this.textThemeHeading = textThemeHeading;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityThemesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityThemesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so root is this layout's own root; with attachToParent true the parent
        // must be non-null for addView.
        View root = inflater.inflate(R.layout.activity_themes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityThemesBinding bind(@NonNull View rootView) {
        // Only the grid is required; the other views may be absent from some layout variants.
        int id;
        missingId: {
            id = R.id.adstheme;
            FrameLayout adstheme = ViewBindings.findChildViewById(rootView, id);

            id = R.id.bannerAdView;
            View bannerAdView = ViewBindings.findChildViewById(rootView, id);
            BannerLayoutBinding binding_bannerAdView;
            // A banner that is present still goes through BannerLayoutBinding.bind, which throws
            // if its adViewBanner child is missing, so optional here does not mean unchecked.
            if (bannerAdView != null) {
                binding_bannerAdView = BannerLayoutBinding.bind(bannerAdView);
            } else {
                binding_bannerAdView = null;
            }

            id = R.id.constToolbar;
            View constToolbar = ViewBindings.findChildViewById(rootView, id);
            ToolbarLayoutBinding binding_constToolbar;
            if (constToolbar != null) {
                binding_constToolbar = ToolbarLayoutBinding.bind(constToolbar);
            } else {
                binding_constToolbar = null;
            }

            id = R.id.fabSetting;
            FloatingActionButton fabSetting = ViewBindings.findChildViewById(rootView, id);

            // id is reassigned before every lookup, but only this check breaks, so the error
            // message always names simpleListView.
            id = R.id.simpleListView;
            GridView simpleListView = ViewBindings.findChildViewById(rootView, id);
            if (simpleListView == null) {
                break missingId;
            }

            id = R.id.textThemeHeading;
            TextView textThemeHeading = ViewBindings.findChildViewById(rootView, id);

            // Null optional views pass straight into the constructor; for example, a layout with
            // only the grid gives a binding whose other five fields are null.
            return new ActivityThemesBinding(rootView, adstheme, binding_bannerAdView, binding_constToolbar, fabSetting, simpleListView, textThemeHeading);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
