/*
 * Inflates the third "next" tab layout and loads the five ad values from the "file_admob"
 * preferences into fields. The banner container is looked up, but nothing is added to it. toString
 * gives the fragment a fixed label.
 */
package com.britetor.for18.picsart.ui.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.britetor.for18.picsart.R;

public class TabNextThirdFragment extends Fragment {

    String APP_ID, BANNER, INTERSTITIAL, VID, NATIVE;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null root, layout attributes on the XML root have no parent to resolve against
        // when the view is inflated.
        View view = inflater.inflate(R.layout.fragment_tab_next_third,null);

        String fileName = "file_admob";
        SharedPreferences preferences = getActivity().getSharedPreferences(fileName, Context.MODE_PRIVATE);
        APP_ID = preferences.getString("APP_ID", "");
        BANNER = preferences.getString("BANNER", "");
        INTERSTITIAL = preferences.getString("INTERSTITIAL", "");
        VID = preferences.getString("VID", "");
        NATIVE = preferences.getString("NATIVE", "");
        final LinearLayout adslyout_banner_fragment_1 = view.findViewById(R.id.adslyout_banner_fragment_1);

        return view;
    }

    @Override
    public String toString() {
        // The fixed label returned whenever this fragment is turned into a string; unlike the
        // other two tabs it starts with a capital letter.
        return "Next 3";
    }
}
