/*
 * Shows a list of categories as cards, each with a remote thumbnail and a title, and opens the
 * wallpaper screen for a tapped card. onCreateViewHolder inflates one card layout into an
 * ImageViewHolder, and onBindViewHolder fills that holder from the Datum at the bound position.
 * getItemCount sets how many positions the list asks for. The list and context passed to the
 * constructor are shared by every bind and every click.
 */
package com.valrato.lbjwallpaper.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.makeramen.roundedimageview.RoundedImageView;
import com.valrato.lbjwallpaper.R;
import com.valrato.lbjwallpaper.activity.WallpaperViewActivity;
import com.valrato.lbjwallpaper.models.catagory.Datum;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Kept by reference, so the adapter shows whatever the caller's list holds; getItemCount and
     * each get(position) read it directly.
     */
    private final List<Datum> catList;
    private final Context context;

    public CategoryAdapter(List<Datum> catLists, Context context) {
        this.catList = catLists;
        this.context = context;

    }


    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the parent for layout params but not attached, since RecyclerView attaches
        // item views itself.
        return new ImageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.categoryitem, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder creates only ImageViewHolder.
        ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
        // The image address is the CATEGORY_URL string followed by the item's image name, so
        // prefix P and image a.jpg load P then a.jpg. The first drawable shows while loading and
        // the second on failure; DiskCacheStrategy.ALL caches both the source and the resized
        // image.
        Glide.with(context)
                .load(context.getResources().getString(R.string.CATEGORY_URL) + catList.get(position).getImage())
                .placeholder(R.drawable.ic_placeholder)
                .error(R.drawable.ic_placeholder1)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(imageViewHolder.imageView);
        imageViewHolder.title.setText(catList.get(position).getCatName());
        Log.e("TAG", "onBindViewHolder: image---" + context.getResources().getString(R.string.CATEGORY_URL) + catList.get(position).getImage());

        imageViewHolder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context, WallpaperViewActivity.class);
                // The numeric id is sent as a String, so the receiving screen has to read it as a
                // string extra.
                intent.putExtra("cat_id", String.valueOf(catList.get(position).getId()));
                intent.putExtra("cat_name", catList.get(position).getCatName());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return catList.size();
    }


    /**
     * Each holder looks up its three views once, so rebinding a recycled holder does no further
     * findViewById calls.
     */
    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        private final RoundedImageView imageView;
        private final TextView title;
        private final CardView cardView;

        ImageViewHolder(final View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.ImageviewCat);
            title = itemView.findViewById(R.id.catTitle);
            cardView = itemView.findViewById(R.id.card_view);
        }
    }
}
