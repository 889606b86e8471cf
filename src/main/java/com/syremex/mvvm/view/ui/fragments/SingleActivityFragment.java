/*
 * Adds a video player and a download button to the activity screen built by the parent class. On
 * each resume, if the video details are not yet loaded, it registers the view model's bus and
 * requests the activity detail; the first success stores the activity and builds the ExoPlayer,
 * and later resumes rebuild the player if the view was destroyed, then resume playback. Pausing
 * unregisters the bus and pauses playback, and destroying the view releases the player.
 */
package com.syremex.mvvm.view.ui.fragments;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProviders;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.offline.ProgressiveDownloadAction;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.util.Util;
import com.google.gson.Gson;
import com.syremex.JyppzerApp;
import com.syremex.R;
import com.syremex.network.ServerAddress;
import com.syremex.baseframework.model.APIError;
import com.syremex.listeners.DownloadListener;
import com.syremex.mvvm.model.response.ActivityResponseModel;
import com.syremex.mvvm.model.response.AllActivitiesResponseModel;
import com.syremex.mvvm.view.ui.helper.videohelpers.VideoService;
import com.syremex.mvvm.viewModel.SingleActivityFragmentViewModel;
import com.syremex.webservice.ApiObserver;

/**
 * A video activity: the activity screen of InfantSingleActivityFragment (same arguments, details,
 * status, checklist and tabs) with the activity's video playing on top. The video streams through
 * the app's download cache, so a downloaded video plays offline; the download button saves it
 * through VideoService (listed in DownloadsFragment).
 */
public class SingleActivityFragment extends InfantSingleActivityFragment implements DownloadListener {

    private SingleActivityFragmentViewModel mVideoModel;
    /**
     * Tracks the bus registration so the model is unregistered once, whichever of success, error
     * or pause comes first.
     */
    private boolean isBusRegistered;
    /**
     * Null until the first detail load succeeds; once set, resumes only rebuild or restart the
     * player.
     */
    private ActivityResponseModel.Activity mVideoActivity;
    private PlayerView mVideoView;
    private SimpleExoPlayer player;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent builds the whole screen first, so the header frame already exists.
        View root = super.onCreateView(inflater, container, savedInstanceState);
        mVideoModel = ViewModelProviders.of(this).get(SingleActivityFragmentViewModel.class);
        // The player covers the activity image in the header frame.
        FrameLayout header = root.findViewById(R.id.relative);
        // With attachToRoot true, inflate returns the header itself, so the lookups below search
        // the whole header.
        View playerLayout = inflater.inflate(R.layout.layout_single_activity_player, header, true);
        mVideoView = playerLayout.findViewById(R.id.playerView_SingleActivityFragment);
        ImageView imgDownload = playerLayout.findViewById(R.id.img_download_SingleActivityFragment);
        imgDownload.setOnClickListener(v -> downloadVideo());
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A failed or interrupted request leaves mVideoActivity null, so the next resume asks
        // again.
        if (mVideoActivity == null) {
            getVideoDetail();
        } else {
            // The player is null after onDestroyView released it, so a screen rebuilt for a kept
            // fragment gets a new player.
            if (player == null) {
                initializePlayer(videoUrl());
            }
            player.setPlayWhenReady(true);
        }
    }

    /**
     * Loads the activity's details for its video file. The arguments hold an "activity_id" or the
     * activity JSON under "single_activity_data" (sometimes with only the id set).
     */
    private void getVideoDetail() {
        String activityId = getArguments().getString("activity_id");
        if (activityId == null || activityId.equalsIgnoreCase("")) {
            // Without a usable "activity_id", the id is read from the activity JSON; the parsed
            // object is used only for its id.
            activityId = new Gson().fromJson(getArguments().getString("single_activity_data"), AllActivitiesResponseModel.Activity.class).getId();
        }
        // The model listens on the shared bus only while this request is open.
        mVideoModel.registerBus();
        isBusRegistered = true;
        mVideoModel.mGetActivityDetail(activityId, JyppzerApp.getLoggedInUser().getId(), JyppzerApp.getCurrentChild().getId(), JyppzerApp.getmToken())
                .observe(this, new ApiObserver<>(new ApiObserver.ChangeListener<ActivityResponseModel>() {
                    @Override
                    public void onSuccess(ActivityResponseModel dataWrapper) {
                        unRegisterVideoBus();
                        // If an earlier request already filled mVideoActivity, a later success is
                        // ignored, so only one player is built.
                        if (mVideoActivity == null) {
                            // Only the first activity in the response is used.
                            mVideoActivity = dataWrapper.getActivities().get(0);
                            initializePlayer(videoUrl());
                        }
                    }

                    @Override
                    public void onError(APIError error) {
                        unRegisterVideoBus();
                        // Only a log entry is written; nothing is shown to the user.
                        Log.e("Video Details Failed", error.getHttpErrorMessage());
                    }
                }));
    }

    /**
     * The same URL is the download's cache key (see DownloadsFragment), so it must not change.
     */
    private String videoUrl() {
        // For example, a video value of clip.mp4 gives the API base address followed by
        // activities/clip.mp4.
        return ServerAddress.api() + "activities/" + mVideoActivity.getVideo();
    }

    private void initializePlayer(String videoURL) {
        // Per the ExoPlayer builder order, the buffer is kept between about 1 s and 2 s, and
        // playback starts or resumes after 1 s is buffered.
        DefaultLoadControl loadControl = new DefaultLoadControl.Builder()
                .setBufferDurationsMs(1024, 2048, 1024, 1024)
                .createDefaultLoadControl();
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(new AdaptiveTrackSelection.Factory(new DefaultBandwidthMeter()));
        player = ExoPlayerFactory.newSimpleInstance(getViewActivity(), trackSelector, loadControl);
        mVideoView.setPlayer(player);
        mVideoView.setUseController(true);
        // Reading through the caching data source factory lets the player use data already stored
        // by a download.
        player.prepare(new ExtractorMediaSource(Uri.parse(videoURL), JyppzerApp.getInstance().getCachingDataSourceFactory(),
                new DefaultExtractorsFactory(), null, null));
        // Plays at once only if the fragment is resumed; otherwise onResume starts it.
        player.setPlayWhenReady(isResumed());
    }

    private void downloadVideo() {
        // The button does nothing until the video details have loaded.
        if (mVideoActivity == null) {
            return;
        }
        VideoService.setListener(this);
        // false makes this an add action, the name's UTF-8 bytes travel as the action data, and
        // the video URL is the custom cache key, matching the key the player reads under.
        ProgressiveDownloadAction downloadAction = new ProgressiveDownloadAction(Uri.parse(videoUrl()), false,
                Util.getUtf8Bytes(mVideoActivity.getName()), Uri.parse(videoUrl()).toString());
        VideoService.downloadActivity(getViewActivity(), VideoService.class, downloadAction, false, mVideoActivity, false);
    }

    @Override
    public void onStarted() {
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onFailed() {
    }

    private void unRegisterVideoBus() {
        // Unregistering more than once is avoided by checking and clearing the flag together.
        if (isBusRegistered) {
            mVideoModel.unRegisterBus();
            isBusRegistered = false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistering here drops a request still pending, which stays unanswered until the next
        // resume starts a new one.
        unRegisterVideoBus();
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (player != null) {
            // Releasing frees the player's decoders, and clearing the field lets onResume build a
            // new player for the next view.
            player.release();
            player = null;
        }
    }
}
