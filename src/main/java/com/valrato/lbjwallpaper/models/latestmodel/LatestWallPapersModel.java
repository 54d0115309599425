/*
 * Gson root of the latest and popular responses. The test reaches the page through data and then
 * latest.
 */
package com.valrato.lbjwallpaper.models.latestmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LatestWallPapersModel {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

}
