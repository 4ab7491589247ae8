/*
 * Reads both ad modes as ints from the single g store, so g.a(Context) must have run before a() or
 * b().
 */
package b.b.a.a;

/**
 * 广告模式配置，保存在键值存储g中，未设置时为0
 */
public class a_2 {
    private static final a_2 instance = new a_2();

    public static a_2 c() {
        return instance;
    }

    /**
     * 退出广告模式，含义见AdActivity.quit()
     */
    public int a() {
        return g.a().b("exit_ad_mode");
    }

    /**
     * Banner及插屏广告模式，含义见AdActivity.showBannerAd()及showInterstitialAd()
     */
    public int b() {
        return g.a().b("ad_mode");
    }
}
