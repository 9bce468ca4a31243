// Stand-in for Baidu's update service, which no registry serves: no network.
package com.baidu.aiupdatesdk;

import android.content.Context;
import android.content.pm.PackageManager;

public final class AIUpdateSDK {
    private static UpdateInfo offered;

    /** Downloads asked for since the release was published. */
    public static int downloads;

    /** Offers a release, null for none. */
    public static void publish(UpdateInfo release) {
        offered = release;
        downloads = 0;
    }

    /** Answers the release offered if it isn't the installed one, else null. */
    public static void updateCheck(Context context, CheckUpdateCallback callback) {
        try {
            String installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            callback.onCheckUpdateCallback(offered == null || offered.getVersion().equals(installed) ? null : offered);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void updateDownload(Context context) {
        downloads++;
    }
}
