package b.b.b.c;

/** Stand-in for the ad SDK's interstitial listener (the ad service is not rebuilt). a(): closed. */
public interface h {
    void b();

    void a();

    void onShow();

    void onError(String msg);

    void a(String msg);
}
