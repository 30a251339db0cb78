/*
 * Retrofit GET to a URL the caller supplies, returning the raw, unparsed response body.
 */
package com.britetor.for18.picsart.api;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface ApiPost {

    @GET
    Call<ResponseBody> getAllData(@Url String url);

}
