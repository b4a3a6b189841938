/* Stand-in for the Tapsell Plus ad service: fills no ad, logs each request and fails it. */
package ir.tapsell.plus;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;

public class TapsellPlus {
    /** shown: the banner is shown, or the interstitial was shown and closed. */
    public interface AdListener {
        void onResult(boolean shown);
    }

    public static void initialize(Context context, String appKey) {
    }

    public static void showInterstitial(Activity activity, String zoneId, AdListener listener) {
        noAd("showInterstitial " + zoneId, listener);
    }

    public static void showBannerAd(Activity activity, ViewGroup container, String zoneId, AdListener listener) {
        noAd("showBannerAd " + zoneId, listener);
    }

    private static void noAd(String request, AdListener listener) {
        Log.i("TapsellPlus", request);
        // Every request fails: the listener gets false, posted to the main thread so it runs after
        // the call returns, where the real service can fill an ad.
        new Handler(Looper.getMainLooper()).post(() -> listener.onResult(false));
    }
}
