/*
 * Wraps the category_placeholder layout: a CardView root with one required child of plain View
 * type, id thumbnail. Both inflate overloads end in bind, which returns the binding when that
 * child exists and throws otherwise.
 */
package com.valrato.lbjwallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.valrato.lbjwallpaper.R;

public final class CategoryPlaceholderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed only as View, so callers get no subclass methods without a cast.
   */
  @NonNull
  public final View thumbnail;

  private CategoryPlaceholderBinding(@NonNull CardView rootView, @NonNull View thumbnail) {
    this.rootView = rootView;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the card root, not the parent. attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.category_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryPlaceholderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its field name set.
    String missingId;
    missingId: {
      missingId = "thumbnail";
      View thumbnail = rootView.findViewById(R.id.thumbnail);
      if (thumbnail == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new CategoryPlaceholderBinding((CardView) rootView, thumbnail);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
