/*
 * On the welcome scene, this plugin asks the Baidu update SDK to check for an update against the
 * main activity and, when the callback brings back update info, shows a dialog with the version,
 * the size in megabytes and the HTML change log. Tapping the upgrade button starts the SDK
 * download, and forced updates cannot be dismissed. The other lifecycle hooks do nothing.
 */
package com.jalnoren.plugin.baiduupdate;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import com.jalnoren.app.App;
import com.jalnoren.plugins.BBPlugin;
import com.jalnoren.utils.LogUtil;
import com.baidu.aiupdatesdk.AIUpdateSDK;
import com.baidu.aiupdatesdk.CheckUpdateCallback;
import com.baidu.aiupdatesdk.UpdateInfo;

/**
 * 描述：百度自动更新
 */
public class PluginBaiduUpdate extends BBPlugin {
    @Override
    public void onCreate() {
    }

    private String byteToMb(long size) {
        // Divides by 1024 twice, so 1,572,864 bytes gives 1.5 and is shown as "1.50MB"; the format
        // uses the default locale, so the decimal mark may differ.
        float mb = (float) size / 1024 / 1024;
        return String.format("%.2fMB", mb);
    }

    /**
     * 创建引导背景页onWelcomeScene()时执行
     */
    @Override
    public void onWelcomeScene() {
        LogUtil.t("PluginBaiduUpdate onWelcomeScene");
        AIUpdateSDK.updateCheck(App.get().mainActivity, new CheckUpdateCallback() {
            @Override
            public void onCheckUpdateCallback(UpdateInfo updateInfo) {
                LogUtil.t("onCheckUpdateCallback");
                // With null info no dialog is shown.
                if (updateInfo != null) {
                    LogUtil.t(updateInfo.getVersion() + ", " + updateInfo.getSize());
                    AlertDialog.Builder builder = new AlertDialog.Builder(App.get().mainActivity);
                    // A forced update makes the dialog non-cancelable, and the negative button
                    // below is added only when the update is not forced.
                    builder.setTitle(updateInfo.getVersion() + ", " + byteToMb(updateInfo.getSize()))
                            .setMessage(Html.fromHtml(updateInfo.getChangeLog()))
                            .setPositiveButton("智能升级", null).setCancelable(!updateInfo.isForceUpdate())
                            .setOnKeyListener(new DialogInterface.OnKeyListener() {
                                @Override
                                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                                    // Back key events are consumed, so back never closes the
                                    // dialog, even for an optional update.
                                    if (keyCode == KeyEvent.KEYCODE_BACK)
                                        return true;
                                    else
                                        return false;
                                }
                            });
                    if (!updateInfo.isForceUpdate()) {
                        // A null listener still dismisses the dialog when tapped.
                        builder.setNegativeButton("暂不升级", null);
                    }
                    // The dialog must be shown before getButton, which returns null until the
                    // dialog is created.
                    AlertDialog dialog = builder.show();
                    Button upgrade = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                    // Setting the listener on the button itself replaces the dialog's handling, so
                    // tapping upgrade starts the download and leaves the dialog open.
                    upgrade.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AIUpdateSDK.updateDownload(App.get().mainActivity);
                        }
                    });
                }
            }
        });
    }

    /**
     * 对应MainActivity{@link JalnoRenMainActivity} 的 onResume()事件
     */
    @Override
    protected void onResume() {

    }

    /**
     * 对应MainActivity{@link JalnoRenMainActivity} 的 onPause()事件
     */
    @Override
    protected void onPause() {

    }

    @Override
    public void onStop() {
    }

    /**
     * 对应MainActivity{@link JalnoRenMainActivity} 的 onDestroy()事件
     */
    @Override
    public void onDestory() {
    }

    /**
     * 对应MainActivity{@link JalnoRenMainActivity} 的 onActivityResult()事件
     *
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        意图
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onFinish() {

    }
}
