/*
 * Typed fields for the five views of fragment_category that the categories screen uses, plus its
 * FrameLayout root. Both inflate forms lead into bind. bind resolves each id in a fixed order and
 * stops at the first one the tree lacks, throwing a NullPointerException that carries that field's
 * name. No binding is built unless every view is found.
 */
package com.valrato.lbjwallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.valrato.lbjwallpaper.R;

/**
 * Typed access to the views of fragment_category: the list, its refresh layout, the shimmer and
 * the retry layout.
 */
public final class FragmentCategoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout linearlay;

  @NonNull
  public final RecyclerView recyclerviewlove;

  @NonNull
  public final SwipeRefreshLayout refeshwallview;

  @NonNull
  public final Button retry;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  private FragmentCategoryBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout linearlay,
      @NonNull RecyclerView recyclerviewlove, @NonNull SwipeRefreshLayout refeshwallview,
      @NonNull Button retry, @NonNull ShimmerFrameLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.linearlay = linearlay;
    this.recyclerviewlove = recyclerviewlove;
    this.refeshwallview = refeshwallview;
    this.retry = retry;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root itself. When attaching, the root is added
    // to the parent afterwards.
    View root = inflater.inflate(R.layout.fragment_category, parent, false);
    if (attachToParent) {
      // parent may be null in the signature, but it must be non-null whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its field name set.
    String missingId;
    missingId: {
      // The order of the checks decides which name is reported. For example, a layout lacking only
      // the retry button passes the first three checks, breaks at retry, and the message ends in
      // retry.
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

      missingId = "retry";
      Button retry = rootView.findViewById(R.id.retry);
      if (retry == null) {
        break missingId;
      }

      missingId = "shimmerViewContainer";
      // The resource id here is shimmer_view_container, while the message uses the field name
      // shimmerViewContainer.
      ShimmerFrameLayout shimmerViewContainer = rootView.findViewById(R.id.shimmer_view_container);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      // Reached only when all five views were found. The root is cast, so it must be a
      // FrameLayout.
      return new FragmentCategoryBinding((FrameLayout) rootView, linearlay, recyclerviewlove,
          refeshwallview, retry, shimmerViewContainer);
    }
    // Only a break reaches this, so missingId always holds the name of the view that was not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
