/*
 * Gives typed access to the views of R.layout.activity_splash. inflate builds the tree, and bind
 * finds the banner sub-layout, a button, an image, a RoundedHorizontalProgressBar and a text view
 * by ID. bind throws with the name of the first one that is missing. The banner is wrapped by
 * BannerLayoutSplashBinding, whose own check runs before the other lookups.
 */
package com.garnelio.bengalikeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnelio.bengalikeyboard.R;
import com.sasank.roundedhorizontalprogress.RoundedHorizontalProgressBar;

public final class ActivitySplashBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Wrapped with BannerLayoutSplashBinding, so the view with ID bannerAdView must be a
     * ConstraintLayout that holds a FrameLayout with ID adViewBanner.
     */
    @NonNull
    public final BannerLayoutSplashBinding bannerAdView;

    @NonNull
    public final Button btnStart;

    @NonNull
    public final ImageView imgSplash;

    /**
     * Typed as RoundedHorizontalProgressBar; a view of another type under this ID throws
     * ClassCastException at its lookup in bind.
     */
    @NonNull
    public final RoundedHorizontalProgressBar progressSplash;

    @NonNull
    public final TextView txtActionStart;

    private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
            @NonNull BannerLayoutSplashBinding bannerAdView, @NonNull Button btnStart,
            @NonNull ImageView imgSplash, @NonNull RoundedHorizontalProgressBar progressSplash,
            @NonNull TextView txtActionStart) {
        this.rootView = rootView;
        this.bannerAdView = bannerAdView;
        this.btnStart = btnStart;
        this.imgSplash = imgSplash;
        this.progressSplash = progressSplash;
        this.txtActionStart = txtActionStart;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so root is the layout's own root; attaching, if asked for, is done
        // separately by addView.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent, or this line throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        // A missing required view leaves the block with its ID for the error below.
        int id;
        missingId: {
            id = R.id.bannerAdView;
            View bannerAdView = ViewBindings.findChildViewById(rootView, id);
            // Without a banner, control falls past the return to the throw with id still
            // R.id.bannerAdView.
            if (bannerAdView != null) {
                BannerLayoutSplashBinding binding_bannerAdView = BannerLayoutSplashBinding.bind(bannerAdView);
                id = R.id.btnStart;
                Button btnStart = ViewBindings.findChildViewById(rootView, id);
                if (btnStart == null) {
                    break missingId;
                }

                id = R.id.imgSplash;
                ImageView imgSplash = ViewBindings.findChildViewById(rootView, id);
                if (imgSplash == null) {
                    break missingId;
                }

                id = R.id.progressSplash;
                // Lookup order sets which ID the error names: if both progressSplash and
                // txtActionStart are missing, the message names progressSplash.
                RoundedHorizontalProgressBar progressSplash = ViewBindings.findChildViewById(rootView, id);
                if (progressSplash == null) {
                    break missingId;
                }

                id = R.id.txtActionStart;
                TextView txtActionStart = ViewBindings.findChildViewById(rootView, id);
                if (txtActionStart == null) {
                    break missingId;
                }

                // Reached only when all five children exist; a root that is not a ConstraintLayout
                // throws ClassCastException at this cast.
                return new ActivitySplashBinding((ConstraintLayout) rootView, binding_bannerAdView, btnStart, imgSplash, progressSplash, txtActionStart);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
