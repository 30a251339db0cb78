/*
 * Holds static view helpers; its one method hands a post's img_apk path to Picasso.
 */
package com.britetor.for18.picsart.utility;

import android.content.Context;
import android.widget.ImageView;

import com.britetor.for18.picsart.entity.Post;
import com.squareup.picasso.Picasso;

public class Tools {

    /**
     * Loads the post's img_apk picture into the view.
     */
    public static void displayImageThumbnail(Context context, Post post, ImageView imageView) {
        // Picasso loads in the background, so the view is filled after this returns.
        Picasso.with(context).load(post.getImgApk()).into(imageView);
    }
}
