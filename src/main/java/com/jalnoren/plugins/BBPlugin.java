/*
 * Holds a static list of plugins that the main activity fills once. For each of its events, the
 * activity then walks the list and calls the matching abstract method on each plugin in list
 * order.
 */
package com.jalnoren.plugins;

import android.content.Intent;

import com.jalnoren.plugin.baiduupdate.PluginBaiduUpdate;

import java.util.List;
import java.util.function.Consumer;

/**
 * A plugin of the main activity: receives its events.
 */
public abstract class BBPlugin {
    /**
     * Starts empty, so an event sent before createAll reaches no plugin.
     */
    private static List<BBPlugin> plugins = List.of();

    public static void createAll() {
        // Replaces the list, so a second call makes fresh instances and drops the old ones.
        plugins = List.of(new PluginBaiduUpdate());
    }

    public static void each(Consumer<BBPlugin> event) {
        plugins.forEach(event);
    }

    public static void resumeAll() {
        each(BBPlugin::onResume);
    }

    public static void pauseAll() {
        each(BBPlugin::onPause);
    }

    public abstract void onCreate();
    public abstract void onWelcomeScene();
    protected abstract void onResume();
    protected abstract void onPause();
    public abstract void onStop();
    public abstract void onDestory();
    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);
    public abstract void onFinish();
}
