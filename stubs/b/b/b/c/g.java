package b.b.b.c;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the ad SDK's ad parameters (the ad service is not rebuilt): holds what its builder a_2 sets. */
public class g {
    /** Set by a_2.a(int) .. e(int); a(int) is the banner height. */
    final int[] values = new int[5];
    /** Set by a_2.a(String) .. d(String). */
    final String[] adIds = new String[4];
    List<String> nativeBannerPosIds = new ArrayList<String>();
    List<String> nativeInterstitialPosIds = new ArrayList<String>();

    public static class a_2 {
        private final g param = new g();

        public void a(int value) {
            param.values[0] = value;
        }

        public void b(int value) {
            param.values[1] = value;
        }

        public void c(int value) {
            param.values[2] = value;
        }

        public void d(int value) {
            param.values[3] = value;
        }

        public void e(int value) {
            param.values[4] = value;
        }

        public void a(String adId) {
            param.adIds[0] = adId;
        }

        public void b(String adId) {
            param.adIds[1] = adId;
        }

        public void c(String adId) {
            param.adIds[2] = adId;
        }

        public void d(String adId) {
            param.adIds[3] = adId;
        }

        public void a(List<String> posIds) {
            param.nativeBannerPosIds = posIds;
        }

        public void b(List<String> posIds) {
            param.nativeInterstitialPosIds = posIds;
        }

        public g a() {
            return param;
        }
    }
}
