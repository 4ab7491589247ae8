package b.b.b.c;

/** Stand-in for the ad SDK's banner listener (the ad service is not rebuilt). a(): closed. */
public interface e {
    void a();

    void onShow();

    void b();

    void a(String msg);

    void onError(String msg);
}
