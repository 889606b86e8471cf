/*
 * Opens one printable from its URL and type extras. A document goes to an outside viewer and the
 * screen closes at once, a video plays in an ExoPlayer inside the player view, and anything else
 * loads as an image through Picasso. The player is the only state kept across lifecycle calls:
 * onPause stops playback and onDestroy releases it.
 */
package com.syremex.mvvm.view.ui.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.syremex.R;
import com.squareup.picasso.Picasso;

/**
 * Shows one printable of an activity full screen: an image (the shared element "profile" of the
 * grid cell), a video in the player, or a document handed to the device's viewer. Extras:
 * "printable_view_data" (URL) and "printable_view_data_type" ("image", "video" or "document").
 */
public class ViewPrintablesActivity extends AppCompatActivity {
    private SimpleExoPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String url = getIntent().getStringExtra("printable_view_data");
        String type = getIntent().getStringExtra("printable_view_data_type");
        // The literal comes first, so a missing type extra compares as false instead of throwing
        // and ends up in the image branch.
        if ("document".equalsIgnoreCase(type)) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(url), "application/pdf"));
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this, R.string.no_document_viewer, Toast.LENGTH_SHORT).show();
            }
            // The document path finishes whether or not a viewer was found, and it returns before
            // setContentView, so this screen never shows for documents.
            finish();
            return;
        }
        setContentView(R.layout.activity_view_printables);
        findViewById(R.id.iv_close_ViewPrintablesActivity).setOnClickListener(v -> onBackPressed());
        ImageView imgPrintable = findViewById(R.id.img_ViewPrintablesActivity);
        PlayerView mVideoView = findViewById(R.id.playerView_ViewPrintablesActivity);
        if ("video".equalsIgnoreCase(type)) {
            imgPrintable.setVisibility(View.GONE);
            // The four values are ExoPlayer's minimum buffer, maximum buffer, buffer needed to
            // start playing, and buffer needed to resume after a stall, all in milliseconds.
            DefaultLoadControl loadControl = new DefaultLoadControl.Builder()
                    .setBufferDurationsMs(1024, 2048, 1024, 1024)
                    .createDefaultLoadControl();
            player = ExoPlayerFactory.newSimpleInstance(this,
                    new DefaultTrackSelector(new AdaptiveTrackSelection.Factory(new DefaultBandwidthMeter())), loadControl);
            mVideoView.setPlayer(player);
            mVideoView.setUseController(true);
            // The URL is read through a default data source that uses the app's name as user
            // agent, and the extractors work out the container format from the stream itself.
            player.prepare(new ExtractorMediaSource(Uri.parse(url), new DefaultDataSourceFactory(this, Util.getUserAgent(this, getString(R.string.app_name))),
                    new DefaultExtractorsFactory(), null, null));
            player.setPlayWhenReady(true);
        } else {
            mVideoView.setVisibility(View.GONE);
            // In this branch the player stays null, so the lifecycle methods below skip it.
            Picasso.get().load(url).into(imgPrintable);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (player != null) {
            // Only play-when-ready is cleared, so the loaded clip and its position survive a
            // pause, and the controller can start it again.
            player.setPlayWhenReady(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (player != null) {
            // The player is null for images and documents, hence the check before releasing it.
            player.release();
        }
    }
}
