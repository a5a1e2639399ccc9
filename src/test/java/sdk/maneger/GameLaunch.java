/*
 * Drives one launch end to end under Robolectric with a simulated main looper. It resolves the
 * package's launcher intent, builds the activity that intent names, grants every permission that
 * activity last asked for and reports the grant back to it, then lets ten simulated seconds pass.
 * It then builds whichever activity the splash started next. Finally it loads and shows a rewarded
 * video through VideoActivity's static methods, idling the looper after each call so the callbacks
 * posted by the ad code can run. start maps an intent to the class named in its component and
 * drives it to resumed.
 */
package sdk.maneger;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.Arrays;

/**
 * The start: runs the app as Android would, from the launcher through the splash ad to the game,
 * then does the game scripts' part with the rewarded video. Run it with mvn test -Dtest=GameLaunch.
 */
@RunWith(RobolectricTestRunner.class)
public class GameLaunch {
    @Test
    public void launch() throws Exception {
        ShadowLog.stream = System.out;
        Application app = RuntimeEnvironment.getApplication();
        // Null if the manifest declares no launcher entry; otherwise the intent names the app's
        // entry activity.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = start(intent);

        // The user grants what the splash asks for.
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        // Granting on the shadow application first makes later permission checks agree with the
        // results handed to the activity.
        shadowOf(app).grantPermissions(request.requestedPermissions);
        int[] granted = new int[request.requestedPermissions.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);

        // Ten seconds is well past the three after which SplashActivityTest sees the game open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // getNextStartedActivity gives null if the splash started nothing, and start then has no
        // intent to read.
        Activity game = start(shadowOf(splash).getNextStartedActivity());
        System.out.println("started " + game.getClass().getName());

        VideoActivity.loadVideo();
        // Each idle runs what the video stub posted, so the load completes before the show and the
        // show plays through before the test ends.
        shadowOf(Looper.getMainLooper()).idle();
        VideoActivity.showVid();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) throws ClassNotFoundException {
        // The intent must name an explicit component, and the cast to an Activity subclass is
        // unchecked.
        Class<? extends Activity> type =
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        System.out.println("starting " + type.getName());
        // setup runs create, start, post-create and resume, and makes the activity visible.
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
