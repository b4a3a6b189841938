/*
 * Base for the app's activities. It holds one TapsellManager in a static field, filled by the
 * first onCreate, and an ad-button handler that every subclass shares.
 */
package ccom.Vcoders.shaunthesheep.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import ccom.Vcoders.shaunthesheep.utils.TapsellManager;

import com.pandora.Pandora;

public class BaseActivity extends AppCompatActivity {

    /**
     * Static, so the alternation carries over between activities: the first press anywhere shows
     * Pandora's app list, the next a Tapsell interstitial, and so on.
     */
    private static boolean showAd = false;
    public static TapsellManager tapsellManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (tapsellManager == null) {
            tapsellManager = TapsellManager.getInstance(this);
        }
    }


    public void show_ad_base_click_btn_ad() {
        if (showAd) {
            tapsellManager.showTapsellAd(this, new TapsellManager.IInterstitialListener() {
                @Override
                public void onAdNotLoaded() {
                }

                @Override
                public void onAdClosed() {

                }
            });
        } else {
            Pandora.get().displayAppList();
        }
        showAd = !showAd;
    }
}
