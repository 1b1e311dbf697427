/*
 * Binds R.layout.banner_layout_splash the same way BannerLayoutBinding binds its layout: a
 * ConstraintLayout root and one required FrameLayout, adViewBanner. ActivitySplashBinding calls
 * bind on its included bannerAdView view, so a missing adViewBanner there surfaces as this class's
 * error.
 */
package com.garnelio.bengalikeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnelio.bengalikeyboard.R;

public final class BannerLayoutSplashBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Uses the same ID, adViewBanner, as BannerLayoutBinding, but the lookup runs only under this
     * binding's root.
     */
    @NonNull
    public final FrameLayout adViewBanner;

    private BannerLayoutSplashBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout adViewBanner) {
        this.rootView = rootView;
        this.adViewBanner = adViewBanner;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BannerLayoutSplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BannerLayoutSplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so root is the ConstraintLayout itself; attachToParent true needs a
        // non-null parent for addView.
        View root = inflater.inflate(R.layout.banner_layout_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BannerLayoutSplashBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.adViewBanner;
            FrameLayout adViewBanner = ViewBindings.findChildViewById(rootView, id);
            if (adViewBanner == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here, after the
            // child check has passed.
            return new BannerLayoutSplashBinding((ConstraintLayout) rootView, adViewBanner);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
