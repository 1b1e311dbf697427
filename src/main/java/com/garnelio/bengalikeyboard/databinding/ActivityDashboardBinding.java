/*
 * Gives the dashboard screen typed access to the views of R.layout.activity_dashboard, so callers
 * use final fields instead of repeated id lookups. The inflate overloads build the view tree and
 * pass it to bind. bind finds each required child by id, binds the included banner and toolbar
 * layouts through their own binding classes, and calls the private constructor only after every
 * lookup succeeds. If any lookup returns null, bind throws a NullPointerException naming the first
 * missing id, so a binding is either complete or never created.
 */
package com.garnelio.bengalikeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnelio.bengalikeyboard.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Holds one reference per required view; every field is final and set only by the constructor, so
 * a binding never changes after bind returns.
 */
public final class ActivityDashboardBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, typed as ConstraintLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adAdvertiser;

  /**
   * Not a view but the nested binding of the included banner layout; its own fields reach the
   * banner's children.
   */
  @NonNull
  public final BannerLayoutBinding bannerAdView;

  @NonNull
  public final CardView constPreviewDash;

  @NonNull
  public final CardView constPrivacyDash;

  @NonNull
  public final CardView constRateUsDash;

  @NonNull
  public final CardView constSettingsDash;

  @NonNull
  public final CardView constShareDash;

  @NonNull
  public final CardView constThemesDash;

  /**
   * Nested binding of the included toolbar layout, built by ToolbarLayoutBinding.bind on the
   * included root view.
   */
  @NonNull
  public final ToolbarLayoutBinding constToolbar;

  @NonNull
  public final Button cta;

  @NonNull
  public final FrameLayout frameDash;

  @NonNull
  public final TextView head;

  @NonNull
  public final ImageView iconData;

  @NonNull
  public final ImageView imgData;

  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final ImageView imgPrivacy;

  @NonNull
  public final ImageView imgRateUs;

  @NonNull
  public final ImageView imgSettings;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imgThemes;

  @NonNull
  public final ShimmerFrameLayout shimmerDash;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivityDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adAdvertiser, @NonNull BannerLayoutBinding bannerAdView,
      @NonNull CardView constPreviewDash, @NonNull CardView constPrivacyDash,
      @NonNull CardView constRateUsDash, @NonNull CardView constSettingsDash,
      @NonNull CardView constShareDash, @NonNull CardView constThemesDash,
      @NonNull ToolbarLayoutBinding constToolbar, @NonNull Button cta,
      @NonNull FrameLayout frameDash, @NonNull TextView head, @NonNull ImageView iconData,
      @NonNull ImageView imgData, @NonNull ImageView imgPreview, @NonNull ImageView imgPrivacy,
      @NonNull ImageView imgRateUs, @NonNull ImageView imgSettings, @NonNull ImageView imgShare,
      @NonNull ImageView imgThemes, @NonNull ShimmerFrameLayout shimmerDash) {
    this.rootView = rootView;
    this.adAdvertiser = adAdvertiser;
    this.bannerAdView = bannerAdView;
    this.constPreviewDash = constPreviewDash;
    this.constPrivacyDash = constPrivacyDash;
    this.constRateUsDash = constRateUsDash;
    this.constSettingsDash = constSettingsDash;
    this.constShareDash = constShareDash;
    this.constThemesDash = constThemesDash;
    this.constToolbar = constToolbar;
    this.cta = cta;
    this.frameDash = frameDash;
    this.head = head;
    this.iconData = iconData;
    this.imgData = imgData;
    this.imgPreview = imgPreview;
    this.imgPrivacy = imgPrivacy;
    this.imgRateUs = imgRateUs;
    this.imgSettings = imgSettings;
    this.imgShare = imgShare;
    this.imgThemes = imgThemes;
    this.shimmerDash = shimmerDash;
  }

  /**
   * Returns the top view of the inflated layout, the one a caller shows or adds to a hierarchy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is left
   * unattached for the caller to place.
   */
  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. The parent only supplies
    // layout params here, and attaching is done explicitly below so that root stays the layout's
    // own top view rather than the parent.
    View root = inflater.inflate(R.layout.activity_dashboard, parent, false);
    // Passing attachToParent as true with a null parent makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any existing view tree, such as one inflated elsewhere; rootView must be a
   * ConstraintLayout or the cast in the return throws ClassCastException.
   */
  @NonNull
  public static ActivityDashboardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores the id before the lookup, so when a lookup fails and breaks out, id still
    // holds the failing view's id. For example, if the layout lacks head, the lookups through
    // frameDash succeed, id is R.id.head at the break, and the exception names that resource.
    missingId: {
      id = R.id.ad_advertiser;
      // The result is cast to the assigned type, so a view with this id but another class fails
      // with ClassCastException rather than yielding null.
      TextView adAdvertiser = ViewBindings.findChildViewById(rootView, id);
      if (adAdvertiser == null) {
        break missingId;
      }

      id = R.id.bannerAdView;
      View bannerAdView = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdView == null) {
        break missingId;
      }
      // The included layout is bound as a whole; a child missing inside the banner is reported by
      // BannerLayoutBinding.bind's own exception, not through id here.
      BannerLayoutBinding binding_bannerAdView = BannerLayoutBinding.bind(bannerAdView);

      id = R.id.constPreviewDash;
      CardView constPreviewDash = ViewBindings.findChildViewById(rootView, id);
      if (constPreviewDash == null) {
        break missingId;
      }

      id = R.id.constPrivacyDash;
      CardView constPrivacyDash = ViewBindings.findChildViewById(rootView, id);
      if (constPrivacyDash == null) {
        break missingId;
      }

      id = R.id.constRateUsDash;
      CardView constRateUsDash = ViewBindings.findChildViewById(rootView, id);
      if (constRateUsDash == null) {
        break missingId;
      }

      id = R.id.constSettingsDash;
      CardView constSettingsDash = ViewBindings.findChildViewById(rootView, id);
      if (constSettingsDash == null) {
        break missingId;
      }

      id = R.id.constShareDash;
      CardView constShareDash = ViewBindings.findChildViewById(rootView, id);
      if (constShareDash == null) {
        break missingId;
      }

      id = R.id.constThemesDash;
      CardView constThemesDash = ViewBindings.findChildViewById(rootView, id);
      if (constThemesDash == null) {
        break missingId;
      }

      id = R.id.constToolbar;
      View constToolbar = ViewBindings.findChildViewById(rootView, id);
      if (constToolbar == null) {
        break missingId;
      }
      // As with the banner, a child missing inside the toolbar throws from
      // ToolbarLayoutBinding.bind.
      ToolbarLayoutBinding binding_constToolbar = ToolbarLayoutBinding.bind(constToolbar);

      id = R.id.cta;
      Button cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.frameDash;
      FrameLayout frameDash = ViewBindings.findChildViewById(rootView, id);
      if (frameDash == null) {
        break missingId;
      }

      id = R.id.head;
      TextView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.iconData;
      ImageView iconData = ViewBindings.findChildViewById(rootView, id);
      if (iconData == null) {
        break missingId;
      }

      id = R.id.imgData;
      ImageView imgData = ViewBindings.findChildViewById(rootView, id);
      if (imgData == null) {
        break missingId;
      }

      id = R.id.imgPreview;
      ImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      id = R.id.imgPrivacy;
      ImageView imgPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (imgPrivacy == null) {
        break missingId;
      }

      id = R.id.imgRateUs;
      ImageView imgRateUs = ViewBindings.findChildViewById(rootView, id);
      if (imgRateUs == null) {
        break missingId;
      }

      id = R.id.imgSettings;
      ImageView imgSettings = ViewBindings.findChildViewById(rootView, id);
      if (imgSettings == null) {
        break missingId;
      }

      id = R.id.imgShare;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.imgThemes;
      ImageView imgThemes = ViewBindings.findChildViewById(rootView, id);
      if (imgThemes == null) {
        break missingId;
      }

      id = R.id.shimmerDash;
      ShimmerFrameLayout shimmerDash = ViewBindings.findChildViewById(rootView, id);
      if (shimmerDash == null) {
        break missingId;
      }

      // Reached only when all twenty lookups have succeeded; the root cast happens here, after
      // every check.
      return new ActivityDashboardBinding((ConstraintLayout) rootView, adAdvertiser,
          binding_bannerAdView, constPreviewDash, constPrivacyDash, constRateUsDash,
          constSettingsDash, constShareDash, constThemesDash, binding_constToolbar, cta,
          frameDash, head, iconData, imgData, imgPreview, imgPrivacy, imgRateUs, imgSettings,
          imgShare, imgThemes, shimmerDash);
    }
    // Reached only through a break; turns the numeric id into its resource name, of the form
    // package:id/entry, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing partial is returned: a layout that lacks any required view fails here at bind time
    // instead of later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
