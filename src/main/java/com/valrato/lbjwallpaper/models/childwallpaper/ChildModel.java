/*
 * Gson root of a category's wallpapers response. WallpaperViewActivity reads data, then wall, to
 * reach the page.
 */
package com.valrato.lbjwallpaper.models.childwallpaper;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChildModel {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

}
