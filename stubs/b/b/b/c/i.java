package b.b.b.c;

/** Stand-in for the ad SDK's reward video listener (the ad service is not rebuilt). a(): closed. */
public interface i {
    void onShow();

    void onVideoComplete();

    void onReward();

    void a();

    void b();

    void c();

    void onError(String msg);
}
