/*
 * Retrofit GET to a URL the caller supplies, parsing the JSON reply into a list of Admob records.
 */
package com.britetor.for18.picsart.api;

import com.britetor.for18.picsart.entity.Admob;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface ApiAdmob {

    @GET
    Call<List<Admob>> getAllData(@Url String url);

}
