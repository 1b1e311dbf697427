/*
 * Gives typed access to the views of R.layout.activity_share_screen. inflate builds the tree and
 * passes its root to bind, which looks up each required child by ID and returns one binding that
 * holds them all. The banner and toolbar entries are included sub-layouts, so bind wraps them with
 * BannerLayoutBinding and ToolbarLayoutBinding, and their own checks run first. If a lookup finds
 * nothing, bind throws a NullPointerException that names the missing ID, so a layout that drops a
 * view fails at bind time and not later at a field access.
 */
package com.garnelio.bengalikeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnelio.bengalikeyboard.R;

public final class ActivityShareScreenBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot, which ViewBinding requires; its type depends on
     * the cast in bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This is not a View but the nested binding of the included banner layout; reach the banner's
     * views through its own fields.
     */
    @NonNull
    public final BannerLayoutBinding bannerAdView;

    @NonNull
    public final ToolbarLayoutBinding constToolbar;

    @NonNull
    public final ImageView fbOther;

    @NonNull
    public final ImageView gmailOther;

    @NonNull
    public final ImageView imgShare;

    @NonNull
    public final ImageView imgWhats;

    @NonNull
    public final ImageView instaOther;

    @NonNull
    public final ImageView shareOther;

    @NonNull
    public final TextView txtShare;

    private ActivityShareScreenBinding(@NonNull ConstraintLayout rootView,
            @NonNull BannerLayoutBinding bannerAdView, @NonNull ToolbarLayoutBinding constToolbar,
            @NonNull ImageView fbOther, @NonNull ImageView gmailOther, @NonNull ImageView imgShare,
            @NonNull ImageView imgWhats, @NonNull ImageView instaOther,
            @NonNull ImageView shareOther, @NonNull TextView txtShare) {
        this.rootView = rootView;
        this.bannerAdView = bannerAdView;
        this.constToolbar = constToolbar;
        this.fbOther = fbOther;
        this.gmailOther = gmailOther;
        this.imgShare = imgShare;
        this.imgWhats = imgWhats;
        this.instaOther = instaOther;
        this.shareOther = shareOther;
        this.txtShare = txtShare;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShareScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root unattached and without layout params from a parent; the caller must add
        // it to a window or container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShareScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false, so root is the inflated view itself and not the
        // parent that inflate returns when attaching; a given parent still supplies layout params.
        View root = inflater.inflate(R.layout.activity_share_screen, parent, false);
        if (attachToParent) {
            // Needs a non-null parent: attachToParent true with a null parent throws
            // NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShareScreenBinding bind(@NonNull View rootView) {
        // A missing required view leaves the block with its ID for the error below.
        int id;
        missingId: {
            id = R.id.bannerAdView;
            View bannerAdView = ViewBindings.findChildViewById(rootView, id);
            // A null banner skips the whole nested branch, so control leaves the block with id
            // still R.id.bannerAdView, the same end a break reaches.
            if (bannerAdView != null) {
                // Throws from the nested bind if the banner's own child is missing, before any
                // later ID here is tried.
                BannerLayoutBinding binding_bannerAdView = BannerLayoutBinding.bind(bannerAdView);
                id = R.id.constToolbar;
                View constToolbar = ViewBindings.findChildViewById(rootView, id);
                if (constToolbar != null) {
                    ToolbarLayoutBinding binding_constToolbar = ToolbarLayoutBinding.bind(constToolbar);
                    id = R.id.fbOther;
                    ImageView fbOther = ViewBindings.findChildViewById(rootView, id);
                    if (fbOther == null) {
                        break missingId;
                    }

                    id = R.id.gmailOther;
                    ImageView gmailOther = ViewBindings.findChildViewById(rootView, id);
                    if (gmailOther == null) {
                        break missingId;
                    }

                    id = R.id.imgShare;
                    ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
                    if (imgShare == null) {
                        break missingId;
                    }

                    id = R.id.imgWhats;
                    ImageView imgWhats = ViewBindings.findChildViewById(rootView, id);
                    if (imgWhats == null) {
                        break missingId;
                    }

                    id = R.id.instaOther;
                    ImageView instaOther = ViewBindings.findChildViewById(rootView, id);
                    if (instaOther == null) {
                        break missingId;
                    }

                    id = R.id.shareOther;
                    ImageView shareOther = ViewBindings.findChildViewById(rootView, id);
                    if (shareOther == null) {
                        break missingId;
                    }

                    id = R.id.txtShare;
                    TextView txtShare = ViewBindings.findChildViewById(rootView, id);
                    if (txtShare == null) {
                        break missingId;
                    }

                    // The cast runs only after all nine children are found; a root that is not a
                    // ConstraintLayout throws ClassCastException here.
                    return new ActivityShareScreenBinding((ConstraintLayout) rootView, binding_bannerAdView, binding_constToolbar, fbOther, gmailOther, imgShare, imgWhats, instaOther, shareOther, txtShare);
                }
            }
        }
        // Turns the int ID into its full resource name for the message; for example, a missing
        // fbOther leaves id as R.id.fbOther, so the name ends in id/fbOther.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
