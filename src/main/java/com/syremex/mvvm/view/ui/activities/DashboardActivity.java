/*
 * Runs the app's main screen once a user is logged in: a drawer, a toolbar, a bottom bar, a
 * child-selector popup, and a single frame whose fragment is swapped as the user moves around.
 * Most navigation goes through changeFragment, which records the shown class in the static
 * FRAGMENT_TAG; onBackPressed reads that tag to decide where back leads, and
 * changeViewsAccordingFragment reshapes the toolbar for whichever fragment passes itself in.
 * onResume registers with the view model and reloads the child list, and onAllChildGet then picks
 * the current child, fills the selector and requests notifications for the badge. Notification
 * intents, pushes through updateDashboard and Firebase dynamic links steer the user to specific
 * screens. onPause undoes the registration and stops the background handler thread, which onResume
 * starts again.
 */
package com.syremex.mvvm.view.ui.activities;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.google.gson.reflect.TypeToken;
import com.infideap.drawerbehavior.AdvanceDrawerLayout;
import com.syremex.JyppzerApp;
import com.syremex.R;
import com.syremex.baseframework.model.APIError;
import com.syremex.baseframework.mvp.BaseActivity;
import com.syremex.databinding.ActivityDashboardBinding;
import com.syremex.listeners.ChildSelectClickListener;
import com.syremex.listeners.UpdateUiOnNotification;
import com.syremex.localrepository.AppDatabase;
import com.syremex.models.AllChildSelectedStateModel;
import com.syremex.mvvm.model.response.AllActivitiesResponseModel;
import com.syremex.mvvm.model.response.AllChildResponseModel;
import com.syremex.mvvm.model.response.ChildExistResponseModel;
import com.syremex.mvvm.model.response.NotificationListResponseModel;
import com.syremex.mvvm.view.ui.adapter.ChildSelectRecyclerAdapter;
import com.syremex.mvvm.view.ui.fragments.ActivitiesFragment;
import com.syremex.mvvm.view.ui.fragments.ActivitiesSubListFragment;
import com.syremex.mvvm.view.ui.fragments.ActivityCalendarFragment;
import com.syremex.mvvm.view.ui.fragments.DashboardMainFragment;
import com.syremex.mvvm.view.ui.fragments.DownloadsFragment;
import com.syremex.mvvm.view.ui.fragments.FavouritesFragment;
import com.syremex.mvvm.view.ui.fragments.ForumFragment;
import com.syremex.mvvm.view.ui.fragments.HistoricalAnalysisFragment;
import com.syremex.mvvm.view.ui.fragments.InfantActivityFragment;
import com.syremex.mvvm.view.ui.fragments.InfantSingleActivityFragment;
import com.syremex.mvvm.view.ui.fragments.JyppzerProFragment;
import com.syremex.mvvm.view.ui.fragments.NotificationDetailsFragment;
import com.syremex.mvvm.view.ui.fragments.NotificationFragment;
import com.syremex.mvvm.view.ui.fragments.PendingCheckListFragment;
import com.syremex.mvvm.view.ui.fragments.PerformanceNewFragment;
import com.syremex.mvvm.view.ui.fragments.ProfileSettingsFragment;
import com.syremex.mvvm.view.ui.fragments.SearchActivityListFragment;
import com.syremex.mvvm.view.ui.fragments.SingleActivityFragment;
import com.syremex.mvvm.view.ui.fragments.SubscriptionFragment;
import com.syremex.mvvm.view.ui.fragments.SubscriptionHistoryFragment;
import com.syremex.mvvm.view.ui.fragments.TermsConditionFragment;
import com.syremex.mvvm.view.ui.fragments.TodaysActivityFragment;
import com.syremex.mvvm.view.ui.fragments.TodaysShowActivityListFragment;
import com.syremex.mvvm.view.ui.fragments.TransactionHistoryFragment;
import com.syremex.mvvm.view.ui.fragments.WorkshopDetailsFragment;
import com.syremex.mvvm.view.ui.fragments.WorkshopFragment;
import com.syremex.mvvm.view.ui.fragments.WorkshopListFragment;
import com.syremex.mvvm.view.ui.helper.AppDataHolder;
import com.syremex.mvvm.view.ui.helper.BottomNavigationViewEx;
import com.syremex.mvvm.view.ui.helper.GeneralNotification;
import com.syremex.mvvm.view.ui.helper.MessagingService;
import com.syremex.mvvm.view.ui.helper.TransactionSingletone;
import com.syremex.mvvm.viewModel.DashboardActivityModel;
import com.syremex.network.ServerAddress;
import com.syremex.webservice.ApiObserver;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.reflect.Type;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

/**
 * Each clickable view wired in initView shares the single onClick below, which switches on the
 * view id. Its default case throws IllegalStateException, so any view that gets this listener
 * needs a matching case. Bottom navigation items reach onNavigationItemSelected, drawer list rows
 * reach onItemClick, and MessagingService calls updateDashboard through UpdateUiOnNotification.
 */
public class DashboardActivity extends BaseActivity implements BottomNavigationView.OnNavigationItemSelectedListener,
        NavigationView.OnNavigationItemSelectedListener,
        View.OnClickListener,
        AdapterView.OnItemClickListener, UpdateUiOnNotification {

    public static String FRAGMENT_KNOWLEDGE_TAG;
    /**
     * Holds the class name of the screen last opened through changeFragment or rebuilt by
     * onBackPressed, and onBackPressed picks its branch from it. Setting it to DashboardActivity's
     * own class name marks the home state, so the next back press takes the exit branch. Being
     * static, every instance of the activity shares it.
     */
    private static String FRAGMENT_TAG = "";
    public ImageView btnBack;
    /**
     * Fragment instance that back restores when leaving single-activity, history, subscription and
     * notification detail screens. setPreviousFragmentTagForActivity, openActivityFragment and the
     * list branches of onBackPressed assign it. Because it is static, it keeps its value across
     * instances of the activity.
     */
    public static Fragment previousFragmentTagForActivity;
    /**
     * True from onResume until onStop.
     */
    private static boolean isActivityRunning;
    /**
     * Label text size picked for the screen density by getFloatAccDensity in initView.
     */
    private float bottomTextSize;
    /**
     * Icon size for the highlighted bottomView item. handleNotificationClick gives the other three
     * items 24.
     */
    private float ic_size = 54;
    /**
     * Last value passed to onNetworkStateChange, returned by isConnected.
     */
    private boolean isInternetAvailable;
    /**
     * Bound into the layout through setMChildName. It holds the current child's first name,
     * "Profile Settings" while the profile screen is marked in fragmentName, or empty.
     */
    private ObservableField<String> mChildName = new ObservableField<>();
    /**
     * Child id taken from a notification payload. onAllChildGet selects that child before any
     * other rule, and onPause clears it so it steers only the load that follows the notification.
     */
    private String childIdFromNotification = "";
    private AdvanceDrawerLayout mDrawer;
    private NavigationView mNavView;
    private Toolbar toolbar;
    /**
     * changeFragment points this at the ActivitiesFragment being shown and sets it to null for any
     * other screen.
     */
    private ActivitiesFragment activitiesFrag;
    /**
     * Kept the same way as activitiesFrag, for InfantActivityFragment.
     */
    private InfantActivityFragment infantActivitiesFrag;
    private TodaysShowActivityListFragment todaysShowActivityListsFrag;
    /**
     * onActivityResult passes the refreshed user to it when it is non-null. changeFragment sets it
     * to null for any screen other than ProfileSettingsFragment.
     */
    private ProfileSettingsFragment mProfileFrag;
    public TextView tvSubListHeader;
    private ImageView btnOpenDrawer;
    private ConstraintLayout btnDashboard, btnTodaysActivities, btnActivities, btnNotifications;
    private TextView txtDashboard, txtTodaysActivities, txtActivities, txtnotifications;
    private CircleImageView btnselectChild;
    private TextView txtToolbarHeader;
    private ImageView btnEditProfile, btnTransaction, btnChildEditProfile, btnQRcode;
    private FrameLayout frameLayout, flGoPremium, flLogOut;
    /**
     * Most recent dashboard fragment, replaced by the home clicks and most back branches.
     * loadChild refreshes notifications only while it is non-null, and openActivityFragment uses
     * it as the back target.
     */
    private DashboardMainFragment dashboardMainFragment;
    /**
     * Set to a new DashboardMainFragment in several back branches, beside dashboardMainFragment.
     */
    private DashboardMainFragment dashboardFragment;
    /**
     * Copy of root's constraints, taken in initView after the layout is inflated.
     */
    private ConstraintSet constraintSet;
    /**
     * Set to true on each child list load.
     */
    private boolean isChildLoaded;
    private ConstraintLayout root;
    private BottomNavigationViewEx bottomView;
    private ImageView btnShare;
    private CircleImageView ivCategory;
    private LinearLayout btnHistoricalAnalysis, btnPendingAprrovals, btnActivityCalendar, btnMilestones, btnNotificationsHeader, btnDownloadFragment, btnFaq, btnFavourites, ll_earn_refer_NavHeaderlayout, ll_about_jyppzer_NavHeaderlayout, llUserName,ll_rateApp_Nav,ll_TermCondition_NavHeaderlayout;
    private TextView tvUserName, tvActivityCalendor, tvFavouriteList, tvPendingCheckList, tvHistory, tvArticle, tvOffer, tvNotification, tvMilestone, tvFaq, tvTermsAndConditions, tvAbout,tvRateApp;
    private RelativeLayout rlSubscribe;
    private CircleImageView ivUserImage;
    private ImageView ivLineActivityCalendor,
            ivLineFavouriteList,
            ivLinePendingChecklist,
            ivLineHistory,
            ivLineArticle,
            ivLineOffer,
            ivLineNotifiction,
            ivLineMilestone,
            ivLineFaq,
            ivLineTermsAndCondition,
            ivLineAbout, ivLineRateapp;
    private ImageView ivActivityCalendor,
            ivFavouriteList,
            ivPendingCheckList,
            ivHistory,
            ivArticle,
            ivOffer,
            ivNotification,
            ivMilestone,
            ivFaq,
            ivTermsAndConditions,
            ivAbout,
            ivRateApp,
            ivArraowRight,ivActivityCalendorRed;

    private ImageView ivFilter,ivAppLogo;
    /**
     * GeneralNotification created with this activity in initView.
     */
    private GeneralNotification mNotification;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Created in onCreate, quit in onPause and created again in onResume. While paused,
     * runSeperately drops its work.
     */
    private HandlerThread mHandlerThread;
    /**
     * Posts to mHandlerThread's looper. It is null exactly when the thread is stopped, which is
     * what runSeperately checks.
     */
    private Handler mHandler;
    private LinearLayout llBottomBar;
    /**
     * Parsed payload of the notification that opened the screen. onPause clears it.
     */
    private Map<String, String> mNotificationMessage;
    /**
     * Progress dialog shown around network calls, created in initView with a transparent
     * background.
     */
    private Dialog dialog;
    /**
     * Static, so all instances share it. initView fills it from AppDatabase.getDatabase and
     * getAppDatabase returns it.
     */
    private static AppDatabase appDatabase;
    /**
     * Horizontal child list inside the selector popup. onAllChildGet gives it a new adapter on
     * each load.
     */
    private RecyclerView mRecycler;
    /**
     * Selection state of each child, rebuilt from scratch by onAllChildGet and handed to both the
     * popup adapter and AppDataHolder's session.
     */
    ArrayList<AllChildSelectedStateModel> mList;

    /**
     * Short dynamic link last built by shareAppLink or shareChildInfo.
     */
    Uri shortlink;
    private BottomNavigationView mBottomNavigationView;
    private ActivityDashboardBinding mBinding;
    /**
     * Activity-scoped view model for the network calls. Each call returns LiveData that is
     * observed with this activity as owner.
     */
    private DashboardActivityModel mCallModel;


    /**
     * tvCount and tvNotifyText are the two unread badges. onNotificationsGet shows and hides both
     * together.
     */
    private TextView tvCount, tvNotifyText;

    public Toolbar getToolbar() {
        return toolbar;
    }

    public ConstraintLayout getBtnNotifications() {
        return btnNotifications;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no user the login screen takes this activity's place, before anything is set up.
        if (JyppzerApp.getLoggedInUser() == null) {
            startActivity(new Intent(DashboardActivity.this, LoginSignActivity.class));
            finish();
            return;
        }
        // The enter time stored here pairs with the exit time that onStop saves.
        JyppzerApp.saveEnterTime(System.currentTimeMillis());
        // The lookup runs asynchronously. Its success listener uses dialog, which initView creates
        // below; Task listeners without an executor run on the main thread, so they cannot run
        // before onCreate returns.
        getBundleFromFirebaseDeepLinking();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // Background looper thread for runSeperately. onPause stops it and onResume starts a new
        // one.
        mHandlerThread = new HandlerThread("Dashboard Thread");
        mHandlerThread.start();
        mHandler = new Handler(mHandlerThread.getLooper());

        // Registers this activity so MessagingService can call updateDashboard when a push
        // arrives.
        MessagingService.setUpdateListener(this);

        // Resets the shared transaction-update value to an empty string each time the dashboard is
        // created.
        TransactionSingletone.getInstance().setUpdateTransaction("");
        // bindViews sets the content view, and it has to come before initView because every
        // findViewById there reads that layout.
        bindViews();
        initView();
        // Greys every drawer entry, which needs the views bound just above.
        ChangeColor();
        // Marks a fresh creation. The change-child click sets it to 2, and
        // openChildSelectorPopupWindow branches on it.
        oncreate = 1;

        // After 100 ms this calls getCurrentChild on the main thread and drops the result.
        if (JyppzerApp.getLoggedInUser() != null) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    JyppzerApp.getCurrentChild();
                }
            }, 100);
        }

        /**
         * Check if this activity is called by user clicking on a notification
         */
        handleNotificationClick(getIntent());
        // Logs the signing certificate hashes.
        printHashKey(this);

        // onResume calls this again, so the header also picks up profile changes made in other
        // screens.
        updateNavHeader();


    }

    /**
     * Shows the progress dialog and observes the view model's LiveData for the given child and
     * user with the stored token. On success, onNotificationsGet sets both badges from the unread
     * count. On error, the child selector list is hidden.
     */
    public void mGetNotificationList(String childId, String userId) {
        dialog.show();
        mCallModel.mGetNotificationList(childId, userId, JyppzerApp.getmToken()).observe(this, new ApiObserver<>(new ApiObserver.ChangeListener<NotificationListResponseModel>() {
            @Override
            public void onSuccess(NotificationListResponseModel dataWrapper) {
                Log.e("Notification List", dataWrapper.toString());
                onNotificationsGet(dataWrapper);
                dialog.dismiss();
                // Only a non-empty list shows the bound badge here, and it shows the full list
                // size.
                if (dataWrapper.getNotifications().size() > 0) {
                    mBinding.tvNotifyText.setVisibility(View.VISIBLE);
                    mBinding.tvNotifyText.setText(String.valueOf(dataWrapper.getNotifications().size()));
                }
            }

            @Override
            public void onError(APIError error) {
                Log.e("Notification failed", error.getHttpErrorMessage());
                dialog.dismiss();
                mRecycler.setVisibility(View.GONE);

            }
        }));
        dialog.dismiss();

    }

    /**
     * Reads a pending Firebase dynamic link from the launch intent. viaShare starts at -1 while
     * the lookup is pending and becomes 1 when a link was found, or 0 when there is none or the
     * lookup failed. onAllChildGet and onAllChilds read it.
     */
    private void getBundleFromFirebaseDeepLinking() {
        FirebaseDynamicLinks.getInstance()
                .getDynamicLink(getIntent())
                .addOnSuccessListener(new OnSuccessListener<PendingDynamicLinkData>() {
                    @Override
                    public void onSuccess(PendingDynamicLinkData pendingDynamicLinkData) {
                        // Get deep link from result (may be null if no link is found)
                        if (pendingDynamicLinkData != null) {
                            if (pendingDynamicLinkData.getLink() != null) {
                                Log.e("Link ", String.valueOf(pendingDynamicLinkData.getExtensions()));
                                Log.e("Deep Linking", String.valueOf(pendingDynamicLinkData.getLink()));
                                Uri deepLink = pendingDynamicLinkData.getLink();
                                String.valueOf(deepLink);
                                // getQueryParameter returns null when the link has no childId, and
                                // that value is passed on unchanged.
                                String childId = deepLink.getQueryParameter("childId");
                                viaShare = 1;
                                Log.v("viaShare :", String.valueOf(viaShare));
                                Log.v("Child_id :", String.valueOf(childId));
                                // Asks the server to add the shared child to this user.
                                // onAllChilds later selects the last child in the list while
                                // viaShare stays 1.
                                checkExistingChildID(childId, viaShare);
                                dialog.dismiss();
                            } else {
                                viaShare = 0;
                            }
                        } else {
                            viaShare = 0;
                        }
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        Log.e("Deep Linking Exception", e.getMessage());
                        viaShare = 0;

                    }
                });
    }

    /**
     * Index into the child list response of the selected child. openChildSelectorPopupWindow
     * scrolls to it, and getSelectedChildPosition returns it.
     */
    private int currentSelectedChildPostion = 0;
    private int viaShare = -1;
    private int oncreate = 0;
    /**
     * onAllChildGet compares each entry's child id with it, as its second selection rule.
     */
    private String childId = "";
    /**
     * Set to 1 when a child list comes back empty after the link lookup finished, just before
     * child registration opens.
     */
    private int isChild = 0;
    /**
     * changeViewsAccordingFragment sets this to "ProfileSettingsFragment" or "DashBoard".
     * onAllChildGet shows "Profile Settings" instead of the child's name while it holds the first.
     */
    private String fragmentName = "";

    @Override
    protected void onPostResume() {
        // Opens the login screen without finishing this activity.
        if (JyppzerApp.getLoggedInUser() == null) {
            Intent intent = new Intent(DashboardActivity.this, LoginSignActivity.class);
            startActivity(intent);
        }
        super.onPostResume();
    }

    @Override
    protected void onRestart() {
        super.onRestart();

    }

    /**
     * Computes a SHA digest of each signing certificate and logs it Base64-encoded. Flag 0 is
     * Base64.DEFAULT, which ends the text with a newline. Every exception is caught and logged, so
     * callers never see a failure.
     */
    public static void printHashKey(Context pContext) {
        try {
            PackageInfo info = pContext.getPackageManager().getPackageInfo(pContext.getPackageName(), PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                String hashKey = new String(Base64.encode(md.digest(), 0));
                Log.v("Keyhash  :", "printHashKey() Hash Key: " + hashKey);
            }
        } catch (NoSuchAlgorithmException e) {
            Log.e("Keyhash  :", "printHashKey()", e);
        } catch (Exception e) {
            Log.e("Keyhash  :", "printHashKey()", e);
        }
    }

    /**
     * EventBus handler for a freshly loaded child list. When the screen was opened through a
     * shared child link (viaShare 1), it also selects the last entry, unless the list is empty or
     * that entry has no child.
     */
    @Subscribe(sticky = false)
    public void onAllChilds(AllChildResponseModel mModel) {
        this.onAllChildGet(mModel);
        if (viaShare == 1 && !mModel.getUserChild().isEmpty()
                && !mModel.getUserChild().get(mModel.getUserChild().size() - 1).getChild().isEmpty()){
            // The index passed becomes currentSelectedChildPostion. For example, with three
            // children the last one is loaded with position 2.
            loadChild(mModel.getUserChild().get(mModel.getUserChild().size() - 1), (mModel.getUserChild().size() - 1));
        }
    }

    /**
     * EventBus handler that refreshes both badges from a posted notification list.
     */
    @Subscribe(sticky = false)
    public void onAllChilds1(NotificationListResponseModel mModel) {
        this.onNotificationsGet(mModel);
    }

    /**
     * DataBindingUtil.setContentView inflates the layout and makes it the content view. The
     * lifecycle owner lets bound LiveData refresh the views. ViewModelProviders ties the view
     * model to this activity, so it outlives a configuration change.
     */
    private void bindViews() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_dashboard);
        mBinding.setLifecycleOwner(this);
        mCallModel = ViewModelProviders.of(this).get(DashboardActivityModel.class);

    }

    /**
     * Sends the shared child id and the viaShare flag to the server for the logged-in user. On
     * success, the returned child is saved as the current child. On error, the server message
     * shows in the custom toast. Without a user, the login screen opens instead.
     */
    private void checkExistingChildID(String id, int viaShare) {
        dialog.show();
        if (JyppzerApp.getLoggedInUser() != null) {
            mCallModel.mExistChild(JyppzerApp.getLoggedInUser().getId(), id, viaShare, JyppzerApp.getmToken()).observe(this, new ApiObserver<>(new ApiObserver.ChangeListener<ChildExistResponseModel>() {
                @Override
                public void onSuccess(ChildExistResponseModel dataWrapper) {
                    Log.e("Child Exist", dataWrapper.toString());
                    Toast.makeText(DashboardActivity.this, "Child added successfully", Toast.LENGTH_SHORT).show();
                    JyppzerApp.saveCurrentChild(JyppzerApp.getGsonWithExpose().toJson(dataWrapper.getmChild()));
                    dialog.dismiss();
                }

                @Override
                public void onError(APIError error) {
                    Log.e("Child Exist Failed", error.toString());
                    dialog.dismiss();
                    customToast(error.getHttpErrorMessage());
                }
            }));
            dialog.dismiss();
        } else {
            Intent intent = new Intent(DashboardActivity.this, LoginSignActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Sticky, so EventBus delivers the most recent ChildExistResponseModel as soon as the view
     * model registers the bus, even if it was posted earlier. It reloads the child list and saves
     * the posted child as current.
     */
    @Subscribe(sticky = true)
    public void onChildExist(ChildExistResponseModel mModel) {
        getAllChilds(JyppzerApp.getLoggedInUser().getId());
        JyppzerApp.saveCurrentChild(JyppzerApp.getGsonWithExpose().toJson(mModel.getmChild()));
    }


    /**
     * Called from onCreate and onNewIntent. Any intent with extras first shows the performance
     * screen when navigate_to equals "performanceFrag" in any case, and the notification list
     * otherwise. It then marks the fourth bottom item and may open a more specific screen. Nothing
     * happens while no current child is stored.
     */
    private void handleNotificationClick(Intent intent) {

        if (JyppzerApp.getCurrentChild() == null) {
            return;
        }

        if (intent != null) {
            Bundle bundle = intent.getExtras();

            if (bundle != null) {
                String NAVIGATE_TO = bundle.getString("navigate_to");
                if (!TextUtils.isEmpty(NAVIGATE_TO)) {
                    if (NAVIGATE_TO.equalsIgnoreCase("performanceFrag")) {
                        changeFragment(new PerformanceNewFragment());
                    } else {
                        changeFragment(new NotificationFragment());
                    }
                } else {
                    changeFragment(new NotificationFragment());
                }
                // Hides the unread badge as the notification screen opens.
                tvNotifyText.setVisibility(View.GONE);

                // The first three bottom items shrink to 24. Item 3 gets the full ic_size with
                // text flag 1, and items 0 to 2 get flag 0.
                bottomView.setIconSizeAt(0, 24, 24);
                bottomView.setIconSizeAt(1, 24, 24);
                bottomView.setIconSizeAt(2, 24, 24);
                bottomView.setIconSizeAt(3, ic_size, ic_size);
                bottomView.setTextVisibilityAt(3, 1, bottomTextSize);

                bottomView.setTextVisibilityAt(0, 0, bottomTextSize);
                bottomView.setTextVisibilityAt(1, 0, bottomTextSize);
                bottomView.setTextVisibilityAt(2, 0, bottomTextSize);

                String NOTIFICATION_FROM = bundle.getString("notification_from");
                String NOTIFICATION_TIME = bundle.getString("time");

                // The if has no braces, so it governs the whole in_app / else block that follows.
                // A missing or empty notification_from stops after the screen opened above.
                if (NOTIFICATION_FROM != null && !NOTIFICATION_FROM.equalsIgnoreCase(""))

                    if (NOTIFICATION_FROM.equalsIgnoreCase("in_app")) {

                        Bundle activitiesFragBundle = new Bundle();
                        activitiesFragBundle.putBoolean("RETRIEVE_SKILLS", true);

                        // Each known "time" value maps to a fixed category_id, and most also to a
                        // sub_category_id. For example, "4Sat10AM" gives category 1 and
                        // sub-category 1, while "8Sat10AM" and "16Sat10AM" set only the category.
                        // An unknown value leaves just RETRIEVE_SKILLS in the bundle.
                        if (!NOTIFICATION_TIME.equalsIgnoreCase("")) {
                            if (NOTIFICATION_TIME.equalsIgnoreCase("2Sat10AM")) {
                                activitiesFragBundle.putInt("category_id", 2);
                                activitiesFragBundle.putInt("sub_category_id", 2);
                            } else if (NOTIFICATION_TIME.equalsIgnoreCase("4Sat10AM")) {
                                activitiesFragBundle.putInt("category_id", 1);
                                activitiesFragBundle.putInt("sub_category_id", 1);
                            } else if (NOTIFICATION_TIME.equalsIgnoreCase("6Sat10AM")) {
                                activitiesFragBundle.putInt("category_id", 0);
                                activitiesFragBundle.putInt("sub_category_id", 3);
                            } else if (NOTIFICATION_TIME.equalsIgnoreCase("8Sat10AM")) {
                                activitiesFragBundle.putInt("category_id", 3);
                            } else if (NOTIFICATION_TIME.equalsIgnoreCase("10Sat10AM")) {
                                activitiesFragBundle.putInt("category_id", 2);
                                activitiesFragBundle.putInt("sub_category_id", 1);
                            } else if (NOTIFICATION_TIME.equalsIgnoreCase("12Sat10AM")) {
                                activitiesFragBundle.putInt("category_id", 1);
                                activitiesFragBundle.putInt("sub_category_id", 5);
                            } else if (NOTIFICATION_TIME.equalsIgnoreCase("14Sat10AM")) {
                                activitiesFragBundle.putInt("category_id", 0);
                                activitiesFragBundle.putInt("sub_category_id", 1);
                            } else if (NOTIFICATION_TIME.equalsIgnoreCase("16Sat10AM")) {
                                activitiesFragBundle.putInt("category_id", 3);

                            } else if (NOTIFICATION_TIME.equalsIgnoreCase("18Sat10AM")) {
                                activitiesFragBundle.putInt("category_id", 2);
                                activitiesFragBundle.putInt("sub_category_id", 4);
                            } else if (NOTIFICATION_TIME.equalsIgnoreCase("20Sat10AM")) {
                                activitiesFragBundle.putInt("category_id", 1);
                                activitiesFragBundle.putInt("sub_category_id", 4);
                            } else if (NOTIFICATION_TIME.equalsIgnoreCase("22Sat10AM")) {
                                activitiesFragBundle.putInt("category_id", 0);
                                activitiesFragBundle.putInt("sub_category_id", 4);
                            } else if (NOTIFICATION_TIME.equalsIgnoreCase("24Sat10AM")) {
                                activitiesFragBundle.putInt("category_id", 2);
                                activitiesFragBundle.putInt("sub_category_id", 3);
                            } else if (NOTIFICATION_TIME.equalsIgnoreCase("26Sat10AM")) {
                                activitiesFragBundle.putInt("category_id", 1);
                                activitiesFragBundle.putInt("sub_category_id", 0);
                            } else if (NOTIFICATION_TIME.equalsIgnoreCase("28Sat10AM")) {
                                activitiesFragBundle.putInt("category_id", 0);
                                activitiesFragBundle.putInt("sub_category_id", 2);
                            } else if (NOTIFICATION_TIME.equalsIgnoreCase("30Sat10AM")) {
                                activitiesFragBundle.putInt("category_id", 2);
                                activitiesFragBundle.putInt("sub_category_id", 0);
                            } else if (NOTIFICATION_TIME.equalsIgnoreCase("32Sat10AM")) {
                                activitiesFragBundle.putInt("category_id", 1);
                                activitiesFragBundle.putInt("sub_category_id", 6);
                            } else if (NOTIFICATION_TIME.equalsIgnoreCase("34Sat10AM")) {
                                activitiesFragBundle.putInt("category_id", 0);
                                activitiesFragBundle.putInt("sub_category_id", 0);
                            } else if (NOTIFICATION_TIME.equalsIgnoreCase("36Sat10AM")) {
                                activitiesFragBundle.putInt("category_id", 2);
                                activitiesFragBundle.putInt("sub_category_id", 5);
                            } else if (NOTIFICATION_TIME.equalsIgnoreCase("38Sat10AM")) {
                                activitiesFragBundle.putInt("category_id", 1);
                                activitiesFragBundle.putInt("sub_category_id", 2);
                            } else if (NOTIFICATION_TIME.equalsIgnoreCase("40Sat10AM")) {
                                activitiesFragBundle.putInt("category_id", 1);
                                activitiesFragBundle.putInt("sub_category_id", 3);
                            }
                        }

                        // The changeFragment call above has just set activitiesFrag to null, since
                        // it opened a different screen, so a new ActivitiesFragment is made here.
                        if (activitiesFrag == null) {
                            activitiesFrag = new ActivitiesFragment();
                        }
                        activitiesFrag.setArguments(activitiesFragBundle);
                        changeFragment(activitiesFrag);
                    } else {
                        String data = bundle.getString("notification_data");
                        // Gson turns the JSON text in notification_data into a string map. A null
                        // text gives a null map, which returns below.
                        Type type = new TypeToken<Map<String, String>>() {}.getType();
                        Map<String, String> message = JyppzerApp.getGsonWithExpose().fromJson(data, type);
                        if (data != null && message != null) {
                            Log.e("Notification Data", message.toString());
                            mNotificationMessage = message;
                            // Stored so that the next onAllChildGet selects this child, as
                            // onResume reloads the list.
                            childIdFromNotification = mNotificationMessage.get("child_id");
                        }
                        if (message == null) {
                            return;
                        }

                        // A notification_type that is missing or not a decimal integer string
                        // counts as 0, a type that opens no screen.
                        String typeText = message.get("notification_type");
                        int notificationType = typeText != null && typeText.matches("\\d+") ? Integer.parseInt(typeText) : 0;
                        Log.e("Notification Response", message.toString() + " " + notificationType);

                        // Type 2 opens the activity list, types 1 and 4 open one activity through
                        // openActivityFragment, and type 3 opens the pending checklist. Any other
                        // value opens nothing beyond the screen opened above.
                        // uiChangeOnBottomBar(-1) matches no index, so all four labels show.
                        if (notificationType == 2) {
                            Bundle activitiesFragBundle = new Bundle();
                            activitiesFragBundle.putBoolean("RETRIEVE_SKILLS", false);
                            activitiesFrag = new ActivitiesFragment();
                            activitiesFrag.setArguments(activitiesFragBundle);
                            changeFragment(activitiesFrag);
                            uiChangeOnBottomBar(2);
                        } else if (notificationType == 1) {
                            openActivityFragment(message);
                            uiChangeOnBottomBar(2);
                        } else if (notificationType == 3) {
                            changeFragment(new PendingCheckListFragment());
                            uiChangeOnBottomBar(-1);
                        } else if (notificationType == 4) {
                            openActivityFragment(message);
                            uiChangeOnBottomBar(2);
                        }
                    }
            }
        }
    }

    /**
     * Looks up the views, wires their listeners, builds the progress dialog and the child-selector
     * popup, styles the bottom bar and drawer, and puts the dashboard in the frame. It must run
     * after bindViews and before ChangeColor, updateNavHeader and anything that uses dialog or
     * window.
     */
    private void initView() {
        // The download service is stored here, and onResume builds the matching completion filter.
        downloadManager = (DownloadManager) getViewActivity().getSystemService(DOWNLOAD_SERVICE);
        appDatabase = AppDatabase.getDatabase(this);
        mNotification = new GeneralNotification(this);
        toolbar = findViewById(R.id.toolbar_DashboardActivity);
        setSupportActionBar(toolbar);
        root = findViewById(R.id.root_DashboardActivity);
        llBottomBar = findViewById(R.id.ll_bottomBar_DashboardActivity);
        mDrawer = findViewById(R.id.drawer_DashboardActivity);
        tvCount = findViewById(R.id.tvCount);
        mNavView = findViewById(R.id.navView_DashboardActivity);
        frameLayout = findViewById(R.id.frame_DashboardActivity);
        bottomView = findViewById(R.id.bottomView_DashboardActivity);
        btnOpenDrawer = findViewById(R.id.btn_menu_DashboardActivity);
        btnDashboard = findViewById(R.id.cl_dashboard_DashboardActivity);
        btnTodaysActivities = findViewById(R.id.cl_todaysActvities_DashboardActivity);
        btnActivities = findViewById(R.id.cl_activities_DashboardActivity);
        btnNotifications = findViewById(R.id.cl_notifications_DashboardActivity);
        txtDashboard = findViewById(R.id.txt_dashboard);
        txtTodaysActivities = findViewById(R.id.txt_todaysActivities);
        txtActivities = findViewById(R.id.txt_activities);
        txtnotifications = findViewById(R.id.txt_notifications);
        btnselectChild = findViewById(R.id.btn_changeChild_DashboardActivity);
        txtToolbarHeader = findViewById(R.id.txt_child_DashboardActivity);
        btnBack = findViewById(R.id.btn_back_DashboardActivity);
        btnEditProfile = findViewById(R.id.btn_editProfile_DashboardActivity);
        btnTransaction = findViewById(R.id.btn_transaction_DashboardActivity);
        btnChildEditProfile = findViewById(R.id.btn_editChildProfile_DashboardActivity);
        btnQRcode = findViewById(R.id.btn_QRcode_DashboardActivity);
        flGoPremium = findViewById(R.id.flGoPremium);

        btnActivityCalendar = findViewById(R.id.ll_activityCalendar_NavHeaderlayout);
        btnFavourites = findViewById(R.id.ll_fav_NavHeaderlayout);
        btnPendingAprrovals = findViewById(R.id.ll_pendingApprovals_NavHeaderlayout);
        btnMilestones = findViewById(R.id.ll_milestones_NavHeaderlayout);
        btnNotificationsHeader = findViewById(R.id.ll_notifications_NavHeaderlayout);
        ll_TermCondition_NavHeaderlayout = findViewById(R.id.ll_TermCondition_NavHeaderlayout);
        flLogOut = findViewById(R.id.flLogOut);

        btnHistoricalAnalysis = findViewById(R.id.ll_historicalAnalysis_NavHeaderlayout);
        btnDownloadFragment = findViewById(R.id.ll_download_NavHeaderlayout);
        btnFaq = findViewById(R.id.ll_Faq_NavHeaderlayout);
        ll_earn_refer_NavHeaderlayout = findViewById(R.id.ll_earn_refer_NavHeaderlayout);
        ll_about_jyppzer_NavHeaderlayout = findViewById(R.id.ll_about_jyppzer_NavHeaderlayout);
        llUserName = findViewById(R.id.llUserName);
        ivArraowRight = findViewById(R.id.ivArraowRight);
        ll_rateApp_Nav = findViewById(R.id.ll_rateApp_NavHeaderlayout);
        rlSubscribe = findViewById(R.id.rlSubscribe);
        btnShare = findViewById(R.id.btn_share_NavHeaderLayout);
        mListView = findViewById(R.id.listView_NavHeaderLayout);
        tvNotifyText = findViewById(R.id.tvNotifyText);

        // Progress dialog shared by the network calls. It is cancelable, and its window background
        // is made transparent so only the layout's own content shows.
        dialog = new Dialog(getViewActivity());
        dialog.setContentView(R.layout.progress_bar_layout);
        dialog.setCancelable(true);
        dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);

        // Chosen from the screen density, for example 11 on a 320 dpi screen.
        bottomTextSize = getFloatAccDensity();
        // A null tint list lets the bottom icons keep their own colours.
        bottomView.setItemIconTintList(null);
        bottomView.enableAnimation(false);
        bottomView.enableShiftingMode(false);
        bottomView.enableItemShiftingMode(false);
        bottomView.setTextSize(bottomTextSize);
        // Only item 0 starts enlarged and labelled.
        bottomView.setIconSizeAt(0, ic_size, ic_size);
        bottomView.setTextVisibilityAt(0, 1, bottomTextSize);

        mDrawer.setScrimColor(getResources().getColor(R.color.alpha_white));
        mDrawer.setDrawerElevation(0);
        // Locked closed, the drawer cannot be swiped open. btnOpenDrawer and openNav still open it
        // from code.
        mDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // Rows of the drawer list go to onItemClick, which passes the row position straight to
        // openNavigationDrawerFragments. Row order therefore has to match that method's case
        // numbers.
        mListView.setOnItemClickListener(this);

        btnShare.setOnClickListener(this);
        btnOpenDrawer.setOnClickListener(this);
        mNavView.setNavigationItemSelectedListener(this);

        btnDashboard.setOnClickListener(this);
        btnActivities.setOnClickListener(this);
        btnTodaysActivities.setOnClickListener(this);
        btnNotifications.setOnClickListener(this);

        btnActivityCalendar.setOnClickListener(this);
        btnPendingAprrovals.setOnClickListener(this);
        btnHistoricalAnalysis.setOnClickListener(this);
        btnDownloadFragment.setOnClickListener(this);
        btnFaq.setOnClickListener(this);
        rlSubscribe.setOnClickListener(this);

        btnNotificationsHeader.setOnClickListener(this);
        ll_TermCondition_NavHeaderlayout.setOnClickListener(this);
        btnMilestones.setOnClickListener(this);
        btnFavourites.setOnClickListener(this);

        btnselectChild.setOnClickListener(this);
        btnEditProfile.setOnClickListener(this);
        btnTransaction.setOnClickListener(this);
        btnChildEditProfile.setOnClickListener(this);
        btnQRcode.setOnClickListener(this);
        ll_earn_refer_NavHeaderlayout.setOnClickListener(this);
        ll_about_jyppzer_NavHeaderlayout.setOnClickListener(this);
        llUserName.setOnClickListener(this);
        ivArraowRight.setOnClickListener(this);
        btnBack.setOnClickListener(this);
        flGoPremium.setOnClickListener(this);
        flLogOut.setOnClickListener(this);
        ll_rateApp_Nav.setOnClickListener(this);

        tvActivityCalendor = findViewById(R.id.tvActivityCalendor);
        tvFavouriteList = findViewById(R.id.tvFavouriteList);
        tvPendingCheckList = findViewById(R.id.tvPendingChecklist);
        tvHistory = findViewById(R.id.tvHistory);
        tvArticle = findViewById(R.id.tvArticleList);
        tvOffer = findViewById(R.id.tvOffers);
        tvNotification = findViewById(R.id.tvNotification);
        tvMilestone = findViewById(R.id.tvMilestone);
        tvFaq = findViewById(R.id.tvFaq);
        tvTermsAndConditions = findViewById(R.id.tvTermsAndCondition);
        tvAbout = findViewById(R.id.tvAbout);
        tvRateApp = findViewById(R.id.tvRateApp);



        ivLineActivityCalendor = findViewById(R.id.ivLineActivityCalendor);
        ivLineFavouriteList = findViewById(R.id.ivLinefavourite);
        ivLinePendingChecklist = findViewById(R.id.ivLinePendingChecklist);
        ivLineHistory = findViewById(R.id.ivLineHistory);
        ivLineArticle = findViewById(R.id.ivLineArticle);
        ivLineOffer = findViewById(R.id.ivLineOffer);
        ivLineNotifiction = findViewById(R.id.ivLineNofication);
        ivLineMilestone = findViewById(R.id.ivLineMileStone);
        ivLineFaq = findViewById(R.id.ivLineFaq);
        ivLineTermsAndCondition = findViewById(R.id.ivLineTermsAndCondition);
        ivLineAbout = findViewById(R.id.ivLineAbout);
        ivLineRateapp = findViewById(R.id.ivLineRateApp);

        ivActivityCalendor = findViewById(R.id.ivActivityCalendorList);
        ivFavouriteList = findViewById(R.id.ivFavourite);
        ivPendingCheckList = findViewById(R.id.ivPendingCheklist);
        ivHistory = findViewById(R.id.ivHistory);
        ivArticle = findViewById(R.id.ivArticle);
        ivOffer = findViewById(R.id.ivOffer);
        ivNotification = findViewById(R.id.ivNotification);
        ivMilestone = findViewById(R.id.ivMilestone);
        ivFaq = findViewById(R.id.ivFaq);
        ivTermsAndConditions = findViewById(R.id.ivtermsAndCondition);
        ivAbout = findViewById(R.id.ivAbout);
        ivRateApp = findViewById(R.id.ivRateApp);



        dashboardMainFragment = new DashboardMainFragment();
        // The start screen is committed directly and not through changeFragment, so no drawer
        // delay or animation applies.
        addInitialFragment(dashboardMainFragment);
        // FRAGMENT_TAG starts as the dashboard's class, so back from the first screen takes
        // onBackPressed's exit branch.
        FRAGMENT_TAG = DashboardMainFragment.class.getName();

        // Enables AdvanceDrawerLayout's custom drawer behaviour on both sides.
        mDrawer.useCustomBehavior(Gravity.START);
        mDrawer.useCustomBehavior(Gravity.END);

        // Index 0 hides the dashboard label and shows the other three.
        uiChangeOnBottomBar(0);

        constraintSet = new ConstraintSet();
        constraintSet.clone(root);
        // Popup of the child list with a button to register a new child. It is focusable and does
        // not close on outside touches. onClick ignores clicks while it is showing, and loadChild
        // dismisses it.
        View popView = LayoutInflater.from(getViewActivity()).inflate(R.layout.child_select_layout, null);
        window = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setElevation(6);
        window.setTouchable(true);
        window.setFocusable(true);
        window.setOutsideTouchable(false);
        window.setAnimationStyle(R.style.windowAnimation);
        mRecycler = popView.findViewById(R.id.recyclerView_ChildSelectLayout);
        ImageView imgAddChild = popView.findViewById(R.id.img_addChild_ChildSelectLayout);
        imgAddChild.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getViewActivity(), ChildRegistrationActivity.class);
                startActivity(intent);
            }
        });

        // Children scroll sideways in the popup.
        mRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));


        mBottomNavigationView = findViewById(R.id.bottom_nav_view);
        // Items of this second bottom bar go to onNavigationItemSelected.
        mBottomNavigationView.setOnNavigationItemSelectedListener(this);
        // laySearch opens the search screen and layNotifcation opens the notification list, both
        // through onClick.
        laySearch = findViewById(R.id.laySearch);
        layNotifcation = findViewById(R.id.layNotifcation);
        layNotifcation.setOnClickListener(this);
        ivAppLogo = findViewById(R.id.ivAppLogo);
        ivFilter = findViewById(R.id.ivFilter);
        tvSubListHeader = findViewById(R.id.tvSubListHeader);
        laySearch.setOnClickListener(this);

        tvUserName = findViewById(R.id.tvUserName);
        ivUserImage = findViewById(R.id.ivUserImage);



    }

    public TextView getTvSubListHeader() {
        return tvSubListHeader;
    }

    public void setTvSubListHeader(TextView tvSubListHeader) {
        this.tvSubListHeader = tvSubListHeader;
    }


    /**
     * Drawer list whose row clicks become openNavigationDrawerFragments positions.
     */
    private ListView mListView;

    //    This method is used for bottom navigation bar items.
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {

        // Each item builds a fresh fragment, and loadFragment swaps it in without animation.
        // FRAGMENT_TAG is not updated on this path, so onBackPressed still acts on the screen last
        // opened through changeFragment.
        Fragment fragment = null;
        switch (menuItem.getItemId()) {

            case R.id.bottom_home:
                ChangeColor();
                setUpToolbar(0);
                fragment = new DashboardMainFragment();
                break;
            case R.id.bottom_todays_activity:
                toolbar.setVisibility(View.VISIBLE);
                laySearch.setVisibility(View.VISIBLE);
                ChangeColor();
                setUpToolbar(0);
                AllChildResponseModel.UserChild.Child child = JyppzerApp.getCurrentChild();
                // Age group 6 and above gets ActivitiesFragment and below 6 gets
                // InfantActivityFragment; for example, 5 gives the infant list.
                if (child.getAgeGroupId() >= 6) {
                    fragment = new ActivitiesFragment();
                } else {
                    fragment = new InfantActivityFragment();
                }
                break;
            case R.id.bottom_workshop:
                ChangeColor();
                fragment = new WorkshopFragment();
                break;

            case R.id.bottom_forum:
                ChangeColor();
                fragment = new ForumFragment();
                break;

            case R.id.bottom_performance:
                ChangeColor();
                fragment = new PerformanceNewFragment();
                break;
        }
        // Returning true lets BottomNavigationView show the item as selected. An unmatched id
        // leaves fragment null, and false leaves the selection unchanged.
        return loadFragment(fragment);
    }

    /**
     * Replaces the frame's fragment with no animation and no back stack entry. A null fragment
     * changes nothing and returns false.
     */
    private boolean loadFragment(Fragment fragment) {
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.frame_DashboardActivity, fragment).commit();
            return true;
        }
        return false;
    }

    /**
     * Pops the fragment manager's back stack, which does nothing when the stack is empty.
     */
    public void onBack() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.popBackStack();
    }


    /**
     * Main navigation path. It records the new class in FRAGMENT_TAG, picks the transition, keeps
     * activitiesFrag and infantActivitiesFrag pointing only at a fragment of their own class, and
     * replaces the frame's content. For ProfileSettingsFragment it also starts
     * ProfileSettingsActivity, and the replace below still runs.
     */
    public void changeFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The four arguments are enter, exit, pop-enter and pop-exit animations.
        transaction.setCustomAnimations(R.anim.sliding_in_left, R.anim.sliding_out_right, android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        FRAGMENT_TAG = fragment.getClass().getName();
        if (fragment.getClass() == SingleActivityFragment.class || fragment.getClass() == TodaysShowActivityListFragment.class) {
            // The two-argument form replaces the four set above and sets the pop animations to
            // none.
            transaction.setCustomAnimations(R.anim.animation_enter, R.anim.animation_leave);
        }
        if (fragment.getClass() == ActivitiesFragment.class) {
            activitiesFrag = (ActivitiesFragment) fragment;
        } else {
            activitiesFrag = null;
        }
        if (fragment.getClass() == InfantActivityFragment.class) {
            infantActivitiesFrag = (InfantActivityFragment) fragment;
        } else {
            infantActivitiesFrag = null;
        }
        if (fragment.getClass() == ProfileSettingsFragment.class) {
            Intent i = new Intent(DashboardActivity.this, ProfileSettingsActivity.class);
            i.putExtra("abc", "abc");
            startActivity(i);
        } else {
            mProfileFrag = null;
        }

        // With the drawer shut there is nothing to wait for. Committing here keeps the calls in
        // order, so a screen opened right after another (a notification's list, then its target)
        // ends on the later one instead of whichever thread below posts last.
        if (!mDrawer.isDrawerVisible(GravityCompat.START)) {
            transaction.replace(R.id.frame_DashboardActivity, fragment);
            transaction.commit();
            return;
        }
        // With the drawer open, a worker thread asks the UI thread to close it, waits 340 ms for
        // the slide, then commits on the UI thread. The finally block makes the commit run even if
        // the sleep is interrupted.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (mDrawer.isDrawerVisible(GravityCompat.START)) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mDrawer.closeDrawer(GravityCompat.START);
                            }
                        });
                        Thread.sleep(340);
                    } else {
                        // Reached only if the drawer finished closing between the check above and
                        // this thread starting, so the commit follows at once.
                        Thread.sleep(0);
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            transaction.replace(R.id.frame_DashboardActivity, fragment);
                            transaction.commit();
                        }
                    });
                }
            }
        }).start();


    }


    /**
     * Same bookkeeping as changeFragment, but it always goes through the worker thread and
     * replaces the content of R.id.frame.
     */
    public void changeFragment1(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setCustomAnimations(R.anim.sliding_in_left, R.anim.sliding_out_right, android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        FRAGMENT_TAG = fragment.getClass().getName();
        if (fragment.getClass() == SingleActivityFragment.class || fragment.getClass() == TodaysShowActivityListFragment.class) {
            transaction.setCustomAnimations(R.anim.animation_enter, R.anim.animation_leave);
        }
        if (fragment.getClass() == ActivitiesFragment.class) {
            activitiesFrag = (ActivitiesFragment) fragment;
        } else {
            activitiesFrag = null;
        }
        if (fragment.getClass() == InfantActivityFragment.class) {
            infantActivitiesFrag = (InfantActivityFragment) fragment;
        } else {
            infantActivitiesFrag = null;
        }
        if (fragment.getClass() == ProfileSettingsFragment.class) {
            Intent i = new Intent(DashboardActivity.this, ProfileSettingsActivity.class);
            i.putExtra("abc", "abc");
            startActivity(i);
        } else {
            mProfileFrag = null;
        }

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (mDrawer.isDrawerVisible(GravityCompat.START)) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mDrawer.closeDrawer(GravityCompat.START);
                            }
                        });
                        Thread.sleep(340);
                    } else {
                        Thread.sleep(0);
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            transaction.replace(R.id.frame, fragment);
                            transaction.commit();
                        }
                    });
                }
            }
        }).start();


    }


    private void addInitialFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Replaces a fragment restored with a recreated activity, so the two do not overlap.
        transaction.replace(R.id.frame_DashboardActivity, fragment);
        transaction.commit();
    }


    /**
     * Time of the last accepted click. onClick ignores clicks within 500 ms of it.
     */
    private long mLastClickTime;
    private static final int PERIOD = 2000;
    /**
     * Set by the default branch of changeViewsAccordingFragment after the first back press on the
     * dashboard. It is cleared after 2000 ms and in onResume.
     */
    boolean doubleBackToExitPressedOnce = false;


    @Override
    public void onClick(View v) {
        // Runs before the checks below, so even an ignored click greys the drawer entries again.
        ChangeColor();
        // For example, a click at 10,000 ms of uptime followed by one at 10,300 ms is ignored,
        // because 300 is less than 500.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        // While the child popup is showing, clicks on the views behind it do nothing.
        if (window != null && window.isShowing()) {
            return;
        }
        switch (v.getId()) {
            case R.id.bottom_home:
                dashboardMainFragment = new DashboardMainFragment();
                changeFragment(dashboardMainFragment);
                uiChangeOnBottomBar(0);
                break;
            case R.id.cl_dashboard_DashboardActivity:
                dashboardMainFragment = new DashboardMainFragment();
                changeFragment(dashboardMainFragment);
                uiChangeOnBottomBar(0);
                break;
            case R.id.cl_todaysActvities_DashboardActivity:
                TodaysActivityFragment fragment = new TodaysActivityFragment();
                changeFragment(fragment);
                uiChangeOnBottomBar(1);
                break;
            case R.id.bottom_performance:
                PerformanceNewFragment mPerformanceFragment = new PerformanceNewFragment();
                changeFragment(mPerformanceFragment);
                uiChangeOnBottomBar(2);
                break;
            case R.id.cl_activities_DashboardActivity:
                // Same age split as the bottom bar: 6 and above gets the general list, without
                // retrieving skills, and younger children get the infant list.
                AllChildResponseModel.UserChild.Child child = JyppzerApp.getCurrentChild();
                Log.e("Age group", String.valueOf(child.getAgeGroupId()));
                if (child.getAgeGroupId() >= 6) {
                    Bundle activitiesFragBundle = new Bundle();
                    activitiesFragBundle.putBoolean("RETRIEVE_SKILLS", false);
                    activitiesFrag = new ActivitiesFragment();
                    activitiesFrag.setArguments(activitiesFragBundle);
                    changeFragment(activitiesFrag);
                } else {
                    changeFragment(new InfantActivityFragment());
                }
                uiChangeOnBottomBar(2);
                break;
            case R.id.cl_notifications_DashboardActivity:
                changeFragment(new NotificationFragment());
                uiChangeOnBottomBar(3);
                break;

            case R.id.btn_changeChild_DashboardActivity:
                // Marks that the change-child button was used before TestActivity opens.
                oncreate = 2;
                Intent i = new Intent(DashboardActivity.this, TestActivity.class);
                i.putExtra("abc", "abc");
                startActivity(i);
                break;
            case R.id.btn_editProfile_DashboardActivity:
                Intent intent = new Intent(DashboardActivity.this, UpdateProfileActivity.class);
                // Request code 100 is the one onActivityResult handles.
                startActivityForResult(intent, 100);
                break;
            case R.id.btn_transaction_DashboardActivity:
                openTransactionPopupWindow();
                break;
            case R.id.btn_editChildProfile_DashboardActivity:
                Intent childEditIntent = new Intent(DashboardActivity.this, UpdateChildProfileActivity.class);
                startActivityForResult(childEditIntent, 101);
                break;
            case R.id.btn_menu_DashboardActivity:
                // Gravity.LEFT is the physical side. The other drawer calls in this class use
                // GravityCompat.START.
                mDrawer.openDrawer(Gravity.LEFT);
                break;
            case R.id.btn_share_NavHeaderLayout:
                shareAppLink();
                break;
            case R.id.btn_QRcode_DashboardActivity:
                Intent QRCodeIntent = new Intent(DashboardActivity.this, QRCodeActivity.class);
                startActivity(QRCodeIntent);
                break;
            // The numbers are case labels of openNavigationDrawerFragments.
            case R.id.ll_activityCalendar_NavHeaderlayout:
                openNavigationDrawerFragments(0);
                break;
            case R.id.ll_fav_NavHeaderlayout:
                openNavigationDrawerFragments(1);
                break;
            case R.id.ll_pendingApprovals_NavHeaderlayout:
                openNavigationDrawerFragments(2);
                break;
            case R.id.ll_milestones_NavHeaderlayout:
                openNavigationDrawerFragments(3);
                break;
            case R.id.ll_historicalAnalysis_NavHeaderlayout:
                openNavigationDrawerFragments(6);
                break;
            case R.id.ll_download_NavHeaderlayout:
                openNavigationDrawerFragments(14);
                break;
            case R.id.ll_notifications_NavHeaderlayout:
                openNavigationDrawerFragments(7);
                break;
            case R.id.ll_TermCondition_NavHeaderlayout:
                openNavigationDrawerFragments(13);
                break;
            case R.id.ll_Faq_NavHeaderlayout:
                openNavigationDrawerFragments(8);
                break;
            // Returns to the dashboard and puts the normal toolbar back: drawer button, logo,
            // search and notification icon, with the back button hidden.
            case R.id.btn_back_DashboardActivity:
                dashboardMainFragment = new DashboardMainFragment();
                changeFragment(dashboardMainFragment);
                uiChangeOnBottomBar(0);
                changeToolbarForSubListFragment(false);
                break;

            case R.id.ll_earn_refer_NavHeaderlayout:
                openNavigationDrawerFragments(11);
                break;
            case R.id.ll_about_jyppzer_NavHeaderlayout:
                openNavigationDrawerFragments(12);
                break;

            case R.id.laySearch:
                SearchActivityListFragment searchFragment = new SearchActivityListFragment();
                changeFragment(searchFragment);
                break;
            // The premium banner and the subscribe row both open the subscription screen, case 10.
            case R.id.flGoPremium:
                openNavigationDrawerFragments(10);
                break;
            case R.id.rlSubscribe:
                openNavigationDrawerFragments(10);
                break;

            // Tries the store app's market URI first. When no app can handle it,
            // ActivityNotFoundException switches to the Google Play web page for the same package.
            case R.id.ll_rateApp_NavHeaderlayout:
                String appPackageName = getPackageName(); // getPackageName() from Context or Activity object
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                }
                break;

            case R.id.flLogOut:
                signOutPopup();
                break;

            // All three open ProfileSettingsActivity through case 5.
            case R.id.ivArraowRight:
            case R.id.llUserName:
            case R.id.ivCategory:
                openNavigationDrawerFragments(5);
                break;

            case R.id.layNotifcation:
                // Unlike the bottom-bar notification button, this leaves the bottom bar labels
                // unchanged.
                changeFragment(new NotificationFragment());
                break;

            default:
                throw new IllegalStateException("Unexpected value: " + v.getId());
        }
    }

    /**
     * Builds a share message with the current child's first name and asks Firebase for a short
     * dynamic link. Only when that succeeds does the system share sheet open, with the message and
     * link as plain text. Failures show nothing.
     */
    private void shareAppLink() {
        String msg = "Hey there! Me and "
                + JyppzerApp.getCurrentChild().getFirstName()
                + " are thoroughly\u00A0enjoying and bonding by playing Kidoplay activities and games. I recommend you check out the app too. It simply takes #2mins2bond.\u00A0Download now for FREE.Offer limited.";

        DynamicLink.IosParameters.Builder builderIos = new DynamicLink.IosParameters.Builder("YOUR_IOS_BUNDLE_ID");
        builderIos.setFallbackUrl(Uri.parse("https://apps.apple.com/app/idYOUR_APP_STORE_ID"));

        DynamicLink.AndroidParameters.Builder builderAndroid = new DynamicLink.AndroidParameters.Builder(getPackageName());
        builderAndroid.setFallbackUrl(Uri.parse("https://play.google.com/store/apps/details?id=com.syremex"));

        // Creating Firebase Dynamic link here from URL  Prefix
        FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLink(Uri.parse("https://appshare.example/install/?install=1"))
                .setDomainUriPrefix("https://appshare.example")
                .setIosParameters(builderIos.build())
                .setAndroidParameters(builderAndroid.build())
                .buildShortDynamicLink()
                .addOnCompleteListener(this, new OnCompleteListener<ShortDynamicLink>() {
                    public void onComplete(@NonNull Task<ShortDynamicLink> task) {
                        if (task.isSuccessful()) {
                            shortlink = task.getResult().getShortLink();
                            task.getResult().getPreviewLink();
                            Log.i("ShortLink ", "************* " + shortlink + " *****************");
                            Intent sendIntent = new Intent();
                            sendIntent.setAction(Intent.ACTION_SEND);
                            sendIntent.putExtra(Intent.EXTRA_TEXT, msg +"\n" +shortlink);
                            sendIntent.setType("text/plain");
                            startActivity(sendIntent);

                        }
                    }
                });
    }


    /**
     * Shows the child popup pinned to the top of the root layout. Apart from the first showing
     * after creation, the call is guarded by a try and the list scrolls to the selected child.
     */
    private void openChildSelectorPopupWindow() {
        if (oncreate == 1) {
            window.showAtLocation(mBinding.rootDashboardActivity, Gravity.TOP, 0, 0);
        } else {
            try {
                window.showAtLocation(mBinding.rootDashboardActivity, Gravity.TOP, 0, 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
            mRecycler.scrollToPosition(currentSelectedChildPostion);

        }
    }

    /**
     * Offers transaction history and subscription history, each opening its own activity and
     * closing the popup. The builder is non-cancelable, but setCancelable(true) after show lets
     * back and outside taps close it.
     */
    public void openTransactionPopupWindow() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getViewActivity());
        builder.setCancelable(false);
        View dialog = LayoutInflater.from(getViewActivity()).inflate(R.layout.transaction_popup_layout, null);
        builder.setView(dialog);
        TextView tvTransactionHistory = (TextView) dialog.findViewById(R.id.tvTransactionHistory);
        TextView tvSubscriptHistory = (TextView) dialog.findViewById(R.id.tvSubscriptHistory);
        AlertDialog popup = builder.create();
        tvTransactionHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(DashboardActivity.this, TransactionHistoryActivity.class));
                popup.dismiss();
            }
        });
        tvSubscriptHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(DashboardActivity.this, SubscriptionHistoryActivity.class));
                popup.dismiss();
            }
        });
        popup.show();
        // The decor view exists only once the dialog is shown, so the transparent background is
        // set after show.
        popup.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
        popup.setCancelable(true);
    }

    /**
     * Hides the label of the selected bottom item and shows the rest. For example, 2 hides only
     * the activities label, and -1 or any value outside 0 to 3 shows all four.
     */
    private void uiChangeOnBottomBar(int fragmentCount) {
        // Hide text view according to selected fragment
        txtDashboard.setVisibility(fragmentCount == 0 ? View.GONE : View.VISIBLE);
        txtTodaysActivities.setVisibility(fragmentCount == 1 ? View.GONE : View.VISIBLE);
        txtActivities.setVisibility(fragmentCount == 2 ? View.GONE : View.VISIBLE);
        txtnotifications.setVisibility(fragmentCount == 3 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        openNavigationDrawerFragments(position);
    }

    /**
     * BaseActivity's toast, error and snackbar hooks do nothing on this screen.
     */
    @Override
    public void showToast(String message) {

    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void showSnackBar(String message) {

    }

    @Override
    public void onNetworkStateChange(boolean isConnect) {
        // isConnected returns this value.
        isInternetAvailable = isConnect;
    }

    @Override
    public Activity getViewActivity() {
        return this;
    }

    public boolean isConnected() {
        return isInternetAvailable;
    }

    /**
     * Opens the screen for a drawer entry. ChangeColor first resets every entry, then the chosen
     * one gets the red icon, red label and underline. Cases 9, 10 and 14 (downloads) highlight
     * nothing, and 4 and 13 share the terms entry. Positions without a case only reset the
     * colors and close the drawer.
     */
    public void openNavigationDrawerFragments(int position) {
        ChangeColor();
        // Closing starts the drawer animation, and isDrawerVisible stays true while it slides.
        // changeFragment therefore takes its delayed path and commits about 340 ms later.
        mDrawer.closeDrawer(GravityCompat.START);
        switch (position) {
            case 0:
                ivActivityCalendor.setColorFilter(ContextCompat.getColor(this, R.color.red_light), PorterDuff.Mode.SRC_IN);
                tvActivityCalendor.setTextColor(getResources().getColor(R.color.colorRed));
                ivLineActivityCalendor.setVisibility(View.VISIBLE);
                // Only the calendar entry also forces the toolbar visible.
                toolbar.setVisibility(View.VISIBLE);
                changeFragment(new ActivityCalendarFragment());
                break;
            case 1:
                ivFavouriteList.setColorFilter(ContextCompat.getColor(this, R.color.red_light), PorterDuff.Mode.SRC_IN);
                tvFavouriteList.setTextColor(getResources().getColor(R.color.colorRed));
                ivLineFavouriteList.setVisibility(View.VISIBLE);
                changeFragment(new FavouritesFragment());
                break;
            case 2:
                ivPendingCheckList.setColorFilter(ContextCompat.getColor(this, R.color.red_light), PorterDuff.Mode.SRC_IN);
                tvPendingCheckList.setTextColor(getResources().getColor(R.color.colorRed));
                ivLinePendingChecklist.setVisibility(View.VISIBLE);
                changeFragment(new PendingCheckListFragment());
                break;
            case 3:
                ivMilestone.setColorFilter(ContextCompat.getColor(this, R.color.red_light), PorterDuff.Mode.SRC_IN);
                tvMilestone.setTextColor(getResources().getColor(R.color.colorRed));
                ivLineMilestone.setVisibility(View.VISIBLE);
                // Milestones open as a separate activity, so the frame keeps its fragment.
                startActivity(new Intent(this, MilestoneActivity.class));
                break;
            case 4:
                ivTermsAndConditions.setColorFilter(ContextCompat.getColor(this, R.color.red_light), PorterDuff.Mode.SRC_IN);
                tvTermsAndConditions.setTextColor(getResources().getColor(R.color.colorRed));
                ivLineTermsAndCondition.setVisibility(View.VISIBLE);
                changeFragment(new TermsConditionFragment());
                break;
            case 5:
                Intent i = new Intent(DashboardActivity.this, ProfileSettingsActivity.class);
                // The transition is set before startActivity here, while the FAQ, offers, about
                // and terms entries set it after.
                overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_left);
                startActivity(i);

                break;
            case 6:
                ivHistory.setColorFilter(ContextCompat.getColor(this, R.color.red_light), PorterDuff.Mode.SRC_IN);
                tvHistory.setTextColor(getResources().getColor(R.color.colorRed));
                ivLineHistory.setVisibility(View.VISIBLE);
                changeFragment(new HistoricalAnalysisFragment());
                break;
            case 7:
                ivNotification.setColorFilter(ContextCompat.getColor(this, R.color.red_light), PorterDuff.Mode.SRC_IN);
                tvNotification.setTextColor(getResources().getColor(R.color.colorRed));
                ivLineNotifiction.setVisibility(View.VISIBLE);
                changeFragment(new NotificationFragment());
                break;
            case 8:
                ivFaq.setColorFilter(ContextCompat.getColor(this, R.color.red_light), PorterDuff.Mode.SRC_IN);
                tvFaq.setTextColor(getResources().getColor(R.color.colorRed));
                ivLineFaq.setVisibility(View.VISIBLE);
                startActivity(new Intent(this, FaqAndContactActivity.class));
                overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_left);
                break;


            case 9:
                changeFragment(new JyppzerProFragment());
                break;
            case 10:
                changeFragment(new SubscriptionFragment());
                break;


            case 11:
                ivOffer.setColorFilter(ContextCompat.getColor(this, R.color.red_light), PorterDuff.Mode.SRC_IN);
                tvOffer.setTextColor(getResources().getColor(R.color.colorRed));
                ivLineOffer.setVisibility(View.VISIBLE);
                startActivity(new Intent(this, OffersActivity.class));
                overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_left);
                break;

            case 12:
                ivAbout.setColorFilter(ContextCompat.getColor(this, R.color.red_light), PorterDuff.Mode.SRC_IN);
                tvAbout.setTextColor(getResources().getColor(R.color.colorRed));
                ivLineAbout.setVisibility(View.VISIBLE);
                startActivity(new Intent(this, AboutJyppzerActivity.class));
                overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_left);
                break;
            case 13:
                ivTermsAndConditions.setColorFilter(ContextCompat.getColor(this, R.color.red_light), PorterDuff.Mode.SRC_IN);
                tvTermsAndConditions.setTextColor(getResources().getColor(R.color.colorRed));
                ivLineTermsAndCondition.setVisibility(View.VISIBLE);
                startActivity(new Intent(this, TermsAndConditionActivity.class));
                overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_left);


                break;
            case 14:
                changeFragment(new DownloadsFragment());
                break;

        }

    }

    /**
     * Greys the label and icon and hides the underline of each of the ten entries that
     * openNavigationDrawerFragments can highlight. Some of these calls repeat for the same view.
     */
    public void ChangeColor() {

        tvActivityCalendor.setTextColor(getResources().getColor(R.color.gray_dark));
        tvPendingCheckList.setTextColor(getResources().getColor(R.color.gray_dark));
        tvAbout.setTextColor(getResources().getColor(R.color.gray_dark));
        tvFavouriteList.setTextColor(getResources().getColor(R.color.gray_dark));
        tvActivityCalendor.setTextColor(getResources().getColor(R.color.gray_dark));
        tvHistory.setTextColor(getResources().getColor(R.color.gray_dark));
        tvTermsAndConditions.setTextColor(getResources().getColor(R.color.gray_dark));
        tvMilestone.setTextColor(getResources().getColor(R.color.gray_dark));
        tvPendingCheckList.setTextColor(getResources().getColor(R.color.gray_dark));
        tvOffer.setTextColor(getResources().getColor(R.color.gray_dark));
        tvNotification.setTextColor(getResources().getColor(R.color.gray_dark));
        tvFaq.setTextColor(getResources().getColor(R.color.gray_dark));


        ivLineActivityCalendor.setVisibility(View.GONE);
        ivLineFavouriteList.setVisibility(View.GONE);
        ivLinePendingChecklist.setVisibility(View.GONE);
        ivLineArticle.setVisibility(View.GONE);
        ivLineOffer.setVisibility(View.GONE);
        ivLineMilestone.setVisibility(View.GONE);
        ivLineNotifiction.setVisibility(View.GONE);
        ivLineFaq.setVisibility(View.GONE);
        ivLineTermsAndCondition.setVisibility(View.GONE);
        ivLineAbout.setVisibility(View.GONE);
        ivLineRateapp.setVisibility(View.GONE);
        ivLineHistory.setVisibility(View.GONE);

        ivActivityCalendor.setColorFilter(ContextCompat.getColor(this, R.color.gray_dark), PorterDuff.Mode.SRC_IN);
        ivFavouriteList.setColorFilter(ContextCompat.getColor(this, R.color.gray_dark), PorterDuff.Mode.SRC_IN);
        ivPendingCheckList.setColorFilter(ContextCompat.getColor(this, R.color.gray_dark), PorterDuff.Mode.SRC_IN);
        ivMilestone.setColorFilter(ContextCompat.getColor(this, R.color.gray_dark), PorterDuff.Mode.SRC_IN);
        ivNotification.setColorFilter(ContextCompat.getColor(this, R.color.gray_dark), PorterDuff.Mode.SRC_IN);
        ivHistory.setColorFilter(ContextCompat.getColor(this, R.color.gray_dark), PorterDuff.Mode.SRC_IN);

        ivPendingCheckList.setColorFilter(ContextCompat.getColor(this, R.color.gray_dark), PorterDuff.Mode.SRC_IN);
        ivOffer.setColorFilter(ContextCompat.getColor(this, R.color.gray_dark), PorterDuff.Mode.SRC_IN);
        ivAbout.setColorFilter(ContextCompat.getColor(this, R.color.gray_dark), PorterDuff.Mode.SRC_IN);
        ivFaq.setColorFilter(ContextCompat.getColor(this, R.color.gray_dark), PorterDuff.Mode.SRC_IN);
        ivTermsAndConditions.setColorFilter(ContextCompat.getColor(this, R.color.gray_dark), PorterDuff.Mode.SRC_IN);

    }


    /**
     * Maps densityDpi to the bottom label size. Low, TV, xxhigh and xxxhigh give 0, medium gives
     * 16, high gives 8, xhigh gives 11 and 420 gives 10. Any other density, such as 440, falls to
     * the default of 8.
     */
    private float getFloatAccDensity() {
        float iconTextSize = 0;
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int density = dm.densityDpi;
        switch (density) {
            case DisplayMetrics.DENSITY_LOW://120
            case DisplayMetrics.DENSITY_TV://213
            case DisplayMetrics.DENSITY_XXHIGH://480
            case DisplayMetrics.DENSITY_XXXHIGH://640
                iconTextSize = 0;
                break;
            case DisplayMetrics.DENSITY_MEDIUM://160
                iconTextSize = 16;
                break;
            case DisplayMetrics.DENSITY_HIGH://240
                iconTextSize = 8;
                break;
            case DisplayMetrics.DENSITY_XHIGH://320
                iconTextSize = 11;
                break;
            case DisplayMetrics.DENSITY_420:
                iconTextSize = 10;
                break;
            default:
                iconTextSize = 8;
                break;
        }
        return iconTextSize;
    }

    /**
     * Root layout of the dashboard.
     */
    public View getView() {
        return root;
    }


    @Override
    public void onBackPressed() {

        // The sub-list header is hidden on every back press. Some branches below show it again.
        tvSubListHeader.setVisibility(View.GONE);
        // An open drawer only closes; the screen stays.
        if (mDrawer.isDrawerOpen(GravityCompat.START)) {
            mDrawer.closeDrawer(GravityCompat.START);
        } else if (FRAGMENT_TAG.equalsIgnoreCase(DashboardActivity.class.getName())
                || FRAGMENT_TAG.equalsIgnoreCase(DashboardMainFragment.class.getName())) {
            // On the dashboard, the activity's normal back handling runs, which finishes it when
            // the fragment back stack is empty. The home item is marked selected as well.
            super.onBackPressed();

            mBottomNavigationView.getMenu().getItem(0).setChecked(true);
        } else if (FRAGMENT_TAG.equalsIgnoreCase(SingleActivityFragment.class.getName()) ||
                FRAGMENT_TAG.equalsIgnoreCase(InfantSingleActivityFragment.class.getName())) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.setCustomAnimations(R.anim.animation_enter, R.anim.animation_leave);
            // Back from one activity restores the stored fragment instance, and the tag becomes
            // that instance's class.
            transaction.replace(R.id.frame_DashboardActivity, previousFragmentTagForActivity);
            transaction.commit();
            FRAGMENT_TAG = previousFragmentTagForActivity.getClass().getName();
            // equalsIgnoreCase lets "DashBoardMainFragment" match DashboardMainFragment's simple
            // name.
            if (previousFragmentTagForActivity.getClass().getSimpleName().equalsIgnoreCase("DashBoardMainFragment")) {
                uiChangeOnBottomBar(0);
                mBottomNavigationView.getMenu().getItem(0).setChecked(true);
            }
            toolbar.setVisibility(View.VISIBLE);
            btnselectChild.setVisibility(View.GONE);
            btnOpenDrawer.setVisibility(View.VISIBLE);
            btnBack.setVisibility(View.GONE);
            btnChildEditProfile.setVisibility(View.GONE);
            btnEditProfile.setVisibility(View.GONE);
            btnTransaction.setVisibility(View.GONE);
            btnQRcode.setVisibility(View.GONE);
            // Coming back to the calendar keeps the red header colours and shows the sub-list
            // header.
            if (previousFragmentTagForActivity.getClass().getSimpleName().equalsIgnoreCase("ActivityCalendarFragment")) {
                btnOpenDrawer.setColorFilter(getResources().getColor(R.color.colorPrimary));
                txtToolbarHeader.setTextColor(Color.parseColor("#FF3F3B"));
                btnOpenDrawer.setColorFilter(getResources().getColor(R.color.colorPrimary));
                tvSubListHeader.setVisibility(View.VISIBLE);
            } else {
                btnOpenDrawer.setColorFilter(getResources().getColor(R.color.white));
                toolbar.setBackground(getResources().getDrawable(R.drawable.ic_toolbar_background));
                txtToolbarHeader.setTextColor(getResources().getColor(R.color.white));
            }
        } else if (FRAGMENT_TAG.equalsIgnoreCase(TodaysShowActivityListFragment.class.getName())) {

            // The redirect screen recorded in TransactionSingletone picks the list to rebuild.
            // "Activity", "SubListActivity", "Perfomance" and "Main" each map to their screen, and
            // anything else gives the infant list.
            if (TransactionSingletone.getInstance().getRedirectScreen().equalsIgnoreCase("Activity")) {
                previousFragmentTagForActivity = new ActivitiesFragment();
                tvSubListHeader.setVisibility(View.GONE);
                ivAppLogo.setVisibility(View.VISIBLE);
                ivFilter.setVisibility(View.GONE);
            } else if (TransactionSingletone.getInstance().getRedirectScreen().equalsIgnoreCase("SubListActivity")) {
                previousFragmentTagForActivity = new ActivitiesSubListFragment();
            } else if (TransactionSingletone.getInstance().getRedirectScreen().equalsIgnoreCase("Perfomance")) {
                previousFragmentTagForActivity = new PerformanceNewFragment();
                uiChangeOnBottomBar(2);

            } else if (TransactionSingletone.getInstance().getRedirectScreen().equalsIgnoreCase("Main")) {
                btnselectChild.setVisibility(View.GONE);
                txtToolbarHeader.setVisibility(View.GONE);
                layNotifcation.setVisibility(View.GONE);
                laySearch.setVisibility(View.GONE);
                tvSubListHeader.setVisibility(View.GONE);
                ivFilter.setVisibility(View.GONE);
                previousFragmentTagForActivity = new DashboardMainFragment();
            } else {
                previousFragmentTagForActivity = new InfantActivityFragment();
            }
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.setCustomAnimations(R.anim.animation_enter, R.anim.animation_leave);
            transaction.replace(R.id.frame_DashboardActivity, previousFragmentTagForActivity);
            transaction.commit();
            ivFilter.setVisibility(View.GONE);
            toolbar.setVisibility(View.VISIBLE);
            btnselectChild.setVisibility(View.GONE);
            btnOpenDrawer.setVisibility(View.VISIBLE);
            btnBack.setVisibility(View.GONE);
            btnChildEditProfile.setVisibility(View.GONE);
            btnEditProfile.setVisibility(View.GONE);
            btnTransaction.setVisibility(View.GONE);
            btnQRcode.setVisibility(View.GONE);
            llBottomBar.setVisibility(View.GONE);
            // The tag is set to ActivitiesFragment whichever list was rebuilt, so the next back
            // press takes the activities branch to the dashboard.
            FRAGMENT_TAG = ActivitiesFragment.class.getName();

        } else if (FRAGMENT_TAG.equalsIgnoreCase(ActivitiesSubListFragment.class.getName())) {


            // This sub-list version has only three choices: the activity list, the dashboard or
            // the infant list.
            if (TransactionSingletone.getInstance().getRedirectScreen().equalsIgnoreCase("Activity")) {
                previousFragmentTagForActivity = new ActivitiesFragment();
                tvSubListHeader.setVisibility(View.GONE);
                ivAppLogo.setVisibility(View.VISIBLE);
                ivFilter.setVisibility(View.GONE);
            } else if (TransactionSingletone.getInstance().getRedirectScreen().equalsIgnoreCase("Main")) {
                btnselectChild.setVisibility(View.GONE);
                txtToolbarHeader.setVisibility(View.GONE);
                layNotifcation.setVisibility(View.VISIBLE);
                laySearch.setVisibility(View.VISIBLE);
                tvSubListHeader.setVisibility(View.GONE);
                ivFilter.setVisibility(View.GONE);
                previousFragmentTagForActivity = new DashboardMainFragment();
            } else {
                previousFragmentTagForActivity = new InfantActivityFragment();
            }

            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.setCustomAnimations(R.anim.animation_enter, R.anim.animation_leave);
            transaction.replace(R.id.frame_DashboardActivity, previousFragmentTagForActivity);
            transaction.commit();
            toolbar.setVisibility(View.VISIBLE);
            btnselectChild.setVisibility(View.GONE);
            btnOpenDrawer.setVisibility(View.VISIBLE);
            btnBack.setVisibility(View.GONE);
            btnChildEditProfile.setVisibility(View.GONE);
            btnEditProfile.setVisibility(View.GONE);
            btnTransaction.setVisibility(View.GONE);
            btnQRcode.setVisibility(View.GONE);
            llBottomBar.setVisibility(View.GONE);
            FRAGMENT_TAG = ActivitiesFragment.class.getName();

        } else if (FRAGMENT_TAG.equalsIgnoreCase(TransactionHistoryFragment.class.getName())
                || FRAGMENT_TAG.equalsIgnoreCase(SubscriptionHistoryFragment.class.getName())
                || FRAGMENT_TAG.equalsIgnoreCase(SubscriptionFragment.class.getName())
                || FRAGMENT_TAG.equalsIgnoreCase(TransactionHistoryFragment.class.getName())
                || FRAGMENT_TAG.equalsIgnoreCase(NotificationDetailsFragment.class.getName())) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.setCustomAnimations(R.anim.animation_enter, R.anim.animation_leave);
            transaction.replace(R.id.frame_DashboardActivity, previousFragmentTagForActivity);
            transaction.commit();
            // As in the single-activity branch, the restored instance decides the tag, and a
            // dashboard gets bottom item 0 highlighted.
            FRAGMENT_TAG = previousFragmentTagForActivity.getClass().getName();
            if (previousFragmentTagForActivity.getClass().getSimpleName().equalsIgnoreCase("DashBoardMainFragment")) {
                uiChangeOnBottomBar(0);
            }
            toolbar.setVisibility(View.VISIBLE);
            btnselectChild.setVisibility(View.GONE);
            btnOpenDrawer.setVisibility(View.VISIBLE);
            btnBack.setVisibility(View.GONE);
            btnChildEditProfile.setVisibility(View.GONE);
            btnEditProfile.setVisibility(View.GONE);
            btnTransaction.setVisibility(View.GONE);
            btnQRcode.setVisibility(View.GONE);

        } else if (FRAGMENT_TAG.equalsIgnoreCase(ActivitiesFragment.class.getName()) ||
                FRAGMENT_TAG.equalsIgnoreCase(InfantActivityFragment.class.getName())) {
            // Leaving an activity list always lands on a new dashboard. The tag becomes
            // DashboardActivity's name, so the next back press exits. For example: activity list,
            // back to dashboard, back again calls super.onBackPressed.
            this.dashboardMainFragment = new DashboardMainFragment();
            dashboardFragment = new DashboardMainFragment();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.setCustomAnimations(R.anim.animation_enter, R.anim.animation_leave);
            transaction.replace(R.id.frame_DashboardActivity, dashboardMainFragment);
            transaction.commit();
            uiChangeOnBottomBar(0);
            toolbar.setVisibility(View.VISIBLE);
            btnselectChild.setVisibility(View.VISIBLE);
            btnOpenDrawer.setVisibility(View.VISIBLE);
            btnBack.setVisibility(View.GONE);
            btnOpenDrawer.setColorFilter(getResources().getColor(R.color.white));
            toolbar.setBackground(getResources().getDrawable(R.drawable.ic_toolbar_background));
            txtToolbarHeader.setTextColor(getResources().getColor(R.color.white));
            btnEditProfile.setVisibility(View.GONE);
            btnTransaction.setVisibility(View.GONE);
            btnChildEditProfile.setVisibility(View.GONE);
            btnQRcode.setVisibility(View.GONE);

            FRAGMENT_TAG = DashboardActivity.class.getName();

            mBottomNavigationView.getMenu().getItem(0).setChecked(true);

        } else if (FRAGMENT_TAG.equalsIgnoreCase(WorkshopListFragment.class.getName())) {

            // The dashboardMainFragment field keeps its old value.
            WorkshopFragment workshopFragment = new WorkshopFragment();
            dashboardFragment = new DashboardMainFragment();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.setCustomAnimations(R.anim.animation_enter, R.anim.animation_leave);
            transaction.replace(R.id.frame_DashboardActivity, workshopFragment);
            transaction.commit();
            FRAGMENT_TAG = WorkshopFragment.class.getName();

        } else if (FRAGMENT_TAG.equalsIgnoreCase(WorkshopDetailsFragment.class.getName())) {

            WorkshopFragment workshopFragment = new WorkshopFragment();
            dashboardFragment = new DashboardMainFragment();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.setCustomAnimations(R.anim.animation_enter, R.anim.animation_leave);
            transaction.replace(R.id.frame_DashboardActivity, workshopFragment);
            transaction.commit();
            FRAGMENT_TAG = WorkshopFragment.class.getName();

        } else if (FRAGMENT_TAG.equalsIgnoreCase(WorkshopFragment.class.getName()) || FRAGMENT_TAG.equalsIgnoreCase("WorkshopFragment")) {

            // From the workshop screen, back rebuilds the dashboard and sets the tag to
            // DashboardActivity, so a further back press takes the exit branch.
            // The plain "WorkshopFragment" comparison accepts a simple name as well
            // as the full class name.
            this.dashboardMainFragment = new DashboardMainFragment();
            dashboardFragment = new DashboardMainFragment();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.setCustomAnimations(R.anim.animation_enter, R.anim.animation_leave);
            transaction.replace(R.id.frame_DashboardActivity, dashboardMainFragment);
            transaction.commit();
            uiChangeOnBottomBar(0);
            toolbar.setVisibility(View.VISIBLE);
            btnselectChild.setVisibility(View.VISIBLE);
            btnOpenDrawer.setVisibility(View.VISIBLE);
            btnBack.setVisibility(View.GONE);
            btnOpenDrawer.setColorFilter(getResources().getColor(R.color.white));
            toolbar.setBackground(getResources().getDrawable(R.drawable.ic_toolbar_background));
            txtToolbarHeader.setTextColor(getResources().getColor(R.color.white));
            btnEditProfile.setVisibility(View.GONE);
            btnTransaction.setVisibility(View.GONE);
            btnChildEditProfile.setVisibility(View.GONE);
            btnQRcode.setVisibility(View.GONE);

            FRAGMENT_TAG = DashboardActivity.class.getName();

            mBottomNavigationView.getMenu().getItem(0).setChecked(true);

        } else {
            // Catch-all, including the empty tag openActivityFragment sets. It rebuilds the
            // dashboard without the child selector and header, and sets the home tag so the next
            // back press exits.
            this.dashboardMainFragment = new DashboardMainFragment();
            dashboardFragment = new DashboardMainFragment();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.setCustomAnimations(R.anim.animation_enter, R.anim.animation_leave);
            transaction.replace(R.id.frame_DashboardActivity, dashboardMainFragment);
            transaction.commit();
            uiChangeOnBottomBar(0);
            btnselectChild.setVisibility(View.GONE);
            txtToolbarHeader.setVisibility(View.GONE);
            layNotifcation.setVisibility(View.VISIBLE);
            laySearch.setVisibility(View.VISIBLE);
            toolbar.setVisibility(View.VISIBLE);
            btnselectChild.setVisibility(View.GONE);
            btnOpenDrawer.setVisibility(View.VISIBLE);
            btnBack.setVisibility(View.GONE);
            btnOpenDrawer.setColorFilter(getResources().getColor(R.color.white));
            toolbar.setBackground(getResources().getDrawable(R.drawable.ic_toolbar_background));
            btnEditProfile.setVisibility(View.GONE);
            btnTransaction.setVisibility(View.GONE);
            btnChildEditProfile.setVisibility(View.GONE);
            btnQRcode.setVisibility(View.GONE);

            FRAGMENT_TAG = DashboardActivity.class.getName();

            mBottomNavigationView.getMenu().getItem(0).setChecked(true);

        }
    }

    /**
     * Requests every child of the given user with the stored token. Success goes to onAllChildGet,
     * and errors are only logged.
     */
    public void getAllChilds(String mId) {
        mCallModel.mGetAllChilds(mId, JyppzerApp.getmToken()).observe(this, new ApiObserver<>(new ApiObserver.ChangeListener<AllChildResponseModel>() {
            @Override
            public void onSuccess(AllChildResponseModel dataWrapper) {
                onAllChildGet(dataWrapper);
            }

            @Override
            public void onError(APIError error) {
                Log.e("All Childs Data", error.getHttpErrorMessage());
            }
        }));
    }

    /**
     * Rebuilds the selector from a fresh child list and settles on one current child. It picks the
     * notification's child first, then the childId field, then the first entry when no child is
     * saved, and else the saved child. It then updates the bound name, badge, popup adapter and
     * session list.
     */
    public void onAllChildGet(AllChildResponseModel mRes) {
        AllChildSelectedStateModel mModel;
        AllChildResponseModel.UserChild mChild = null;
        isChildLoaded = true;
        Log.e("All Child's", mRes.toString());

        // viaShare is -1 while the link lookup is still pending, so an empty list opens child
        // registration only after the lookup has finished.
        if (viaShare >=0 && mRes.getUserChild().isEmpty()){
            isChild = 1;
            Intent intent = new Intent(getViewActivity(), ChildRegistrationActivity.class);
            startActivity(intent);
        }

        mList = new ArrayList<>();
        for (int i = 0; i < mRes.getUserChild().size(); i++) {
            // Entries with no child record are logged and left out of the selector.
            if (mRes.getUserChild().get(i).getChild().isEmpty()) {
                Log.i("Null child", String.valueOf(mRes.getUserChild().get(i)));
            } else {
                mChild = mRes.getUserChild().get(i);
                Log.i("AllChildResponseModel", String.valueOf(mChild));

                // A notification's child takes priority and is saved as current, even when another
                // child was selected before.
                if (!childIdFromNotification.equalsIgnoreCase("") && mChild.getChild().get(0).getId().equalsIgnoreCase(childIdFromNotification)) {
                    JyppzerApp.saveCurrentChild(JyppzerApp.getGsonWithExpose().toJson(mChild.getChild().get(0)));
                    currentSelectedChildPostion = i;
                    loadImage(mChild);
                    mModel = new AllChildSelectedStateModel(true, mChild);
                    mList.add(mModel);
                    Log.i("Child", String.valueOf(mModel));
                }
               else if (mChild.getChildId().equalsIgnoreCase(childId)) {
                    JyppzerApp.saveCurrentChild(JyppzerApp.getGsonWithExpose().toJson(mChild.getChild().get(0)));
                    currentSelectedChildPostion = i;
                    mModel = new AllChildSelectedStateModel(true, mChild);
                    mList.add(mModel);
                    loadImage(mChild);
                } else if (JyppzerApp.getCurrentChild() == null) {
                    currentSelectedChildPostion = i;
                    JyppzerApp.saveCurrentChild(JyppzerApp.getGsonWithExpose().toJson(mChild.getChild().get(0)));
                    mModel = new AllChildSelectedStateModel(false, mChild);
                    mList.add(mModel);
                    loadImage(mChild);
                } else if (mChild.getChild().get(0).getId().equalsIgnoreCase(JyppzerApp.getCurrentChild().getId())) {
                    currentSelectedChildPostion = i;
                    mModel = new AllChildSelectedStateModel(true, mChild);
                    mList.add(mModel);
                    loadImage(mChild);
                } else {
                    mModel = new AllChildSelectedStateModel(false, mChild);
                    mList.add(mModel);
                }
            }
        }

        if (JyppzerApp.getCurrentChild() != null) {
            String child = JyppzerApp.getCurrentChild().toString();
            Log.i("****Child:******", child);
            if (child != null) {
                // While the profile screen is marked in fragmentName, the header reads "Profile
                // Settings" and the child and search controls hide; otherwise the child's name
                // shows and notifications are fetched.
                if (fragmentName.equalsIgnoreCase("ProfileSettingsFragment")) {
                    mChildName.set("Profile Settings");
                    mBinding.setMChildName(mChildName);
                    btnselectChild.setVisibility(View.GONE);
                    layNotifcation.setVisibility(View.GONE);
                    laySearch.setVisibility(View.GONE);
                } else {
                    mChildName.set(JyppzerApp.getCurrentChild().getFirstName());
                    mBinding.setMChildName(mChildName);
                    mGetNotificationList(JyppzerApp.getCurrentChild().getId(), JyppzerApp.getLoggedInUser().getId());

                }
            }
        } else if (mChild != null) {
            String child = mChild.getChild().get(0).getFirstName();
            JyppzerApp.saveCurrentChild(JyppzerApp.getGsonWithExpose().toJson(mChild.getChild().get(0)));
            Log.i("****Child:******", child);
            mChildName.set(child);
            mBinding.setMChildName(mChildName);
            loadImage(mChild);
        }

        AppDataHolder.getSession(this).setChildrenList(mList);

        // A new adapter is built on each load, bound to the shared click listener below.
        mAdapter = new ChildSelectRecyclerAdapter(this, mList, mChildSelectListener);
        mRecycler.setAdapter(mAdapter);

        // The general notification is set up once, and the stored flag stays set until it is
        // removed.
        if (!JyppzerApp.getNotificationExecuted()) {
            JyppzerApp.getInstance().generalNotification().setGeneralNotification(JyppzerApp.getLoggedInUser(), JyppzerApp.getCurrentChild());
            JyppzerApp.isNotificationExecuted(true);
        }
    }

    ChildSelectRecyclerAdapter mAdapter;
    /**
     * Tapping a child makes it current and sets viaShare to 0, so a later child list no longer
     * jumps to the last child. The share action sends that child's link.
     */
    ChildSelectClickListener mChildSelectListener = new ChildSelectClickListener() {
        @Override
        public void onClick(AllChildResponseModel.UserChild mChild, int pos) {
            loadChild(mChild, pos);
            viaShare = 0;
        }

        @Override
        public void onShareChild(AllChildResponseModel.UserChild mChild) {
            shareChildInfo(mChild);
        }
    };

    /**
     * Counts entries whose isRead is 0 and shows that number on both badges. For example, five
     * notifications with two unread show "2". An empty list or a list with nothing unread hides
     * both.
     */
    public void onNotificationsGet(NotificationListResponseModel model) {
        if (model.getNotifications().isEmpty()) {
            Log.v("Count :", String.valueOf(model.getNotifications().size()));
            tvNotifyText.setVisibility(View.GONE);
            tvCount.setVisibility(View.GONE);
        } else {
            int count = 0;
            for (int i = 0; i < model.getNotifications().size(); i++) {
                if (model.getNotifications().get(i).getIsRead() == 0) {
                    count = (count + 1);
                }
            }
            if (count > 0) {
                tvNotifyText.setVisibility(View.VISIBLE);
                tvNotifyText.setText(String.valueOf(count));
                tvNotifyText.setTextSize(12);
                tvNotifyText.setTextColor(getResources().getColor(R.color.white));
                tvCount.setVisibility(View.VISIBLE);
                tvCount.setText(String.valueOf(count));
            } else {
                tvNotifyText.setVisibility(View.GONE);
                tvCount.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Loads the child's profile file from the server's profile path into the selector button with
     * Picasso. When the name is empty or loading fails, a placeholder is used: boy for gender
     * "male" in any case, girl for anything else.
     */
    public void loadImage(AllChildResponseModel.UserChild mChild) {
        if (mChild.getChild().get(0).getProfile() != null && !mChild.getChild().get(0).getProfile().equalsIgnoreCase("")) {
            Picasso.get().load(ServerAddress.api() + "profile/" + mChild.getChild().get(0).getProfile()).into(btnselectChild, new Callback() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onError(Exception e) {
                    if (mChild.getChild().get(0).getGender().equalsIgnoreCase("male")) {
                        btnselectChild.setImageDrawable(getDrawable(R.drawable.ic_placeholder_boy));
                    } else {
                        btnselectChild.setImageDrawable(getDrawable(R.drawable.ic_girl_placeholder));
                    }
                }
            });
        } else {
            if (mChild.getChild().get(0).getGender().equalsIgnoreCase("male")) {
                btnselectChild.setImageDrawable(getDrawable(R.drawable.ic_placeholder_boy));
            } else {
                btnselectChild.setImageDrawable(getDrawable(R.drawable.ic_girl_placeholder));
            }
        }
    }

    /**
     * Makes the tapped or shared child current: it updates the bound name, saved child, position
     * and picture, refreshes notifications while a dashboard fragment exists, and closes the
     * popup.
     */
    public void loadChild(AllChildResponseModel.UserChild mChild, int pos) {
        mChildName.set(mChild.getChild().get(0).getFirstName());
        Log.i("****Child:******", String.valueOf(mChild.getChild().get(0)));
        JyppzerApp.saveCurrentChild(JyppzerApp.getGsonWithExpose().toJson(mChild.getChild().get(0)));
        currentSelectedChildPostion = pos;
        loadImage(mChild);

        if (dashboardMainFragment != null) {
            Calendar mCalendar = Calendar.getInstance();
            mCalendar.setTime(new Date());
            JyppzerApp.saveCurrentChild(JyppzerApp.getGsonWithExpose().toJson(mChild.getChild().get(0)));
            mGetNotificationList(mChild.getChild().get(0).getId(), JyppzerApp.getLoggedInUser().getId());
        }

        if (FRAGMENT_TAG.equalsIgnoreCase(ActivitiesFragment.class.getName()) || FRAGMENT_TAG.equalsIgnoreCase(InfantActivityFragment.class.getName())
        ) {

        }
        if (window != null) {
            window.dismiss();
        }
    }

    /**
     * Only theme 0 changes anything: it paints the bottom bar with a red-to-blue gradient from
     * left to right.
     */
    private void changeThemeAccordingtoChild(int themeType) {
        if (themeType == 0) {
            Drawable mDraw = getDrawable(R.drawable.ic_bottombar_background);
            mBinding.llBottomBarDashboardActivity.setBackground(tintGradientDrawable(mDraw, new int[]{Color.RED, Color.BLUE}, GradientDrawable.Orientation.LEFT_RIGHT));

        }
    }


    public void onAllChildGetFailure(APIError error) {
        Log.e("All Childs Data", error.getHttpErrorMessage());
    }

    /**
     * Builds a share message using the child's first name and pronouns chosen from gender ("male"
     * gives him and his, anything else her). The link carries the child's unique id as childId,
     * the query parameter getBundleFromFirebaseDeepLinking reads when the link is opened.
     */
    public void shareChildInfo(AllChildResponseModel.UserChild mInfo) {

        String gender;
        if (mInfo.getChild().get(0).getGender().equalsIgnoreCase("male")){
            gender = "him";
        }else {
            gender = "her";
        }

        String gender1;
        if (mInfo.getChild().get(0).getGender().equalsIgnoreCase("male")){
            gender1 = "his";
        }else {
            gender1 = "her";
        }

        String msg = "Hey! I'm sharing "
                + mInfo.getChild().get(0).getFirstName()
                + "’s ID with you. Now we both can play fun games and activities with "+ gender + " and contribute towards "+ gender1 +" developement. It simply takes #2mins2bond. Download now for FREE! ";

        DynamicLink.IosParameters.Builder builderIos = new DynamicLink.IosParameters.Builder("YOUR_IOS_BUNDLE_ID");
        builderIos.setFallbackUrl(Uri.parse("https://apps.apple.com/app/idYOUR_APP_STORE_ID"));

        DynamicLink.AndroidParameters.Builder builderAndroid = new DynamicLink.AndroidParameters.Builder(getPackageName());
        builderAndroid.setFallbackUrl(Uri.parse("https://play.google.com/store/apps/details?id=com.syremex"));

        // Creating Firebase Dynamic link here from URL  Prefix
        FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLink(Uri.parse("https://appshare.example/child/?childId=" + mInfo.getChild().get(0).getUniqueId()))
                .setDomainUriPrefix("https://appshare.example")
                .setIosParameters(builderIos.build())
                .setAndroidParameters(builderAndroid.build())
                .buildShortDynamicLink()
                .addOnCompleteListener(this, new OnCompleteListener<ShortDynamicLink>() {
                    public void onComplete(@NonNull Task<ShortDynamicLink> task) {
                        if (task.isSuccessful()) {
                            shortlink = task.getResult().getShortLink();
                            task.getResult().getPreviewLink();
                            Log.i("ShortLink ", "************* " + shortlink + " *****************");
                            Intent sendIntent = new Intent();
                            sendIntent.setAction(Intent.ACTION_SEND);
                            sendIntent.putExtra(Intent.EXTRA_TEXT, msg +"\n"+shortlink);
                            sendIntent.setType("text/plain");
                            startActivity(sendIntent);

                        }
                    }
                });

    }

    /**
     * Casts to GradientDrawable, which throws ClassCastException for any other drawable type. It
     * changes the passed drawable and returns the same object.
     */
    public GradientDrawable tintGradientDrawable(Drawable mDraw, int[] mColors, GradientDrawable.Orientation mOrientation) {
        GradientDrawable gd = (GradientDrawable) mDraw;
        gd.setColors(mColors);
        gd.setOrientation(mOrientation);
        return gd;
    }

    /**
     * Scales only the alpha and keeps red, green and blue. For example, alpha 255 with ratio 0.5
     * gives Math.round(127.5) = 128.
     */
    public static int getColorWithAlpha(int color, float ratio) {
        int alpha = Math.round(Color.alpha(color) * ratio);
        int r = Color.red(color);
        int g = Color.green(color);
        int b = Color.blue(color);
        return Color.argb(alpha, r, g, b);
    }

    /**
     * Sets the fill colour and a 6-pixel border on the passed GradientDrawable and returns the
     * same drawable.
     */
    public Drawable tintDrawableWithBorderBG(Drawable mDraw, int color, int borderColor) {
        GradientDrawable gradient = (GradientDrawable) mDraw;
        gradient.setColor(color);
        gradient.setStroke(6, borderColor);
        return gradient;
    }

    /**
     * Adds only the 6-pixel border and leaves the fill unchanged.
     */
    public Drawable tintDrawableWithBorderOnly(Drawable mDraw, int borderColor) {
        GradientDrawable gradient = (GradientDrawable) mDraw;
        gradient.setStroke(6, borderColor);
        return gradient;

    }

    /**
     * Short toast showing the message inside the info_message_layout view.
     */
    public void customToast(String message) {
        final Toast toast = new Toast(getViewActivity());
        View view = LayoutInflater.from(this).inflate(R.layout.info_message_layout, null, false);
        final TextView txtMessage = view.findViewById(R.id.txt_message);
        txtMessage.setText(message);
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * Non-cancelable notice. "Got it" closes the dialog and opens child registration.
     */
    public void customDialog(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getViewActivity());
        builder.setCancelable(false);
        View dialog = LayoutInflater.from(getViewActivity()).inflate(R.layout.got_it_dialog_layout, null);
        builder.setView(dialog);
        TextView txtMessage = dialog.findViewById(R.id.txt_message);
        txtMessage.setText(msg);
        Button btnGotIt = dialog.findViewById(R.id.btn_gotIt);
        AlertDialog popup = builder.create();
        btnGotIt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
                Intent intent = new Intent(getViewActivity(), ChildRegistrationActivity.class);
                startActivity(intent);
            }
        });
        // The window exists once the dialog is created, so its background can be made transparent
        // before show.
        popup.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.show();
    }

    /**
     * Opens one activity from a notification. Only activity_id is copied into an otherwise empty
     * activity object, sent as JSON, and the current dashboard becomes the back target.
     * activity_type "video", in any case, opens SingleActivityFragment and anything else opens the
     * infant version.
     */
    private void openActivityFragment(Map<String, String> message) {
        FRAGMENT_TAG = "";

        AllActivitiesResponseModel.Activity mAct = new AllActivitiesResponseModel.Activity();
        mAct.setId(message.get("activity_id"));
        dialog.dismiss();

        Bundle b = new Bundle();
        b.putString("single_activity_data", JyppzerApp.getGsonWithExpose().toJson(mAct));
        b.putString("previous_fragment_for_back_stacking", dashboardMainFragment.getClass().getName());
        previousFragmentTagForActivity = dashboardMainFragment;

        // activity_type must be present in the payload, because equalsIgnoreCase is called on it
        // directly.
        if(message.get("activity_type").equalsIgnoreCase("video")) {
            SingleActivityFragment fragment = new SingleActivityFragment();
            fragment.setArguments(b);
            changeFragment(fragment);
        }else{
            InfantSingleActivityFragment fragment = new InfantSingleActivityFragment();
            fragment.setArguments(b);
            changeFragment(fragment);
        }
    }

    /**
     * Sets the screen that back returns to from one activity and the history and detail screens.
     */
    public void setPreviousFragmentTagForActivity(Fragment fragment) {
        previousFragmentTagForActivity = fragment;
    }

    /**
     * Changes the bound child name only; the saved child stays the same.
     */
    public void setChildObservable(String childName) {
        mChildName.set(childName);
    }

    /**
     * For types 1 and 2 the child-edit button moves to the right edge, vertically centred. The
     * user-edit button shows only for type 0.
     */
    public void hideUpdateProfileForGoogleFacebook(int type) {
        if (type == 1 || type == 2) {
            new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) btnChildEditProfile.getLayoutParams();
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
            btnChildEditProfile.setLayoutParams(layoutParams);
        }

        btnEditProfile.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Runs the task on the dashboard's background thread, so it must not touch views.
     * runForeground is for view work. The task is dropped while the thread is stopped between
     * onPause and onResume.
     */
    public void runSeperately(Runnable runnable) {
        if (mHandler != null) {
            mHandler.post(runnable);
        }
    }

    /**
     * Posts to the UI thread, or runs at once when already on it.
     */
    public void runForeground(Runnable runnable) {
        runOnUiThread(runnable);
    }

    /**
     * Returns true only when both storage permissions are granted. Otherwise it asks for both
     * under request code 1001 and returns false, and the answer arrives in
     * onRequestPermissionsResult.
     */
    public boolean checkPermission() {
        String permission[] = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (ActivityCompat.checkSelfPermission(getViewActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getViewActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            //  Permissions are granted
            return true;
        }
        // Permissions are not granted
        ActivityCompat.requestPermissions(getViewActivity(), permission, 1001);
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results follow the request order, so index 0 is read storage and index 1 is write
        // storage.
        if (requestCode == 1001) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                Log.d("Permission", "Granted");
            }

        }

    }

    /**
     * Unregisters from the view model and clears notification state so it does not steer later
     * child loads. It also dismisses the dialog so its window is not left attached when the
     * activity goes away. quitSafely lets messages already due run before the thread stops, and
     * onResume starts a new thread.
     */
    @Override
    protected void onPause() {
        super.onPause();
        mCallModel.unRegister(this);
        mCallModel.unRegisterBus();
        childIdFromNotification = "";
        if (dialog != null) {
            dialog.dismiss();
        }

        if (mNotificationMessage != null) {
            mNotificationMessage = null;
        }
        if(mHandlerThread!=null && mHandler!=null) {
             mHandlerThread.quitSafely();
             mHandlerThread = null;
             mHandler = null;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registration is undone in onPause, so view model and bus events reach this screen only
        // while it is in the foreground.
        mCallModel.register(this);
        mCallModel.registerBus();
        isActivityRunning = true;
        // onPause stopped the thread, so a new one is started for runSeperately.
        if (mHandlerThread == null) {
            mHandlerThread = new HandlerThread("Dashboard Thread");
            mHandlerThread.start();
            mHandler = new Handler(mHandlerThread.getLooper());
        }
        filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        // Reloading on each resume lets a child added or changed in another screen show up on
        // return.
        getAllChilds(JyppzerApp.getLoggedInUser().getId());
        updateNavHeader();
        // Returning to the screen always starts a new two-press exit.
        doubleBackToExitPressedOnce =false;
    }

    public AppDatabase getAppDatabase() {
        return appDatabase;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 100 from the profile editor with RESULT_OK is handled.
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                if (mProfileFrag != null) {
                    mProfileFrag.updateUser(JyppzerApp.getLoggedInUser());
                }
            }

        }

    }

    /**
     * Child selector popup built in initView.
     */
    private PopupWindow window;

    @Override
    protected void onStop() {
        super.onStop();
        isActivityRunning = false;
        // Pairs with the enter time saved in onCreate, and schedules the not-used reminder for the
        // current user and child with the arguments 4 and 1.
        JyppzerApp.saveExitTime(System.currentTimeMillis());
        JyppzerApp.getInstance().generalNotification().setNotificationIfAppNotUsed(JyppzerApp.getLoggedInUser(), JyppzerApp.getCurrentChild(), 4, 1);
    }

    public int getSelectedChildPosition() {
        return currentSelectedChildPostion;
    }

    /**
     * Explains the storage permission. Allow asks for both permissions under request code 1001,
     * and deny only closes the dialog.
     */
    public void checkPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getViewActivity());
        builder.setCancelable(true);
        View dialog = LayoutInflater.from(getViewActivity()).inflate(R.layout.permission_layout, null);
        builder.setView(dialog);
        RelativeLayout rlAllow = dialog.findViewById(R.id.rl_allow);
        RelativeLayout rlDeny = dialog.findViewById(R.id.rl_deny);
        AlertDialog popup = builder.create();
        rlAllow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
                String per[] = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                ActivityCompat.requestPermissions(getViewActivity(), per, 1001);
            }
        });
        rlDeny.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
            }
        });
        popup.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
        popup.show();
    }


    private DownloadManager downloadManager;
    private long downloadId;
    private IntentFilter filter;


    /**
     * Adjusts toolbar, header, search, notification and bottom-bar views for the given fragment,
     * matching its simple class name exactly. Nothing happens while the activity is finishing, and
     * any exception thrown inside is swallowed. A name with no branch gets the dashboard layout
     * and the back-stack or double-back handling at the end.
     */
    public void changeViewsAccordingFragment(Fragment fragment) {
        try {
            if (!isFinishing()) {
                tvSubListHeader.setVisibility(View.GONE);
                // Single-activity screens hide the toolbar and highlight the activities label.
                if (fragment.getClass().getSimpleName().equals("SingleActivityFragment") || fragment.getClass().getSimpleName().equals("InfantSingleActivityFragment")) {
                    toolbar.setVisibility(View.GONE);
                    uiChangeOnBottomBar(2);

                } else if (fragment.getClass().getSimpleName().equals("TodaysActivityFragment")) {
                    toolbar.setVisibility(View.VISIBLE);
                    btnOpenDrawer.setColorFilter(null);
                    btnEditProfile.setVisibility(View.GONE);
                    btnTransaction.setVisibility(View.GONE);
                    btnChildEditProfile.setVisibility(View.GONE);
                    btnQRcode.setVisibility(View.GONE);
                    btnselectChild.setVisibility(View.GONE);
                    txtToolbarHeader.setTextColor(getResources().getColor(R.color.white));
                    txtToolbarHeader.setText(R.string.today_s_activities);
                    toolbar.setBackground(getResources().getDrawable(R.drawable.ic_toolbar_background));
                    uiChangeOnBottomBar(1);
                    llBottomBar.setVisibility(View.GONE);

                } else if (fragment.getClass().getSimpleName().equals("ActivitiesSubListFragment")) {
                    toolbar.setVisibility(View.VISIBLE);
                    btnOpenDrawer.setColorFilter(null);
                    btnEditProfile.setVisibility(View.GONE);
                    btnTransaction.setVisibility(View.GONE);
                    btnChildEditProfile.setVisibility(View.GONE);
                    btnQRcode.setVisibility(View.GONE);
                    btnselectChild.setVisibility(View.GONE);
                    txtToolbarHeader.setTextColor(getResources().getColor(R.color.white));
                    txtToolbarHeader.setText(R.string.today_s_activities);
                    llBottomBar.setVisibility(View.GONE);
                    toolbar.setBackground(getResources().getDrawable(R.drawable.ic_toolbar_background));

                } else if (fragment.getClass().getSimpleName().equals("TodaysShowActivityListFragment")) {
                    toolbar.setVisibility(View.VISIBLE);
                    btnOpenDrawer.setColorFilter(null);
                    btnEditProfile.setVisibility(View.GONE);
                    btnTransaction.setVisibility(View.GONE);
                    btnChildEditProfile.setVisibility(View.GONE);
                    btnQRcode.setVisibility(View.GONE);
                    btnselectChild.setVisibility(View.GONE);
                    txtToolbarHeader.setTextColor(getResources().getColor(R.color.white));
                    txtToolbarHeader.setText(R.string.today_s_activities);
                    llBottomBar.setVisibility(View.GONE);
                    toolbar.setBackground(getResources().getDrawable(R.drawable.ic_toolbar_background));
                } else if (fragment.getClass().getSimpleName().equals("SearchActivityListFragment")) {
                    toolbar.setVisibility(View.VISIBLE);
                    btnOpenDrawer.setColorFilter(null);
                    btnEditProfile.setVisibility(View.GONE);
                    btnTransaction.setVisibility(View.GONE);
                    btnChildEditProfile.setVisibility(View.GONE);
                    btnQRcode.setVisibility(View.GONE);
                    btnselectChild.setVisibility(View.GONE);
                    txtToolbarHeader.setTextColor(getResources().getColor(R.color.white));
                    txtToolbarHeader.setText(R.string.today_s_activities);
                    llBottomBar.setVisibility(View.GONE);
                    laySearch.setVisibility(View.GONE);
                    toolbar.setBackground(getResources().getDrawable(R.drawable.ic_toolbar_background));
                } else if (fragment.getClass().getSimpleName().equals("ActivityCalendarFragment")) {
                    btnselectChild.setVisibility(View.GONE);
                    btnEditProfile.setVisibility(View.GONE);
                    btnTransaction.setVisibility(View.GONE);
                    btnChildEditProfile.setVisibility(View.GONE);
                    btnQRcode.setVisibility(View.GONE);
                    txtToolbarHeader.setText(getString(R.string.activity_calendar));

                    tvSubListHeader.setVisibility(View.VISIBLE);
                    ivAppLogo.setVisibility(View.GONE);
                    layNotifcation.setVisibility(View.GONE);
                    laySearch.setVisibility(View.GONE);
                    btnOpenDrawer.setVisibility(View.GONE);
                    btnBack.setVisibility(View.VISIBLE);
                    btnOpenDrawer.setColorFilter(null);
                    txtToolbarHeader.setTextColor(getResources().getColor(R.color.white));
                    toolbar.setBackground(getResources().getDrawable(R.drawable.ic_toolbar_background));
                    // -1 matches no bottom item, so all four labels show.
                    uiChangeOnBottomBar(-1);

                } else if (fragment.getClass().getSimpleName().equals("PendingCheckListFragment")) {
                    btnOpenDrawer.setColorFilter(null);
                    toolbar.setVisibility(View.VISIBLE);
                    btnselectChild.setVisibility(View.GONE);
                    btnEditProfile.setVisibility(View.GONE);
                    btnTransaction.setVisibility(View.GONE);

                    btnOpenDrawer.setVisibility(View.GONE);
                    btnBack.setVisibility(View.VISIBLE);
                    btnQRcode.setVisibility(View.GONE);
                    btnChildEditProfile.setVisibility(View.GONE);
                    ivAppLogo.setVisibility(View.GONE);
                    tvSubListHeader.setVisibility(View.VISIBLE);
                    txtToolbarHeader.setTextColor(getResources().getColor(R.color.white));
                    txtToolbarHeader.setText("Pending Checklist");
                    toolbar.setBackground(getResources().getDrawable(R.drawable.ic_toolbar_background));
                    uiChangeOnBottomBar(-1);
                    setUpToolbar(0);
                    laySearch.setVisibility(View.GONE);
                    layNotifcation.setVisibility(View.GONE);

                } else if (fragment.getClass().getSimpleName().equals("NotificationFragment")) {
                    btnOpenDrawer.setColorFilter(null);
                    toolbar.setVisibility(View.VISIBLE);
                    btnselectChild.setVisibility(View.GONE);
                    btnEditProfile.setVisibility(View.GONE);
                    btnTransaction.setVisibility(View.GONE);
                    btnChildEditProfile.setVisibility(View.GONE);
                    layNotifcation.setVisibility(View.GONE);
                    btnQRcode.setVisibility(View.GONE);
                    btnBack.setVisibility(View.VISIBLE);
                    btnOpenDrawer.setVisibility(View.GONE);
                    ivAppLogo.setVisibility(View.GONE);
                    txtToolbarHeader.setText("Notifications");
                    txtToolbarHeader.setTextColor(getResources().getColor(R.color.white));
                    txtToolbarHeader.setVisibility(View.VISIBLE);
                    uiChangeOnBottomBar(3);

                } else if (fragment.getClass().getSimpleName().equals("ProfileSettingsFragment")) {
                    // Lets a later onAllChildGet keep "Profile Settings" in the header until the
                    // default branch sets fragmentName back to "DashBoard".
                    fragmentName = "ProfileSettingsFragment";
                    mChildName.set("");
                    toolbar.setBackground(getResources().getDrawable(R.drawable.ic_toolbar_background));
                    txtToolbarHeader.setTextColor(getResources().getColor(R.color.white));
                    txtToolbarHeader.setText("Profile Settings");
                    btnOpenDrawer.setColorFilter(getResources().getColor(R.color.white));
                    btnselectChild.setVisibility(View.GONE);
                    btnEditProfile.setVisibility(View.VISIBLE);
                    btnTransaction.setVisibility(View.GONE);
                    btnChildEditProfile.setVisibility(View.VISIBLE);
                    btnQRcode.setVisibility(View.VISIBLE);
                    btnQRcode.setClickable(true);
                    btnQRcode.setFocusable(true);
                    btnQRcode.setEnabled(true);
                    btnselectChild.setVisibility(View.GONE);
                    layNotifcation.setVisibility(View.GONE);
                    laySearch.setVisibility(View.GONE);
                    uiChangeOnBottomBar(-1);

                }  else if (fragment.getClass().getSimpleName().equals("HistoricalAnalysisFragment")) {
                    btnselectChild.setVisibility(View.GONE);
                    btnEditProfile.setVisibility(View.GONE);
                    btnTransaction.setVisibility(View.GONE);
                    btnChildEditProfile.setVisibility(View.GONE);
                    btnQRcode.setVisibility(View.GONE);
                    ivAppLogo.setVisibility(View.GONE);
                    btnBack.setVisibility(View.VISIBLE);
                    txtToolbarHeader.setVisibility(View.GONE);
                    tvSubListHeader.setVisibility(View.VISIBLE);
                    tvSubListHeader.setText(getString(R.string.analysis));
                    btnOpenDrawer.setVisibility(View.GONE);
                    btnOpenDrawer.setColorFilter(null);
                    txtToolbarHeader.setTextColor(getResources().getColor(R.color.white));
                    layNotifcation.setVisibility(View.GONE);
                    laySearch.setVisibility(View.GONE);
                    toolbar.setBackground(getResources().getDrawable(R.drawable.ic_toolbar_background));
                    uiChangeOnBottomBar(-1);

                } else if (fragment.getClass().getSimpleName().equals("DownloadsFragment")) {
                    toolbar.setBackground(getResources().getDrawable(R.drawable.ic_toolbar_background));
                    btnselectChild.setVisibility(View.GONE);
                    btnEditProfile.setVisibility(View.GONE);
                    btnTransaction.setVisibility(View.GONE);
                    btnChildEditProfile.setVisibility(View.GONE);
                    btnQRcode.setVisibility(View.GONE);
                    txtToolbarHeader.setText(R.string.downloads);
                    btnOpenDrawer.setColorFilter(getResources().getColor(R.color.white));
                    txtToolbarHeader.setTextColor(Color.WHITE);
                    uiChangeOnBottomBar(-1);

                } else if (fragment.getClass().getSimpleName().equals("AboutUsFragment")) {
                    toolbar.setBackground(getResources().getDrawable(R.drawable.ic_toolbar_background));
                    btnselectChild.setVisibility(View.GONE);
                    btnOpenDrawer.setVisibility(View.VISIBLE);
                    btnEditProfile.setVisibility(View.GONE);
                    btnTransaction.setVisibility(View.GONE);
                    btnChildEditProfile.setVisibility(View.GONE);
                    btnQRcode.setVisibility(View.GONE);
                    btnBack.setVisibility(View.GONE);
                    btnBack.setColorFilter(Color.WHITE);
                    txtToolbarHeader.setText(R.string.about_us);
                    btnOpenDrawer.setColorFilter(getResources().getColor(R.color.white));
                    txtToolbarHeader.setTextColor(Color.WHITE);
                    uiChangeOnBottomBar(-1);
                } else if (fragment.getClass().getSimpleName().equals("JyppzerProFragment")) {
                    toolbar.setBackground(getResources().getDrawable(R.drawable.ic_toolbar_background));
                    btnselectChild.setVisibility(View.GONE);
                    btnEditProfile.setVisibility(View.GONE);
                    btnTransaction.setVisibility(View.GONE);
                    btnChildEditProfile.setVisibility(View.GONE);
                    btnQRcode.setVisibility(View.GONE);
                    txtToolbarHeader.setText(R.string.jyppzer_pro);
                    btnOpenDrawer.setColorFilter(null);
                    txtToolbarHeader.setTextColor(getResources().getColor(R.color.white));
                    uiChangeOnBottomBar(-1);
                } else if (fragment.getClass().getSimpleName().equals("ActivitiesFragment") ||
                        fragment.getClass().getSimpleName().equals("InfantActivityFragment")) {
                    // Activity lists show the child selector and "Activities" header and hide
                    // search.
                    toolbar.setVisibility(View.VISIBLE);
                    btnselectChild.setVisibility(View.VISIBLE);
                    btnOpenDrawer.setVisibility(View.VISIBLE);
                    btnBack.setVisibility(View.GONE);
                    btnOpenDrawer.setColorFilter(getResources().getColor(R.color.white));
                    toolbar.setBackground(getResources().getDrawable(R.drawable.ic_toolbar_background));
                    txtToolbarHeader.setText("Activities");
                    txtToolbarHeader.setTextColor(getResources().getColor(R.color.white));
                    btnEditProfile.setVisibility(View.GONE);
                    btnTransaction.setVisibility(View.GONE);
                    btnChildEditProfile.setVisibility(View.GONE);
                    btnQRcode.setVisibility(View.GONE);
                    llBottomBar.setVisibility(View.GONE);

                    ivFilter.setVisibility(View.GONE);
                    ivAppLogo.setVisibility(View.VISIBLE);
                    tvSubListHeader.setVisibility(View.GONE);
                    layNotifcation.setVisibility(View.VISIBLE);
                    laySearch.setVisibility(View.GONE);

                } else if (fragment.getClass().getSimpleName().equals("FavouritesFragment")) {

                    toolbar.setVisibility(View.VISIBLE);
                    btnOpenDrawer.setColorFilter(null);
                    btnOpenDrawer.setVisibility(View.GONE);
                    btnBack.setVisibility(View.VISIBLE);
                    btnEditProfile.setVisibility(View.GONE);
                    btnTransaction.setVisibility(View.GONE);
                    btnselectChild.setVisibility(View.GONE);
                    ivAppLogo.setVisibility(View.GONE);
                    tvSubListHeader.setVisibility(View.VISIBLE);
                    layNotifcation.setVisibility(View.GONE);
                    laySearch.setVisibility(View.GONE);
                    btnChildEditProfile.setVisibility(View.GONE);
                    btnQRcode.setVisibility(View.GONE);
                    txtToolbarHeader.setTextColor(getResources().getColor(R.color.white));
                    txtToolbarHeader.setText(R.string.favourite_activities);
                    toolbar.setBackground(getResources().getDrawable(R.drawable.ic_toolbar_background));
                    uiChangeOnBottomBar(-1);
                } else if (fragment.getClass().getSimpleName().equals("TermsConditionFragment")) {
                    toolbar.setVisibility(View.VISIBLE);
                    btnselectChild.setVisibility(View.GONE);
                    btnOpenDrawer.setVisibility(View.VISIBLE);
                    btnBack.setVisibility(View.GONE);
                    btnOpenDrawer.setColorFilter(getResources().getColor(R.color.white));
                    toolbar.setBackground(getResources().getDrawable(R.drawable.ic_toolbar_background));
                    txtToolbarHeader.setText("Terms and Conditions");
                    txtToolbarHeader.setTextColor(getResources().getColor(R.color.white));
                    btnEditProfile.setVisibility(View.GONE);
                    btnTransaction.setVisibility(View.GONE);
                    btnChildEditProfile.setVisibility(View.GONE);
                    btnQRcode.setVisibility(View.GONE);
                } else if (fragment.getClass().getSimpleName().equals("SubscriptionFragment")) {
                    toolbar.setVisibility(View.VISIBLE);
                    btnselectChild.setVisibility(View.GONE);
                    btnOpenDrawer.setVisibility(View.VISIBLE);
                    btnBack.setVisibility(View.GONE);
                    btnOpenDrawer.setColorFilter(getResources().getColor(R.color.white));
                    toolbar.setBackground(getResources().getDrawable(R.drawable.ic_toolbar_background));
                    txtToolbarHeader.setText("Subscription");
                    txtToolbarHeader.setTextColor(getResources().getColor(R.color.white));
                    btnEditProfile.setVisibility(View.GONE);
                    btnTransaction.setVisibility(View.GONE);
                    btnChildEditProfile.setVisibility(View.GONE);
                    layNotifcation.setVisibility(View.GONE);
                    laySearch.setVisibility(View.GONE);
                    llBottomBar.setVisibility(View.GONE);
                    btnQRcode.setVisibility(View.GONE);
                } else if (fragment.getClass().getSimpleName().equals("SubscriptionDetailsFragment")) {
                    toolbar.setVisibility(View.VISIBLE);
                    btnselectChild.setVisibility(View.GONE);
                    btnOpenDrawer.setVisibility(View.VISIBLE);
                    btnBack.setVisibility(View.GONE);
                    btnOpenDrawer.setColorFilter(getResources().getColor(R.color.white));
                    toolbar.setBackground(getResources().getDrawable(R.drawable.ic_toolbar_background));
                    txtToolbarHeader.setText("Subscription Details");
                    txtToolbarHeader.setTextColor(getResources().getColor(R.color.white));
                    btnEditProfile.setVisibility(View.GONE);
                    btnTransaction.setVisibility(View.GONE);
                    btnChildEditProfile.setVisibility(View.GONE);
                    btnQRcode.setVisibility(View.GONE);
                    llBottomBar.setVisibility(View.GONE);
                } else if (fragment.getClass().getSimpleName().equals("PaymentFragment")) {
                    // Payment and transaction status screens hide the toolbar completely.
                    toolbar.setVisibility(View.GONE);
                    btnselectChild.setVisibility(View.GONE);
                    btnOpenDrawer.setVisibility(View.GONE);
                    btnBack.setVisibility(View.GONE);
                    llBottomBar.setVisibility(View.GONE);
                    btnOpenDrawer.setColorFilter(getResources().getColor(R.color.white));
                    toolbar.setBackground(getResources().getDrawable(R.drawable.ic_toolbar_background));
                    txtToolbarHeader.setText("Payment");
                    txtToolbarHeader.setTextColor(getResources().getColor(R.color.white));
                    btnEditProfile.setVisibility(View.GONE);
                    btnTransaction.setVisibility(View.GONE);
                    btnChildEditProfile.setVisibility(View.GONE);
                    btnQRcode.setVisibility(View.GONE);
                } else if (fragment.getClass().getSimpleName().equals("TransactionStatusFragment")) {
                    toolbar.setVisibility(View.GONE);
                    btnselectChild.setVisibility(View.GONE);
                    btnOpenDrawer.setVisibility(View.GONE);
                    btnBack.setVisibility(View.GONE);
                    llBottomBar.setVisibility(View.GONE);
                    btnOpenDrawer.setColorFilter(getResources().getColor(R.color.white));
                    toolbar.setBackground(getResources().getDrawable(R.drawable.ic_toolbar_background));
                    txtToolbarHeader.setText("Transaction");
                    txtToolbarHeader.setTextColor(getResources().getColor(R.color.white));
                    btnEditProfile.setVisibility(View.GONE);
                    btnTransaction.setVisibility(View.GONE);
                    btnChildEditProfile.setVisibility(View.GONE);
                    llBottomBar.setVisibility(View.GONE);
                    btnQRcode.setVisibility(View.GONE);
                } else if (fragment.getClass().getSimpleName().equals("TransactionHistoryFragment")) {
                    toolbar.setVisibility(View.VISIBLE);
                    btnselectChild.setVisibility(View.GONE);
                    btnOpenDrawer.setVisibility(View.VISIBLE);
                    btnBack.setVisibility(View.GONE);
                    btnOpenDrawer.setColorFilter(getResources().getColor(R.color.white));
                    toolbar.setBackground(getResources().getDrawable(R.drawable.ic_toolbar_background));
                    txtToolbarHeader.setText("Transaction History");
                    txtToolbarHeader.setTextColor(getResources().getColor(R.color.white));
                    btnEditProfile.setVisibility(View.GONE);
                    btnTransaction.setVisibility(View.GONE);
                    btnChildEditProfile.setVisibility(View.GONE);
                    llBottomBar.setVisibility(View.GONE);
                    btnQRcode.setVisibility(View.GONE);
                } else if (fragment.getClass().getSimpleName().equals("SubscriptionHistoryFragment")) {
                    toolbar.setVisibility(View.VISIBLE);
                    btnselectChild.setVisibility(View.GONE);
                    btnOpenDrawer.setVisibility(View.VISIBLE);
                    btnBack.setVisibility(View.GONE);
                    btnOpenDrawer.setColorFilter(getResources().getColor(R.color.white));
                    toolbar.setBackground(getResources().getDrawable(R.drawable.ic_toolbar_background));
                    txtToolbarHeader.setText("Subscription History");
                    txtToolbarHeader.setTextColor(getResources().getColor(R.color.white));
                    btnEditProfile.setVisibility(View.GONE);
                    btnTransaction.setVisibility(View.GONE);
                    btnChildEditProfile.setVisibility(View.GONE);
                    llBottomBar.setVisibility(View.GONE);
                    btnQRcode.setVisibility(View.GONE);
                    laySearch.setVisibility(View.GONE);
                } else if (fragment.getClass().getSimpleName().equals("NotificationDetailsFragment")) {
                    toolbar.setVisibility(View.VISIBLE);
                    btnselectChild.setVisibility(View.GONE);
                    btnOpenDrawer.setVisibility(View.VISIBLE);
                    btnBack.setVisibility(View.GONE);
                    btnOpenDrawer.setColorFilter(getResources().getColor(R.color.white));
                    toolbar.setBackground(getResources().getDrawable(R.drawable.ic_toolbar_background));
                    txtToolbarHeader.setText("Notification Details");
                    txtToolbarHeader.setTextColor(getResources().getColor(R.color.white));
                    btnEditProfile.setVisibility(View.GONE);
                    btnTransaction.setVisibility(View.GONE);
                    btnChildEditProfile.setVisibility(View.GONE);
                    btnQRcode.setVisibility(View.GONE);


                    ivAppLogo.setVisibility(View.GONE);

                } else if (fragment.getClass().getSimpleName().equals("ReferAndEarnFragment")) {
                    toolbar.setVisibility(View.VISIBLE);
                    btnselectChild.setVisibility(View.GONE);
                    btnOpenDrawer.setVisibility(View.VISIBLE);
                    btnBack.setVisibility(View.GONE);
                    btnOpenDrawer.setColorFilter(getResources().getColor(R.color.white));
                    toolbar.setBackground(getResources().getDrawable(R.drawable.ic_toolbar_background));
                    txtToolbarHeader.setText("Offers");
                    txtToolbarHeader.setTextColor(getResources().getColor(R.color.white));
                    btnEditProfile.setVisibility(View.GONE);
                    btnTransaction.setVisibility(View.GONE);
                    btnChildEditProfile.setVisibility(View.GONE);
                    btnQRcode.setVisibility(View.GONE);
                } else {
                    toolbar.setVisibility(View.VISIBLE);
                    // Resetting fragmentName lets onAllChildGet put the child's name back in the
                    // header.
                    fragmentName = "DashBoard";
                    btnselectChild.setVisibility(View.VISIBLE);
                    btnOpenDrawer.setVisibility(View.VISIBLE);
                    btnBack.setVisibility(View.GONE);
                    btnOpenDrawer.setColorFilter(getResources().getColor(R.color.white));
                    toolbar.setBackground(getResources().getDrawable(R.drawable.ic_toolbar_background));
                    txtToolbarHeader.setText(mChildName.get());
                    txtToolbarHeader.setTextColor(getResources().getColor(R.color.white));
                    btnEditProfile.setVisibility(View.GONE);
                    btnTransaction.setVisibility(View.GONE);
                    btnChildEditProfile.setVisibility(View.GONE);
                    btnQRcode.setVisibility(View.GONE);

                    ivFilter.setVisibility(View.GONE);
                    ivAppLogo.setVisibility(View.VISIBLE);
                    tvSubListHeader.setVisibility(View.GONE);
                    laySearch.setVisibility(View.VISIBLE);
                    layNotifcation.setVisibility(View.VISIBLE);

                    // With fragments on the back stack, one is popped. Otherwise a first call
                    // shows the exit hint, and a second call within 2000 ms calls the activity's
                    // back handling.
                    if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                        getSupportFragmentManager().popBackStack();
                    } else {
                        if (doubleBackToExitPressedOnce) {
                            super.onBackPressed();
                            return;
                        }
                        this.doubleBackToExitPressedOnce = true;
                        Toast.makeText(this, "Please click BACK again to exit.", Toast.LENGTH_SHORT).show();
                        new Handler().postDelayed(new Runnable() {

                            @Override
                            public void run() {
                                doubleBackToExitPressedOnce = false;

                            }
                        }, 2000);
                    }

                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Called through UpdateUiOnNotification with a push payload. It uses the same type mapping as
     * handleNotificationClick (2 list, 1 and 4 one activity, 3 checklist) but leaves the bottom
     * bar alone. notification_type must parse as an int here; there is no fallback to 0.
     */
    @Override
    public void updateDashboard(Map<String, String> message) {

        int notificationType = Integer.parseInt(message.get("notification_type"));
        Log.e("Notification Response", message.toString() + " " + notificationType);

        if (notificationType == 2) {
            Bundle activitiesFragBundle = new Bundle();
            activitiesFragBundle.putBoolean("RETRIEVE_SKILLS", false);
            activitiesFrag = new ActivitiesFragment();
            activitiesFrag.setArguments(activitiesFragBundle);
            changeFragment(activitiesFrag);
        } else if (notificationType == 1) {
            openActivityFragment(message);
        } else if (notificationType == 3) {
            changeFragment(new PendingCheckListFragment());
        } else if (notificationType == 4) {
            openActivityFragment(message);

        }
    }



    /**
     * Used when the activity is already running and gets a new intent. getIntent() keeps returning
     * the original intent, since setIntent is not called.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleNotificationClick(intent);
    }

    public BottomNavigationView getmBottomNavigationView() {
        return mBottomNavigationView;
    }

    /**
     * Toolbar presets. 0 shows search and the notification icon. 1 shows the child selector
     * without search. 2 hides the toolbar. 3 is a back-button layout without drawer or logo. 4
     * shows only the notification icon. Any other value changes nothing.
     */
    public void setUpToolbar(int pos) {
        switch (pos) {
            case 0:
                toolbar.setVisibility(View.VISIBLE);
                btnselectChild.setVisibility(View.GONE);
                txtToolbarHeader.setVisibility(View.GONE);
                btnEditProfile.setVisibility(View.GONE);
                btnChildEditProfile.setVisibility(View.GONE);
                btnQRcode.setVisibility(View.GONE);
                layNotifcation.setVisibility(View.VISIBLE);
                laySearch.setVisibility(View.VISIBLE);
                break;

            case 1:
                toolbar.setVisibility(View.VISIBLE);
                laySearch.setVisibility(View.GONE);
                txtToolbarHeader.setVisibility(View.GONE);
                btnselectChild.setVisibility(View.VISIBLE);
                layNotifcation.setVisibility(View.VISIBLE);
                btnEditProfile.setVisibility(View.GONE);
                btnChildEditProfile.setVisibility(View.GONE);
                btnQRcode.setVisibility(View.GONE);

                break;
            case 2:
                toolbar.setVisibility(View.GONE);
                laySearch.setVisibility(View.GONE);
                txtToolbarHeader.setVisibility(View.GONE);
                btnselectChild.setVisibility(View.VISIBLE);
                layNotifcation.setVisibility(View.VISIBLE);
                btnEditProfile.setVisibility(View.GONE);
                btnChildEditProfile.setVisibility(View.GONE);
                btnQRcode.setVisibility(View.GONE);
                break;
            case 3:
                toolbar.setVisibility(View.VISIBLE);
                laySearch.setVisibility(View.GONE);
                txtToolbarHeader.setVisibility(View.GONE);
                btnselectChild.setVisibility(View.GONE);
                btnBack.setVisibility(View.VISIBLE);
                ivAppLogo.setVisibility(View.GONE);
                layNotifcation.setVisibility(View.GONE);
                btnEditProfile.setVisibility(View.GONE);
                btnChildEditProfile.setVisibility(View.GONE);
                btnQRcode.setVisibility(View.GONE);
                btnOpenDrawer.setVisibility(View.GONE);

                break;

            case 4:
                toolbar.setVisibility(View.VISIBLE);
                btnselectChild.setVisibility(View.GONE);
                txtToolbarHeader.setVisibility(View.GONE);
                btnEditProfile.setVisibility(View.GONE);
                btnChildEditProfile.setVisibility(View.GONE);
                btnQRcode.setVisibility(View.GONE);
                layNotifcation.setVisibility(View.VISIBLE);
                laySearch.setVisibility(View.GONE);
                break;


        }
    }

    /**
     * option is an index into the bottom bar's menu items.
     */
    public void bottomNavigationSelected(int option) {
        mBottomNavigationView.getMenu().getItem(option).setChecked(true);
    }

    /**
     * true gives the sub-list toolbar: back button and sub-list header, with no drawer button,
     * logo, search or notification icon. false restores the dashboard toolbar without the child
     * selector.
     */
    public void changeToolbarForSubListFragment(boolean isVisible) {
        if (isVisible) {
            toolbar.setVisibility(View.VISIBLE);
            btnBack.setVisibility(View.VISIBLE);
            btnOpenDrawer.setVisibility(View.GONE);
            ivAppLogo.setVisibility(View.GONE);
            laySearch.setVisibility(View.GONE);
            txtToolbarHeader.setVisibility(View.GONE);
            ivFilter.setVisibility(View.GONE);
            layNotifcation.setVisibility(View.GONE);
            tvSubListHeader.setVisibility(View.VISIBLE);
            btnTransaction.setVisibility(View.GONE);

        } else {
            toolbar.setVisibility(View.VISIBLE);
            btnBack.setVisibility(View.GONE);
            btnOpenDrawer.setVisibility(View.VISIBLE);
            ivAppLogo.setVisibility(View.VISIBLE);
            txtToolbarHeader.setVisibility(View.GONE);
            ivFilter.setVisibility(View.GONE);
            layNotifcation.setVisibility(View.VISIBLE);
            tvSubListHeader.setVisibility(View.GONE);
            btnselectChild.setVisibility(View.GONE);
            laySearch.setVisibility(View.VISIBLE);
            btnTransaction.setVisibility(View.GONE);
        }
    }

    /**
     * Search entry in the toolbar, opened through onClick.
     */
    private RelativeLayout laySearch;
    /**
     * Notification icon in the toolbar, opened through onClick.
     */
    private RelativeLayout layNotifcation;

    public RelativeLayout getLaySearch() {
        return laySearch;
    }

    public void setLaySearch(RelativeLayout laySearch) {
        this.laySearch = laySearch;
    }

    /**
     * Removes the stored login, current child, enter and exit times, notification flag and token.
     * It then opens LoginSignActivity, and finishAffinity closes this task's activities so back
     * cannot return here. The dialog cannot be cancelled; only its two buttons close it.
     */
    public void signOutPopup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getViewActivity());
        builder.setCancelable(false);
        View dialog = LayoutInflater.from(getViewActivity()).inflate(R.layout.signout_popup_layout, null);
        builder.setView(dialog);
        TextView view = dialog.findViewById(R.id.txt_message);
        TextView btnOk = dialog.findViewById(R.id.btn_Yes_SignOutLayout);
        TextView btnCancel = dialog.findViewById(R.id.btn_No_SignOutlayout);
        AlertDialog popup = builder.create();
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                JyppzerApp.removeValue(DashboardActivity.this, "login_user");
                JyppzerApp.removeValue(DashboardActivity.this, "current_child");
                JyppzerApp.removeValue(DashboardActivity.this, "enter_time");
                JyppzerApp.removeValue(DashboardActivity.this, "exit_time");
                JyppzerApp.removeValue(DashboardActivity.this, "is_notification_executed");
                JyppzerApp.removeValue(DashboardActivity.this, "token");
                Intent signOutIntent = new Intent(getViewActivity(), LoginSignActivity.class);
                startActivity(signOutIntent);
                // The login screen is started before finishAffinity closes this task's activities.
                getViewActivity().finishAffinity();
                popup.dismiss();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
            }
        });
        popup.show();
        popup.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
    }


    /**
     * Shows the user's name and loads the profile picture with Glide, with the boy placeholder.
     * setUserProfile then loads the same file with Picasso into the same view when the name is
     * non-empty. The getUserProfilePic result is not used.
     */
    public void updateNavHeader() {
        tvUserName.setText(JyppzerApp.getLoggedInUser().getName());
        String profileImage = JyppzerApp.getLoggedInUser().getProfile();
        Glide.with(this).load(ServerAddress.api() + "profile/" + profileImage)
                .placeholder(R.drawable.ic_placeholder_boy).into(ivUserImage);
        setUserProfile(profileImage);
        JyppzerApp.getUserProfilePic();
    }

    /**
     * An empty profile name loads nothing, and load errors are ignored.
     */
    private void setUserProfile(String mProfileImage) {
        if (!mProfileImage.isEmpty()) {
            Picasso.get().load(ServerAddress.api() + "profile/" + mProfileImage).into(ivUserImage, new Callback() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onError(Exception e) {

                }
            });
        }
    }

    /**
     * Opens the start drawer when it is closed and closes it otherwise.
     */
    public void openNav() {
        if (!mDrawer.isDrawerOpen(GravityCompat.START)) {
            mDrawer.openDrawer(GravityCompat.START);
        } else {
            mDrawer.closeDrawer(GravityCompat.START);
        }
    }

    /**
     * Closes the drawer and asks whether to rate the app. The dialog reuses the sign-out button
     * ids; yes opens the store app or the web page for this package, and no closes the dialog.
     */
    public void rateAppDialouge(){
        mDrawer.closeDrawer(GravityCompat.START);

        AlertDialog.Builder builder = new AlertDialog.Builder(getViewActivity());
        builder.setCancelable(false);
        View dialog = LayoutInflater.from(getViewActivity()).inflate(R.layout.layout_rate_app, null);
        builder.setView(dialog);
        TextView view = dialog.findViewById(R.id.txt_message);
        TextView btnOk = dialog.findViewById(R.id.btn_Yes_SignOutLayout);
        TextView btnCancel = dialog.findViewById(R.id.btn_No_SignOutlayout);
        AlertDialog popup = builder.create();
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String appPackageName = getPackageName(); // getPackageName() from Context or Activity object
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + appPackageName)));
                    popup.dismiss();
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                }
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
            }
        });
        popup.show();
        popup.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
    }

}
