/*
 * Wraps the default SharedPreferences. The uniqueId is made once and then reused, so every request
 * and invite from this install carries the same id.
 */
package com.melvavex.magicwallpaper.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.UUID;

/**
 * The install's uniqueId (made on first use) and the stored token.
 */
public class Preferences {
    private final SharedPreferences sharedPreferences;

    public Preferences(Context context) {
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public String getUniqueId() {
        String uniqueId = sharedPreferences.getString("uniqueId", null);
        if (uniqueId == null) {
            // Made only when nothing is stored; apply writes to disk later, but the value is in
            // memory at once, so the next call returns this same id.
            uniqueId = UUID.randomUUID().toString();
            sharedPreferences.edit().putString("uniqueId", uniqueId).apply();
        }
        return uniqueId;
    }

    public String getToken() {
        // Nothing here stores a token, so until something does, requests send "".
        return sharedPreferences.getString("token", "");
    }
}
