/*
 * Retrofit declarations of the server endpoints, each sent as a POST to a path relative to the
 * client's base URL. Variants that take a String map send it as the request body and parse the
 * response into a model class. Variants with no body return the raw response typed as String.
 */
package com.valrato.lbjwallpaper.retrofit;

import com.valrato.lbjwallpaper.models.catagory.CatModel;
import com.valrato.lbjwallpaper.models.childwallpaper.ChildModel;
import com.valrato.lbjwallpaper.models.latestmodel.LatestWallPapersModel;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApiService {

    @POST("api/getCat")
    Call<CatModel> getCatList(@Body Map<String, String> map);

    @POST("api/getWallpaper")
    Call<ChildModel> getWallpapers(@Body Map<String, String> map);

    /**
     * Uses the same path as getCatList, but sends no body and returns the response unparsed.
     */
    @POST("api/getCat")
    Call<String> getCategory();

    @POST("api/getWallpaper")
    Call<String> getWallpaper();

    @POST("api/getLattestWallpaper")
    Call<LatestWallPapersModel> getLatestWallpaper(@Body Map<String, String> map);

    @POST("api/getLattestWallpaper")
    Call<String> getLatest();

    /**
     * Popular results parse into the same LatestWallPapersModel as the latest endpoint, so both
     * responses must share one shape.
     */
    @POST("api/getPopularWallpaper")
    Call<LatestWallPapersModel> getPopularWallpaper(@Body Map<String, String> map);

    @POST("api/getPopularWallpaper")
    Call<String> getPopular();

}
