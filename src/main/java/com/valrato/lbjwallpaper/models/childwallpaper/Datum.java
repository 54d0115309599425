/*
 * One wallpaper with the id and image Gson reads, plus a viewType with no JSON annotations that
 * the favourites rows use. It is Serializable so that a list of them can travel in an intent
 * extra.
 */
package com.valrato.lbjwallpaper.models.childwallpaper;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Datum implements Serializable {

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("image")
    @Expose
    private String image;

    /**
     * 1 for a wallpaper row and 2 for an ad row in the favourites grid.
     */
    private Integer viewType;

    public Integer getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public Integer getViewType() {
        return viewType;
    }

    /**
     * Returns this so the setter can be chained while a list is built.
     */
    public Datum setViewType(Integer viewType) {
        this.viewType = viewType;
        return this;
    }

}
