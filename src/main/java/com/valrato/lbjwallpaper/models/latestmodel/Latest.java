/*
 * Gson model of a page of latest or popular wallpapers, reusing the wallpaper Datum. The test
 * reads both endpoints into it and checks last_page and the ids.
 */
package com.valrato.lbjwallpaper.models.latestmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.valrato.lbjwallpaper.models.childwallpaper.Datum;

import java.util.List;

public class Latest {

    @SerializedName("last_page")
    @Expose
    private Integer lastPage;

    @SerializedName("data")
    @Expose
    private List<Datum> data;

    public Integer getLastPage() {
        return lastPage;
    }

    public List<Datum> getData() {
        return data;
    }

}
