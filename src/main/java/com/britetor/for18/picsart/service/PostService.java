/*
 * Contract for fetching raw post data from a base URL plus a path or key.
 */
package com.britetor.for18.picsart.service;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface PostService {

    Call<ResponseBody> listData(String baseUrl, String urlKey);
}
