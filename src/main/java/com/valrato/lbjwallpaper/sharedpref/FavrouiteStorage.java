package com.valrato.lbjwallpaper.sharedpref;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valrato.lbjwallpaper.models.childwallpaper.Datum;

import java.util.ArrayList;
import java.util.List;

public class FavrouiteStorage {
    private static final String STORAGE = "MY_FAVORITE";
    private final Context context;
    private SharedPreferences preferences;

    public FavrouiteStorage(Context context) {
        this.context = context;
    }


    /**
     * Overwrites the whole saved favorites list; callers must pass the complete list, not just the
     * new items.
     */
    public void storeFavorites(ArrayList<Datum>list) {
        preferences =                // getting the sharedPreferences
                context.getSharedPreferences(STORAGE, Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = preferences.edit();       // getting the editior

        // changing list to string using the gson
        // in order to get the list from sharedpreferences, we should change the list to gson
        Gson gson = new Gson();
        String listOfString = gson.toJson(list);

        editor.putString("favoritesList", listOfString); // saving favorites list
        // apply() writes asynchronously, so a read right after this call may still see the old
        // value in storage.
        editor.apply();
    }

    public List<Datum> loadFavorites() {
        preferences =  // getting the sharedPreferences
                context.getSharedPreferences(STORAGE, Context.MODE_PRIVATE);

        Gson gson = new Gson();
        // Returns null when nothing has been saved yet, and Gson then returns null rather than an
        // empty list.
        String storedListString = preferences.getString("favoritesList", null);

        // converting the string to list
        java.lang.reflect.Type type = new TypeToken<ArrayList<Datum>>(){}.getType();

        return gson.fromJson(storedListString, type);
    }
}
