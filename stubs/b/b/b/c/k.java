package b.b.b.c;

/** Stand-in for the ad SDK's interstitial video listener (the ad service is not rebuilt). a(): closed. */
public interface k {
    void onShow();

    void onVideoComplete();

    void a();

    void b();

    void c();

    void a(String msg);

    void onError(String msg);
}
