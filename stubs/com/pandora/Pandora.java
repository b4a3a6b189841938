/* Stand-in for the Pandora ad service: shows nothing, logs what was asked. */
package com.pandora;

import android.util.Log;

public class Pandora {
    private static final Pandora instance = new Pandora();

    public static Pandora get() {
        return instance;
    }

    public void displayAppList() {
        Log.i("Pandora", "displayAppList");
    }

    public void displayEndSplash() {
        Log.i("Pandora", "displayEndSplash");
    }
}
