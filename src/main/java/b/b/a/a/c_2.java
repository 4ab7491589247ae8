/*
 * Thin wrappers over android.util.Log: b logs at debug level, c at info level.
 */
package b.b.a.a;

import android.util.Log;

/**
 * 日志
 */
public class c_2 {

    public static void b(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void c(String tag, String msg) {
        Log.i(tag, msg);
    }
}
