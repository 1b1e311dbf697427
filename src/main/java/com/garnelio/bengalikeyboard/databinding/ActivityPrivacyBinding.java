/*
 * Binds R.layout.activity_privacy for the privacy screen, exposing a start button, the included
 * toolbar, an image and a description text. The inflate overloads build the tree and hand it to
 * bind. bind checks the four required views in order, binding the toolbar through
 * ToolbarLayoutBinding. It constructs the binding only when all are found; otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class ActivityPrivacyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final ToolbarLayoutBinding constToolbar;

  @NonNull
  public final ImageView imgRateUs;

  @NonNull
  public final TextView txtRateDesc;

  private ActivityPrivacyBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnStart,
      @NonNull ToolbarLayoutBinding constToolbar, @NonNull ImageView imgRateUs,
      @NonNull TextView txtRateDesc) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.constToolbar = constToolbar;
    this.imgRateUs = imgRateUs;
    this.txtRateDesc = txtRateDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params; addView below attaches the root and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run btnStart, constToolbar, imgRateUs, txtRateDesc; id is set before each, so a
    // missing txtRateDesc leaves id at R.id.txtRateDesc when the break happens.
    missingId: {
      id = R.id.btnStart;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.constToolbar;
      View constToolbar = ViewBindings.findChildViewById(rootView, id);
      if (constToolbar == null) {
        break missingId;
      }
      // Failures inside the included toolbar are thrown by ToolbarLayoutBinding.bind, not reported
      // through id.
      ToolbarLayoutBinding binding_constToolbar = ToolbarLayoutBinding.bind(constToolbar);

      id = R.id.imgRateUs;
      ImageView imgRateUs = ViewBindings.findChildViewById(rootView, id);
      if (imgRateUs == null) {
        break missingId;
      }

      id = R.id.txtRateDesc;
      TextView txtRateDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtRateDesc == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root is cast to ConstraintLayout here.
      return new ActivityPrivacyBinding((ConstraintLayout) rootView, btnStart, binding_constToolbar,
          imgRateUs, txtRateDesc);
    }
    // Turns the failing id into a package:id/entry resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
