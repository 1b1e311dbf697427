/*
 * Binds R.layout.activity_rate_us for the rating screen, exposing a rate button, a RatingBar, an
 * image, a description and two included layouts. The banner and toolbar are included layouts
 * exposed as nested bindings. The inflate overloads build the tree and call bind, which looks up
 * the six required views in order. bind binds each included layout through its own class and
 * constructs the binding only if nothing is missing. Otherwise it throws a NullPointerException
 * naming the first absent id.
 */
package com.garnelio.bengalikeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnelio.bengalikeyboard.R;

public final class ActivityRateUsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding over the included banner layout rather than a single view.
   */
  @NonNull
  public final BannerLayoutBinding bannerAdView;

  @NonNull
  public final Button btnRate;

  @NonNull
  public final ToolbarLayoutBinding constToolbar;

  @NonNull
  public final ImageView imgRateUs;

  /**
   * The rating control the screen reads from; it is only exposed here, and no value is read or set
   * in this class.
   */
  @NonNull
  public final RatingBar rating;

  @NonNull
  public final TextView txtRateDesc;

  private ActivityRateUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerLayoutBinding bannerAdView, @NonNull Button btnRate,
      @NonNull ToolbarLayoutBinding constToolbar, @NonNull ImageView imgRateUs,
      @NonNull RatingBar rating, @NonNull TextView txtRateDesc) {
    this.rootView = rootView;
    this.bannerAdView = bannerAdView;
    this.btnRate = btnRate;
    this.constToolbar = constToolbar;
    this.imgRateUs = imgRateUs;
    this.rating = rating;
    this.txtRateDesc = txtRateDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRateUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRateUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned root is the layout's own view; attaching, if
    // requested, is done below on a parent that must be non-null.
    View root = inflater.inflate(R.layout.activity_rate_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRateUsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The banner is looked up first, so when several views are missing the banner id is the one
    // reported.
    missingId: {
      id = R.id.bannerAdView;
      View bannerAdView = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdView == null) {
        break missingId;
      }
      // BannerLayoutBinding.bind checks the banner's own children and throws its own exception if
      // one is absent.
      BannerLayoutBinding binding_bannerAdView = BannerLayoutBinding.bind(bannerAdView);

      id = R.id.btnRate;
      Button btnRate = ViewBindings.findChildViewById(rootView, id);
      if (btnRate == null) {
        break missingId;
      }

      id = R.id.constToolbar;
      View constToolbar = ViewBindings.findChildViewById(rootView, id);
      if (constToolbar == null) {
        break missingId;
      }
      // Same for the toolbar: a child missing inside it is reported by ToolbarLayoutBinding.bind.
      ToolbarLayoutBinding binding_constToolbar = ToolbarLayoutBinding.bind(constToolbar);

      id = R.id.imgRateUs;
      ImageView imgRateUs = ViewBindings.findChildViewById(rootView, id);
      if (imgRateUs == null) {
        break missingId;
      }

      id = R.id.rating;
      RatingBar rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.txtRateDesc;
      TextView txtRateDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtRateDesc == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; rootView must be a ConstraintLayout for this
      // cast.
      return new ActivityRateUsBinding((ConstraintLayout) rootView, binding_bannerAdView, btnRate,
          binding_constToolbar, imgRateUs, rating, txtRateDesc);
    }
    // Only reached by a break; id still holds the failing lookup's id, which is turned into a
    // readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
