package ccom.Vcoders.shaunthesheep.utils;

import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * Reads the SIM's country code through the system TelephonyManager; getInstance builds a new
 * object on every call.
 */
public class DetectSimCart {
    private final TelephonyManager telephonyManager;

    private DetectSimCart(Context context) {
        telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    public static DetectSimCart getInstance(Context context) {
        return new DetectSimCart(context);
    }

    public boolean isFromIran() {
        // The literal comes first, so a null code gives false. "IR" matches as well as "ir".
        return "ir".equalsIgnoreCase(telephonyManager.getSimCountryIso());
    }
}
