/*
 * Tests SplashActivity under Robolectric, where the main looper runs only when a test advances it.
 * Each test grants a chosen set of permissions, builds the splash to resumed, moves simulated time
 * forward and then checks which activity the splash started and whether it finished. The splash
 * stub posts its callbacks, so nothing is decided until the looper runs. With a non-empty position
 * id the game opens between two and three seconds after start. Constants.SPLASH_POSITION_ID and
 * UnityPlayerActivity.activity are static and outlive a test, so reset sets them back after each
 * one.
 */
package sdk.maneger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;

import com.AW.FillBlock.UnityPlayerActivity;
import com.unity3d.player.UnityPlayer;

import org.garlebex.vms.media.Constants;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * Given as the requested set in permissionResults and granted in full by most tests.
     */
    private static final String[] ALL = {Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.WRITE_CALENDAR,
            Manifest.permission.ACCESS_FINE_LOCATION};

    @After
    public void reset() {
        Constants.SPLASH_POSITION_ID = "YOUR_SPLASH_POSITION_ID";
        UnityPlayerActivity.activity = null;
    }

    /**
     * Grants before building, so the checks the activity makes while being created already see
     * them.
     */
    private ActivityController<SplashActivity> start(String... granted) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(granted);
        return Robolectric.buildActivity(SplashActivity.class).setup();
    }

    private static void idleFor(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Asserts that the splash opened the game and finished; returns the game's intent. */
    static Intent assertGameStarted(Activity splash) {
        // Robolectric removes the intent it returns, so a second call gives null unless another
        // start followed; failedAdSettingsOpenGameOnceWithoutAd relies on this.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(UnityPlayerActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        return next;
    }

    @Test
    public void adShownThenGameOpensOnItsActivity() {
        SplashActivity splash = start(ALL).get();
        // After two seconds the ad is still showing; one more second brings its dismissal and the
        // start of the game.
        idleFor(2);
        assertNull(shadowOf(splash).getNextStartedActivity());
        idleFor(1);
        Intent next = assertGameStarted(splash);
        UnityPlayerActivity game = Robolectric.buildActivity(UnityPlayerActivity.class, next).setup().get();
        // Building the game activity must leave the static field pointing at that exact instance.
        assertSame(game, UnityPlayerActivity.activity);
        ViewGroup content = game.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof UnityPlayer);
    }

    @Test
    public void permissionResults() {
        SplashActivity denied = start(Manifest.permission.READ_PHONE_STATE).get();
        // new int[4] reports all four results as PERMISSION_GRANTED (0), so the two outcomes below
        // differ only because of the permissions granted on the application.
        denied.onRequestPermissionsResult(100, ALL, new int[4]);
        idleFor(5);
        Intent settings = shadowOf(denied).getNextStartedActivity();
        // With only READ_PHONE_STATE granted, the splash sends the user to this app's details
        // screen in the system settings and finishes.
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:com.AW.FillBlock", settings.getDataString());
        assertTrue(denied.isFinishing());

        // Adding WRITE_EXTERNAL_STORAGE is enough for the game to open, so the missing calendar
        // and location permissions do not block it.
        SplashActivity optionalDenied = start(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE).get();
        optionalDenied.onRequestPermissionsResult(100, ALL, new int[4]);
        idleFor(3);
        assertGameStarted(optionalDenied);
    }

    @Test
    public void noAdOpensGameAtOnce() {
        // With an empty id the splash stub posts onNoAD; one idle runs it, and the game opens with
        // no waiting.
        Constants.SPLASH_POSITION_ID = "";
        SplashActivity splash = start(ALL).get();
        shadowOf(Looper.getMainLooper()).idle();
        assertGameStarted(splash);
    }

    @Test
    public void failedAdSettingsOpenGameOnceWithoutAd() {
        // A string stored under splash_ad_time makes the game open during setup, before the looper
        // runs; five more seconds then bring no second start.
        RuntimeEnvironment.getApplication().getSharedPreferences("setting", Context.MODE_PRIVATE)
                .edit().putString("splash_ad_time", "3").commit();
        SplashActivity splash = start(ALL).get();
        assertGameStarted(splash);
        idleFor(5);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void dismissalWhilePausedWaitsForResume() {
        ActivityController<SplashActivity> controller = start(ALL);
        // Paused before the dismissal: no start happens while paused, even after the dismissal
        // time passes, and resuming alone then opens the game.
        controller.pause();
        idleFor(3);
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        controller.resume();
        assertGameStarted(controller.get());
    }

    @Test
    public void backAndHomeAreConsumed() {
        SplashActivity splash = start(ALL).get();
        // Both keys report true, meaning consumed, and the splash keeps running.
        assertTrue(splash.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(splash.onKeyDown(KeyEvent.KEYCODE_HOME, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_HOME)));
        assertFalse(splash.isFinishing());
    }
}
