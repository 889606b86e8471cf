/*
 * Application subclass that, in onCreate, stores itself and its context in static fields, opens
 * the default SharedPreferences with one shared editor, records the launch time, starts
 * attribution tracking, and loads fonts, gradient colors and a 2 MiB HTTP cache. Static getters
 * and setters then read and write typed values in those preferences, committing each write at
 * once, and Gson instances decode stored JSON into user and child models. getClient assembles an
 * OkHttp client whose interceptors use isNetworkConnected to rewrite cache headers, and the
 * instance methods hand out ExoPlayer data source factories. Every static preference method
 * depends on onCreate having run first.
 */
package com.syremex;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;
import android.util.Log;

import com.appsflyer.AppsFlyerLib;
import com.appsflyer.attribution.AppsFlyerRequestListener;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.FileDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.syremex.models.User;
import com.syremex.mvvm.model.response.AllChildResponseModel;
import com.syremex.mvvm.view.ui.helper.GeneralNotification;
import com.syremex.mvvm.view.ui.helper.videohelpers.VideoService;

import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public class JyppzerApp extends Application {

    /**
     * Application context captured in onCreate; null until then.
     */
    private static Context context;
    private GeneralNotification mNotification;
    /**
     * Set in onCreate; getInstance returns it.
     */
    private static JyppzerApp mInstance;
    private static SharedPreferences sharedPreferences;
    /**
     * Single editor reused by every setter, each of which ends with commit; removeValue swaps in a
     * new editor.
     */
    private static SharedPreferences.Editor sharedPreferencesEditor;
    private static Gson mGson;
    private static Gson mGsonExcludeExpose;
    private static Typeface mMikdaoBoldTypeface;
    private static Typeface mLatoBoldTypeface;
    /**
     * Five gradient start colors; index i pairs with endColorTheme1[i].
     */
    private static int[] startColorTheme1;
    private static int[] endColorTheme1;
    /**
     * Created lazily by getDataSourceFactory and reused afterwards.
     */
    private DefaultHttpDataSourceFactory dataSourceFactory;
    /**
     * 2 * 1024 * 1024 = 2,097,152 bytes, the size limit of httpCache.
     */
    private static final int CACHE_SIZE = 2 * 1024 * 1024;
    public static final String HEADER_CACHE_CONTROL = "Cache-Control";
    public static final String HEADER_PRAGMA = "Pragma";
    /**
     * Rebuilt on every getClient call, so it holds only the most recently built client.
     */
    private static OkHttpClient client;
    /**
     * Created lazily by getCachingDataSourceFactory and reused afterwards.
     */
    private CacheDataSourceFactory dataSourceCacheFactory;
    /**
     * Disk HTTP cache in the app's external files directory, shared by every client getClient
     * builds.
     */
    private static Cache httpCache;


    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Order matters: mInstance must be set before the next line, which reaches the context
        // through getInstance().
        context = getApplicationContext();
        mInstance = this;
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(JyppzerApp.getInstance().getApplicationContext());
        // The editor must exist before saveEnterTime runs below, since that method writes through
        // it.
        sharedPreferencesEditor = sharedPreferences.edit();

        // Overwrites enter_time on each process start, so getTimeOfEnter reports the latest
        // launch.
        saveEnterTime(System.currentTimeMillis());
        /* begin appsflyer implementation */
        AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY", null, this);
        AppsFlyerLib.getInstance().start(this);
        AppsFlyerLib.getInstance().setDebugLog(true);

        // Fonts load from the assets folder once per process; the getters return null before
        // onCreate has run.
        mMikdaoBoldTypeface = Typeface.createFromAsset(JyppzerApp.getInstance().getAssets(), "mikado_bold.otf");
        mLatoBoldTypeface = Typeface.createFromAsset(JyppzerApp.getInstance().getAssets(), "lato_bold.ttf");

        // Entries 2 and 3 hold the same color here and in endColorTheme1, so indexes 2 and 3 yield
        // the same gradient.
        startColorTheme1 = new int[]{Color.parseColor("#FF8727"), Color.parseColor("#EE3897"), Color.parseColor("#27D0F9"),
                Color.parseColor("#27D0F9"), Color.parseColor("#13881E")};
        endColorTheme1 = new int[]{Color.parseColor("#FFC20D"), Color.parseColor("#8E44AD"), Color.parseColor("#267CE2"),
                Color.parseColor("#267CE2"), Color.parseColor("#2BBC38")};

        // Created once here; getClient attaches this same cache to each client it builds.
        httpCache = new Cache(this.getExternalFilesDir(null), CACHE_SIZE);

        // Starts the SDK again, this time with a listener that only logs success, or the error
        // code and description on failure.
        com.appsflyer.AppsFlyerLib.getInstance().start(getApplicationContext(), "", new AppsFlyerRequestListener() {
            @Override
            public void onSuccess() {
                Log.d("MPAndroidChart", "Launch sent successfully, got 200 response code from server");
            }

            @Override
            public void onError(int i, String s) {
                Log.d("MPAndroidChart", "Launch failed to be sent:\n" + "Error code: " + i + "\n" + "Error description: " + s);
            }
        });

    }

    public static Typeface getMikadoTypeface() {
        return mMikdaoBoldTypeface;
    }

    public static Typeface getLatoTypeface() {
        return mLatoBoldTypeface;
    }


    public static Gson getGsonWithExpose() {
        if (mGson != null) {
            mGson = null;
        }
        mGson = new GsonBuilder()
                .setLenient()
                .excludeFieldsWithoutExposeAnnotation()
                .create();
        return mGson;
    }

    public static Gson getGsonWithoutExpose() {
        if (mGsonExcludeExpose != null) {
            mGsonExcludeExpose = null;
        }
        mGsonExcludeExpose = new GsonBuilder()
                .setLenient()
                .create();
        return mGsonExcludeExpose;
    }

    public JyppzerApp getAppInstance() {
        return this;
    }

    /**
     * Returns the instance set in onCreate, or null before onCreate runs.
     */
    public static synchronized JyppzerApp getInstance() {
        return mInstance;
    }

    /**
     * Builds a new client on each call, with one-minute connect and read timeouts, BASIC logging,
     * the offline request rewrite as an application interceptor and the response header rewrite as
     * a network interceptor, all over the shared httpCache.
     */
    public static OkHttpClient getClient() {

        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        // Application interceptors run before the cache is consulted, so the max-stale rewrite
        // made while offline lets the cache answer with a stored response up to seven days old.
        client = new OkHttpClient.Builder()
                .connectTimeout(1, TimeUnit.MINUTES)
                .readTimeout(1, TimeUnit.MINUTES)
                .addInterceptor(loggingInterceptor)
                .addInterceptor(provideOfflineCacheInterceptor())
                .addNetworkInterceptor(provideCacheInterceptor())
                .cache(httpCache)
                .build();
        return client;
    }

    /**
     * Creates a fresh GeneralNotification on every call, replacing mNotification.
     */
    public GeneralNotification generalNotification() {
        mNotification = new GeneralNotification(getAppInstance());
        return mNotification;
    }


    /**
     * Stores the raw string that getLoggedInUser later parses as User JSON; commit writes
     * synchronously.
     */
    public static void saveLoginUser(String mUser) {
        sharedPreferencesEditor.putString("login_user", mUser);
        sharedPreferencesEditor.commit();
    }

    public static User getLoggedInUser() {
        // With nothing saved, mData is null and Gson returns null, so the caller gets a null user.
        String mData = sharedPreferences.getString("login_user", null);
        User user = JyppzerApp.getGsonWithExpose().fromJson(mData, User.class);
        return user;
    }

    public static void saveRegUser(String mUser) {
        sharedPreferencesEditor.putString("reg_user", mUser);
        sharedPreferencesEditor.commit();
    }

    /**
     * Returns the raw stored string, or null when none was saved.
     */
    public static String getRegInUser() {
        String mData = sharedPreferences.getString("reg_user", null);
        return mData;
    }

    //save current child
    public static void saveCurrentChild(String mChild) {
        // The stored string must be Child JSON, since getCurrentChild parses it with the Gson that
        // maps only @Expose fields.
        sharedPreferencesEditor.putString("current_child", mChild);
        sharedPreferencesEditor.commit();
    }

    //save user profile picture url
    public static void saveUserProfilePic(String profile) {
        sharedPreferencesEditor.putString("profile_pic_url", profile);
        sharedPreferencesEditor.commit();
    }

    //get user profile picture url
    public static String getUserProfilePic() {
        // The default is the four-character text "null", not a null reference, so an unset picture
        // yields that text.
        String mData = sharedPreferences.getString("profile_pic_url", "null");
        return mData;
    }

    //save whether the profile picture was updated
    public static void isUpdatePic(boolean profile) {
        // The preference key here is the literal text "false"; getUpdatePic reads the same key and
        // defaults to false.
        sharedPreferencesEditor.putBoolean("false", profile);
        sharedPreferencesEditor.commit();
    }

    //get whether the profile picture was updated
    public static boolean getUpdatePic() {
        boolean mData = sharedPreferences.getBoolean("false", false);
        return mData;
    }

    //get current child
    public static AllChildResponseModel.UserChild.Child getCurrentChild() {
        String mData = sharedPreferences.getString("current_child", null);
        AllChildResponseModel.UserChild.Child child = JyppzerApp.getGsonWithExpose().fromJson(mData, AllChildResponseModel.UserChild.Child.class);
        return child;
    }


    //this for counting unread notifications
    public static int getNotificationsCount() {
        // Reads the same key that setNotificationsCount writes; 0 when never set.
        int count = sharedPreferences.getInt("", 0);
        return count;
    }

    public static void setNotificationsCount(int count) {
        sharedPreferencesEditor.putInt("", count);
        sharedPreferencesEditor.commit();
    }

    public static void saveToken(String mToken) {
        sharedPreferencesEditor.putString("token", mToken);
        sharedPreferencesEditor.commit();
    }

    public static String getmToken() {
        // Empty string when no token has been saved.
        String mData = sharedPreferences.getString("token", "");
        return mData;
    }

    public static void saveExitTime(long mMillis) {
        sharedPreferencesEditor.putLong("exit_time", mMillis);
        sharedPreferencesEditor.commit();
    }

    public static long getTimeOfExit() {
        // 0 when no exit time has been saved.
        long mData = sharedPreferences.getLong("exit_time", 0);
        return mData;
    }

    public static void saveEnterTime(long mMillis) {
        // Also called from onCreate on every launch.
        sharedPreferencesEditor.putLong("enter_time", mMillis);
        sharedPreferencesEditor.commit();
    }

    public static long getTimeOfEnter() {
        long mData = sharedPreferences.getLong("enter_time", 0);
        return mData;
    }

    public static void setUserFirstTime(boolean firstTime) {
        sharedPreferencesEditor.putBoolean("first_time_app_opened", firstTime);
        sharedPreferencesEditor.commit();
    }

    public static boolean isUserFirstTime() {
        // Defaults to true, so a fresh install counts as first time until setUserFirstTime(false)
        // is saved.
        boolean mData = sharedPreferences.getBoolean("first_time_app_opened", true);
        return mData;
    }

    public static void clearAllPreferences() {
        // Once committed, removes every key in the preference file, including the token, users,
        // child and times.
        sharedPreferencesEditor.clear();
        sharedPreferencesEditor.commit();


    }

    /**
     * Lazily builds one HTTP factory whose user agent includes the app name, then returns that
     * same factory on later calls.
     */
    public DataSource.Factory getDataSourceFactory() {
        if (null != dataSourceFactory)
            return dataSourceFactory;
        else {
            dataSourceFactory = new DefaultHttpDataSourceFactory(Util.getUserAgent(this, getString(R.string.app_name)));
            return dataSourceFactory;
        }
    }

    /**
     * Lazily builds one factory that reads media through the VideoService cache and falls back to
     * the HTTP factory above on a cache miss.
     */
    public DataSource.Factory getCachingDataSourceFactory() {
        if (null != dataSourceCacheFactory)
            return dataSourceCacheFactory;
        else {
            dataSourceCacheFactory = new CacheDataSourceFactory(VideoService.getCache(this), getInstance().getDataSourceFactory());
            return dataSourceCacheFactory;
        }
    }

    public DataSource.Factory getFileDataSourceFactory() {
        // Returns a new factory for reading local files on every call.
        FileDataSourceFactory dataSourceCacheFactory = new FileDataSourceFactory();
        return dataSourceCacheFactory;
    }

    /**
     * Uses the same parts as getCachingDataSourceFactory, but builds a new factory on each call
     * instead of keeping one.
     */
    public DataSource.Factory getCachingDataSourceFactoryLeastEvictor() {
        CacheDataSourceFactory dataSourceCacheFactory = new CacheDataSourceFactory(VideoService.getCache(this), getInstance().getDataSourceFactory());
        return dataSourceCacheFactory;
    }

    public static void isNotificationExecuted(boolean executed) {
        sharedPreferencesEditor.putBoolean("is_notification_executed", executed);
        sharedPreferencesEditor.commit();
    }

    public static boolean getNotificationExecuted() {
        // False until isNotificationExecuted(true) has been saved.
        boolean mData = sharedPreferences.getBoolean("is_notification_executed", false);
        return mData;
    }

    /**
     * Returns the shared array itself, so any change a caller makes to it is seen by every other
     * caller.
     */
    public static int[] getStartColorTheme1() {
        return startColorTheme1;
    }

    public static int[] getEndColorTheme1() {
        return endColorTheme1;
    }


    /**
     * Remove saved value from Preferences
     *
     * @param context activity context
     * @param key     key to be removed
     */
    public static void removeValue(Context context, String key) {
        // Replaces the shared editor with a new one from edit(), so later setters write through
        // this one.
        sharedPreferencesEditor = sharedPreferences.edit();
        sharedPreferencesEditor.remove(key);
        // apply writes to disk asynchronously, unlike the synchronous commit used by the setters.
        sharedPreferencesEditor.apply();
    }


    /**
     * False when there is no active network; a connection still being set up counts as connected.
     * The context must be non-null.
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }

    /**
     * Network interceptor: runs only for responses fetched from the server and rewrites their
     * Cache-Control before the cache stores them.
     */
    private static Interceptor provideCacheInterceptor() {
        return chain -> {
            Response response = chain.proceed(chain.request());

            // rewrite the response cache headers
            CacheControl cacheControl;

            // When online, max-age=0 makes the cache revalidate the stored copy on next use;
            // otherwise max-stale of seven days is written.
            if (isNetworkConnected(getInstance().getApplicationContext())) {
                cacheControl = new CacheControl.Builder()
                        .maxAge(0, TimeUnit.SECONDS)
                        .build();
            } else {
                cacheControl = new CacheControl.Builder()
                        .maxStale(7, TimeUnit.DAYS)
                        .build();
            }

            return response.newBuilder()
                    .removeHeader(HEADER_PRAGMA)
                    .removeHeader(HEADER_CACHE_CONTROL)
                    .header(HEADER_CACHE_CONTROL, cacheControl.toString())
                    .addHeader(HEADER_CACHE_CONTROL, "private")
                    .build();
        };
    }

    /**
     * Application interceptor: when offline, rewrites the request to accept a cached response up
     * to seven days stale, so reads still work without a network.
     */
    private static Interceptor provideOfflineCacheInterceptor() {
        return chain -> {
            Request request = chain.request();

            // Online requests pass through unchanged.
            if (!isNetworkConnected(getInstance().getApplicationContext())) {
                CacheControl cacheControl = new CacheControl.Builder()
                        .maxStale(7, TimeUnit.DAYS)
                        .build();

                // cacheControl() sets the Cache-Control header last, replacing the "private" value
                // set just before it, so the request ends with max-stale=604800 (7 × 86,400
                // seconds).
                request = request.newBuilder()
                        .removeHeader(HEADER_PRAGMA)
                        .removeHeader(HEADER_CACHE_CONTROL)
                        .header(HEADER_CACHE_CONTROL, "private")
                        .cacheControl(cacheControl)
                        .build();
            }

            return chain.proceed(request);
        };
    }

    /**
     * Performs the same rewrite as provideOfflineCacheInterceptor but skips the connectivity
     * check, so every request it sees accepts cache entries up to seven days stale.
     */
    private static Interceptor provideForcedOfflineCacheInterceptor() {
        return chain -> {
            Request request = chain.request();

            CacheControl cacheControl = new CacheControl.Builder()
                    .maxStale(7, TimeUnit.DAYS)
                    .build();

            request = request.newBuilder()
                    .removeHeader(HEADER_PRAGMA)
                    .removeHeader(HEADER_CACHE_CONTROL)
                    .header(HEADER_CACHE_CONTROL, "private")
                    .cacheControl(cacheControl)
                    .build();

            return chain.proceed(request);
        };
    }
}
