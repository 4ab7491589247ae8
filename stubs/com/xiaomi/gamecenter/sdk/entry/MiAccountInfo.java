package com.xiaomi.gamecenter.sdk.entry;

/** Stand-in for Xiaomi's game SDK account (sign-in is not rebuilt). */
public class MiAccountInfo {
}
