/*
 * Reads four string extras, fills the title, year and sinopsis views, and wraps the same values in
 * a Post only so Tools can load its picture into the poster view.
 */
package com.britetor.for18.picsart.ui.detail;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.widget.TextView;

import com.britetor.for18.picsart.R;
import com.britetor.for18.picsart.entity.Post;
import com.britetor.for18.picsart.utility.Tools;

/**
 * One post, from the extras that RecyclerViewAdapter puts: picture, title, year and the sinopsis
 * rendered as HTML.
 */
public class ContentHomeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content_home);

        // The extra keys must match those the opener puts; a missing key gives null for that
        // value.
        Intent intent = getIntent();
        String posterPath = intent.getStringExtra("poster_path");
        String sinopsis = intent.getStringExtra("sinopsis");
        String title = intent.getStringExtra("title");
        String year = intent.getStringExtra("year");

        ((TextView) findViewById(R.id.title)).setText(title);
        ((TextView) findViewById(R.id.year)).setText(year);
        ((TextView) findViewById(R.id.sinopsis)).setText(Html.fromHtml(sinopsis));

        // Tools reads the picture from post.getImgApk(), so posterPath has to reach that getter
        // through this constructor; the last argument is null.
        Post post = new Post(title, sinopsis, posterPath, year, null);
        // findViewById is generic here, so its result is taken as an ImageView; a poster view of
        // another type fails with ClassCastException.
        Tools.displayImageThumbnail(this, post, findViewById(R.id.poster));
    }
}
