package b.b.b.c;

/** Stand-in for the ad SDK's init listener (the ad service is not rebuilt). */
public interface f {
    void onSuccess();

    void a(String msg);
}
