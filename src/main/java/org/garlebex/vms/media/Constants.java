/*
 * Holds app-wide settings as public static fields: the app title and description, the main
 * activity's class name, a fetch timeout in milliseconds, ad placement identifiers and a banner
 * looping switch.
 */
package org.garlebex.vms.media;

/**
 * The fields are not final, so any code can reassign them at runtime, and later readers see the
 * new value.
 */
public class Constants {
    public static String APP_TITLE = "超神火柴人";// 应用名称
    public static String APP_DESC = "超神火柴人"; //应用描述
    public static String MAIN_ACTIVITY = "org.garlebex.player.PlayerMainActivity";//主页面Acitivty名称

    /**
     * 接口设置超时时间
     */
    public static int FETCH_TIMEOUT = 5 * 1000;

    public static String APP_ID = "YOUR_APP_ID";//应用id
    public static String SPLASH_POSITION_ID = "YOUR_SPLASH_POSITION_ID";
    public static String BANNER_POSITION_ID = "YOUR_BANNER_POSITION_ID";
    public static String INTERSTITIAL_POSITION_ID = "YOUR_INTERSTITIAL_POSITION_ID";
    public static String INTERSTITIAL_VIDEO_POSITION_ID = "YOUR_INTERSTITIAL_POSITION_ID";
    public static String NATIVE_POSITION_ID = "YOUR_NATIVE_POSITION_ID";
    public static String NATIVE_ICON_POSITION_ID = "YOUR_NATIVE_POSITION_ID";
    public static String NATIVE_EXPRESS_POSITION_ID = "YOUR_NATIVE_POSITION_ID";
    public static String VIDEO_POSITION_ID = "YOUR_VIDEO_POSITION_ID";

    //Banner 是否开启自动轮播
    public static boolean IS_BANNER_LOOP = false;
}
