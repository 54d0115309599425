/*
 * Gson model for a JSON object whose "wall" member is read into a Wall, with a plain getter and
 * setter.
 */
package com.valrato.lbjwallpaper.models.childwallpaper;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("wall")
    @Expose
    private Wall wall;

    public Wall getWall() {
        return wall;
    }

    public void setWall(Wall wall) {
        this.wall = wall;
    }

}
