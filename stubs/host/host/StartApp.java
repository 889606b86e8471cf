package host;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: the backend stand-in, then the app from its launcher under Robolectric, its host here
 * (the Application that the manifest names, then the MAIN/LAUNCHER activity). Prints the launcher's
 * visible texts and writes target/launcher.png. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        System.out.println("Backend stand-in at " + Host.backend().url());
        Host.installProviders();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.syremex");
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        Host.runUntil(() -> false, Long.getLong("start.wait", 3000));
        System.out.println("Launcher " + launcher.getSimpleName() + " shows:");
        for (String text : Host.visibleTexts(activity)) {
            System.out.println("  " + text.replace('\n', ' '));
        }
        Host.writePng(activity, "target/launcher.png");
        System.out.println("Picture of its window: target/launcher.png");
        Host.reset();
    }
}
