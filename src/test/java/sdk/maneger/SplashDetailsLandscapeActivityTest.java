/*
 * Tests SplashDetailsLandscapeActivity under Robolectric without granting any permissions, and
 * reuses assertGameStarted from SplashActivityTest. Its ad dismissal opens the game between two
 * and three simulated seconds after start. An empty splash_position_id in the setting preferences
 * opens the game as soon as the posted no-ad callback runs. A pause followed at once by resume
 * also opens the game.
 */
package sdk.maneger;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static sdk.maneger.SplashActivityTest.assertGameStarted;

import android.content.Context;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashDetailsLandscapeActivityTest {
    @Test
    public void dismissalOpensGame() {
        SplashDetailsLandscapeActivity splash = Robolectric.buildActivity(SplashDetailsLandscapeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertGameStarted(splash);
    }

    @Test
    public void noAdOpensGame() {
        // The empty id goes into the setting preferences, where this splash looks it up under
        // splash_position_id.
        RuntimeEnvironment.getApplication().getSharedPreferences("setting", Context.MODE_PRIVATE)
                .edit().putString("splash_position_id", "").commit();
        SplashDetailsLandscapeActivity splash = Robolectric.buildActivity(SplashDetailsLandscapeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertGameStarted(splash);
    }

    @Test
    public void resumeAfterPauseOpensGame() {
        ActivityController<SplashDetailsLandscapeActivity> controller =
                Robolectric.buildActivity(SplashDetailsLandscapeActivity.class).setup();
        // No looper time passes: the resume after a pause opens the game by itself.
        controller.pause().resume();
        assertGameStarted(controller.get());
    }
}
