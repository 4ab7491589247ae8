package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.util.Log;

import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

/**
 * Stand-in for Xiaomi's game SDK (sign-in and billing are not rebuilt): login answers not logged
 * in, payment answers unpaid. Each call logs one line.
 */
public class MiCommplatform {
    private static final String TAG = "MiSdk";
    /** The answer of every login and payment: a failure. */
    public static final int FAILED = -1;
    private static final MiCommplatform instance = new MiCommplatform();

    public static MiCommplatform getInstance() {
        return instance;
    }

    public void requestPermission(Activity activity) {
        Log.i(TAG, "requestPermission");
    }

    public void onUserAgreed(Activity activity) {
        Log.i(TAG, "onUserAgreed");
    }

    public void miLogin(Activity activity, OnLoginProcessListener listener) {
        Log.i(TAG, "miLogin: not logged in");
        listener.finishLoginProcess(FAILED, null);
    }

    public void miUniPay(Activity activity, MiBuyInfo buyInfo, OnPayProcessListener listener) {
        Log.i(TAG, "miUniPay " + buyInfo + ": unpaid");
        listener.finishPayProcess(FAILED);
    }
}
