/*
 * Gson model of one category: its id, display name and image name, read from id, cat_name and
 * image. The fields are only read; nothing here sets them.
 */
package com.valrato.lbjwallpaper.models.catagory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("cat_name")
    @Expose
    private String catName;

    @SerializedName("image")
    @Expose
    private String image;

    public Integer getId() {
        return id;
    }

    public String getCatName() {
        return catName;
    }

    public String getImage() {
        return image;
    }

}
