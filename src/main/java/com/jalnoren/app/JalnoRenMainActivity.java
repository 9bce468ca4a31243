/*
 * Forwards the main activity's lifecycle events and activity results to every plugin in the shared
 * plugin list. Before it forwards anything, onCreate registers the activity on the Application and
 * creates the plugins.
 */
package com.jalnoren.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.jalnoren.plugins.BBPlugin;

/**
 * The main activity: creates the plugins and hands them its events.
 */
public class JalnoRenMainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the plugins are created, so the activity is already reachable through App
        // when they receive onCreate.
        App.get().mainActivity = this;
        BBPlugin.createAll();
        // Every plugin gets onCreate before any gets onWelcomeScene, because each pass walks the
        // whole list.
        BBPlugin.each(BBPlugin::onCreate);
        BBPlugin.each(BBPlugin::onWelcomeScene);
    }

    @Override
    protected void onResume() {
        super.onResume();
        BBPlugin.resumeAll();
    }

    @Override
    protected void onPause() {
        super.onPause();
        BBPlugin.pauseAll();
    }

    @Override
    protected void onStop() {
        super.onStop();
        BBPlugin.each(BBPlugin::onStop);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BBPlugin.each(BBPlugin::onDestory);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        BBPlugin.each(plugin -> plugin.onActivityResult(requestCode, resultCode, data));
    }

    @Override
    public void finish() {
        // Plugins hear of the finish before the activity starts finishing.
        BBPlugin.each(BBPlugin::onFinish);
        super.finish();
    }
}
