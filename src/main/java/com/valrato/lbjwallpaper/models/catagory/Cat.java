/*
 * Gson model of one page of categories. Gson fills it by field name from last_page, the number of
 * the final page, and data, the category entries on this page.
 */
package com.valrato.lbjwallpaper.models.catagory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Cat {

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
