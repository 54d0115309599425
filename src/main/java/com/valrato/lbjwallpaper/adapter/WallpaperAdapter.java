/*
 * Binds a mixed list of wallpaper rows and ad rows to a RecyclerView, taking the row kind from
 * each item's view type. Wallpaper rows load their image through Glide. When tapped, they start
 * the viewer with a list of the wallpaper rows only and put the tapped one's index in a static
 * field. Ad rows request a fresh native ad every time they are bound.
 */
package com.valrato.lbjwallpaper.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.valrato.lbjwallpaper.R;
import com.valrato.lbjwallpaper.activity.WallpaperViewActivity;
import com.valrato.lbjwallpaper.databinding.AdUnifiedBinding;
import com.valrato.lbjwallpaper.databinding.CustomImageBinding;
import com.valrato.lbjwallpaper.models.childwallpaper.Datum;
import com.valrato.lbjwallpaper.utils.Constant;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for the favourites grid: view type 1 is a wallpaper that opens WallpaperViewActivity on
 * tap, view type 2 is a native ad row.
 */
public class WallpaperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference, not copied, so the caller's changes show up on the next bind or count.
     */
    private final List<Datum> wallpaperList;
    private final Activity activity;

    public WallpaperAdapter(List<Datum> wallpaperList, Activity activity) {
        this.wallpaperList = wallpaperList;
        this.activity = activity;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the item's own viewType, which decides the holder built below. Each item
        // therefore needs it set.
        return wallpaperList.get(position).getViewType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Only 2 builds an ad holder. Any other type, including 1, gets an image holder.
        if (viewType == 2) {
            return new AdViewHolder(AdUnifiedBinding.inflate(inflater, parent, false));
        }
        return new ImageViewHolder(CustomImageBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AdViewHolder) {
            AdUnifiedBinding adBinding = ((AdViewHolder) holder).binding;
            // Each bind starts a new request with the native ad unit id from resources. The loaded
            // ad is set on the row's root view.
            new AdLoader.Builder(activity, activity.getString(R.string.ADMOB_NATIVE_ID))
                    .forUnifiedNativeAd(ad -> adBinding.getRoot().setNativeAd(ad))
                    .build()
                    .loadAd(new AdRequest.Builder().build());
            // Ad rows get no image and no click handling.
            return;
        }
        CustomImageBinding binding = ((ImageViewHolder) holder).binding;
        Datum datum = wallpaperList.get(position);
        Glide.with(activity)
                .load(activity.getString(R.string.WALLPAPER_URL) + datum.getImage())
                .placeholder(R.drawable.ic_placeholder)
                .error(R.drawable.ic_placeholder1)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(binding.Imageviewcustom);
        binding.linearLayoutWallpaperItemGlobal.setOnClickListener(v -> {
            // The viewer gets the wallpapers alone, so the position leaves out the ad rows.
            ArrayList<Datum> wallpapers = new ArrayList<>();
            for (Datum item : wallpaperList) {
                if (item.getViewType() == 1) {
                    wallpapers.add(item);
                }
            }
            // The tapped item is the very object added to the filtered list, so indexOf finds it.
            // For example, with rows wallpaper, ad, wallpaper, tapping the third gives index 1.
            Constant.SHARE_POSTION = wallpapers.indexOf(datum);
            Intent intent = new Intent(activity, WallpaperViewActivity.class);
            // The list travels as a Serializable extra, which Datum allows. The viewer reads it
            // back under the same key.
            intent.putExtra(Constant.IMAGE_INTENT_NAME, wallpapers);
            activity.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return wallpaperList.size();
    }

    /**
     * Each holder keeps its binding so that bind can reach the views without lookups.
     */
    static class ImageViewHolder extends RecyclerView.ViewHolder {
        private final CustomImageBinding binding;

        ImageViewHolder(CustomImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class AdViewHolder extends RecyclerView.ViewHolder {
        private final AdUnifiedBinding binding;

        AdViewHolder(AdUnifiedBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
