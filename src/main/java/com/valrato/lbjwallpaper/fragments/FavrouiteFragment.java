/*
 * Shows the wallpapers saved as favourites in a two-column grid, read from FavrouiteStorage rather
 * than the network. When a string resource turns native ads on, LoadData adds an ad entry after
 * every lines_beetween_ads favourites, and a span-size lookup makes each of those positions fill
 * both columns. wallpaperList is shared with the WallpaperAdapter and is cleared and rebuilt on
 * each load: at view creation, on resume, and after pull-to-refresh. An empty store shows the
 * error image instead of the grid.
 */
package com.valrato.lbjwallpaper.fragments;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valrato.lbjwallpaper.R;
import com.valrato.lbjwallpaper.adapter.WallpaperAdapter;
import com.valrato.lbjwallpaper.databinding.FavouriteFragmentBinding;
import com.valrato.lbjwallpaper.models.childwallpaper.Datum;
import com.valrato.lbjwallpaper.sharedpref.FavrouiteStorage;

import java.util.ArrayList;
import java.util.List;

public class FavrouiteFragment extends Fragment {
    private static String TAG = "TAG";
    private OnFragmentInteractionListener mListener;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    private Context mContext;
    private List<Datum> wallpapers;
    /**
     * Counts favourites added since the last ad entry; it is reset to 0 before each full rebuild
     * so ad positions start fresh.
     */
    private Integer item = 0;
    private Boolean native_ads_enabled = false;
    /**
     * Default gap between ad entries, replaced from a resource when native ads are on.
     */
    private Integer lines_beetween_ads = 8;
    private GridLayoutManager mGridLayout;
    private WallpaperAdapter fvrtWallpeparAdapter;
    private RecyclerView recyclerView;
    private ImageView error;
    private List<Datum> wallpaperList = new ArrayList<>();
    private SwipeRefreshLayout refreshLayout;
    private LinearLayout linearLayout;
    private FavouriteFragmentBinding binding;

    public FavrouiteFragment() {
    }

    public static FavrouiteFragment newInstance() {
        FavrouiteFragment fragment = new FavrouiteFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
        mContext = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FavouriteFragmentBinding.inflate(inflater, container, false);

        // Bind views using ViewBinding
        error = binding.error;
        recyclerView = binding.recyclerviewlove;
        refreshLayout = binding.refeshwallview;
        linearLayout = binding.linearlay;
    
        intView();

        return binding.getRoot();
    }

    private void intView() {
        if (getResources().getString(R.string.ADMOB_ADS_ENABLED_NATIVE).equals("true")) {
            this.native_ads_enabled = true;
            // Integer.parseInt throws NumberFormatException if the resource is not a whole number.
            this.lines_beetween_ads = Integer.parseInt(getResources().getString(R.string.NATIVE_ADS_ITEM_BETWWEN_ADS));
        }
     
        recyclerView.setHasFixedSize(true);
        mGridLayout = new GridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false) {
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
                super.smoothScrollToPosition(recyclerView, state, position);
            }
        };
        // This assignment replaces the manager built just above, so the grid set on the
        // RecyclerView is this one, on the application context.
        mGridLayout = new GridLayoutManager(getActivity().getApplicationContext(), 2, GridLayoutManager.VERTICAL, false);
        fvrtWallpeparAdapter = new WallpaperAdapter(wallpaperList, getActivity());
        recyclerView.setLayoutManager(mGridLayout);
        recyclerView.setAdapter(fvrtWallpeparAdapter);
        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.blue), getResources().getColor(R.color.green), getResources().getColor(R.color.purple), getResources().getColor(R.color.orange));
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            public void onRefresh() {
                // A refresh clears the grid, hides it, then waits 1500 ms before stopping the
                // spinner and reloading from storage.
                item = 0;
                wallpaperList.clear();
                if (fvrtWallpeparAdapter != null) {
                    fvrtWallpeparAdapter.notifyDataSetChanged();
                }
                recyclerView.setVisibility(View.GONE);
                linearLayout.setVisibility(View.GONE);
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        refreshLayout.setRefreshing(false);
                        LoadData();
                    }
                }, 1500);
            }
        });
        LoadData();

    }

    private void LoadData() {
        refreshLayout.setRefreshing(true);
        if (native_ads_enabled) {
            mGridLayout.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                public int getSpanSize(int position) {
                    // With a gap of 8, positions 8, 17, 26 span both columns, matching the list
                    // built below: favourites at 0 to 7, an ad at 8, favourites at 9 to 16, an ad
                    // at 17.
                    if ((position + 1) % (lines_beetween_ads + 1) == 0) {
                        return 2;
                    }
                    return 1;
                }
            });
        }
        List<Datum> favorites = new FavrouiteStorage(mContext).loadFavorites();
        // A null result from storage is handled as an empty list.
        if (favorites == null) {
            favorites = new ArrayList<>();
        }
        if (favorites.size() != 0) {
            // Cleared again so that calling LoadData twice in a row does not duplicate entries.
            wallpaperList.clear();
            for (int i = 0; i < favorites.size(); i++) {
                Datum datum = favorites.get(i);
                // View type 1 marks a favourite and type 2 an ad slot; the adapter receives them
                // through each Datum.
                wallpaperList.add(datum.setViewType(1));
                if (native_ads_enabled) {
                    item++;
                    // Integer.equals compares values, so the check holds even outside the small
                    // boxed-integer cache.
                    if (item.equals(lines_beetween_ads)) {
                        item = 0;
                        if (getResources().getString(R.string.NATIVE_ADS_TYPE).equals("admob")) {
                            wallpaperList.add(new Datum().setViewType(2));
                        }
                    }
                }
            }
            fvrtWallpeparAdapter.notifyDataSetChanged();
            error.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            error.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
        // Loading from storage is synchronous, so the spinner is stopped before this method
        // returns.
        refreshLayout.setRefreshing(false);
    }


    public void onButtonPressed(Uri uri) {
        if (this.mListener != null) {
            this.mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.mListener = null;
    }


    /**
     * onResume runs after onCreateView, so the grid is rebuilt from storage each time the fragment
     * comes back to the foreground, picking up favourites changed in the meantime.
     */
    public void onResume() {
        super.onResume();
        this.item = 0;
        this.wallpaperList.clear();
        if (this.fvrtWallpeparAdapter != null) {
            this.fvrtWallpeparAdapter.notifyDataSetChanged();
        }
        LoadData();
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
