/*
 * Home screen: it places a PostItemFragment in frame_content and reads the ad unit ids from the
 * "file_admob" preferences. Pressing back opens a close dialog instead of leaving. In that dialog,
 * button_yes opens this app's store page and button_rate closes the screen. showInterstitial loads
 * an interstitial ad and shows it once loaded, then opens the same dialog whether the ad fails to
 * load or is closed. MyTask fades progressBarHolder in, sleeps about five seconds off the main
 * thread, then fades it out.
 */
package com.britetor.for18.picsart.ui.display;

import android.app.Dialog;
import android.content.Intent;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;
import com.britetor.for18.picsart.R;
import com.britetor.for18.picsart.ui.fragment.PostItemFragment;

import java.util.concurrent.TimeUnit;

public class MainHomeActivity extends AppCompatActivity {

    String APP_ID, BANNER, INTERSTITIAL, VID, NATIVE;
    NativeExpressAdView adViewnative;
    AlphaAnimation inAnimation;
    AlphaAnimation outAnimation;
    FrameLayout progressBarHolder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        loadDefaultFragmentView();

        // Same file and key names that MainTabActivity reads. A missing key yields its default.
        String fileName = "file_admob";
        SharedPreferences preferences = getSharedPreferences(fileName, Context.MODE_PRIVATE);

        // The ids are read once in onCreate. Later changes to the preference file are not seen
        // until the activity is created again.
        APP_ID = preferences.getString("APP_ID", "");
        BANNER = preferences.getString("BANNER", "");
        INTERSTITIAL = preferences.getString("INTERSTITIAL", "");
        VID = preferences.getString("VID", "");
        NATIVE = preferences.getString("NATIVE", "");


    }

    private void loadDefaultFragmentView() {
        int currentSelectedPosition = 0;
        loadFragmentView(currentSelectedPosition);
    }

    /**
     * replace removes any fragment already in frame_content, so each call swaps in a fresh
     * PostItemFragment. commitAllowingStateLoss lets the commit run even after state is saved. The
     * cost is that this change can be lost if the activity is restored.
     */
    private void loadFragmentView(int position) {

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.frame_content, PostItemFragment.newInstance());
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Back never closes the activity directly. Leaving goes through the dialog's button_rate,
     * which calls finish.
     */
    @Override
    public void onBackPressed() {
        dialogue();
    }

    /**
     * Each call creates a new InterstitialAd on the application context, so repeated calls start
     * independent loads.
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
                // The ad is shown as soon as loading finishes, at whatever moment that happens.
                admob.show();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Failure and close both lead to the same dialog, so the user reaches it whether
                // or not an ad was shown.
                dialogue();
            }

            @Override
            public void onAdClosed() {
                dialogue();
            }
        });
    }

    /**
     * Each call builds and shows a new Dialog, and nothing tracks one already open. Two triggers
     * therefore stack two dialogs.
     */
    public void dialogue() {

        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_close);

        Button dialogYes = dialog.findViewById(R.id.button_yes);
        dialogYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the store listing for this app's own package name, then dismisses the
                // dialog but keeps the activity running.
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
                // The dialog is dismissed before finish so its window is gone before the activity
                // ends.
                dialog.dismiss();
                finish();
            }
        });

        dialog.show();
    }

    private class MyTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // A fresh alpha animation from 0 to 1 over 200 ms is created on each run and attached
            // before the holder is made visible.
            inAnimation = new AlphaAnimation(0f, 1f);
            inAnimation.setDuration(200);
            progressBarHolder.setAnimation(inAnimation);
            progressBarHolder.setVisibility(View.VISIBLE);
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Fades from 1 to 0 over 200 ms, set just before the holder becomes GONE.
            outAnimation = new AlphaAnimation(1f, 0f);
            outAnimation.setDuration(200);
            progressBarHolder.setAnimation(outAnimation);
            progressBarHolder.setVisibility(View.GONE);
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Five one-second sleeps make about five seconds in all. An interrupt logs the trace
            // and breaks out of the loop, ending the wait early.
            for (int i = 0; i < 5; i++) {
                try {


                    Log.d("TES", "Emulating some task.. Step " + i);

                    //Emulating some task by "sleeping" for 1 second..
                    TimeUnit.SECONDS.sleep(1);

                } catch (InterruptedException e) {
                    e.printStackTrace();
                    break;
                }
            }
            return null;
        }
    }


}
