/*
 * Holds app-wide settings as public static fields that are not final, so other code can reassign
 * them: titles, main activity class name, a fetch timeout, and a media ID plus ad position IDs.
 */
package org.garlebex.vms.media;

/** 常量类 */
public class Constants {
    public static String APP_TITLE = "狂欢摩托赛";
    public static String APP_DESC = "狂欢摩托赛";
    public static String MAIN_ACTIVITY = "org.garlebex.player.PlayerMainActivity";
    /**
     * 5 * 1000 evaluates to 5000.
     */
    public static int FETCH_TIMEOUT = 5 * 1000;
    // 开发者平台媒体ID
    public static String APP_ID = "YOUR_APP_ID";
    // 开发者平台广告位ID
    public static String SPLASH_POSITION_ID = "YOUR_SPLASH_POSITION_ID";
    public static String BANNER_POSITION_ID = "YOUR_BANNER_POSITION_ID";
    public static String INTERSTITIAL_POSITION_ID = "YOUR_INTERSTITIAL_POSITION_ID";
    public static String NATIVE_POSITION_ID = "YOUR_NATIVE_POSITION_ID";
    public static String VIDEO_POSITION_ID = "YOUR_VIDEO_POSITION_ID";
    public static boolean IS_BANNER_LOOP = false;

}
