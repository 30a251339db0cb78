/*
 * Shows a banner ad above a list of posts read from a JSON file in the app's private storage.
 * onCreateView reads ad unit ids from the "file_admob" preferences and puts a banner into the
 * layout. It then clears the item list and fills it through addPostItemsFromJson, which gets its
 * text from readJsonDataFromFile. Last, it hands that same list to RecyclerViewAdapter, so the
 * list must be filled before setAdapter runs. A failed read or parse is only logged, and the list
 * keeps whatever posts were added before the failure.
 */
package com.britetor.for18.picsart.ui.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.britetor.for18.picsart.R;
import com.britetor.for18.picsart.adapter.RecyclerViewAdapter;
import com.britetor.for18.picsart.entity.Post;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PostItemFragment extends Fragment {

    private static final String TAG = PostItemFragment.class.getSimpleName();
    /**
     * Read again from the "file_admob" preferences on each onCreateView; BANNER is the value given
     * to the banner view.
     */
    String APP_ID, BANNER, INTERSTITIAL, VID, NATIVE;
    private RecyclerView mRecyclerView;
    /**
     * Cleared and filled again from the file each time onCreateView runs.
     */
    private List<Object> mRecyclerViewItems = new ArrayList<>();

    private View rootView;

    /**
     * Sets no argument Bundle, since all content comes from preferences and the posts file when
     * the view is created.
     */
    public static PostItemFragment newInstance() {
        return new PostItemFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false, because the fragment manager attaches the returned
        // view to the container itself.
        rootView = inflater.inflate(R.layout.fragment_post_item, container, false);

        String fileName = "file_admob";
        // An absent key reads as an empty string, so the banner then gets an empty ad unit id.
        SharedPreferences preferences = getActivity().getSharedPreferences(fileName, Context.MODE_PRIVATE);
        APP_ID = preferences.getString("APP_ID", "");
        BANNER = preferences.getString("BANNER", "");
        INTERSTITIAL = preferences.getString("INTERSTITIAL", "");
        VID = preferences.getString("VID", "");
        NATIVE = preferences.getString("NATIVE", "");
        final LinearLayout adslyout_banner_fragmaent = rootView.findViewById(R.id.adslyout_banner_fragmaent);
        // A new AdView is built and added to the container on every onCreateView. Its size is set
        // before it is added and before loadAd runs.
        AdView adView = new AdView(getActivity());
        adView.setAdUnitId(BANNER);
        adView.setAdSize(AdSize.BANNER);
        adslyout_banner_fragmaent.addView(adView);
        // The request marks one registered device as a test device.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
        adView.loadAd(adRequest);


        mRecyclerView = rootView.findViewById(R.id.recyclerViewPost);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Tells RecyclerView that changes to the adapter's items do not change the RecyclerView's
        // own size.
        mRecyclerView.setHasFixedSize(true);

        // Fill the RecyclerView with items from a JSON array of Post Items.
        mRecyclerViewItems.clear();
        addPostItemsFromJson();

        // Initialize an adapter and bind it to the RecyclerView.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerViewAdapter(getActivity(), mRecyclerViewItems);

        // Layout Managers:
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        // The manager set just above replaces the linear one, with one span. The list is already
        // filled when the adapter receives it.
        mRecyclerView.setAdapter(adapter);

        return rootView;
    }

    /**
     * Each array element must hold all five keys as strings; getString throws JSONException on a
     * missing one and ends the loop. For example, if the second of three objects lacks "img_apk",
     * only the first post stays in the list.
     */
    private void addPostItemsFromJson() {
        try {
            String jsonDataString = readJsonDataFromFile();
            JSONArray postItemsJsonArray = new JSONArray(jsonDataString);

            for (int i = 0; i < postItemsJsonArray.length(); ++i) {

                JSONObject postItemObject = postItemsJsonArray.getJSONObject(i);

                String judulContentApk = postItemObject.getString("judul_content_apk");
                String contentApkStr = postItemObject.getString("content_apk");
                String imgApk = postItemObject.getString("img_apk");
                String sysdate = postItemObject.getString("sysdate");
                String appName = postItemObject.getString("app_name");

                // The text shown joins the content and the date with one space, so "abc" and "xyz"
                // give "abc xyz". The raw date is also passed on its own.
                String contentApk = contentApkStr + " " + sysdate;

                Post postItem = new Post(judulContentApk, contentApk, imgApk, sysdate, appName);
                mRecyclerViewItems.add(postItem);
            }
        } catch (IOException | JSONException e) {
            Log.e(PostItemFragment.class.getName(), "Unable to parse JSON file.", e);
        }
    }

    /**
     * Reads the file from the app's internal files directory through openFileInput. Lines are
     * joined with no separator, which the JSON parser accepts because line breaks between tokens
     * are only whitespace.
     */
    private String readJsonDataFromFile() throws IOException {

        String FILE_NAME = "post_item_json.json";
        String jsonDataString = null;
        StringBuilder builder;
        {
            builder = new StringBuilder();
            try (InputStream inputStream = getActivity().openFileInput(FILE_NAME);
                 BufferedReader bReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"))) {

                while ((jsonDataString = bReader.readLine()) != null) {
                    builder.append(jsonDataString);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return new String(builder);
    }


}
