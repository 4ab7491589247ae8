/*
 * Wraps one private SharedPreferences file behind a single shared instance. a(Context) has to run
 * before any get or put, because until then preferences is null and every call throws. Writes go
 * through apply(), so later reads see them at once while the disk write happens in the background.
 */
package b.b.a.a;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 键值存储（SharedPreferences）
 */
public class g {
    private static final g instance = new g();

    private SharedPreferences preferences;

    public static g a() {
        return instance;
    }

    /**
     * 设置Context，读写之前调用
     */
    public void a(Context context) {
        // Takes the application context, so the store does not keep the passed-in activity alive.
        preferences = context.getApplicationContext().getSharedPreferences("b_b_a_a_g", Context.MODE_PRIVATE);
    }

    public boolean a(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public void b(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    /**
     * @return 未设置时为0
     */
    public long a(String key) {
        return preferences.getLong(key, 0);
    }

    public void a(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    /**
     * @return 未设置时为0
     */
    public int b(String key) {
        return preferences.getInt(key, 0);
    }
}
