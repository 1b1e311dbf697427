/*
 * Gives typed access to R.layout.enable_main_activity: a ConstraintLayout root with an included
 * banner sub-layout, two Buttons, one ImageView and two TextViews. inflate builds the tree. bind
 * finds the banner first and wraps it with BannerLayoutBinding, then checks each other child in
 * turn and throws with the name of the first missing ID.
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

public final class EnableMainActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Nested binding for the included banner; its own bind requires the adViewBanner FrameLayout
     * inside it.
     */
    @NonNull
    public final BannerLayoutBinding bannerAdView;

    @NonNull
    public final Button btnEnable;

    @NonNull
    public final Button btnSelect;

    /**
     * Typed ImageView; a view of another type under ID txtBengla throws ClassCastException in
     * bind.
     */
    @NonNull
    public final ImageView txtBengla;

    @NonNull
    public final TextView txtEnableKeyboard;

    @NonNull
    public final TextView txtSelectKeyboard;

    /**
     * Only bind calls this, with all seven arguments already checked non-null.
     */
    private EnableMainActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull BannerLayoutBinding bannerAdView, @NonNull Button btnEnable,
            @NonNull Button btnSelect, @NonNull ImageView txtBengla,
            @NonNull TextView txtEnableKeyboard, @NonNull TextView txtSelectKeyboard) {
        this.rootView = rootView;
        this.bannerAdView = bannerAdView;
        this.btnEnable = btnEnable;
        this.btnSelect = btnSelect;
        this.txtBengla = txtBengla;
        this.txtEnableKeyboard = txtEnableKeyboard;
        this.txtSelectKeyboard = txtSelectKeyboard;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EnableMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EnableMainActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so root is the layout's ConstraintLayout; attachToParent true needs a
        // non-null parent for addView.
        View root = inflater.inflate(R.layout.enable_main_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EnableMainActivityBinding bind(@NonNull View rootView) {
        // A missing required view leaves the block with its ID for the error below.
        int id;
        missingId: {
            id = R.id.bannerAdView;
            View bannerAdView = ViewBindings.findChildViewById(rootView, id);
            // A missing banner skips the nested branch and leaves id as R.id.bannerAdView when
            // control reaches the throw.
            if (bannerAdView != null) {
                // Runs before the button lookups, so a banner missing its own child throws from
                // BannerLayoutBinding even if other views here are also missing.
                BannerLayoutBinding binding_bannerAdView = BannerLayoutBinding.bind(bannerAdView);
                // Order decides the message: if both buttons are missing, the error names
                // btnEnable, since it is checked first.
                id = R.id.btnEnable;
                Button btnEnable = ViewBindings.findChildViewById(rootView, id);
                if (btnEnable == null) {
                    break missingId;
                }

                id = R.id.btnSelect;
                Button btnSelect = ViewBindings.findChildViewById(rootView, id);
                if (btnSelect == null) {
                    break missingId;
                }

                id = R.id.txtBengla;
                ImageView txtBengla = ViewBindings.findChildViewById(rootView, id);
                if (txtBengla == null) {
                    break missingId;
                }

                id = R.id.txtEnableKeyboard;
                TextView txtEnableKeyboard = ViewBindings.findChildViewById(rootView, id);
                if (txtEnableKeyboard == null) {
                    break missingId;
                }

                id = R.id.txtSelectKeyboard;
                TextView txtSelectKeyboard = ViewBindings.findChildViewById(rootView, id);
                if (txtSelectKeyboard == null) {
                    break missingId;
                }

                // Reached only when all six children are found; the root cast then throws
                // ClassCastException if the layout root is not a ConstraintLayout.
                return new EnableMainActivityBinding((ConstraintLayout) rootView, binding_bannerAdView, btnEnable, btnSelect, txtBengla, txtEnableKeyboard, txtSelectKeyboard);
            }
        }
        // Resolves id, the last ID tried, to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
