/*
 * Shows a splash screen that fetches ad settings and then post JSON from a server before it moves
 * on to the main tab screen. onCreate builds a base URL and two query strings from string
 * resources, then calls getDataAdmob. A successful reply stores the ad unit IDs in the
 * "file_admob" preferences and chains into getDataPost, which writes the raw reply to a private
 * JSON file. Only after that write does loadingAnimation run its animations, and the end of the
 * second one calls showInterstitial, which reads the stored IDs back and opens MainTabActivity
 * once the ad is closed or fails to load. A failure at any request step shows the retry button,
 * which restarts the chain from the ad request.
 */
package com.britetor.for18.picsart;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.britetor.for18.picsart.entity.Admob;
import com.britetor.for18.picsart.service.AdmobService;
import com.britetor.for18.picsart.service.PostService;
import com.britetor.for18.picsart.service.impl.AdmobServiceImpl;
import com.britetor.for18.picsart.service.impl.PostServiceImpl;
import com.britetor.for18.picsart.ui.display.MainTabActivity;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashScreenActivity extends Activity {

    /**
     * Server root, made of the protocol resource followed by the domain resource; it is passed
     * with each query string to the service calls.
     */
    private String baseurl;
    private String keywordAd;
    private String keywordPost;

    SharedPreferences preferences;
    String APP_ID;
    String BANNER;
    String INTERSTITIAL;
    String VID;
    String NATIVE;

    Button btnRetry;
    ProgressBar progressBar1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splashscreenmaker);

        btnRetry = findViewById(R.id.btnRetry);
        progressBar1 = findViewById(R.id.progressBar1);

        String protocol = getString(R.string.protocol);
        String id_user = getString(R.string.id_user);
        String domain = getString(R.string.baseurl);
        String keyword_gandos = getString(R.string.keyword_gandos);
        String keyword_admob = getString(R.string.keyword_admob);
        String keyword_content = getString(R.string.keyword_content);
        String id_apk = getString(R.string.id_apk);

        baseurl = protocol+domain;
        // For the ad query, keyword_id_user is filled from the id_apk resource, while the post
        // query below fills it from id_user and sends id_apk as a separate parameter.
        keywordAd = keyword_gandos+"?action="+keyword_admob+"&keyword_id_user="+id_apk;
        keywordPost =  keyword_gandos+"?action="+keyword_content+"&keyword_id_user="+id_user+"&keyword_id_apk="+id_apk;

        // Retry stays hidden until a request fails. Clicking it always restarts from the ad
        // request, so a retry after a post failure fetches the ad settings again.
        btnRetry.setVisibility(View.GONE);
        btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progressBar1.setVisibility(View.VISIBLE);
                btnRetry.setVisibility(View.GONE);
                getDataAdmob();
            }
        });
        getDataAdmob();
    }

    /**
     * Retrofit on Android delivers enqueue callbacks on the main thread, which is why both
     * callbacks change views directly.
     */
    private void getDataAdmob(){

        AdmobService admobService = new AdmobServiceImpl();
        Call<List<Admob>> listCall = admobService.listData(baseurl, keywordAd);


        listCall.enqueue(new Callback<List<Admob>>() {
            @Override
            public void onResponse(Call<List<Admob>> call, Response<List<Admob>> response) {
                // A non-success reply has no body and counts as a failed request.
                if (response.body() == null) {
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }

                String fileName  = "file_admob";

                // The same file name and keys are read by showInterstitial here and in
                // RecyclerViewAdapter, so they must stay in step.
                preferences = getSharedPreferences(fileName, Context.MODE_PRIVATE);
                final SharedPreferences.Editor editor = preferences.edit();

                // Each element writes the same five keys, so with several elements the last one's
                // values remain. An empty list writes nothing and still goes on to the post
                // request.
                for (Admob admob : response.body()){
                    editor.putString("APP_ID",admob.getAPPID().toString());
                    editor.putString("BANNER",admob.getBANNER().toString());
                    editor.putString("INTERSTITIAL",admob.getINTERSTITIAL().toString());
                    editor.putString("VID",admob.getVID().toString());
                    editor.putString("NATIVE",admob.getNATIVE().toString());
                    // commit writes synchronously, so the values are on disk before getDataPost
                    // and the later ad code read them.
                    editor.commit();

                }
                // Posts are requested only after the ad settings are stored, so the two requests
                // never run at the same time.
                SplashScreenActivity.this.getDataPost();
            }

            @Override
            public void onFailure(Call<List<Admob>> call, Throwable t) {
                // Only a failed ad request shows this toast; a failed post request only shows
                // retry.
                Toast.makeText(getBaseContext(), "Connection failed ... !!!!", Toast.LENGTH_SHORT).show();
                btnRetry.setVisibility(View.VISIBLE);
                progressBar1.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Fetches the post list as raw text and saves it to a private file instead of parsing it here.
     * Success starts the splash animation, and any failure shows retry.
     */
    private void getDataPost(){

        PostService postService = new PostServiceImpl();
        Call<ResponseBody> listCallPost = postService.listData(baseurl, keywordPost);

        listCallPost.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.body() == null) {
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }

                try {

                    // string() reads the whole body into memory and can throw the IOException
                    // handled below.
                    String postJson = response.body().string();

                    //Save Data Json File Offline
                    String FILE_NAME = "post_item_json.json";

                    try {
                        // MODE_PRIVATE replaces any earlier content on each successful load. The
                        // try-with-resources block closes the stream before the animation starts.
                        // getBytes uses the platform default charset, which is UTF-8 on Android.
                        try (FileOutputStream fos = openFileOutput(FILE_NAME, Context.MODE_PRIVATE)) {
                            fos.write(postJson.getBytes());
                        }

                        // The animation, and with it the move to the next screen, starts only
                        // after the file is written. If the write throws, retry comes back as for
                        // a failed request.
                        loadingAnimation();
                        progressBar1.setVisibility(View.GONE);
                        btnRetry.setVisibility(View.GONE);
                    } catch (Exception e) {
                        e.printStackTrace();
                        onFailure(call, e);
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                    onFailure(call, e);
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                btnRetry.setVisibility(View.VISIBLE);
                progressBar1.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Chains three steps on the logo: antirotate, then rotate, then fade-out together with
     * showInterstitial. The listeners are attached in the same main-thread pass as the first
     * startAnimation call, before any frame runs, so the first end event is not missed.
     */
    private void loadingAnimation(){
        final ImageView imageView = findViewById(R.id.imageView);

        final Animation rotateAnimation = AnimationUtils.loadAnimation(getBaseContext(), R.anim.rotate);
        final Animation antirotateAnimation = AnimationUtils.loadAnimation(getBaseContext(), R.anim.antirotate);
        final Animation fadeOutAnimation = AnimationUtils.loadAnimation(getBaseContext(), R.anim.abc_fade_out);

        imageView.startAnimation(antirotateAnimation);

        antirotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                imageView.startAnimation(rotateAnimation);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                imageView.startAnimation(fadeOutAnimation);
                // Loading the ad is asynchronous, so the fade-out plays while the ad loads.
                showInterstitial();

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Reads the IDs that getDataAdmob stored, initialises Mobile Ads and loads an interstitial.
     * The activity leaves only from the ad listener, either after the ad is shown and closed or
     * when it fails to load.
     */
    public void showInterstitial(){
        String fileName  = "file_admob";
        SharedPreferences preferences = getSharedPreferences(fileName, Context.MODE_PRIVATE);
        APP_ID = preferences.getString("APP_ID","");
        INTERSTITIAL = preferences.getString("INTERSTITIAL","");
        MobileAds.initialize(this, APP_ID);

        final InterstitialAd admob = new InterstitialAd(getApplication());
        admob.setAdUnitId(INTERSTITIAL);
        AdRequest adRequestPlayer = new AdRequest.Builder()
                .addTestDevice("")
                .build();
        admob.loadAd(adRequestPlayer);

        admob.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                admob.show();
            }
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // finish only marks the activity to end after this callback returns, so
                // startActivity can still use it here.
                finish();
                Intent i_mainactivity = new Intent(getBaseContext(), MainTabActivity.class);
                startActivity(i_mainactivity);

            }
            @Override
            public void onAdClosed() {
                // Same exit path as a failed load, so the next screen opens whether or not the ad
                // was seen.
                finish();
                Intent i_mainactivity = new Intent(getBaseContext(), MainTabActivity.class);
                startActivity(i_mainactivity);
            }
        });
    }


}
