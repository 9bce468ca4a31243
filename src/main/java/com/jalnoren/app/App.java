/*
 * Exposes the running Application through a static getter, set in onCreate, and holds the main
 * activity once it registers itself.
 */
package com.jalnoren.app;

import android.app.Application;

/**
 * The app's Application.
 */
public class App extends Application {
    private static App instance;

    public JalnoRenMainActivity mainActivity;

    public static App get() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
