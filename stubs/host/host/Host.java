package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import com.google.firebase.FirebaseApp;
import com.google.firebase.provider.FirebaseInitProvider;
import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;

import com.syremex.mvvm.view.ui.helper.AllActivitiesSingletone;
import com.syremex.mvvm.view.ui.helper.SkillListSingletone;
import com.syremex.mvvm.view.ui.helper.TransactionSingletone;
import com.syremex.mvvm.view.ui.helper.VideoStatusSingletone;

import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.Backend;

/**
 * Stands in for the Android host where Robolectric does less than a device: it starts the backend
 * stand-in and points the app's server setting at it, installs the manifest's content providers
 * (Android does that before the app's first activity), runs the main looper while the app waits for
 * the network, and reads what a window shows (its visible texts, a PNG of it).
 */
public final class Host {
    private static Backend backend;

    private Host() {
    }

    /** Starts the backend stand-in once per JVM and points ServerAddress (syremex.server) at it. */
    public static Backend backend() throws IOException {
        if (backend == null) {
            backend = new Backend(Integer.getInteger("backend.port", 0));
            backend.start();
        }
        // Each Robolectric sandbox (another SDK or graphics mode) has its own Host and stand-in;
        // the setting follows the sandbox whose test runs now.
        System.setProperty("syremex.server", backend.url());
        return backend;
    }

    /** Installs the providers that the manifest lists, as Android does at start. */
    public static void installProviders() {
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.syremex.firebaseinitprovider");
        Robolectric.setupContentProvider(PicassoProvider.class, "com.syremex.com.squareup.picasso");
    }

    /** Forgets the Firebase apps of the last run, since Robolectric makes a new Application each test. */
    public static void reset() {
        FirebaseApp.clearInstancesForTest();
        // The default bus, its sticky events (e.g. childs/addExistingChild's answer) and its
        // subscribers (the screens a test leaves resumed) belong to one app process, not the next test.
        try {
            Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // Robolectric keeps the app's classes loaded from test to test; on a device the next start
        // is a new process, where the app's process-wide holders begin empty.
        for (Class<?> holder : new Class<?>[]{TransactionSingletone.class, SkillListSingletone.class,
                AllActivitiesSingletone.class, VideoStatusSingletone.class}) {
            for (Field field : holder.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers()) && !field.getType().isPrimitive()) {
                    try {
                        field.setAccessible(true);
                        Constructor<?> fresh = holder.getDeclaredConstructor();
                        fresh.setAccessible(true);
                        field.set(null, field.getType() == holder ? fresh.newInstance() : null);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
    }

    /** Runs the main looper (and its clock) until the condition holds or the timeout passes. */
    public static boolean runUntil(BooleanSupplier done, long timeoutMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            stepFrame();
            Thread.sleep(10);
        }
        return true;
    }

    /**
     * Robolectric lays windows out but draws no frames, and a frame's draw is where a view steps its
     * running scroll (a drawer sliding open or shut, a smooth scroll): this steps it for every window.
     */
    private static void stepFrame() {
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            stepScroll(windows.getRootView(name));
        }
    }

    private static void stepScroll(View view) {
        view.computeScroll();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                stepScroll(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** The texts of every shown TextView (and Button) in the activity's window, in layout order. */
    public static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Draws the activity's window into a PNG file (needs Robolectric's NATIVE graphics mode). */
    public static void writePng(Activity activity, String path) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
