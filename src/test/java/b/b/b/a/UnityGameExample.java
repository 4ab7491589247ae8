package b.b.b.a;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * Example, not a test: Robolectric stands in for Android and starts AdActivity, then this plays the
 * Unity game's part, calls the activity as the game does and prints what comes back. Start it as
 * the README says; `mvn test` alone does not run it.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityGameExample {

    @Test
    public void play() throws Exception {
        ShadowLog.stream = System.out;
        ActivityController<AdActivity> controller = Robolectric.buildActivity(AdActivity.class).setup();
        AdActivity activity = controller.get();
        System.out.println("getApkChannel: " + activity.getApkChannel());
        System.out.println("getApkPackageName: " + activity.getApkPackageName());
        System.out.println("getSDKConf: " + activity.getSDKConf());
        System.out.println("isShowAdButton: " + activity.isShowAdButton());
        activity.showBannerAd();
        activity.showInterstitialAd(1);
        activity.showRewardVideoAd(1, "level_end");
        Thread.sleep(500); // Unity hears of the video 200 ms after it closes
        activity.pay(1);
        activity.quit();
        System.out.println("finishing: " + activity.isFinishing());
        controller.pause().stop().destroy();
    }
}
