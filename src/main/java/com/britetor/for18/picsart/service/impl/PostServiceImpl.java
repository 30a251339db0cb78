/*
 * Creates an APIRest for the given base URL on each call and builds the ApiPost proxy from it. It
 * returns an unexecuted Call for the raw body, which the caller must run and parse.
 */
package com.britetor.for18.picsart.service.impl;

import com.britetor.for18.picsart.api.APIRest;
import com.britetor.for18.picsart.api.ApiPost;
import com.britetor.for18.picsart.service.PostService;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Retrofit;

public class PostServiceImpl implements PostService {

    @Override
    public Call<ResponseBody> listData(String baseUrl, String urlKey) {

        // Nothing is cached between calls; every call starts from the baseUrl argument.
        APIRest apiRest = new APIRest(baseUrl);
        Retrofit retrofit = apiRest.getRetrofit();
        ApiPost apiPost = retrofit.create(ApiPost.class);
        // urlKey is passed as the @Url value, so it resolves against the client's base URL.
        return apiPost.getAllData(urlKey);

    }
}
