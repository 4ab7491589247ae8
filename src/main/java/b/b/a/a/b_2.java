/*
 * Takes the pixel height from the given context's resources, so it follows that context's
 * configuration.
 */
package b.b.a.a;

import android.content.Context;

/**
 * 屏幕尺寸
 */
public class b_2 {

    /**
     * 屏幕高度（像素）
     */
    public static int b(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
