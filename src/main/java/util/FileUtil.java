/*
 * One shared instance, got through from(), returns the splash and rewarded-video position ids and
 * keeps no state of its own.
 */
package util;

import org.garlebex.vms.media.Constants;

/**
 * Hands out the ad position ids held in Constants, read at each call so a reassigned value is seen.
 */
public class FileUtil {
    private static final FileUtil INSTANCE = new FileUtil();

    public static FileUtil from() {
        return INSTANCE;
    }

    public String getSplashId() {
        return Constants.SPLASH_POSITION_ID;
    }

    public String getRewardVideoId() {
        return Constants.VIDEO_POSITION_ID;
    }
}
