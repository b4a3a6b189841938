package ccom.Vcoders.shaunthesheep.utils;

import android.app.Activity;
import android.content.Context;

import ccom.Vcoders.shaunthesheep.R;

import ir.tapsell.plus.TapsellPlus;

/**
 * Keeps one process-wide object that shows a TapsellPlus interstitial for the zone in
 * tapsell_interstitial_zone. It turns the shown-or-not result into one of two listener calls.
 */
public class TapsellManager {
    private static TapsellManager instance;

    public interface IInterstitialListener {
        void onAdNotLoaded();

        void onAdClosed();
    }

    /**
     * The context argument is not used; the single instance is created on the first call.
     */
    public static TapsellManager getInstance(Context context) {
        if (instance == null) {
            instance = new TapsellManager();
        }
        return instance;
    }

    public void showTapsellAd(Activity activity, IInterstitialListener listener) {
        TapsellPlus.showInterstitial(activity, activity.getString(R.string.tapsell_interstitial_zone), shown -> {
            // A shown ad reports onAdClosed; otherwise the listener gets onAdNotLoaded.
            if (shown) {
                listener.onAdClosed();
            } else {
                listener.onAdNotLoaded();
            }
        });
    }
}
