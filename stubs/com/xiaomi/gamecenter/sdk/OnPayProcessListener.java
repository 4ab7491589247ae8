package com.xiaomi.gamecenter.sdk;

/** Stand-in for Xiaomi's game SDK payment listener (billing is not rebuilt). */
public interface OnPayProcessListener {
    void finishPayProcess(int code);
}
