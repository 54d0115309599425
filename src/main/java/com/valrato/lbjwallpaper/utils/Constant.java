/*
 * Shared string keys and the server base URL, plus one static field that can be changed.
 */
package com.valrato.lbjwallpaper.utils;

public class Constant {

    /**
     * The trailing slash lets relative paths such as api/getCat resolve beneath this base.
     */
    public static final String BASE_URL = "http://wallpapers.example/";
    public static final String CATEGORY_IMAGE = "categoryimage";
    public static final String IMAGE_NAME = "name";
    public static final String IMAGE_INTENT_NAME = "images";
    public static final String TRENDING = "TRENDING";
    public static final String LATEST = "latest";
    public static final String NAME_OF_WALLPAPER = "wallpapername";
    /**
     * This field is not final, so any code can change this shared position.
     */
    public static int SHARE_POSTION = 0;
}
