/*
 * Application class that installs MultiDex when its base context is attached and starts
 * TapsellPlus with the tapsell_key string resource when the app is created.
 */
package ccom.Vcoders.shaunthesheep.activities;

import android.content.Context;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import ccom.Vcoders.shaunthesheep.R;

import ir.tapsell.plus.TapsellPlus;

public class Apps extends MultiDexApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        TapsellPlus.initialize(this, getResources().getString(R.string.tapsell_key));
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }
}
