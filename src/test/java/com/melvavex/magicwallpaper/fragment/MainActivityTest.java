package com.melvavex.magicwallpaper.fragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.melvavex.magicwallpaper.Application;
import com.melvavex.magicwallpaper.MainActivity;
import com.melvavex.magicwallpaper.R;
import com.melvavex.magicwallpaper.retrofit.RetroClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProgressDialog;

/** MainActivity against the server stand-in on localhost:8080. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    Context context = RuntimeEnvironment.getApplication();

    /** Runs the main looper until the progress dialog goes, ten seconds at most. */
    static void awaitReply() throws InterruptedException {
        for (int i = 0; i < 200 && ShadowProgressDialog.getLatestDialog().isShowing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static ListView history(MainActivity activity) {
        return (ListView) activity.getFragmentManager().findFragmentById(R.id.fragmentCreaditHistory).getView();
    }

    static Intent click(MainActivity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void listsSeededUsersHistory() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("uniqueId", "user-ben").commit();
        ListView list = history(Robolectric.setupActivity(MainActivity.class));
        awaitReply();
        assertEquals(2, list.getCount());
        assertEquals("Games   10.0   2026-12-05", list.getItemAtPosition(1));
    }

    @Test
    public void offlineShowsCheckConnectionAndRequestsNothing() {
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Robolectric.setupActivity(MainActivity.class);
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(context.getString(R.string.check_connection), ((TextView) dialog.findViewById(R.id.taxtMessage)).getText().toString());
        dialog.findViewById(R.id.txtOk).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void httpErrorHidesProgressAndLeavesListEmpty() throws Exception {
        String rootUrl = RetroClient.rootUrl;
        RetroClient.rootUrl = rootUrl + "missing/";
        try {
            ListView list = history(Robolectric.setupActivity(MainActivity.class));
            awaitReply();
            assertEquals(0, list.getCount());
        } finally {
            RetroClient.rootUrl = rootUrl;
        }
    }

    @Test
    public void buttonsStartTheirIntents() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        Intent send = click(activity, R.id.btnInviteEarn).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(Application.preferences.getUniqueId()));
        Intent facebook = click(activity, R.id.btnFbShare);
        assertEquals("com.facebook.katana", facebook.getPackage());
        assertTrue(facebook.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=com.melvavex.magicwallpaper"));
        assertEquals("com.whatsapp", click(activity, R.id.btnWhatsUpShare).getPackage());
        assertEquals("market://details?id=com.melvavex.magicwallpaper", click(activity, R.id.btnRateUs).getDataString());
        int[] buttons = {R.id.btnYouTube, R.id.btnHotOffer, R.id.btnTodayOffer, R.id.btnGames, R.id.btnQuiz};
        int[] urls = {R.string.youtube_url, R.string.hot_offer_url, R.string.today_offer_url, R.string.games_url, R.string.quiz_url};
        for (int i = 0; i < buttons.length; i++) {
            assertEquals(context.getString(urls[i]), click(activity, buttons[i]).getDataString());
        }
    }

    @Test
    public void destroyingTheViewUnbindsOnce() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        TaskBanner banner = (TaskBanner) activity.getFragmentManager().findFragmentById(R.id.fragmentTaskBanner);
        View quiz = banner.btnQuiz;
        activity.getFragmentManager().beginTransaction().remove(banner).commitNow();
        assertNull(banner.btnQuiz);
        assertFalse(quiz.hasOnClickListeners());
        try {
            banner.unbinder.unbind();
            fail();
        } catch (IllegalStateException expected) {
        }
    }
}
