/*
 * Displays one wallpaper at a time from a list that either comes from the server for a category id
 * or arrives in the launching intent. The list, the index into it and the two page counters are
 * shared state: callWallpaperAPI appends each fetched page, showNext advances or asks for the next
 * page, and showWallpaper loads the image at the index and refreshes the heart icon from the
 * stored favourites. Set, save and share all act on the wallpaper at the index, and set and save
 * use the bitmap the image view holds at that moment. Toggling a favourite rewrites the stored
 * list, matching entries by id.
 */
package com.valrato.lbjwallpaper.activity;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.valrato.lbjwallpaper.R;
import com.valrato.lbjwallpaper.databinding.ActivityViewBinding;
import com.valrato.lbjwallpaper.models.childwallpaper.ChildModel;
import com.valrato.lbjwallpaper.models.childwallpaper.Datum;
import com.valrato.lbjwallpaper.models.childwallpaper.Wall;
import com.valrato.lbjwallpaper.retrofit.RetroClient;
import com.valrato.lbjwallpaper.sharedpref.FavrouiteStorage;
import com.valrato.lbjwallpaper.utils.Constant;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows wallpapers one at a time, either a category's, fetched page by page, or the favourites
 * handed over with the tapped position. A swipe moves to the next or the previous one.
 */
public class WallpaperViewActivity extends AppCompatActivity {
    private ActivityViewBinding binding;
    /**
     * In category mode this grows by one server page per request. In favourites mode the intent's
     * list replaces it whole.
     */
    private ArrayList<Datum> wallpapers = new ArrayList<>();
    /**
     * Index into wallpapers of the one on screen. Every action reads it through current().
     */
    private int position;
    /**
     * Non-null means category mode: paging and retry use it, and showNext may fetch more.
     */
    private String catId;
    /**
     * The page last requested. It starts at 1 and is raised before each further request.
     */
    private int currentPage = 1;
    /**
     * Last page reported by the server. Until the first answer it is 1, so showNext cannot ask for
     * page 2 before page 1 arrives.
     */
    private int totalePage = 1;
    private FavrouiteStorage storage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        storage = new FavrouiteStorage(this);
        // A cat_id extra selects category mode. Without it, the list comes from the intent and the
        // position from Constant.
        catId = getIntent().getStringExtra("cat_id");
        if (catId != null) {
            callWallpaperAPI();
        } else {
            wallpapers = (ArrayList<Datum>) getIntent().getSerializableExtra(Constant.IMAGE_INTENT_NAME);
            // The position is read from a static field the adapter sets just before it starts this
            // activity, not from the intent.
            position = Constant.SHARE_POSTION;
            // No request is made in this mode, so the progress bar is hidden at once.
            binding.progressbarwall.hide();
            showWallpaper();
        }
        binding.adsViewLinear.loadAd(new AdRequest.Builder().build());
        binding.backBtn.setOnClickListener(v -> finish());
        // Retry requests currentPage again, so after a failed later page it asks for that same
        // page.
        binding.retry.setOnClickListener(v -> callWallpaperAPI());
        binding.setWall.setOnClickListener(v -> setWallpaper());
        binding.save.setOnClickListener(v -> saveWallpaper());
        binding.share.setOnClickListener(v -> shareWallpaper());
        binding.favlayout.setOnClickListener(v -> toggleFavourite());
        GestureDetector detector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Horizontal travel under 100 px is ignored, and e1 can be null. For example, a
                // fling from x 300 to x 250 covers 50 and changes nothing.
                if (e1 == null || Math.abs(e2.getX() - e1.getX()) < 100) {
                    return false;
                }
                // A leftward swipe (end x smaller) goes forward. A rightward one goes back but
                // stops at index 0 and never fetches.
                if (e2.getX() < e1.getX()) {
                    showNext();
                } else if (position > 0) {
                    position--;
                    showWallpaper();
                }
                return true;
            }
        });
        binding.viewimage.setOnTouchListener((v, event) -> detector.onTouchEvent(event));
    }

    /**
     * Moves within the loaded list first. Only at its end, in category mode and with pages left,
     * does it fetch more. For example, with 10 loaded, position 9, currentPage 1 and totalePage 3,
     * the page becomes 2 and a request follows. On the last page nothing happens.
     */
    private void showNext() {
        if (position < wallpapers.size() - 1) {
            position++;
            showWallpaper();
        } else if (catId != null && currentPage < totalePage) {
            currentPage++;
            callWallpaperAPI();
        }
    }

    private void callWallpaperAPI() {
        // The retry layout stays hidden and the spinner shows while each request runs.
        binding.linearlay.setVisibility(View.GONE);
        binding.progressbarwall.show();
        Map<String, String> map = new HashMap<>();
        map.put("cat_id", catId);
        // Asks for pages of 10 items, at the current page counter.
        map.put("pagination", "10");
        map.put("page", String.valueOf(currentPage));
        // RetroClient's callback executor posts to the main looper, so both callbacks may touch
        // views.
        RetroClient.getLatestWallpaperApiService().getWallpapers(map).enqueue(new Callback<ChildModel>() {
            @Override
            public void onResponse(Call<ChildModel> call, Response<ChildModel> response) {
                // Retrofit gives no body for an error status, so such answers take the failure
                // path and show the retry layout.
                if (response.body() == null) {
                    onFailure(call, new IOException("Empty body"));
                    return;
                }
                binding.progressbarwall.hide();
                Wall wall = response.body().getData().getWall();
                // Every answer updates the last page number.
                totalePage = wall.getLastPage();
                // A later page is only asked for from the last wallpaper, so its first one is next.
                int loaded = wallpapers.size();
                wallpapers.addAll(wall.getData());
                // On the first page loaded is 0, so position keeps its value of 0. For example,
                // with 10 loaded and 10 more arriving, position jumps to 10, the first of the new
                // page. An empty later page leaves position unchanged.
                if (loaded > 0 && wallpapers.size() > loaded) {
                    position = loaded;
                }
                // An empty list is not shown, since current() would have no element at the index.
                if (!wallpapers.isEmpty()) {
                    showWallpaper();
                }
            }

            @Override
            public void onFailure(Call<ChildModel> call, Throwable t) {
                // currentPage is not rolled back here, so the next retry repeats the page that
                // failed.
                binding.progressbarwall.hide();
                binding.linearlay.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Every action reads the wallpaper through this. It expects position to be a valid index into
     * wallpapers.
     */
    private Datum current() {
        return wallpapers.get(position);
    }

    private String imageUrl() {
        // Image names are relative, and the base comes from a string resource.
        return getString(R.string.WALLPAPER_URL) + current().getImage();
    }

    private void showWallpaper() {
        // Shows one drawable while loading and another on error. dontAnimate swaps the image
        // without a crossfade.
        Glide.with(this)
                .load(imageUrl())
                .placeholder(R.drawable.ic_placeholder)
                .error(R.drawable.ic_placeholder1)
                .dontAnimate()
                .into(binding.viewimage);
        // The heart is checked against the stored favourites on every image change.
        showFavourite(storage.loadFavorites());
    }

    private Bitmap shownBitmap() {
        // Reads the drawable the view holds now, so set and save act on the image as displayed,
        // not on a fresh download.
        return ((BitmapDrawable) binding.viewimage.getDrawable()).getBitmap();
    }

    private void setWallpaper() {
        try {
            // On IOException only a stack trace is printed and no toast appears.
            WallpaperManager.getInstance(this).setBitmap(shownBitmap());
            Toast.makeText(this, R.string.wallpaper_set, Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void saveWallpaper() {
        // Files go into a folder named after the app inside the public Pictures directory. mkdirs
        // does nothing if the folder already exists.
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), getString(R.string.app_name));
        dir.mkdirs();
        // The server's image name becomes the file name, so saving the same wallpaper twice
        // overwrites the file.
        File file = new File(dir, current().getImage());
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Written as PNG whatever the name's extension. PNG is lossless, so the quality value
            // of 100 has no effect.
            shownBitmap().compress(Bitmap.CompressFormat.PNG, 100, out);
            Toast.makeText(this, getString(R.string.saved_to, file.getPath()), Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void shareWallpaper() {
        // Shares the full image URL as plain text, not the image bytes.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, imageUrl());
        startActivity(Intent.createChooser(intent, getString(R.string.share)));
    }

    /**
     * The index in list of the wallpaper shown, matched by id, or -1.
     */
    private int indexOfShown(List<Datum> list) {
        for (int i = 0; i < list.size(); i++) {
            // Ids are boxed Integers, so equals compares their values where == would compare
            // references.
            if (list.get(i).getId().equals(current().getId())) {
                return i;
            }
        }
        return -1;
    }

    private void toggleFavourite() {
        // Favourites are reloaded on every tap and then copied, so the stored list is not edited
        // in place, and an empty store becomes an empty list.
        List<Datum> stored = storage.loadFavorites();
        ArrayList<Datum> list = stored == null ? new ArrayList<>() : new ArrayList<>(stored);
        int index = indexOfShown(list);
        // Found by id means remove; not found means append at the end. The new list is stored
        // before the icon is redrawn from it.
        if (index >= 0) {
            list.remove(index);
        } else {
            list.add(current());
        }
        storage.storeFavorites(list);
        showFavourite(list);
    }

    private void showFavourite(List<Datum> favourites) {
        // A null store counts as not favourite.
        binding.fav.setImageResource(favourites != null && indexOfShown(favourites) >= 0 ? R.drawable.ic_fav : R.drawable.ic_unfav);
    }
}
