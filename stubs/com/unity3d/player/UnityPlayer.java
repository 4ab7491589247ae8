package com.unity3d.player;

import android.util.Log;

/** Stand-in for the Unity engine's player (the engine is not rebuilt): logs each message to the game. */
public class UnityPlayer {

    public static void UnitySendMessage(String object, String method, String arg) {
        Log.i("Unity", object + "." + method + "(" + arg + ")");
    }
}
