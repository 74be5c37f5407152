/*
 * Sets up, when the process starts, the one shared Preferences that other classes read through the
 * static field, so nothing may read it before this onCreate runs.
 */
package com.melvavex.magicwallpaper;

import com.melvavex.magicwallpaper.utils.Preferences;

/**
 * Holds the app-wide preferences that the presenters read.
 */
public class Application extends android.app.Application {
    public static Preferences preferences;

    @Override
    public void onCreate() {
        super.onCreate();
        preferences = new Preferences(this);
    }
}
