/*
 * Shows Post items as rows of a RecyclerView, with one row layout for every position, filling in
 * the title, HTML-rendered content, date and thumbnail. Each bind gives the row's holder a new
 * listener that opens ContentHomeActivity with the post's fields as extras. The holder's click
 * handler opens odd positions directly. Even positions first request an interstitial using the IDs
 * that SplashScreenActivity stored in "file_admob", then open the item once the ad is closed or
 * fails to load.
 */
package com.britetor.for18.picsart.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.britetor.for18.picsart.R;
import com.britetor.for18.picsart.entity.Post;
import com.britetor.for18.picsart.ui.detail.ContentHomeActivity;
import com.britetor.for18.picsart.utility.Tools;

import java.util.List;

public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    String APP_ID;
    String BANNER;
    String INTERSTITIAL;
    String VID;
    String NATIVE;
    private InterstitialAd mInterstitialAd;


    private static final int MENU_ITEM_VIEW_TYPE = 0;

    private final Context mContext;
    /**
     * The list is typed as Object, but onBindViewHolder casts every entry to Post, so an entry of
     * any other type throws ClassCastException when it is bound.
     */
    private final List<Object> mRecyclerViewItems;

    public RecyclerViewAdapter(Context context, List<Object> recyclerViewItems) {
        this.mContext = context;
        this.mRecyclerViewItems = recyclerViewItems;
    }

    @Override
    public int getItemCount() {
        return mRecyclerViewItems.size();
    }

    @Override
    public int getItemViewType(int position) {
            // Every position uses the same view type, so one holder class serves all rows.
            return MENU_ITEM_VIEW_TYPE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View menuItemLayoutView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_recycler_view, viewGroup, false);
        return new MenuItemViewHolder(menuItemLayoutView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder creates only MenuItemViewHolder.
        MenuItemViewHolder menuItemHolder = (MenuItemViewHolder) holder;
        final Post post = (Post) mRecyclerViewItems.get(position);

        menuItemHolder.title.setText(post.getJudulContentApk());
        // Html.fromHtml turns the content markup into styled text, while the extras below pass the
        // raw content unchanged.
        menuItemHolder.short_content.setText(Html.fromHtml(post.getContentApk()));
        menuItemHolder.date.setText(post.getSysdate());

        Tools.displayImageThumbnail(mContext, post, menuItemHolder.image);

        // A new listener on each bind replaces the one from the post this recycled holder showed
        // before, so a click always acts on the post currently bound.
        menuItemHolder.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                    Intent intent = new Intent(mContext, ContentHomeActivity.class);
                    intent.putExtra("poster_path", post.getImgApk());
                    intent.putExtra("sinopsis", post.getContentApk());
                    intent.putExtra("title", post.getJudulContentApk());
                    intent.putExtra("year", post.getSysdate());
                    intent.putExtra("release", post.getIdApkContent());
                    intent.putExtra("id", post.getIdApkContent());
                    mContext.startActivity(intent);


            }
        });

    }

    public class MenuItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView title;
        private TextView short_content;
        private TextView date;
        private TextView comment;
        private ImageView image;
        private LinearLayout lyt_parent;



        MenuItemViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            short_content = view.findViewById(R.id.short_content);
            date = view.findViewById(R.id.date);
            comment = view.findViewById(R.id.comment);
            image = view.findViewById(R.id.image);
            lyt_parent = view.findViewById(R.id.lyt_parent);

            view.setOnClickListener(this);

        }

        /**
         * Set by onBindViewHolder and used by onClick and the ad callbacks.
         */
        ItemClickListener itemClickListener;


        public void setItemClickListener(ItemClickListener ic)
        {
            this.itemClickListener = ic;

        }

        @Override
        public void onClick(View v)
        {
            // Example: positions 0, 2 and 4 go through the ad, while 1 and 3 open at once.
            // getAdapterPosition returns -1 while an update is pending, and in Java -1 % 2 is -1,
            // which is nonzero, so that case also opens at once.
            int position = getAdapterPosition();
            if ((position % 2) != 0){
                // The listener set in onBindViewHolder ignores the position and uses the post it
                // captured at bind time.
                itemClickListener.onItemClick(v, getLayoutPosition());
            }else{
                // Even positions show an interstitial first and open the item once it is closed or fails
                String fileName  = "file_admob";
                SharedPreferences preferences = mContext.getSharedPreferences(fileName, Context.MODE_PRIVATE);
                APP_ID = preferences.getString("APP_ID","");
                INTERSTITIAL = preferences.getString("INTERSTITIAL","");
                // The IDs are read again and Mobile Ads is initialised again on every even click,
                // so the values from the latest splash run are the ones used.
                MobileAds.initialize(mContext, APP_ID);

                final InterstitialAd admob = new InterstitialAd(mContext);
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
                        // The item still opens when no ad can be loaded, so the user is not left
                        // on the list.
                        itemClickListener.onItemClick(v, getLayoutPosition());
                    }
                    @Override
                    public void onAdClosed() {
                        itemClickListener.onItemClick(v, getLayoutPosition());
                    }
                });

            }

        }
    }

    /**
     * Runs the same ad steps as an even-row click, but its listener only shows the loaded ad and
     * does nothing when the ad closes or fails, so no screen change follows.
     */
    public void showInterstitial(){
        String fileName  = "file_admob";
        SharedPreferences preferences = mContext.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        APP_ID = preferences.getString("APP_ID","");
        INTERSTITIAL = preferences.getString("INTERSTITIAL","");
        MobileAds.initialize(mContext, APP_ID);

        final InterstitialAd admob = new InterstitialAd(mContext);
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

            }
            @Override
            public void onAdClosed() {
            }
        });
    }

}
