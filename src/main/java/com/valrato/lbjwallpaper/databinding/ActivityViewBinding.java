/*
 * Collects thirteen required child views of the activity_view layout into final fields, ranging
 * from an AdView and a loading indicator to image views, linear layouts and a button. The
 * ConstraintLayout root is kept privately and returned by getRoot. inflate creates the view tree
 * and passes it to bind. bind looks up each child by id in field order and stops at the first
 * absent one, throwing with that field's name, so no binding ever exists with a null field.
 */
package com.valrato.lbjwallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdView;
import com.valrato.lbjwallpaper.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class ActivityViewBinding implements ViewBinding {
  /**
   * Private; callers reach the root only through getRoot, which returns it typed as a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView adsViewLinear;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView fav;

  @NonNull
  public final LinearLayout favlayout;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayoutCompat linearlay;

  /**
   * A ConstraintLayout found by id under the root; findViewById also matches the root itself, so
   * if the root carries this id, this field and getRoot() are the same object.
   */
  @NonNull
  public final ConstraintLayout mainlayout;

  @NonNull
  public final AVLoadingIndicatorView progressbarwall;

  @NonNull
  public final Button retry;

  @NonNull
  public final LinearLayout save;

  @NonNull
  public final LinearLayout setWall;

  @NonNull
  public final LinearLayout share;

  @NonNull
  public final ImageView viewimage;

  /**
   * Private so that instances come only from bind, after every view has been checked non-null.
   */
  private ActivityViewBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adsViewLinear,
      @NonNull ImageView backBtn, @NonNull ImageView fav, @NonNull LinearLayout favlayout,
      @NonNull LinearLayout linear, @NonNull LinearLayoutCompat linearlay,
      @NonNull ConstraintLayout mainlayout, @NonNull AVLoadingIndicatorView progressbarwall,
      @NonNull Button retry, @NonNull LinearLayout save, @NonNull LinearLayout setWall,
      @NonNull LinearLayout share, @NonNull ImageView viewimage) {
    this.rootView = rootView;
    this.adsViewLinear = adsViewLinear;
    this.backBtn = backBtn;
    this.fav = fav;
    this.favlayout = favlayout;
    this.linear = linear;
    this.linearlay = linearlay;
    this.mainlayout = mainlayout;
    this.progressbarwall = progressbarwall;
    this.retry = retry;
    this.save = save;
    this.setWall = setWall;
    this.share = share;
    this.viewimage = viewimage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout's root rather than the parent, then
    // attached by hand. Calling with attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its field name set.
    String missingId;
    missingId: {
      missingId = "adsViewLinear";
      AdView adsViewLinear = rootView.findViewById(R.id.adsViewLinear);
      if (adsViewLinear == null) {
        break missingId;
      }

      // back_btn is the only id here that differs from its field name, so a missing back_btn view
      // is reported as backBtn.
      missingId = "backBtn";
      ImageView backBtn = rootView.findViewById(R.id.back_btn);
      if (backBtn == null) {
        break missingId;
      }

      missingId = "fav";
      ImageView fav = rootView.findViewById(R.id.fav);
      if (fav == null) {
        break missingId;
      }

      missingId = "favlayout";
      LinearLayout favlayout = rootView.findViewById(R.id.favlayout);
      if (favlayout == null) {
        break missingId;
      }

      missingId = "linear";
      LinearLayout linear = rootView.findViewById(R.id.linear);
      if (linear == null) {
        break missingId;
      }

      missingId = "linearlay";
      LinearLayoutCompat linearlay = rootView.findViewById(R.id.linearlay);
      if (linearlay == null) {
        break missingId;
      }

      missingId = "mainlayout";
      ConstraintLayout mainlayout = rootView.findViewById(R.id.mainlayout);
      if (mainlayout == null) {
        break missingId;
      }

      missingId = "progressbarwall";
      AVLoadingIndicatorView progressbarwall = rootView.findViewById(R.id.progressbarwall);
      if (progressbarwall == null) {
        break missingId;
      }

      missingId = "retry";
      Button retry = rootView.findViewById(R.id.retry);
      if (retry == null) {
        break missingId;
      }

      missingId = "save";
      LinearLayout save = rootView.findViewById(R.id.save);
      if (save == null) {
        break missingId;
      }

      missingId = "setWall";
      LinearLayout setWall = rootView.findViewById(R.id.setWall);
      if (setWall == null) {
        break missingId;
      }

      missingId = "share";
      LinearLayout share = rootView.findViewById(R.id.share);
      if (share == null) {
        break missingId;
      }

      missingId = "viewimage";
      ImageView viewimage = rootView.findViewById(R.id.viewimage);
      if (viewimage == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The root is cast to ConstraintLayout, so
      // a different root type throws ClassCastException here.
      return new ActivityViewBinding((ConstraintLayout) rootView, adsViewLinear, backBtn, fav,
          favlayout, linear, linearlay, mainlayout, progressbarwall, retry, save, setWall, share,
          viewimage);
    }
    // Reached only through a break, so missingId always names the first view found absent. For
    // example, a layout lacking both retry and save reports retry, because retry is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
