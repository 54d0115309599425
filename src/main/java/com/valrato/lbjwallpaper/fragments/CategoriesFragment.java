/*
 * Shows a vertical list of categories that is fetched page by page through Retrofit, with a
 * shimmer placeholder while the first page loads and a retry layout when that load fails.
 * onCreateView binds the views and wires the retry button, intView sets up pull-to-refresh and
 * requests the first page, and onScrolling adds the listener that requests later pages.
 * callPagenationAPI sends each request and passes bodies for the current page to parseResponse,
 * which appends them to the shared list and creates or refreshes the adapter. The fields
 * currentPage, totalePage and loading are shared between the scroll listener and the callbacks, so
 * a new next-page request is held off until the pending one completes.
 */
package com.valrato.lbjwallpaper.fragments;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.valrato.lbjwallpaper.R;
import com.valrato.lbjwallpaper.adapter.CategoryAdapter;
import com.valrato.lbjwallpaper.databinding.FragmentCategoryBinding;
import com.valrato.lbjwallpaper.models.catagory.CatModel;
import com.valrato.lbjwallpaper.models.catagory.Datum;
import com.valrato.lbjwallpaper.retrofit.RetroClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CategoriesFragment extends Fragment {

    private OnFragmentInteractionListener mListener;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private Context mContext;

    private String mParam1;
    private String mParam2;

    /**
     * A null adapter tells parseResponse to build a new CategoryAdapter and set it on the
     * RecyclerView; refresh and retry null it for that reason.
     */
    private RecyclerView.Adapter adapter;
    /**
     * The adapter is built on this same list, so appending pages here and calling
     * notifyDataSetChanged is enough to show them.
     */
    private ArrayList<Datum> list = new ArrayList<>();
    /**
     * When true, the scroll listener may request the next page; it is cleared when a request is
     * triggered and set again after a page is parsed or a later page fails.
     */
    private boolean loading = true;
    private int visibleItemCount;
    private int pastVisiblesItems;
    private int totalItemCount;
    private LinearLayoutManager mLayoutManager;
    /**
     * The page last asked for; each new fragment starts at 1 when the value is still 0.
     */
    public int currentPage;
    /**
     * Last page number reported by the server; while it is still 0, the check currentPage <
     * totalePage is false, so no scroll-triggered request happens before the first response.
     */
    private int totalePage = 0;
    private RecyclerView recyclerView;
    private LinearLayout layout;
    private Button retry;
    private FragmentCategoryBinding binding;
    private SwipeRefreshLayout refreshLayout;
    private ShimmerFrameLayout mShimmerViewContainer;

    public CategoriesFragment() {
    }

    public static CategoriesFragment newInstance() {
        CategoriesFragment fragment = new CategoriesFragment();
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCategoryBinding.inflate(inflater, container, false);
        layout = binding.linearlay;
        retry = binding.retry;
        mShimmerViewContainer = binding.shimmerViewContainer;

        // Bind views using ViewBinding
        recyclerView = binding.recyclerviewlove;
        refreshLayout = binding.refeshwallview;
        recyclerView.setHasFixedSize(true);
        // mContext is set in onAttach, which runs before onCreateView.
        mLayoutManager = new LinearLayoutManager(mContext);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemViewCacheSize(10);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Retry clears the list and notifies the old adapter before dropping it, so
                    // the list shows empty until parseResponse builds a fresh adapter.
                    list.clear();
                    // Resetting to page 1 also makes callbacks for pages still in flight fail the
                    // page check and be ignored.
                    currentPage = 1;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                        adapter = null;
                    }
                    layout.setVisibility(View.GONE);
                    mShimmerViewContainer.startShimmerAnimation();
                    mShimmerViewContainer.setVisibility(View.VISIBLE);
                    // "10" is sent as the pagination value, the page size asked of the server.
                    callPagenationAPI("10", currentPage);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        intView();
        onScrolling();

        return binding.getRoot();
    }

    private void intView() {
        try {
            if (currentPage == 0) {
                currentPage = 1;
            }
            refreshLayout.setColorSchemeColors(getResources().getColor(R.color.blue), getResources().getColor(R.color.green), getResources().getColor(R.color.purple), getResources().getColor(R.color.orange));
            refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    try {
                        list.clear();
                        currentPage = 1;
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                            adapter = null;
                        }
                        layout.setVisibility(View.GONE);
                        mShimmerViewContainer.startShimmerAnimation();
                        mShimmerViewContainer.setVisibility(View.VISIBLE);
                        callPagenationAPI("10", currentPage);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // Initial request; its result goes through the same callbacks as later pages.
            callPagenationAPI("10", currentPage);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onScrolling() {
        try {

            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    // Only downward scrolls can trigger a load.
                    if (dy > 0) {
                        visibleItemCount = mLayoutManager.getChildCount();
                        totalItemCount = mLayoutManager.getItemCount();
                        pastVisiblesItems = mLayoutManager.findFirstVisibleItemPosition();

                        if (loading) {
                            // The end is reached when the first visible position plus the visible
                            // child count equals the item count, e.g. first visible 6 plus 4
                            // children equals 10 items.
                            if ((visibleItemCount + pastVisiblesItems) == totalItemCount) {
                                // Cleared even when no further page exists, so after the last page
                                // no more checks run until a parsed response sets it again.
                                loading = false;
                                // With totalePage 3 and currentPage 3 nothing is requested; with
                                // currentPage 2, page 3 is asked for.
                                if (currentPage < totalePage) {
                                    currentPage++;
                                    callPagenationAPI("10", currentPage);
                                }
                            }
                        }
                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void callPagenationAPI(String pagenation, int page) {
        try {
            Map<String, String> map = new HashMap<>();
            // Both values go into the map handed to getCatList as the request's parameters.
            map.put("pagination", pagenation);
            map.put("page", String.valueOf(page));
        
            RetroClient.getLatestWallpaperApiService().getCatList(map).enqueue(new Callback<CatModel>() {
                @Override
                public void onResponse(Call<CatModel> call, Response<CatModel> response) {
                    // A page asked for before a refresh or retry went back to page 1 is stale.
                    if (page != currentPage) {
                        return;
                    }
                    // A response with no body, such as an error status, is handled as a failure.
                    if (response.body() != null) {
                        Log.e("ResponseBody", "onResponse: " + response);
                        parseResponse(response);
                    } else {
                        Log.e("ResponseBody", "onResponse: Empty body");
                        // Calls this callback's own onFailure so an empty body is treated like a
                        // network failure.
                        onFailure(call, new Exception("Empty body"));
                    }
                }

                @Override
                public void onFailure(Call<CatModel> call, Throwable t) {
                    if (page != currentPage) {
                        return;
                    }
                    try {
                        // On page 1 nothing is on screen yet, so the shimmer and list are hidden
                        // and the retry layout is shown in their place.
                        if (currentPage == 1) {
                            mShimmerViewContainer.stopShimmerAnimation();
                            mShimmerViewContainer.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.GONE);
                            loading = false;
                            refreshLayout.setRefreshing(false);
                            layout.setVisibility(View.VISIBLE);
                        } else {
                            // For a later page, loading is re-enabled and the page number rolled
                            // back so the next scroll asks for the same page again, e.g. a failed
                            // page 3 leaves currentPage at 2.
                            loading = true;
                            currentPage--;
                            Toast.makeText(getActivity(), getResources().getString(R.string.internet), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e("ResponseBody", "Exception" + e.toString());
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("ResponseBody", "Exception" + e.toString());
        }
    }

    private void parseResponse(Response<CatModel> response) {
        try {
            if (response.body() != null) {
                try {
                    // If this chain throws, totalePage keeps its previous value and the data below
                    // is still tried.
                    totalePage = response.body().getData().getCat().getLastPage();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (response.body() != null && response.body().getData().getCat().getData() != null && list != null) {
                try {
                    list.addAll(response.body().getData().getCat().getData());
                    Log.e("TAG", "parseResponse: " + response.body().toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The adapter is null on the first page and after refresh or retry; that branch
                // also ends the shimmer and pull-to-refresh and shows the list.
                if (adapter == null) {
                    try {
                        adapter = new CategoryAdapter(list, getActivity());
                        recyclerView.setAdapter(adapter);
                        mShimmerViewContainer.stopShimmerAnimation();
                        mShimmerViewContainer.setVisibility(View.GONE);
                        refreshLayout.setRefreshing(false);
                        recyclerView.setVisibility(View.VISIBLE);
                        loading = true;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        refreshLayout.setRefreshing(false);
                        loading = true;
                        // For later pages the adapter already holds the same list, so a
                        // data-change notice shows the appended items.
                        adapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The binding is dropped here; the view fields taken from it stay set.
        binding = null;
        mContext = null;
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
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
        mListener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The shimmer animation restarts on each resume, whether or not the container is visible.
        mShimmerViewContainer.startShimmerAnimation();
    }

    @Override
    public void onPause() {
        mShimmerViewContainer.stopShimmerAnimation();
        super.onPause();
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
