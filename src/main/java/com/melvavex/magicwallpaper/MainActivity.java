/*
 * Only sets the content layout; the fragments that layout holds carry all the behaviour, so this
 * activity keeps no state of its own.
 */
package com.melvavex.magicwallpaper;

import android.app.Activity;
import android.os.Bundle;

/**
 * Launcher screen: the task banner above the credit history.
 */
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
