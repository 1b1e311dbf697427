/*
 * Gives the exit screen typed access to the views of R.layout.activity_exit_screen, including two
 * buttons, a rating bar and a shimmer container. The inflate overloads build the tree and pass it
 * to bind. bind looks up each required view in turn, binds the included toolbar through
 * ToolbarLayoutBinding, and constructs the binding only if none is missing. Otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.garnelio.bengalikeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnelio.bengalikeyboard.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Every field is final and assigned once in the private constructor, so the set of views is fixed
 * once bind returns.
 */
public final class ActivityExitScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adAdvertiser;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  /**
   * Nested binding for the included toolbar rather than a plain view; its children are reached
   * through its own fields.
   */
  @NonNull
  public final ToolbarLayoutBinding constToolbar;

  @NonNull
  public final Button cta;

  @NonNull
  public final FrameLayout frameExit;

  @NonNull
  public final TextView head;

  @NonNull
  public final ImageView iconData;

  @NonNull
  public final ImageView imgData;

  @NonNull
  public final ImageView imgExit;

  @NonNull
  public final RatingBar ratingExit;

  @NonNull
  public final ShimmerFrameLayout shimmerExit;

  @NonNull
  public final TextView txtExit;

  /**
   * Only bind calls this, after confirming each argument is non-null.
   */
  private ActivityExitScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adAdvertiser, @NonNull Button btnNo, @NonNull Button btnYes,
      @NonNull ToolbarLayoutBinding constToolbar, @NonNull Button cta, @NonNull FrameLayout frameExit,
      @NonNull TextView head, @NonNull ImageView iconData, @NonNull ImageView imgData,
      @NonNull ImageView imgExit, @NonNull RatingBar ratingExit,
      @NonNull ShimmerFrameLayout shimmerExit, @NonNull TextView txtExit) {
    this.rootView = rootView;
    this.adAdvertiser = adAdvertiser;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.constToolbar = constToolbar;
    this.cta = cta;
    this.frameExit = frameExit;
    this.head = head;
    this.iconData = iconData;
    this.imgData = imgData;
    this.imgExit = imgExit;
    this.ratingExit = ratingExit;
    this.shimmerExit = shimmerExit;
    this.txtExit = txtExit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExitScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityExitScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned root is the layout's own view; the parent,
    // if any, only provides layout params, and attaching is done separately.
    View root = inflater.inflate(R.layout.activity_exit_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout containing all thirteen required ids; a different root
   * type fails at the cast in the return.
   */
  @NonNull
  public static ActivityExitScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Order matters for the error message: if, say, both btnNo and txtExit are missing, the break
    // happens at btnNo first, so only that id is reported.
    missingId: {
      id = R.id.ad_advertiser;
      TextView adAdvertiser = ViewBindings.findChildViewById(rootView, id);
      if (adAdvertiser == null) {
        break missingId;
      }

      id = R.id.btnNo;
      Button btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btnYes;
      Button btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.constToolbar;
      View constToolbar = ViewBindings.findChildViewById(rootView, id);
      if (constToolbar == null) {
        break missingId;
      }
      // A child missing inside the toolbar makes ToolbarLayoutBinding.bind throw its own
      // exception.
      ToolbarLayoutBinding binding_constToolbar = ToolbarLayoutBinding.bind(constToolbar);

      id = R.id.cta;
      Button cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.frameExit;
      FrameLayout frameExit = ViewBindings.findChildViewById(rootView, id);
      if (frameExit == null) {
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

      id = R.id.imgExit;
      ImageView imgExit = ViewBindings.findChildViewById(rootView, id);
      if (imgExit == null) {
        break missingId;
      }

      id = R.id.ratingExit;
      RatingBar ratingExit = ViewBindings.findChildViewById(rootView, id);
      if (ratingExit == null) {
        break missingId;
      }

      id = R.id.shimmerExit;
      ShimmerFrameLayout shimmerExit = ViewBindings.findChildViewById(rootView, id);
      if (shimmerExit == null) {
        break missingId;
      }

      id = R.id.txtExit;
      TextView txtExit = ViewBindings.findChildViewById(rootView, id);
      if (txtExit == null) {
        break missingId;
      }

      // Only reached with every lookup non-null; the root is cast here.
      return new ActivityExitScreenBinding((ConstraintLayout) rootView, adAdvertiser, btnNo, btnYes,
          binding_constToolbar, cta, frameExit, head, iconData, imgData, imgExit, ratingExit,
          shimmerExit, txtExit);
    }
    // Only reached by a break; getResourceName converts id to a readable package:id/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
