package b.b.b.c;

import android.app.Activity;
import android.util.Log;

import java.util.Arrays;

/**
 * Stand-in for the ad SDK's manager (the ad service is not rebuilt). Every ad shows at once and
 * answers its listener; a banner stays until b(Activity) closes it. Each call logs one line.
 */
public class j {
    private static final String TAG = "AdSdk";
    private static final j instance = new j();

    /** Next native banner / native interstitial index, kept by the caller. */
    public static int e = 0;
    public static int f = 0;

    private e banner;

    public static j a() {
        return instance;
    }

    /** Initialise */
    public void a(Activity activity, g param, f listener) {
        Log.i(TAG, "init adIds=" + Arrays.toString(param.adIds) + " values=" + Arrays.toString(param.values));
        listener.onSuccess();
    }

    public void a(Activity activity, g param) {
        Log.i(TAG, "load banner");
    }

    public void b(Activity activity, g param) {
        Log.i(TAG, "load interstitial");
    }

    public void c(Activity activity, g param) {
        Log.i(TAG, "load native banner");
    }

    public void d(Activity activity, g param) {
        Log.i(TAG, "load native interstitial");
    }

    public void e(Activity activity, g param) {
        Log.i(TAG, "load reward video");
    }

    public void f(Activity activity, g param) {
        Log.i(TAG, "load interstitial video");
    }

    /** Default banner */
    public void a(Activity activity, g param, e listener) {
        Log.i(TAG, "show banner");
        banner = listener;
        listener.onShow();
    }

    /** Native banner at the index of the position id */
    public void a(Activity activity, g param, int index, e listener) {
        Log.i(TAG, "show native banner " + param.nativeBannerPosIds.get(index));
        banner = listener;
        listener.onShow();
    }

    /** Close the banner */
    public void b(Activity activity) {
        Log.i(TAG, "close banner");
        if (banner != null) {
            e closed = banner;
            banner = null;
            closed.a();
        }
    }

    /** Default interstitial */
    public void a(Activity activity, g param, h listener) {
        Log.i(TAG, "show interstitial");
        listener.onShow();
        listener.a();
    }

    /** Native interstitial at the index of the position id */
    public void a(Activity activity, g param, int index, h listener) {
        Log.i(TAG, "show native interstitial " + param.nativeInterstitialPosIds.get(index));
        listener.onShow();
        listener.a();
    }

    public void a(Activity activity, g param, k listener) {
        Log.i(TAG, "show interstitial video");
        listener.onShow();
        listener.onVideoComplete();
        listener.a();
    }

    public void a(Activity activity, g param, i listener) {
        Log.i(TAG, "show reward video");
        listener.onShow();
        listener.onVideoComplete();
        listener.onReward();
        listener.a();
    }

    /** Exit: finishes the activity */
    public void a(Activity activity) {
        Log.i(TAG, "exit");
        activity.finish();
    }

    /** Release */
    public void c(Activity activity) {
        Log.i(TAG, "release");
        banner = null;
    }
}
