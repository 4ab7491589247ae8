/*
 * Reads the package name straight from the given context.
 */
package b.b.a.a;

import android.content.Context;

/**
 * 应用包信息
 */
public class f {

    /**
     * 包名
     */
    public static String b(Context context) {
        return context.getPackageName();
    }
}
