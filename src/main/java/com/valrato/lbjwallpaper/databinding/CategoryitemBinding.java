/*
 * Wraps the categoryitem layout, the same card layout the category list inflates. It exposes a
 * rounded image view, an inner CardView and a title text view under a CardView root. bind looks
 * them up in field order and returns the binding only if all three exist; otherwise it throws with
 * the first missing field's name.
 */
package com.valrato.lbjwallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.valrato.lbjwallpaper.R;

public final class CategoryitemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RoundedImageView ImageviewCat;

  /**
   * Found by id card_view; findViewById also matches the root itself, so if the root CardView has
   * this id, cardView and getRoot() are the same object.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView catTitle;

  private CategoryitemBinding(@NonNull CardView rootView, @NonNull RoundedImageView ImageviewCat,
      @NonNull CardView cardView, @NonNull TextView catTitle) {
    this.rootView = rootView;
    this.ImageviewCat = ImageviewCat;
    this.cardView = cardView;
    this.catTitle = catTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the card root. attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.categoryitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryitemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its field name set.
    String missingId;
    missingId: {
      missingId = "ImageviewCat";
      RoundedImageView ImageviewCat = rootView.findViewById(R.id.ImageviewCat);
      if (ImageviewCat == null) {
        break missingId;
      }

      missingId = "cardView";
      // A missing card_view is reported under the field name cardView.
      CardView cardView = rootView.findViewById(R.id.card_view);
      if (cardView == null) {
        break missingId;
      }

      missingId = "catTitle";
      TextView catTitle = rootView.findViewById(R.id.catTitle);
      if (catTitle == null) {
        break missingId;
      }

      // The root is cast to CardView, so any other root type throws ClassCastException here.
      return new CategoryitemBinding((CardView) rootView, ImageviewCat, cardView, catTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
