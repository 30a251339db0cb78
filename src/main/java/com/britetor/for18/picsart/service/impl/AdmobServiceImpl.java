/*
 * Creates an APIRest for the given base URL on each call, then builds the ApiAdmob proxy from its
 * Retrofit. It returns an unexecuted Call for the Admob list, which the caller must enqueue or
 * execute.
 */
package com.britetor.for18.picsart.service.impl;

import com.britetor.for18.picsart.api.APIRest;
import com.britetor.for18.picsart.api.ApiAdmob;
import com.britetor.for18.picsart.entity.Admob;
import com.britetor.for18.picsart.service.AdmobService;

import java.util.List;

import retrofit2.Call;
import retrofit2.Retrofit;

public class AdmobServiceImpl implements AdmobService {

    @Override
    public Call<List<Admob>> listData(String baseUrl, String urlKey) {

        // A new APIRest is made per call and nothing is stored in fields, so each call uses only
        // the baseUrl passed in.
        APIRest apiRest = new APIRest(baseUrl);
        Retrofit retrofit = apiRest.getRetrofit();
        ApiAdmob apiAdmob = retrofit.create(ApiAdmob.class);
        // urlKey goes through @Url, so Retrofit resolves it against the client's base URL.
        return apiAdmob.getAllData(urlKey);

    }
}
