/*
 * Keeps the base URL from construction and builds a Gson-converting Retrofit from it on demand.
 */
package com.britetor.for18.picsart.api;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client for one base URL, with Gson for the parsed contracts.
 */
public class APIRest {

    private final String baseUrl;

    public APIRest(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /**
     * Every call builds a fresh Retrofit, and nothing is cached; a base URL not ending in a slash
     * makes Retrofit throw here, not in the constructor.
     */
    public Retrofit getRetrofit() {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
