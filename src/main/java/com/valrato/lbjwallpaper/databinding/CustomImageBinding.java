/*
 * Wraps the custom_image layout: a RelativeLayout root holding a required RoundedImageView with id
 * Imageviewcustom and a LinearLayout with id linear_layout_wallpaper_item_global. Both inflate
 * overloads end in bind. bind checks the two children in that order and either returns the binding
 * or throws with the first missing field's name.
 */
package com.valrato.lbjwallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.valrato.lbjwallpaper.R;

public final class CustomImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView Imageviewcustom;

  @NonNull
  public final LinearLayout linearLayoutWallpaperItemGlobal;

  private CustomImageBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView Imageviewcustom,
      @NonNull LinearLayout linearLayoutWallpaperItemGlobal) {
    this.rootView = rootView;
    this.Imageviewcustom = Imageviewcustom;
    this.linearLayoutWallpaperItemGlobal = linearLayoutWallpaperItemGlobal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root rather than the parent.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.custom_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its field name set.
    String missingId;
    missingId: {
      missingId = "Imageviewcustom";
      RoundedImageView Imageviewcustom = rootView.findViewById(R.id.Imageviewcustom);
      if (Imageviewcustom == null) {
        break missingId;
      }

      missingId = "linearLayoutWallpaperItemGlobal";
      // The snake_case id maps to the field linearLayoutWallpaperItemGlobal, which is the name
      // reported if the view is absent.
      LinearLayout linearLayoutWallpaperItemGlobal =
          rootView.findViewById(R.id.linear_layout_wallpaper_item_global);
      if (linearLayoutWallpaperItemGlobal == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new CustomImageBinding((RelativeLayout) rootView, Imageviewcustom,
          linearLayoutWallpaperItemGlobal);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
