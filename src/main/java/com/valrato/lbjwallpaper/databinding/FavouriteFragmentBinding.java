/*
 * Typed view references for the favourite_fragment layout, built either by inflating the layout or
 * by binding an existing view tree. inflate always inflates without attaching, adds the root to
 * the parent itself when asked, then hands the root to bind. bind looks up each required view by
 * id in turn and throws a NullPointerException naming the first one it cannot find. The root must
 * be a FrameLayout.
 */
package com.valrato.lbjwallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.valrato.lbjwallpaper.R;

/**
 * Typed access to the views of favourite_fragment: the empty-state image and the grid with its
 * refresh layout.
 */
public final class FavouriteFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView error;

  @NonNull
  public final LinearLayout linearlay;

  @NonNull
  public final RecyclerView recyclerviewlove;

  @NonNull
  public final SwipeRefreshLayout refeshwallview;

  private FavouriteFragmentBinding(@NonNull FrameLayout rootView, @NonNull ImageView error,
      @NonNull LinearLayout linearlay, @NonNull RecyclerView recyclerviewlove,
      @NonNull SwipeRefreshLayout refeshwallview) {
    this.rootView = rootView;
    this.error = error;
    this.linearlay = linearlay;
    this.recyclerviewlove = recyclerviewlove;
    this.refeshwallview = refeshwallview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavouriteFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavouriteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, and the root is added by hand, so bind receives the layout's
    // root rather than the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.favourite_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavouriteFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its field name set.
    String missingId;
    missingId: {
      // The name is set before each lookup, so after a break it names the view just looked for.
      // For example, if linearlay is absent, the message ends in linearlay.
      missingId = "error";
      ImageView error = rootView.findViewById(R.id.error);
      if (error == null) {
        break missingId;
      }

      missingId = "linearlay";
      LinearLayout linearlay = rootView.findViewById(R.id.linearlay);
      if (linearlay == null) {
        break missingId;
      }

      missingId = "recyclerviewlove";
      RecyclerView recyclerviewlove = rootView.findViewById(R.id.recyclerviewlove);
      if (recyclerviewlove == null) {
        break missingId;
      }

      missingId = "refeshwallview";
      SwipeRefreshLayout refeshwallview = rootView.findViewById(R.id.refeshwallview);
      if (refeshwallview == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast requires the layout's root to be a
      // FrameLayout.
      return new FavouriteFragmentBinding((FrameLayout) rootView, error, linearlay,
          recyclerviewlove, refeshwallview);
    }
    // Reached only through a break, with missingId naming the absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
