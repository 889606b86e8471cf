/*
 * Runs a five-page onboarding pager that sends people to sign-up or login and, on its first page,
 * lets them tap one of eleven tiles to change a thumbnail and, for some tiles, stream a video.
 * onCreate may first send returning users to the dashboard, then builds the pager and fetches
 * banner items whose list positions feed the tiles. Tile handlers write imagePath and videoId. The
 * play overlay reads videoId, asks a config endpoint for a 360p file and builds an ExoPlayer for
 * it. The player is stopped by tile taps and onPause, released when another page is selected and
 * in onDestroy, and rebuilt on every play tap.
 */
package com.syremex.mvvm.view.ui.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.text.CaptionStyleCompat;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.syremex.JyppzerApp;
import com.syremex.R;
import com.syremex.models.VimeoDemo.ResponseVimeo;
import com.syremex.mvvm.model.Intro.IntorBannersItem;
import com.syremex.mvvm.model.Intro.ResponseIntroBanner;
import com.syremex.mvvm.view.ui.helper.PrefManager;
import com.syremex.mvvm.view.ui.helper.Utility;
import com.syremex.network.API;
import com.syremex.network.RetrofitClient;
import com.syremex.network.ServerAddress;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Activity hosting the pager. It registers itself as the player's event listener in
 * initializePlayer, but every player callback it implements is empty.
 */
public class IntroSliderActivity extends AppCompatActivity implements Player.EventListener {

    private ViewPager viewPager;
    private MyViewPagerAdapter myViewPagerAdapter;
    private Button btnSkip;
    private AppCompatButton btnNext;
    private Button btnSignUp;
    private Button btnLogin;

    private LinearLayout dotsLayout;
    private PrefManager prefManager;
    /**
     * Layout ids of the pages, in order. Its length, 5, is the page count used by the adapter, the
     * last-page test and the Next button.
     */
    private int[] layouts;
    private TextView dots[];
    private DotsIndicator dot1;
    /**
     * Current player. It is null until the first play tap and is created anew by initializePlayer
     * on each tap.
     */
    private SimpleExoPlayer player;
    /**
     * Player view on page 0, looked up in instantiateItem. initializePlayer and
     * showVideoUnavailable need it to be set.
     */
    private PlayerView mVideoView;
    private Dialog dialog;
    /**
     * Banner items from the server. It starts empty from initArray and is replaced as a whole by a
     * successful banner reply.
     */
    private List<IntorBannersItem> intorBannersItemList;
    private ImageView imagPlayPause;
    /**
     * Relative image name appended to the server's activities path. It survives between taps, so a
     * tile with no usable item shows the last image that was loaded.
     */
    private String imagePath = "";
    /**
     * Id of the video that the play overlay requests. Only tiles five to eleven write it.
     */
    private String videoId = "";
    /**
     * Rebuilt on every initializePlayer call with short buffer durations.
     */
    private DefaultLoadControl loadControl;

    /**
     * Updates the bottom buttons for each page. onPageScrolled and onPageScrollStateChanged do
     * nothing.
     */
    ViewPager.OnPageChangeListener viewPagerPageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrolled(int i, float v, int i1) {
        }

        @Override
        public void onPageSelected(int position) {
            // With five layouts the last index is 4. There Skip and Next disappear and the sign-up
            // button reads GET STARTED; pages 0 to 3 restore both buttons and the SIGN UP label.
            if (position == layouts.length - 1) {
                btnSkip.setVisibility(View.GONE);
                btnNext.setVisibility(View.GONE);
                btnSignUp.setText("GET STARTED");
            } else {
                btnNext.setVisibility(View.VISIBLE);
                btnSkip.setVisibility(View.VISIBLE);
                btnSignUp.setText("SIGN UP");
            }
            // Page 0 gets the white arrow, which overrides whatever arrow the last tile tap chose.
            if (position == 0) {
                btnSkip.setTextColor(Color.parseColor("#FFFFFF"));
                btnNext.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_right_arrow_angle_white, 0, 0, 0);
            } else {
                // Any page other than 0 releases the player built by initializePlayer, so playback
                // does not continue after a swipe away from the page that shows it.
                if (player != null)
                    player.release();
                btnSkip.setTextColor(Color.parseColor("#FFFFFF"));
                btnNext.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_right_arrow_angle, 0, 0, 0);
            }
        }

        @Override
        public void onPageScrollStateChanged(int i) {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters. initArray runs first so that tile handlers and the banner callback
        // always find a list. requestWindowFeature must come before setContentView, because
        // Android throws once content has been added.
        super.onCreate(savedInstanceState);
        initArray();
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // This may start the dashboard and call finishAffinity. onCreate does not return early, so
        // the rest of the setup and the banner request still run in that case.
        handleNavigationAccordingToData();
        prefManager = new PrefManager(this);
        // The dialog must exist before initDialog configures it and before webAPIgetIntroBanner
        // shows it.
        dialog = new Dialog(IntroSliderActivity.this);
        initDialog();
        // On API 21 and later the layout extends under the system bars while keeping stable
        // insets.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        setContentView(R.layout.activity_intro_slider);
        initView();
        // layouts is filled before the adapter is attached, because getCount and instantiateItem
        // index into it and onPageSelected reads its length.
        layouts = new int[]{R.layout.layout_introslider_one, R.layout.layout_introslider_two, R.layout.layout_introslider_three, R.layout.layout_introslider_four, R.layout.layout_introslider_five};
        myViewPagerAdapter = new MyViewPagerAdapter();
        viewPager.setAdapter(myViewPagerAdapter);
        dot1.setViewPager(viewPager);

        viewPager.addOnPageChangeListener(viewPagerPageChangeListener);

        btnSkip.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

            }
        });

        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // checking for last page
                int current = getItem(1);
                if (current < layouts.length) {
                    // move to next screen
                    viewPager.setCurrentItem(current);
                }
            }
        });

        // Sign up, login and skip all open LoginSignActivity and finish every activity in this
        // task, so Back cannot return to the intro.
        btnSignUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(IntroSliderActivity.this, LoginSignActivity.class);
                startActivity(i);
                finishAffinity();
            }
        });
        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(IntroSliderActivity.this, LoginSignActivity.class);
                startActivity(i);
                finishAffinity();
            }
        });
        // A view holds one click listener, so this one replaces the earlier listener on the same
        // button.
        btnSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(IntroSliderActivity.this, LoginSignActivity.class);
                startActivity(i);
                finishAffinity();
            }
        });
        // The banner request is sent last, after all views exist. Its callback only replaces the
        // list, and tiles read the list when they are tapped.
        webAPIgetIntroBanner();
    }

    /**
     * Creates the list only when it is absent, so tile handlers that call size() before or without
     * a server reply see an empty list rather than null.
     */
    private void initArray() {
        if (intorBannersItemList == null) {
            intorBannersItemList = new ArrayList<>();
        }
    }

    /**
     * The dialog shows the progress layout on a transparent background and can be cancelled with
     * Back.
     */
    private void initDialog() {
        dialog.setContentView(R.layout.progress_bar_layout);
        dialog.setCancelable(true);
        dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * API : mIntroBanner
     */
    private void webAPIgetIntroBanner() {
        // If handleNavigationAccordingToData has already called finishAffinity, isFinishing is
        // true and the dialog is not shown.
        if (!isFinishing() && dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
        // The request goes through the regular client with the app token. enqueue runs it
        // asynchronously, and Retrofit on Android delivers the callback on the main thread.
        API api = RetrofitClient.getClientRegular().create(API.class);
        Call<ResponseIntroBanner> call = api.mIntroBanner(JyppzerApp.getmToken());
        call.enqueue(new Callback<ResponseIntroBanner>() {
            @Override
            public void onResponse(Call<ResponseIntroBanner> call, Response<ResponseIntroBanner> response) {
                // The dialog closes before any outcome is checked, so every reply, successful or
                // not, clears it.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                // A new list is accepted only when three things hold: HTTP success, a body code
                // equal to "200" ignoring case, and an intro response. Every other case shows a
                // toast and keeps the previous list.
                if (response.isSuccessful()) {
                    if (response.body().getCode().equalsIgnoreCase("200")) {
                        if (response.body().getIntroResponse() != null) {
                            // The server list replaces the one from initArray. Its positions 0 to
                            // 10 feed tiles one to eleven.
                            intorBannersItemList = response.body().getIntroResponse().getIntorBanners();
                        } else {
                            Toast.makeText(IntroSliderActivity.this, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // When HTTP succeeds but the body code differs, the toast shows the HTTP
                        // reason phrase, not the body's message.
                        Toast.makeText(IntroSliderActivity.this, "" + response.message(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(IntroSliderActivity.this, "" + response.message(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseIntroBanner> call, Throwable t) {
                // A network error only closes the dialog and logs. The list stays as it was, so
                // tiles keep falling back to imagePath's last value.
                dialog.dismiss();
                Log.e("BannerError", String.valueOf(t.getMessage()));
            }
        });
    }

    /**
     * Returns the current page plus the offset, with no bounds check; callers compare the result
     * with layouts.length.
     */
    private int getItem(int i) {
        return viewPager.getCurrentItem() + i;
    }

    /**
     * Must run after setContentView because it looks up views in the activity layout. The login
     * label is parsed as HTML, so markup in the string resource is rendered.
     */
    public void initView() {
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        btnSkip = (Button) findViewById(R.id.btn_skip);
        btnNext = (AppCompatButton) findViewById(R.id.btn_next);
        dot1 = (DotsIndicator) findViewById(R.id.dot1);
        btnSignUp = (Button) findViewById(R.id.btnSignUp);
        btnLogin = (Button) findViewById(R.id.btnLogin);
        String blueString = getResources().getString(R.string.login);
        btnLogin.setText(Html.fromHtml(blueString));
    }

    private void launchHomeScreen() {
        prefManager.setFirstTimeLaunch(false);
        startActivity(new Intent(IntroSliderActivity.this, IntroSliderActivity.class));
        finish();
    }

    private void changeStatusBarColor() {
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * Adapter for the five pages. Only page 0 gets wiring: it stores that page's tile, text and
     * media views in fields that click handlers and showVideoUnavailable read later. Building page
     * 1 stops the VideoView, and pages 2 to 4 are inflated as they are.
     */
    class MyViewPagerAdapter extends PagerAdapter {
        private LayoutInflater layoutInflater;
        /**
         * one to eleven hold the eleven tiles that selectedItem highlights. Each tile's click
         * handler is set when page 0 is built.
         */
        private LinearLayout one, two, three, four, five, six, seven, eight, nine, ten, eleven, layZeroToThree, layFourToSix, laySevenToNine, layOneYear, layYearTwo, layYearThree, layYearFour, layYearFive, layYearSix, layYearSevenToEight, layYearNineToTwelve;
        /**
         * Created only the first time page 0 is built, then reused when the page is built again.
         */
        MediaController mediaControls;
        private ImageView imageIntro;
        private VideoView simpleVideoView;
        /**
         * Title and description pairs, one pair per tile, that buttonSelectedState colours.
         */
        private TextView tvZeroToThreeTitle, tvOneYearDes, tvOneYearTitle, tvZeroToThreeDesc, tvFourToSixTitle, tvFourToSixDesc, tvSevenToNineTitle, tvSevenToNineDesc,
                tvYearTwoTitle, tvYearTwoDes, tvYearThreeTitle, tvYearThreeDes, tvYearFourTitle, tvYearFourDes, tvYearFiveTitle, tvYearFiveDes, tvYearSixTitle, tvYearSixDesc,
                tvYearSevenToEightTitle, tvYearSevenToEightDes, tvYearNineToTwelveTitle, tvYearNineToTwelveDesc;
        /**
         * videoURL is loaded into the VideoView when page 0 is built.
         */
        String videoURL = "https://vod-progressive.akamaized.net/exp=1610348768~acl=%2Fvimeo-prod-skyfire-std-us%2F01%2F2331%2F16%2F411658759%2F1768233446.mp4~hmac=3e1b6f2f0caacbb0235097457a6c2b02f60482b4a0ba77d1dded76d76d42d2f9/vimeo-prod-skyfire-std-us/01/2331/16/411658759/1768233446.mp4";
        String videoURL1 = "https://vod-progressive.akamaized.net/exp=1610349092~acl=%2Fvimeo-prod-skyfire-std-us%2F01%2F2331%2F16%2F411658379%2F1768232031.mp4~hmac=62c03e8367d19fa6d9dd3d08bf7e399b43f07388609a712c77bf7ba61c2d3faa/vimeo-prod-skyfire-std-us/01/2331/16/411658379/1768232031.mp4";
        String videoURL2 = "https://vod-progressive.akamaized.net/exp=1610349160~acl=%2Fvimeo-prod-skyfire-std-us%2F01%2F2331%2F16%2F411658153%2F1768230130.mp4~hmac=7cabc568f62953036fdea9db831fe62b5d0a0c675b213490ed5a0aa40c73935b/vimeo-prod-skyfire-std-us/01/2331/16/411658153/1768230130.mp4";
        String videoURL3 = "https://vod-progressive.akamaized.net/exp=1610349235~acl=%2Fvimeo-prod-skyfire-std-us%2F01%2F2331%2F16%2F411657776%2F1768228792.mp4~hmac=78ca0631b590eb4c65cfb4987537ac899437b7d96e7866e256bd4ac18f117f86/vimeo-prod-skyfire-std-us/01/2331/16/411657776/1768228792.mp";
        String videoURL4 = "https://vod-progressive.akamaized.net/exp=1610350007~acl=%2Fvimeo-prod-skyfire-std-us%2F01%2F2331%2F16%2F411657289%2F1768226147.mp4~hmac=302e6726390d29256fef1a0dddd493359e2de85e4c686986c714b487d05214c2/vimeo-prod-skyfire-std-us/01/2331/16/411657289/1768226147.mp4";
        String videoURL5 = "https://vod-progressive.akamaized.net/exp=1610350066~acl=%2Fvimeo-prod-skyfire-std-us%2F01%2F1227%2F16%2F406137379%2F1739612811.mp4~hmac=d25930ad0f404e2cec8a5811bc9045f85d5720705b94aa5edcf8a4cfa320863e/vimeo-prod-skyfire-std-us/01/1227/16/406137379/1739612811.mp4";
        private boolean playWhenReady = true;
        private int currentWindow = 0;
        private long playbackPosition = 0L;

        public MyViewPagerAdapter() {
        }

        /**
         * Inflates the layout for the position, attaches it and, for page 0, wires the tiles. It
         * returns the view itself as the page key, which matches isViewFromObject.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = layoutInflater.inflate(layouts[position], container, false);
            // The page is added before the lookups below because the activity-wide findViewById
            // calls in case 0 can only find views that are already in the window's hierarchy.
            container.addView(view);
            switch (position) {
                case 0:
                    // The lookups mix view.findViewById, which searches only this page, with the
                    // activity's findViewById, which searches the whole window, including this
                    // page now that it is attached.
                    simpleVideoView = (android.widget.VideoView) findViewById(R.id.simpleVideoView);
                    one = (LinearLayout) view.findViewById(R.id.layZeroToThree);
                    two = (LinearLayout) view.findViewById(R.id.layFourToSix);
                    three = (LinearLayout) view.findViewById(R.id.laySevenToNine);
                    four = (LinearLayout) view.findViewById(R.id.layOneYear);
                    five = (LinearLayout) view.findViewById(R.id.layYearTwo);
                    six = (LinearLayout) view.findViewById(R.id.layYearThree);
                    seven = (LinearLayout) view.findViewById(R.id.layYearFour);
                    eight = (LinearLayout) view.findViewById(R.id.layYearFive);
                    nine = (LinearLayout) view.findViewById(R.id.layYearFiveToSix);
                    ten = (LinearLayout) view.findViewById(R.id.layYearSevenToEight);
                    eleven = (LinearLayout) view.findViewById(R.id.layYearNineToTwelve);
                    layZeroToThree = (LinearLayout) findViewById(R.id.layZeroToThree);
                    tvZeroToThreeTitle = (TextView) findViewById(R.id.tvZeroToThreeTitle);
                    tvZeroToThreeDesc = (TextView) findViewById(R.id.tvZeroToThreeDesc);
                    layFourToSix = (LinearLayout) findViewById(R.id.layFourToSix);
                    tvFourToSixTitle = (TextView) findViewById(R.id.tvFourToSixTitle);
                    tvFourToSixDesc = (TextView) findViewById(R.id.tvFourToSixDesc);
                    laySevenToNine = (LinearLayout) findViewById(R.id.laySevenToNine);
                    tvSevenToNineTitle = (TextView) findViewById(R.id.tvSevenToNineTitle);
                    tvSevenToNineDesc = (TextView) findViewById(R.id.tvSevenToNineDesc);
                    layOneYear = (LinearLayout) findViewById(R.id.layOneYear);
                    tvOneYearTitle = (TextView) findViewById(R.id.tvOneYearTitle);
                    tvOneYearDes = (TextView) findViewById(R.id.tvOneYearDes);
                    layYearTwo = (LinearLayout) findViewById(R.id.layYearTwo);
                    tvYearTwoTitle = (TextView) findViewById(R.id.tvYearTwoTitle);
                    tvYearTwoDes = (TextView) findViewById(R.id.tvYearTwoDes);
                    layYearThree = (LinearLayout) findViewById(R.id.layYearThree);
                    tvYearThreeTitle = (TextView) findViewById(R.id.tvYearThreeTitle);
                    tvYearThreeDes = (TextView) findViewById(R.id.tvYearThreeDes);
                    layYearFour = (LinearLayout) findViewById(R.id.layYearFour);
                    tvYearFourTitle = (TextView) findViewById(R.id.tvYearFourTitle);
                    tvYearFourDes = (TextView) findViewById(R.id.tvYearFourDes);
                    layYearFive = (LinearLayout) findViewById(R.id.layYearFive);
                    tvYearFiveTitle = (TextView) findViewById(R.id.tvYearFiveTitle);
                    tvYearFiveDes = (TextView) findViewById(R.id.tvYearFiveDes);
                    layYearSix = (LinearLayout) findViewById(R.id.layYearFiveToSix);
                    tvYearSixTitle = (TextView) findViewById(R.id.tvYearFiveToSixTitle);
                    tvYearSixDesc = (TextView) findViewById(R.id.tvYearSixDesc);
                    layYearSevenToEight = (LinearLayout) findViewById(R.id.layYearSevenToEight);
                    tvYearSevenToEightTitle = (TextView) findViewById(R.id.tvYearSixToEightTitle);
                    tvYearSevenToEightDes = (TextView) findViewById(R.id.tvYearSevenToEightDes);
                    layYearNineToTwelve = (LinearLayout) findViewById(R.id.layYearNineToTwelve);
                    tvYearNineToTwelveTitle = (TextView) findViewById(R.id.tvYearEightToTwelveTitle);
                    tvYearNineToTwelveDesc = (TextView) findViewById(R.id.tvYearNineToTwelveDesc);

                    imageIntro = (ImageView) findViewById(R.id.imageIntro);
                    mVideoView = findViewById(R.id.videoView_SingleActivityFragment);
                    imagPlayPause = (ImageView) findViewById(R.id.imagPlayPause);

                    if (mediaControls == null) {
                        // create an object of media controller class
                        mediaControls = new MediaController(view.getContext());
                        mediaControls.setAnchorView(simpleVideoView);
                    }
                    // set the media controller for video view
                    simpleVideoView.setMediaController(mediaControls);
                    // set the uri for the video view
                    simpleVideoView.setVideoURI(Uri.parse(videoURL));
                    // start a video
                    simpleVideoView.start();
                    // Clearing the controller right after start leaves the VideoView playing with
                    // no control bar, and it is hidden a few steps later.
                    simpleVideoView.setMediaController(null);
                    // The overlay swaps the thumbnail for the player view and fetches a stream for
                    // videoId as it stands at tap time. Tiles one to four never change videoId, so
                    // after tapping one of them the overlay still refers to the last video a later
                    // tile chose.
                    imagPlayPause.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            imagPlayPause.setVisibility(View.GONE);
                            imageIntro.setVisibility(View.GONE);
                            mVideoView.setVisibility(View.VISIBLE);
                            // The subtitle URL and caller name are passed along, but
                            // functionGetVemioUrl builds its request from the id alone.
                            functionGetVemioUrl(videoId, ServerAddress.api() + "activities/1567708740_srt_47%20Animal%20Love.srt", "com.syremex.mvvm.view.ui.fragments.ActivitiesFragment");
                        }
                    });

                    // The initial state matches a tap on tile one: the first tile is highlighted,
                    // its texts are white, and both video views are hidden.
                    selectedItem(one, two, three, four, five, six, seven, eight, nine, ten, eleven);
                    buttonSelectedState(tvZeroToThreeTitle, tvZeroToThreeDesc, tvFourToSixTitle, tvFourToSixDesc, tvSevenToNineTitle, tvSevenToNineDesc,
                            tvOneYearTitle, tvOneYearDes, tvYearTwoTitle, tvYearTwoDes, tvYearThreeTitle, tvYearThreeDes,
                            tvYearFourTitle, tvYearFourDes, tvYearFiveTitle, tvYearFiveDes, tvYearSixTitle, tvYearSixDesc,
                            tvYearSevenToEightTitle, tvYearSevenToEightDes, tvYearNineToTwelveTitle, tvYearNineToTwelveDesc);
                    simpleVideoView.setVisibility(View.GONE);
                    mVideoView.setVisibility(View.GONE);
                    imageIntro.setVisibility(View.VISIBLE);
                    btnSkip.setTextColor(Color.parseColor("#FFFFFF"));
                    btnNext.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_right_arrow_angle, 0, 0, 0);
                    // The first thumbnail comes from a fixed path rather than the list, so it does
                    // not depend on the banner reply having arrived.
                    Glide.with(IntroSliderActivity.this).load(ServerAddress.api() + "activities/0_3_months_on_boarding.jpg").into(imageIntro);

                    // Tile N reads list item N-1, from get(0) here to get(10) on tile eleven. While
                    // the list does not yet hold that index, the tile keeps the previous image.
                    // selectedItem and buttonSelectedState take the tapped tile's views first, and
                    // the order of the rest does not matter because they are all reset.
                    one.setOnClickListener(new View.OnClickListener() {
                        // Tiles one to four hide the play overlay; tiles five to eleven show it.
                        @Override
                        public void onClick(View view) {
                            selectedItem(one, two, three, four, five, six, seven, eight, nine, ten, eleven);
                            buttonSelectedState(tvZeroToThreeTitle, tvZeroToThreeDesc, tvFourToSixTitle, tvFourToSixDesc, tvSevenToNineTitle, tvSevenToNineDesc,
                                    tvOneYearTitle, tvOneYearDes, tvYearTwoTitle, tvYearTwoDes, tvYearThreeTitle, tvYearThreeDes,
                                    tvYearFourTitle, tvYearFourDes, tvYearFiveTitle, tvYearFiveDes, tvYearSixTitle, tvYearSixDesc,
                                    tvYearSevenToEightTitle, tvYearSevenToEightDes, tvYearNineToTwelveTitle, tvYearNineToTwelveDesc);
                            simpleVideoView.setVisibility(View.GONE);
                            mVideoView.setVisibility(View.GONE);
                            imagPlayPause.setVisibility(View.GONE);
                            imageIntro.setVisibility(View.VISIBLE);
                            functionStopVideo();
                            btnSkip.setTextColor(Color.parseColor("#FFFFFF"));
                            btnNext.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_right_arrow_angle, 0, 0, 0);

                            // The size check guards get(0). With an empty list or a blank
                            // thumbnail, imagePath keeps its previous value and Glide reloads that
                            // image.
                            if (intorBannersItemList.size() > 0 && !Utility.isNullOrEmpty(intorBannersItemList.get(0).getThumbnailImage())) {
                                imagePath = intorBannersItemList.get(0).getThumbnailImage();
                            }
                            Glide.with(IntroSliderActivity.this).load(ServerAddress.api() + "activities/" + imagePath).into(imageIntro);
                        }
                    });
                    // Same steps as tile one, with tile two's views first in both calls. Stopping
                    // the video after the path update gives the same result, because neither step
                    // depends on the other.
                    two.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            selectedItem(two, one, three, four, five, six, seven, eight, nine, ten, eleven);
                            buttonSelectedState(tvFourToSixTitle, tvFourToSixDesc, tvSevenToNineTitle, tvSevenToNineDesc,
                                    tvOneYearTitle, tvOneYearDes, tvYearTwoTitle, tvYearTwoDes, tvYearThreeTitle, tvYearThreeDes,
                                    tvYearFourTitle, tvYearFourDes, tvYearFiveTitle, tvYearFiveDes, tvYearSixTitle, tvYearSixDesc,
                                    tvYearSevenToEightTitle, tvYearSevenToEightDes, tvYearNineToTwelveTitle, tvYearNineToTwelveDesc,
                                    tvZeroToThreeTitle, tvZeroToThreeDesc);
                            simpleVideoView.setVisibility(View.GONE);
                            mVideoView.setVisibility(View.GONE);
                            imagPlayPause.setVisibility(View.GONE);
                            imageIntro.setVisibility(View.VISIBLE);

                            if (intorBannersItemList.size() > 1 && !Utility.isNullOrEmpty(intorBannersItemList.get(1).getThumbnailImage())) {
                                imagePath = intorBannersItemList.get(1).getThumbnailImage();
                            }
                            functionStopVideo();
                            btnSkip.setTextColor(Color.parseColor("#FFFFFF"));
                            btnNext.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_right_arrow_angle, 0, 0, 0);
                            Glide.with(IntroSliderActivity.this).load(ServerAddress.api() + "activities/" + imagePath).into(imageIntro);
                        }
                    });
                    // Same pattern for tile three, reading list index 2.
                    three.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            selectedItem(three, one, two, four, five, six, seven, eight, nine, ten, eleven);
                            buttonSelectedState(tvSevenToNineTitle, tvSevenToNineDesc,
                                    tvOneYearTitle, tvOneYearDes, tvYearTwoTitle, tvYearTwoDes, tvYearThreeTitle, tvYearThreeDes,
                                    tvYearFourTitle, tvYearFourDes, tvYearFiveTitle, tvYearFiveDes, tvYearSixTitle, tvYearSixDesc,
                                    tvYearSevenToEightTitle, tvYearSevenToEightDes, tvYearNineToTwelveTitle, tvYearNineToTwelveDesc,
                                    tvZeroToThreeTitle, tvZeroToThreeDesc, tvFourToSixTitle, tvFourToSixDesc);
                            simpleVideoView.setVisibility(View.GONE);
                            mVideoView.setVisibility(View.GONE);
                            imageIntro.setVisibility(View.VISIBLE);
                            imagPlayPause.setVisibility(View.GONE);
                            btnSkip.setTextColor(Color.parseColor("#FFFFFF"));
                            btnNext.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_right_arrow_angle, 0, 0, 0);
                            functionStopVideo();
                            if (intorBannersItemList.size() > 2 && !Utility.isNullOrEmpty(intorBannersItemList.get(2).getThumbnailImage())) {
                                imagePath = intorBannersItemList.get(2).getThumbnailImage();
                            }

                            Glide.with(IntroSliderActivity.this).load(ServerAddress.api() + "activities/" + imagePath).into(imageIntro);
                        }
                    });
                    // Same pattern for tile four, reading list index 3.
                    four.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            selectedItem(four, one, two, three, five, six, seven, eight, nine, ten, eleven);
                            buttonSelectedState(tvOneYearTitle, tvOneYearDes, tvYearTwoTitle, tvYearTwoDes, tvYearThreeTitle, tvYearThreeDes,
                                    tvYearFourTitle, tvYearFourDes, tvYearFiveTitle, tvYearFiveDes, tvYearSixTitle, tvYearSixDesc,
                                    tvYearSevenToEightTitle, tvYearSevenToEightDes, tvYearNineToTwelveTitle, tvYearNineToTwelveDesc,
                                    tvZeroToThreeTitle, tvZeroToThreeDesc, tvFourToSixTitle, tvFourToSixDesc, tvSevenToNineTitle, tvSevenToNineDesc);
                            simpleVideoView.setVisibility(View.GONE);
                            mVideoView.setVisibility(View.GONE);
                            imageIntro.setVisibility(View.VISIBLE);
                            imagPlayPause.setVisibility(View.GONE);
                            btnSkip.setTextColor(Color.parseColor("#FFFFFF"));
                            btnNext.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_right_arrow_angle, 0, 0, 0);
                            functionStopVideo();
                            // Example: if the list holds three items, size() > 3 fails, so tile
                            // four shows whatever imagePath held from the previous tap.
                            if (intorBannersItemList.size() > 3 && !Utility.isNullOrEmpty(intorBannersItemList.get(3).getThumbnailImage())) {
                                imagePath = intorBannersItemList.get(3).getThumbnailImage();
                            }
                            Glide.with(IntroSliderActivity.this).load(ServerAddress.api() + "activities/" + imagePath).into(imageIntro);
                        }
                    });
                    // Unlike every other tile, tile five makes the VideoView visible along with
                    // the thumbnail. It also switches Next to the white arrow.
                    five.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            selectedItem(five, one, two, four, three, six, seven, eight, nine, ten, eleven);
                            buttonSelectedState(tvYearTwoTitle, tvYearTwoDes,
                                    tvYearThreeTitle, tvYearThreeDes,
                                    tvYearFourTitle, tvYearFourDes, tvYearFiveTitle, tvYearFiveDes, tvYearSixTitle, tvYearSixDesc,
                                    tvYearSevenToEightTitle, tvYearSevenToEightDes, tvYearNineToTwelveTitle, tvYearNineToTwelveDesc,
                                    tvZeroToThreeTitle, tvZeroToThreeDesc,tvFourToSixTitle, tvFourToSixDesc,
                                    tvSevenToNineTitle, tvSevenToNineDesc,tvOneYearTitle, tvOneYearDes);
                            btnSkip.setTextColor(Color.parseColor("#FFFFFF"));
                            btnNext.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_right_arrow_angle_white, 0, 0, 0);
                            simpleVideoView.setVisibility(View.VISIBLE);
                            mVideoView.setVisibility(View.GONE);
                            imageIntro.setVisibility(View.VISIBLE);
                            imagPlayPause.setVisibility(View.VISIBLE);
                            functionStopVideo();
                            // Tiles five to eleven also take the item's video id, but only when
                            // the thumbnail passes the check. An item with a video and a blank
                            // thumbnail leaves videoId unchanged.
                            if (intorBannersItemList.size() > 4 && !Utility.isNullOrEmpty(intorBannersItemList.get(4).getThumbnailImage())) {
                                imagePath = intorBannersItemList.get(4).getThumbnailImage();
                                videoId = intorBannersItemList.get(4).getVideoId();
                            }
                            Glide.with(IntroSliderActivity.this).load(ServerAddress.api() + "activities/" + imagePath).into(imageIntro);
                        }
                    });
                    // Same pattern for tile six, reading list index 5 and showing the play
                    // overlay.
                    six.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            selectedItem(six, one, two, four, three, five, seven, eight, nine, ten, eleven);
                            buttonSelectedState(tvYearThreeTitle, tvYearThreeDes,
                                    tvYearFourTitle, tvYearFourDes, tvYearFiveTitle, tvYearFiveDes, tvYearSixTitle, tvYearSixDesc,
                                    tvYearSevenToEightTitle, tvYearSevenToEightDes, tvYearNineToTwelveTitle, tvYearNineToTwelveDesc,
                                    tvZeroToThreeTitle, tvZeroToThreeDesc,tvFourToSixTitle, tvFourToSixDesc,
                                    tvSevenToNineTitle, tvSevenToNineDesc,tvOneYearTitle, tvOneYearDes,
                                    tvYearTwoTitle, tvYearTwoDes);
                            btnSkip.setTextColor(Color.parseColor("#FFFFFF"));
                            btnNext.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_right_arrow_angle_white, 0, 0, 0);

                            simpleVideoView.setVisibility(View.GONE);
                            mVideoView.setVisibility(View.GONE);
                            imagPlayPause.setVisibility(View.VISIBLE);
                            imageIntro.setVisibility(View.VISIBLE);
                            functionStopVideo();
                            if (intorBannersItemList.size() > 5 && !Utility.isNullOrEmpty(intorBannersItemList.get(5).getThumbnailImage())) {
                                imagePath = intorBannersItemList.get(5).getThumbnailImage();
                                videoId = intorBannersItemList.get(5).getVideoId();
                            }

                            Glide.with(IntroSliderActivity.this).load(ServerAddress.api() + "activities/" + imagePath).into(imageIntro);
                        }
                    });
                    // Same pattern for tile seven, reading list index 6.
                    seven.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            selectedItem(seven, one, two, four, three, six, five, eight, nine, ten, eleven);
                            buttonSelectedState(tvYearFourTitle, tvYearFourDes,
                                    tvYearFiveTitle, tvYearFiveDes, tvYearSixTitle, tvYearSixDesc,
                                    tvYearSevenToEightTitle, tvYearSevenToEightDes, tvYearNineToTwelveTitle, tvYearNineToTwelveDesc,
                                    tvZeroToThreeTitle, tvZeroToThreeDesc,tvFourToSixTitle, tvFourToSixDesc,
                                    tvSevenToNineTitle, tvSevenToNineDesc,tvOneYearTitle, tvOneYearDes,
                                    tvYearTwoTitle, tvYearTwoDes,tvYearThreeTitle, tvYearThreeDes);
                            simpleVideoView.setVisibility(View.GONE);
                            mVideoView.setVisibility(View.GONE);
                            imageIntro.setVisibility(View.VISIBLE);
                            imagPlayPause.setVisibility(View.VISIBLE);
                            functionStopVideo();
                            if (intorBannersItemList.size() > 6 && !Utility.isNullOrEmpty(intorBannersItemList.get(6).getThumbnailImage())) {
                                imagePath = intorBannersItemList.get(6).getThumbnailImage();
                                videoId = intorBannersItemList.get(6).getVideoId();
                            }

                            Glide.with(IntroSliderActivity.this).load(ServerAddress.api() + "activities/" + imagePath).into(imageIntro);
                            btnSkip.setTextColor(Color.parseColor("#FFFFFF"));
                            btnNext.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_right_arrow_angle_white, 0, 0, 0);

                        }
                    });
                    // Same pattern for tile eight, reading list index 7.
                    eight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            selectedItem(eight, one, two, four, three, six, seven, five, nine, ten, eleven);
                            buttonSelectedState(tvYearFiveTitle, tvYearFiveDes,
                                    tvYearSixTitle, tvYearSixDesc,
                                    tvYearSevenToEightTitle, tvYearSevenToEightDes, tvYearNineToTwelveTitle, tvYearNineToTwelveDesc,
                                    tvZeroToThreeTitle, tvZeroToThreeDesc,tvFourToSixTitle, tvFourToSixDesc,
                                    tvSevenToNineTitle, tvSevenToNineDesc,tvOneYearTitle, tvOneYearDes,
                                    tvYearTwoTitle, tvYearTwoDes,tvYearThreeTitle, tvYearThreeDes,
                                    tvYearFourTitle, tvYearFourDes);
                            simpleVideoView.setVisibility(View.GONE);
                            mVideoView.setVisibility(View.GONE);
                            imageIntro.setVisibility(View.VISIBLE);
                            imagPlayPause.setVisibility(View.VISIBLE);
                            functionStopVideo();

                            if (intorBannersItemList.size() > 7 && !Utility.isNullOrEmpty(intorBannersItemList.get(7).getThumbnailImage())) {
                                imagePath = intorBannersItemList.get(7).getThumbnailImage();
                                videoId = intorBannersItemList.get(7).getVideoId();
                            }

                            Glide.with(IntroSliderActivity.this).load(ServerAddress.api() + "activities/" + imagePath).into(imageIntro);
                            btnSkip.setTextColor(Color.parseColor("#FFFFFF"));
                            btnNext.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_right_arrow_angle_white, 0, 0, 0);

                        }
                    });

                    // Same pattern for tile nine, reading list index 8.
                    nine.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            selectedItem(nine, one, two, four, three, six, seven, eight, five, ten, eleven);
                            buttonSelectedState(tvYearSixTitle, tvYearSixDesc,
                                    tvYearSevenToEightTitle, tvYearSevenToEightDes, tvYearNineToTwelveTitle, tvYearNineToTwelveDesc,
                                    tvZeroToThreeTitle, tvZeroToThreeDesc,tvFourToSixTitle, tvFourToSixDesc,
                                    tvSevenToNineTitle, tvSevenToNineDesc,tvOneYearTitle, tvOneYearDes,
                                    tvYearTwoTitle, tvYearTwoDes,tvYearThreeTitle, tvYearThreeDes,
                                    tvYearFourTitle, tvYearFourDes,tvYearFiveTitle, tvYearFiveDes);
                            simpleVideoView.setVisibility(View.GONE);
                            mVideoView.setVisibility(View.GONE);
                            imageIntro.setVisibility(View.VISIBLE);
                            imagPlayPause.setVisibility(View.VISIBLE);
                            // Stops the player inline with the same three calls that
                            // functionStopVideo makes.
                            if (player != null) {
                                player.setPlayWhenReady(false);
                                player.stop();
                                player.seekTo(0);
                            }
                            if (intorBannersItemList.size() > 8 && !Utility.isNullOrEmpty(intorBannersItemList.get(8).getThumbnailImage())) {
                                imagePath = intorBannersItemList.get(8).getThumbnailImage();
                                videoId = intorBannersItemList.get(8).getVideoId();
                            }

                            Glide.with(IntroSliderActivity.this).load(ServerAddress.api() + "activities/" + imagePath).into(imageIntro);
                            btnSkip.setTextColor(Color.parseColor("#FFFFFF"));
                            btnNext.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_right_arrow_angle_white, 0, 0, 0);

                        }
                    });
                    // Same pattern for tile ten, reading list index 9.
                    ten.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            selectedItem(ten, one, two, four, three, six, seven, eight, nine, five, eleven);
                            buttonSelectedState(tvYearSevenToEightTitle, tvYearSevenToEightDes,
                                    tvYearNineToTwelveTitle, tvYearNineToTwelveDesc,
                                    tvZeroToThreeTitle, tvZeroToThreeDesc,tvFourToSixTitle, tvFourToSixDesc,
                                    tvSevenToNineTitle, tvSevenToNineDesc,tvOneYearTitle, tvOneYearDes,
                                    tvYearTwoTitle, tvYearTwoDes,tvYearThreeTitle, tvYearThreeDes,
                                    tvYearFourTitle, tvYearFourDes,tvYearFiveTitle, tvYearFiveDes,
                                    tvYearSixTitle, tvYearSixDesc);
                            simpleVideoView.setVisibility(View.GONE);
                            mVideoView.setVisibility(View.GONE);
                            imageIntro.setVisibility(View.VISIBLE);
                            imagPlayPause.setVisibility(View.VISIBLE);
                            functionStopVideo();

                            if (intorBannersItemList.size() > 9 && !Utility.isNullOrEmpty(intorBannersItemList.get(9).getThumbnailImage())) {
                                imagePath = intorBannersItemList.get(9).getThumbnailImage();
                                videoId = intorBannersItemList.get(9).getVideoId();
                            }

                            Glide.with(IntroSliderActivity.this).load(ServerAddress.api() + "activities/" + imagePath).into(imageIntro);
                            btnSkip.setTextColor(Color.parseColor("#FFFFFF"));
                            btnNext.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_right_arrow_angle_white, 0, 0, 0);

                        }
                    });
                    // Tile eleven reads list index 10, the highest index any tile reads, so
                    // entries beyond it are never shown.
                    eleven.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            selectedItem(eleven, one, two, four, three, six, seven, eight, nine, ten, five);
                            buttonSelectedState(tvYearNineToTwelveTitle, tvYearNineToTwelveDesc,
                                    tvZeroToThreeTitle, tvZeroToThreeDesc,tvFourToSixTitle, tvFourToSixDesc,
                                    tvSevenToNineTitle, tvSevenToNineDesc,tvOneYearTitle, tvOneYearDes,
                                    tvYearTwoTitle, tvYearTwoDes,tvYearThreeTitle, tvYearThreeDes,
                                    tvYearFourTitle, tvYearFourDes,tvYearFiveTitle, tvYearFiveDes,
                                    tvYearSixTitle, tvYearSixDesc,tvYearSevenToEightTitle, tvYearSevenToEightDes);
                            simpleVideoView.setVisibility(View.GONE);
                            mVideoView.setVisibility(View.GONE);
                            imageIntro.setVisibility(View.VISIBLE);
                            imagPlayPause.setVisibility(View.VISIBLE);
                            functionStopVideo();

                            if (intorBannersItemList.size() > 10 && !Utility.isNullOrEmpty(intorBannersItemList.get(10).getThumbnailImage())) {
                                imagePath = intorBannersItemList.get(10).getThumbnailImage();
                                videoId = intorBannersItemList.get(10).getVideoId();
                            }

                            Glide.with(IntroSliderActivity.this).load(ServerAddress.api() + "activities/" + imagePath).into(imageIntro);
                            btnSkip.setTextColor(Color.parseColor("#FFFFFF"));
                            btnNext.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_right_arrow_angle_white, 0, 0, 0);
                        }
                    });

                    break;
                // ViewPager builds neighbouring pages ahead by default, so page 1 can be built,
                // and this stop can run, right after page 0 and before any swipe.
                case 1:

                    // Uses the VideoView found while building page 0, once page 0 has been built.
                    if (simpleVideoView != null) {
                        simpleVideoView.stopPlayback();
                    }

                    break;

            }
            return view;
        }

        /**
         * Five pages, one for each entry in layouts.
         */
        @Override
        public int getCount() {
            return layouts.length;
        }

        /**
         * True only when the key is the page view itself, as instantiateItem returns it.
         */
        @Override
        public boolean isViewFromObject(View view, Object obj) {
            return view == obj;
        }

        /**
         * Detaches a page the pager no longer keeps. If page 0 is needed again, instantiateItem
         * inflates it again and repeats the case 0 wiring, which refreshes the fields.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            View view = (View) object;
            container.removeView(view);
        }

        /**
         * Highlights the first tile and resets the other ten. Callers put the tapped tile first,
         * so the argument order alone decides which tile is selected. Every argument must be
         * non-null, which requires page 0 to have been built.
         */
        public void selectedItem(LinearLayout one, LinearLayout two, LinearLayout three, LinearLayout four, LinearLayout five,
                                 LinearLayout six, LinearLayout seven, LinearLayout eight, LinearLayout nine, LinearLayout ten, LinearLayout eleven) {
            one.setBackgroundResource(R.drawable.btn_rectangle_selected);
            two.setBackgroundResource(R.drawable.btn_rectangle_unselected);
            three.setBackgroundResource(R.drawable.btn_rectangle_unselected);
            four.setBackgroundResource(R.drawable.btn_rectangle_unselected);
            five.setBackgroundResource(R.drawable.btn_rectangle_unselected);
            six.setBackgroundResource(R.drawable.btn_rectangle_unselected);
            seven.setBackgroundResource(R.drawable.btn_rectangle_unselected);
            eight.setBackgroundResource(R.drawable.btn_rectangle_unselected);
            nine.setBackgroundResource(R.drawable.btn_rectangle_unselected);
            ten.setBackgroundResource(R.drawable.btn_rectangle_unselected);
            eleven.setBackgroundResource(R.drawable.btn_rectangle_unselected);
        }

        /**
         * Paints the first title and description white, pairing them with the tile selectedItem
         * highlighted, and paints the other twenty views black. Each handler passes its own pair
         * first.
         */
        private void buttonSelectedState(TextView oneTitle, TextView OneDes, TextView twoTitle, TextView twoDes, TextView threeTitle, TextView threeDes, TextView fourTitle, TextView fourDes, TextView fiveTitle, TextView fiveDesc,
                                         TextView SixTitle, TextView sixDes, TextView sevenTitle, TextView sevenDesc, TextView eightTitle, TextView eightDes, TextView nineTitle, TextView nineDes,
                                         TextView tenTitle, TextView tenDes, TextView elevenTitle, TextView elevenDes) {
            oneTitle.setTextColor(getResources().getColor(R.color.white));
            OneDes.setTextColor(getResources().getColor(R.color.white));
            twoTitle.setTextColor(getResources().getColor(R.color.black));
            twoDes.setTextColor(getResources().getColor(R.color.black));
            threeTitle.setTextColor(getResources().getColor(R.color.black));
            threeDes.setTextColor(getResources().getColor(R.color.black));
            fourTitle.setTextColor(getResources().getColor(R.color.black));
            fourDes.setTextColor(getResources().getColor(R.color.black));
            fiveTitle.setTextColor(getResources().getColor(R.color.black));
            fiveDesc.setTextColor(getResources().getColor(R.color.black));
            SixTitle.setTextColor(getResources().getColor(R.color.black));
            sixDes.setTextColor(getResources().getColor(R.color.black));
            sevenTitle.setTextColor(getResources().getColor(R.color.black));
            sevenDesc.setTextColor(getResources().getColor(R.color.black));
            eightTitle.setTextColor(getResources().getColor(R.color.black));
            eightDes.setTextColor(getResources().getColor(R.color.black));
            nineTitle.setTextColor(getResources().getColor(R.color.black));
            nineDes.setTextColor(getResources().getColor(R.color.black));
            tenTitle.setTextColor(getResources().getColor(R.color.black));
            tenDes.setTextColor(getResources().getColor(R.color.black));
            elevenTitle.setTextColor(getResources().getColor(R.color.black));
            elevenDes.setTextColor(getResources().getColor(R.color.black));

        }
    }

    /**
     * Player callbacks registered through addListener in initializePlayer. All of them are empty,
     * so no playback state change, error included, causes any reaction here.
     */
    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {

    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

    }

    @Override
    public void onLoadingChanged(boolean isLoading) {

    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {

    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {

    }

    @Override
    public void onPositionDiscontinuity(int reason) {

    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

    }

    @Override
    public void onSeekProcessed() {

    }


    /**
     * Decides whether to stay. On the first run it clears the first-time flag and shows the intro.
     * On later runs it goes to the dashboard and finishes the task when there is a current child
     * or a logged-in user, and otherwise stays on the intro.
     */
    private void handleNavigationAccordingToData() {

        if (JyppzerApp.isUserFirstTime()) {
            JyppzerApp.setUserFirstTime(false);
        } else {
            if (JyppzerApp.getCurrentChild() != null) {
                Intent intent = new Intent(IntroSliderActivity.this, DashboardActivity.class);
                startActivity(intent);
                finishAffinity();

            } else {
                if (JyppzerApp.getLoggedInUser() != null) {
                    Intent intent = new Intent(IntroSliderActivity.this, DashboardActivity.class);
                    startActivity(intent);
                    finishAffinity();
                }
            }
        }
    }


    /**
     * Builds a new player for the given URL. Any existing player is first paused, stopped, rewound
     * and released, and then the field is replaced.
     */
    public void initializePlayer(String videoURL) {
        if(player!=null)
        {
            player.setPlayWhenReady(false);
            player.stop();
            player.seekTo( 0);
            player.release();
        }

        // Buffer sizes are in milliseconds. The player keeps at least 1024 and at most 2048
        // buffered, and starts or resumes after a stall once 1024 are ready, so playback begins
        // with little data held.
        loadControl = new DefaultLoadControl.Builder()
                .setBufferDurationsMs(1024,
                        2048,
                        1024,
                        1024)
                .createDefaultLoadControl();
        // Adaptive selection chooses among the available tracks using measured bandwidth.
        BandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        TrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory(bandwidthMeter);
        TrackSelector trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);
        player = ExoPlayerFactory.newSimpleInstance(IntroSliderActivity.this, trackSelector,loadControl);

        // Every caption colour is transparent and there is no edge, so any subtitle text the
        // player renders cannot be seen.
        final CaptionStyleCompat mStyle = new CaptionStyleCompat(Color.TRANSPARENT, Color.TRANSPARENT,
                Color.TRANSPARENT, CaptionStyleCompat.EDGE_TYPE_NONE, Color.BLACK,
                null);

        mVideoView.getSubtitleView().setStyle(mStyle);
        mVideoView.setPlayer(player);
        // The file is read through an extractor source. The data source sends the given user-agent
        // string with its requests.
        DataSource.Factory dataSourceFactory = new DefaultDataSourceFactory(this,
                Util.getUserAgent(this, "CloudinaryExoplayer"));
        ExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
        Uri videoUri = Uri.parse(videoURL);
        // The two trailing nulls mean no event handler and no listener for source events.
        MediaSource videoSource = new ExtractorMediaSource(videoUri, dataSourceFactory, extractorsFactory, null, null);
        player.prepare(videoSource);
        mVideoView.setUseController(true);
        mVideoView.setPlayer(player);
        player.addListener(this);
        // With playWhenReady set to true, playback starts as soon as enough is buffered, with no
        // further call.
        player.setPlayWhenReady(true);
        // Both branches hide the overlay. Returning false leaves the touch to the PlayerView,
        // which can then show its controller.
        mVideoView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (!isPlaying()) {
                    imagPlayPause.setVisibility(View.GONE);
                } else {
                    imagPlayPause.setVisibility(View.GONE);
                }
                return false;
            }
        });
    }

    /**
     * Playing means ready and set to play. It needs a non-null player, which holds inside the
     * touch listener because that listener is set only after the player is created.
     */
    public boolean isPlaying() {
        return player.getPlaybackState() == Player.STATE_READY && player.getPlayWhenReady();
    }
    /**
     * Requests "<id>/config" from the regular client and plays the progressive file whose quality
     * is "360p". When no such file is obtained, the thumbnail and play overlay are shown again.
     */
    private void functionGetVemioUrl(String strVideoId, String strSubtitleUrl, String strFrom) {

        // Uses getClient rather than getClientRegular. The request path is the id followed by
        // "/config"; for example, id 12345 gives "12345/config".
        API apiVimeo = RetrofitClient.getClient().create(API.class);
        Call<ResponseVimeo> responseVimeoCall = apiVimeo.getVedioUrl(
                strVideoId + "/config");

        responseVimeoCall.enqueue(new Callback<ResponseVimeo>() {
            @Override
            public void onResponse(Call<ResponseVimeo> call, Response<ResponseVimeo> response) {

                if (response.isSuccessful()) {
                    String strVideoUrl = "";

                    if (response.body().getRequest().getFiles().getProgressive().size() > 1)
                        response.body().getRequest().getFiles().getProgressive().get(1).getUrl();


                    // The loop keeps overwriting, so the last "360p" entry wins. With no match,
                    // strVideoUrl stays empty and the thumbnail is shown again.
                    for (int i = 0; i < response.body().getRequest().getFiles().getProgressive().size(); i++) {

                        // Matching ignores case, so "360P" counts too. For example, entries 240p,
                        // 360p and 720p yield the second entry's URL.
                        if (response.body().getRequest().getFiles().getProgressive().get(i).getQuality().equalsIgnoreCase("360p")) {
                            strVideoUrl = response.body().getRequest().getFiles().getProgressive().get(i).getUrl();

                        }

                    }
                    // An empty URL means no 360p entry was found. The player is built only for a
                    // non-empty URL.
                    if (strVideoUrl.isEmpty()) {
                        showVideoUnavailable();
                    } else {
                        initializePlayer(strVideoUrl);
                    }

                } else {
                    // An HTTP error takes the same path as a missing entry.
                    showVideoUnavailable();
                }
            }

            @Override
            public void onFailure(Call<ResponseVimeo> call, Throwable t) {
                // A network failure is logged and also brings back the thumbnail and the overlay.
                Log.e("Response", t.toString());
                showVideoUnavailable();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops rather than releases, so the player object remains; the next play tap's
        // initializePlayer releases it before building a new one.
        functionStopVideo();
    }

    @Override
    protected void onDestroy() {
        // Releases the player, freeing its decoders and network resources, before the activity
        // finishes its own teardown.
        if (player != null) {
            player.release();
        }
        super.onDestroy();
    }

    /**
     * Hides the player view, shows the thumbnail and play overlay again and tells the user.
     */
    private void showVideoUnavailable() {
        // Relies on page 0 having been built, because mVideoView, imagPlayPause and the adapter's
        // imageIntro are set only there.
        mVideoView.setVisibility(View.GONE);
        myViewPagerAdapter.imageIntro.setVisibility(View.VISIBLE);
        imagPlayPause.setVisibility(View.VISIBLE);
        Toast.makeText(IntroSliderActivity.this, "Video unavailable", Toast.LENGTH_SHORT).show();
    }

    /**
     * Pauses, stops and rewinds to the start, but keeps the instance. It does nothing before the
     * first play tap, while player is still null.
     */
    public void functionStopVideo() {
        if(player!=null){
            player.setPlayWhenReady(false);
            player.stop();
            player.seekTo(0);
        }
    }

}
