/*
 * Reads the parents' traffic protection setting from private shared preferences, and the device's
 * count of mobile data bytes.
 */
package com.jalnoren.plugins.pao;

import android.content.Context;
import android.net.TrafficStats;

import com.jalnoren.app.App;

/**
 * The parents' settings.
 */
public class ParentCenterPao {
    public static final String PREFS = "parent_center";
    public static final String KEY_TRAFFIC_PROTECTION = "traffic_protection";

    /** Unset means protection off: -1. */
    public static int getTrafficProtectionState() {
        // Needs App.get() to be set, so it only works after the Application's onCreate.
        return App.get().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .getInt(KEY_TRAFFIC_PROTECTION, -1);
    }

    /** The mobile data used, in bytes. */
    public static long getTrafficBytes() {
        // Received plus sent bytes on mobile networks.
        return TrafficStats.getMobileRxBytes() + TrafficStats.getMobileTxBytes();
    }
}
