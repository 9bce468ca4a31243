package com.jalnoren.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.baidu.aiupdatesdk.AIUpdateSDK;
import com.baidu.aiupdatesdk.UpdateInfo;
import com.jalnoren.managers.RecommendNetManager;
import com.jalnoren.plugins.pao.ParentCenterPao;
import com.ralbetec.jalnoren.food.WBShareActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowTrafficStats;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * The release is published before setup so that the check made while the activity starts sees
     * it. Returns the latest dialog, or null if none was shown.
     */
    private static AlertDialog launch(UpdateInfo offered) {
        AIUpdateSDK.publish(offered);
        Robolectric.buildActivity(JalnoRenMainActivity.class).setup();
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void offeredUpdateShowsDialogAndUpgradeKeepsItOpen() {
        // 5242880 bytes is 5 MiB, so the title is expected as the version plus 5.00MB, with the
        // HTML change log shown as plain text.
        AlertDialog dialog = launch(new UpdateInfo("2.0.0", 5242880, "<b>fixes</b>", false));
        assertEquals("2.0.0, 5.00MB", shadowOf(dialog).getTitle().toString());
        assertEquals("fixes", shadowOf(dialog).getMessage().toString());
        assertTrue(shadowOf(dialog).isCancelable());
        assertEquals("暂不升级", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(1, AIUpdateSDK.downloads);
        assertTrue(dialog.isShowing());
    }

    @Test
    public void forcedUpdateOffersNoWayOut() {
        AlertDialog dialog = launch(new UpdateInfo("2.0.0", 5242880, "fixes", true));
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        assertFalse(shadowOf(dialog).isCancelable());
    }

    @Test
    public void noDialogWithoutAnotherRelease() {
        assertNull(launch(null));
        assertNull(launch(new UpdateInfo("1.0.0", 1, "", false)));
    }

    private static void traffic(int level, int bytes, boolean reached, boolean allowed) {
        if (level >= 0) {
            App.get().getSharedPreferences(ParentCenterPao.PREFS, 0).edit()
                    .putInt(ParentCenterPao.KEY_TRAFFIC_PROTECTION, level).commit();
        }
        // Giving bytes minus half to received and half to sent keeps the sum exact for odd counts;
        // for example, 3 gives 2 plus 1.
        ShadowTrafficStats.setMobileRxBytes(bytes - bytes / 2);
        ShadowTrafficStats.setMobileTxBytes(bytes / 2);
        assertEquals(reached, RecommendNetManager.isReachTheUpperLimit());
        assertEquals(allowed, RecommendNetManager.isTrafficAllow4ThirdAd());
    }

    @Test
    public void trafficProtection() {
        // 1572864 bytes is 1.5 MiB and is expected to read as 1, so the count rounds down. With no
        // level set, even 1000 MiB stays allowed.
        traffic(-1, 1572864, false, true);
        assertEquals(1, RecommendNetManager.getTrafficMegabytes());
        traffic(-1, 1000 << 20, false, true);
        // Level 0 expects a 100 MiB limit that blocks third-party ads even below it; level 1
        // expects a 300 MiB limit that allows them until it is passed.
        traffic(0, 100 << 20, false, false);
        traffic(0, 101 << 20, true, false);
        traffic(1, 300 << 20, false, true);
        traffic(1, 301 << 20, true, false);
    }

    @Test
    public void weiboShareCallbackIsDeclaredAndStarts() {
        Intent intent = new Intent(App.get(), WBShareActivity.class);
        assertNotNull(App.get().getPackageManager().resolveActivity(intent, 0));
        assertNotNull(Robolectric.buildActivity(WBShareActivity.class, intent).setup().get());
    }
}
