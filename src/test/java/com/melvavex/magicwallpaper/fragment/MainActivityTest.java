/*
 * Drives MainActivity under Robolectric against a server at RetroClient.rootUrl. Requests finish
 * on Retrofit's own threads and post their callbacks to the main looper, so the helpers sleep and
 * then idle that looper until the expected change shows. Each test starts from fresh preferences
 * unless it seeds a uniqueId before calling start.
 */
package com.melvavex.magicwallpaper.fragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.*;

import com.melvavex.magicwallpaper.*;
import com.melvavex.magicwallpaper.Application;
import com.melvavex.magicwallpaper.retrofit.RetroClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

/** MainActivity against the server stand-in on localhost:8080. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    Context context = RuntimeEnvironment.getApplication();
    MainActivity activity;

    /** Clicks, then runs the main looper until the banner's message changes, ten seconds at most. */
    String clickAndAwait(View view) throws InterruptedException {
        TextView text = activity.findViewById(R.id.txtMesgaeBalance);
        String before = text.getText().toString();
        view.performClick();
        // The loop stops as soon as the text differs; on a timeout it returns the unchanged text,
        // so the assertion shows what was left.
        for (int i = 0; i < 200 && before.equals(text.getText().toString()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return text.getText().toString();
    }

    /** Starts MainActivity and runs the main looper until the progress dialog goes. */
    ListView start() throws InterruptedException {
        activity = Robolectric.setupActivity(MainActivity.class);
        Dialog progress = ShadowDialog.getLatestDialog();
        // The wait only holds while the latest dialog is a showing ProgressDialog; if another
        // dialog came last, as offline, it ends at once.
        for (int i = 0; i < 200 && progress instanceof ProgressDialog && progress.isShowing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity.findViewById(android.R.id.list);
    }

    Intent click(int id) {
        activity.findViewById(id).performClick();
        // Idling lets the click's work finish; getNextStartedActivity removes the intent it
        // returns, so each call sees the next started activity.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void listsSeededUsersHistory() throws Exception {
        // commit writes synchronously before start, so getUniqueId returns the seeded id instead
        // of making a new one.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("uniqueId", "user-ben").commit();
        ListView list = start();
        assertEquals(2, list.getCount());
        // The credit is a double, so 10 appears as "10.0" in the row text.
        assertEquals("Games   10.0   2026-12-05", list.getItemAtPosition(1));
    }

    @Test
    public void offlineShowsCheckConnectionAndRequestsNothing() throws Exception {
        // With no active network info, isNetworkAvailable returns false.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        start();
        // Exactly one dialog means no progress dialog was shown, only the message dialog.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(context.getString(R.string.check_connection), ((TextView) dialog.findViewById(R.id.taxtMessage)).getText().toString());
        dialog.findViewById(R.id.txtOk).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void httpErrorHidesProgressAndLeavesListEmpty() throws Exception {
        String rootUrl = RetroClient.rootUrl;
        // Appending "missing/" keeps the trailing slash the base URL needs and points each request
        // at a path the server is expected to answer with an error.
        RetroClient.rootUrl = rootUrl + "missing/";
        try {
            assertEquals(0, start().getCount());
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        } finally {
            // rootUrl is static and outlives this test, so it is restored even when an assertion
            // fails.
            RetroClient.rootUrl = rootUrl;
        }
    }

    @Test
    public void buttonsStartTheirIntents() throws Exception {
        start();
        // The chooser intent carries the real send intent in EXTRA_INTENT.
        Intent send = click(R.id.btnInviteEarn).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(Application.preferences.getUniqueId()));
        assertEquals("com.facebook.katana", click(R.id.btnFbShare).getPackage());
        assertEquals("com.whatsapp", click(R.id.btnWhatsUpShare).getPackage());
        assertEquals("market://details?id=com.melvavex.magicwallpaper", click(R.id.btnRateUs).getDataString());
        int[] buttons = {R.id.btnYouTube, R.id.btnHotOffer, R.id.btnTodayOffer, R.id.btnGames, R.id.btnQuiz};
        int[] urls = {R.string.youtube_url, R.string.hot_offer_url, R.string.today_offer_url, R.string.games_url, R.string.quiz_url};
        // Buttons and URL strings are paired by index, so the two arrays must stay in the same
        // order.
        for (int i = 0; i < buttons.length; i++) {
            assertEquals(context.getString(urls[i]), click(buttons[i]).getDataString());
        }
    }

    @Test
    public void checkInAndFriendCodeShowTheServersMessages() throws Exception {
        start();
        // A new uniqueId starts at zero, so check-in gives 5 and the friend code then adds 20, for
        // 25.
        assertEquals("Daily Check In: +5 credits. Balance: 5 credits.", clickAndAwait(activity.findViewById(R.id.btnDailyCheckIn)));
        activity.findViewById(R.id.btnInputFriendCode).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText("user-anna");
        assertEquals("Friend Code: +20 credits. Balance: 25 credits.", clickAndAwait(dialog.getButton(AlertDialog.BUTTON_POSITIVE)));
    }

    @Test
    public void destroyingTheViewUnbindsOnce() throws Exception {
        start();
        TaskBanner banner = (TaskBanner) activity.getFragmentManager().findFragmentById(R.id.fragmentTaskBanner);
        // Taken before removal so the test can check the view itself lost its listener.
        View quiz = banner.btnQuiz;
        // commitNow removes the fragment synchronously, so onDestroyView has already run on the
        // next line.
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
