/*
 * Gson model for a JSON object whose "latest" member is read into a Latest object.
 */
package com.valrato.lbjwallpaper.models.latestmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {
    @SerializedName("latest")
    @Expose
    private Latest latest;

    public Data(Latest latest) {
        this.latest = latest;
    }

    /**
     * The no-argument constructor leaves latest null until it is set or filled in from JSON.
     */
    public Data() {
    }

    public Latest getLatest() {
        return latest;
    }

    public void setLatest(Latest latest) {
        this.latest = latest;
    }

}
