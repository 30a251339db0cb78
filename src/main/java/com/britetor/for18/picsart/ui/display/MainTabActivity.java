/*
 * Three-page walkthrough: a ViewPager of three fragments is tied to a TabLayout, and a button
 * steps from page 0 to 1 to 2. On the last page the button hides itself, shows a progress bar and
 * requests an interstitial ad. When that ad is closed or fails to load, the activity finishes and
 * starts MainHomeActivity. The ad ids come from the "file_admob" preferences, and APP_ID
 * initializes the mobile ads SDK. tabPos, written by the tab listener, is the shared state that
 * decides what the button does.
 */
package com.britetor.for18.picsart.ui.display;

import android.app.Dialog;
import android.content.Intent;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ProgressBar;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.NativeExpressAdView;
import com.britetor.for18.picsart.R;
import com.britetor.for18.picsart.adapter.MyFragPagerAdapter;
import com.britetor.for18.picsart.ui.fragment.TabNextFirsFragment;
import com.britetor.for18.picsart.ui.fragment.TabNextSecondFragment;
import com.britetor.for18.picsart.ui.fragment.TabNextThirdFragment;

public class MainTabActivity extends AppCompatActivity {

    private static final int NATIVE_EXPRESS_AD_HEIGHT = 300;
    String APP_ID, BANNER, INTERSTITIAL, VID, NATIVE;
    NativeExpressAdView adViewnative;
    ProgressBar progressBar1;
    Button btnNext;
    /**
     * Holds the position the tab listener last reported. It starts at 0 to match the first page
     * shown.
     */
    int tabPos = 0;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_tab);

        btnNext = findViewById(R.id.btnNext);
        progressBar1 = findViewById(R.id.progressBar1);

        // Declared final so the button's click listener and the tab listener can both capture it.
        final ViewPager vp = findViewById(R.id.mViewpager_ID);
        addPages(vp);

        final TabLayout tabLayout = findViewById(R.id.mTab_ID);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        tabLayout.setupWithViewPager(vp);
        // Called after setupWithViewPager so the tabs already exist. This listener keeps tabPos
        // and the button label in step with the selected tab.
        tabLayout.setOnTabSelectedListener(listener(vp));

        String fileName = "file_admob";
        SharedPreferences preferences = getSharedPreferences(fileName, Context.MODE_PRIVATE);

        // The ids are read once here. INTERSTITIAL is what the button hands to showInterstitial on
        // the last page.
        APP_ID = preferences.getString("APP_ID", "");
        BANNER = preferences.getString("BANNER", "");
        INTERSTITIAL = preferences.getString("INTERSTITIAL", "");
        VID = preferences.getString("VID", "");
        NATIVE = preferences.getString("NATIVE", "");

            // Runs with the stored APP_ID during onCreate, before the button can request any
            // interstitial.
            MobileAds.initialize(this, APP_ID);

        // The progress bar starts hidden and appears only when a tap on the last page starts an ad
        // load.
        progressBar1.setVisibility(View.GONE);
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // tabPos decides the step: 0 goes to page 1, 1 goes to page 2, and any other value
                // starts the ad. For example, on page 1 a tap moves to page 2. The tab listener
                // then sets tabPos to 2 and relabels the button, so the next tap loads the ad.
                if (tabPos == 0) {
                    vp.setCurrentItem(1);

                } else if (tabPos == 1) {
                    vp.setCurrentItem(2);

                } else {
                    progressBar1.setVisibility(View.VISIBLE);
                    // Hiding the button stops further taps from starting more ad loads while one
                    // is pending.
                    btnNext.setVisibility(View.GONE);

                    showInterstitial(INTERSTITIAL);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Back opens the close dialog instead of leaving this screen.
     */
    @Override
    public void onBackPressed() {

        dialogue();
    }



    /**
     * The order of addPage fixes positions 0, 1 and 2, which tabPos and the button logic rely on.
     */
    private void addPages(ViewPager pager) {
        MyFragPagerAdapter adapter = new MyFragPagerAdapter(getSupportFragmentManager());
        adapter.addPage(new TabNextFirsFragment());
        adapter.addPage(new TabNextSecondFragment());
        adapter.addPage(new TabNextThirdFragment());

        pager.setAdapter(adapter);
    }

    private TabLayout.OnTabSelectedListener listener(final ViewPager pager) {
        return new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Moves the pager to the chosen tab. When the change came from swiping or from the
                // button, this asks for the page already shown.
                pager.setCurrentItem(tab.getPosition());

                tabPos = tab.getPosition();

                // Only position 2, the last page, gets the other label. The label change is what
                // tells the user the next tap leaves the walkthrough.
                if (tabPos != 2) {
                    btnNext.setText("Next");
                } else {
                    btnNext.setText("Goto it");

                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        };
    }

    /**
     * Each call creates a fresh InterstitialAd on the application context. Unlike on the home
     * screen, both outcomes leave for MainHomeActivity instead of opening a dialog.
     */
    public void showInterstitial(String admobINTERSTITIAL) {

        final InterstitialAd admob = new InterstitialAd(getApplication());
        admob.setAdUnitId(admobINTERSTITIAL);

        AdRequest adRequestPlayer = new AdRequest.Builder()
                .addTestDevice("")
                .build();
        admob.loadAd(adRequestPlayer);

        admob.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // The ad is shown as soon as it loads; the screen change waits for onAdClosed.
                admob.show();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // finish runs before the start, so this screen leaves the back stack and back from
                // home does not return here.
                finish();
                Intent i = new Intent(getBaseContext(), MainHomeActivity.class);
                startActivity(i);
            }

            @Override
            public void onAdClosed() {
                // Same exit as a failed load, so the user reaches the home screen whether or not
                // the ad was seen.
                finish();
                Intent i = new Intent(getBaseContext(), MainHomeActivity.class);
                startActivity(i);
            }
        });
    }

    /**
     * Builds a new Dialog on every call. button_yes opens the store page and keeps this screen
     * open, while button_rate finishes only this activity.
     */
    public void dialogue() {

        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_close);

        Button dialogYes = dialog.findViewById(R.id.button_yes);
        dialogYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Store listing for this app's own package name.
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                startActivity(intent);
                dialog.dismiss();
            }
        });

        Button dialogRate = dialog.findViewById(R.id.button_rate);
        dialogRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before finish so its window is removed before the
                // activity closes.
                dialog.dismiss();
                finish();
            }
        });

        dialog.show();
    }
}
