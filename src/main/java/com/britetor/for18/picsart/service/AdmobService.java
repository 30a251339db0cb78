/*
 * Contract for fetching the Admob list from a base URL plus a path or key.
 */
package com.britetor.for18.picsart.service;

import com.britetor.for18.picsart.entity.Admob;

import java.util.List;

import retrofit2.Call;

public interface AdmobService {

    Call<List<Admob>> listData(String baseUrl, String urlKey);
}
