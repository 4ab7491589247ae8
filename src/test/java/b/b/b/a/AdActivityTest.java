/*
 * Starts AdActivity under Robolectric and checks it through two things: the lines logged under the
 * AdSdk, MiSdk, Unity, CrackAdMgr and AdActivity tags, and the preferences file that the app's g
 * store uses. Tests set ad modes by writing that file directly, clear the captured log, call the
 * activity, then compare the logged lines in order.
 */
package b.b.b.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.ymgame.common.utils.protocol.PrivacyPolicyActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AdActivityTest {

    private static AdActivity start() {
        // setup() runs create, start and resume, so the activity's start-up lines are already
        // logged when it returns.
        return Robolectric.buildActivity(AdActivity.class).setup().get();
    }

    private static SharedPreferences prefs() {
        // Uses the same file name as g.a(Context), so the test sees exactly what the app's store
        // holds.
        return RuntimeEnvironment.getApplication().getSharedPreferences("b_b_a_a_g", Context.MODE_PRIVATE);
    }

    private static void mode(String key, int mode) {
        // commit() writes synchronously, so the mode is in place before the next activity call
        // reads it.
        prefs().edit().putInt(key, mode).commit();
    }

    /** What the stand-in of a tag logged since the last ShadowLog.clear(). */
    private static List<String> logs(String tag) {
        List<String> messages = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void startSetsCutoutInitialisesAndPreloadsSixAdKinds() {
        AdActivity activity = start();
        assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES,
                activity.getWindow().getAttributes().layoutInDisplayCutoutMode);
        // Integer division: a screen 1001 pixels high gives 125.
        int bannerHeight = activity.getResources().getDisplayMetrics().heightPixels / 8;
        // Init must come first, then exactly six loads in this order; any extra or reordered line
        // fails.
        assertEquals(Arrays.asList(
                "init adIds=[YOUR_AD_ID_1, YOUR_AD_ID_2, YOUR_AD_ID_4, YOUR_AD_ID_3] values=[" + bannerHeight + ", 30, 80, -1, 1]",
                "load native banner", "load native interstitial", "load banner", "load interstitial",
                "load interstitial video", "load reward video"), logs("AdSdk"));
    }

    @Test
    public void agreeingToThePolicyLetsTheNextStartLogInAfterTheDelay() throws Exception {
        AdActivity activity = start();
        activity.showPrivacyPolicy();
        // Robolectric records the started intent instead of launching it, so the test builds the
        // policy screen from that intent.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PrivacyPolicyActivity.class.getName(), intent.getComponent().getClassName());

        PrivacyPolicyActivity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class, intent).setup().get();
        ViewGroup layout = (ViewGroup) ((ViewGroup) policy.findViewById(android.R.id.content)).getChildAt(0);
        // android.R.id.content holds the one layout set by setContentView, and its child 1 is the
        // agree button.
        layout.getChildAt(1).performClick();
        assertTrue(prefs().getBoolean("is_agree_protocol", false));
        assertTrue(policy.isFinishing());

        // Only the start with the agreement schedules a login, 8 s later on the UI thread.
        start();
        // Real time has to pass: at 7.5 s nothing has reached MiSdk, and by 9 s all three calls
        // have arrived. idle() runs whatever the main looper has queued by then.
        Thread.sleep(7500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, logs("MiSdk").size());
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("requestPermission", "onUserAgreed", "miLogin: not logged in"), logs("MiSdk"));
    }

    @Test
    public void bannerFollowsTheAdMode() {
        AdActivity activity = start();
        mode("ad_mode", 1);
        ShadowLog.clear();
        // In mode 1 the native banner rotates: the first three shows differ, and the fourth
        // repeats the first.
        for (int n = 0; n < 4; n++) {
            activity.showBannerAd();
        }
        List<String> shows = logs("AdSdk");
        assertEquals(3, shows.subList(0, 3).stream().distinct().count());
        assertEquals(shows.get(0), shows.get(3));
        assertTrue(shows.get(0).startsWith("show native banner YOUR_NATIVE_BANNER_POS_ID_"));

        mode("ad_mode", 0);
        ShadowLog.clear();
        activity.showBannerAd();
        activity.closeBannerAd();
        // In mode 0 a show after a close only reloads, and the close time has been stored.
        activity.showBannerAd("TOP");
        assertEquals(Arrays.asList("show banner", "close banner", "load banner"), logs("AdSdk"));
        assertTrue(prefs().getLong("banner_close_time_millis", 0) > 0);

        mode("ad_mode", -1);
        ShadowLog.clear();
        // With the close time zeroed, a show in mode -1 still only closes the banner.
        prefs().edit().putLong("banner_close_time_millis", 0).commit();
        activity.showBannerAd();
        assertEquals(Arrays.asList("close banner"), logs("AdSdk"));
    }

    @Test
    public void interstitialFollowsTheAdModeAndItsCounts() {
        AdActivity activity = start();
        // Resets the static counters so that the call sequence below starts from a known state.
        ReflectionHelpers.setStaticField(AdActivity.class, "interstitialDivideConut", 0);
        ReflectionHelpers.setStaticField(AdActivity.class, "fullScreenDivideConut", 1);
        for (int call = 1; call <= 13; call++) {
            // Zeroing the close time each round keeps an earlier close from holding back this
            // call.
            prefs().edit().putLong("interstitial_close_time_millis", 0).commit();
            ShadowLog.clear();
            activity.showInterstitialAd(call);
            // With these counters, calls 1, 5 and 9 show a default interstitial and call 13 shows
            // an interstitial video; every other call shows nothing.
            List<String> expected = call == 13 ? Arrays.asList("show interstitial video", "load interstitial video")
                    : call % 4 == 1 ? Arrays.asList("show interstitial", "load interstitial") : Arrays.<String>asList();
            assertEquals("call " + call, expected, logs("AdSdk"));
        }

        mode("ad_mode", 1);
        ShadowLog.clear();
        // Mode 1 switches to a native interstitial taken from the configured position list.
        activity.showInterstitialAd(1, "");
        assertTrue(logs("AdSdk").get(0).startsWith("show native interstitial YOUR_NATIVE_INTERSTITIAL_POS_ID_"));

        // Another mode: the default interstitial, then nothing within 40 s of its close.
        mode("ad_mode", 2);
        prefs().edit().putLong("interstitial_close_time_millis", 0).commit();
        ShadowLog.clear();
        activity.showInterstitialAd(1, "");
        activity.showInterstitialAd(1, "");
        assertEquals(Arrays.asList("show interstitial", "load interstitial"), logs("AdSdk"));
    }

    @Test
    public void rewardVideoReportsToUnityOrCrackAdMgr() throws Exception {
        AdActivity activity = start();
        // The two-argument call reports to the Unity tag and the three-argument call to
        // CrackAdMgr; the sleep covers the delayed reports.
        activity.showRewardVideoAd(1, "scene");
        activity.showRewardVideoAd(2, "scene", "gift");
        Thread.sleep(500);
        assertEquals(Arrays.asList("AdManager.onVideoClosed(true)"), logs("Unity"));
        assertEquals(Arrays.asList("onResult 12 gift"), logs("CrackAdMgr"));
    }

    @Test
    public void payBuysTheGoodsWithAFreshOrder() {
        AdActivity activity = start();
        // Each call buys the same goods under a new order id, and the AdActivity tag logs the -1
        // answer as a failed payment.
        activity.pay(2);
        activity.pay(2, "desc");
        List<String> pays = logs("MiSdk");
        assertTrue(pays.get(0).startsWith("miUniPay yysc02 x1 order "));
        assertTrue(!pays.get(0).equals(pays.get(1)));
        assertTrue(logs("AdActivity").contains("支付失败：-1"));

        // pay(0) throws before any payment call, so MiSdk still holds only two lines.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> activity.pay(0));
        assertEquals(2, logs("MiSdk").size());
    }

    @Test
    public void exitShowsTheExitAdAndFinishes() {
        mode("exit_ad_mode", 3);
        AdActivity activity = start();
        ShadowLog.clear();
        activity.quit();
        // Mode 3 makes quit show an interstitial video, reload it, then exit, which finishes the
        // activity.
        assertEquals(Arrays.asList("show interstitial video", "load interstitial video", "exit"), logs("AdSdk"));
        assertTrue(activity.isFinishing());

        AdActivity other = start();
        // A back key press alone also finishes the activity.
        other.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(other.isFinishing());
    }

    @Test
    public void settingsForTheGame() {
        AdActivity activity = start();
        // The settings are compared as one exact string, so key order matters.
        assertEquals("{\"scene_interstitial_show\":false,\"scene_interstitial_stay_time\":180,"
                + "\"scene_interstitial_task_show_time\":30,\"scene_interstitial_delay_show_time\":500,"
                + "\"scene_banner_refresh_interval_time\":0,\"scene_float_icon_delay_show_time\":0,"
                + "\"scene_float_icon_refresh_interval_time\":0}", activity.getSDKConf());
        assertEquals("b.b.b.a", activity.getApkPackageName());
    }

    @Test
    public void toastAndVibration() {
        AdActivity activity = start();
        shadowOf(Looper.getMainLooper()).idle();
        // Idling first lets any toast raised during start-up enter the baseline count.
        int shown = ShadowToast.shownToastCount(); // Umeng's own init toast
        AdActivity.showToast("你好");
        AdActivity.showToast("");
        shadowOf(Looper.getMainLooper()).idle();
        // The empty message adds no toast, so only one of the two calls counts.
        assertEquals(shown + 1, ShadowToast.shownToastCount());
        assertEquals("你好", ShadowToast.getTextOfLatestToast());

        activity.vibrateShort();
        assertEquals(200, shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
    }

    @Test
    public void lifecycleReportsAndReleases() {
        ActivityController<AdActivity> controller = Robolectric.buildActivity(AdActivity.class).setup();
        controller.pause().resume().pause().stop().destroy();
        // After the full lifecycle runs down to destroy, the last AdSdk line must be release.
        assertEquals("release", logs("AdSdk").get(logs("AdSdk").size() - 1));
    }
}
