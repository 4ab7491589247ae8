package com.crackInterface;

import android.util.Log;

/** Stand-in for the game's reward-result receiver (part of the host game): logs each result. */
public class CrackAdMgr {

    public static void onResult(int code, String data) {
        Log.i("CrackAdMgr", "onResult " + code + " " + data);
    }
}
