/*
 * Gson root of the categories response. Its data object carries the cat page.
 */
package com.valrato.lbjwallpaper.models.catagory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CatModel {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

}
