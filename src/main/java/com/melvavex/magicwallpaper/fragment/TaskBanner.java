/*
 * Shows task buttons that either post a credit request to the server or start an outside activity.
 * Daily check-in and friend code both go through earn, which builds a JSON body from the stored
 * uniqueId and token and writes the server's message, or a connection hint, into txtMesgaeBalance.
 * The share, rate and link buttons only build intents through the shared helpers storeLink, share
 * and view. ButterKnife fills the fields in onCreateView and clears them in onDestroyView, so they
 * are usable only between those two calls.
 */
package com.melvavex.magicwallpaper.fragment;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.melvavex.magicwallpaper.Application;
import com.melvavex.magicwallpaper.R;
import com.melvavex.magicwallpaper.retrofit.ApiService;
import com.melvavex.magicwallpaper.retrofit.RetroClient;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Task buttons that earn credits, share the app or open pages; TaskBanner_ViewBinding binds them.
 */
public class TaskBanner extends Fragment {
    LinearLayout btnDailyCheckIn;
    LinearLayout btnHotOffer;
    LinearLayout btnGames;
    LinearLayout btnQuiz;
    LinearLayout btnTodayOffer;
    LinearLayout btnRateUs;
    LinearLayout btnFbShare;
    LinearLayout btnWhatsUpShare;
    LinearLayout btnYouTube;
    LinearLayout btnInputFriendCode;
    LinearLayout btnInviteEarn;
    RelativeLayout layoutFbShare;
    LinearLayout layoutAllButton;
    TextView txtMesgaeBalance;
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_task_banner, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields and click listeners; the test shows that a second unbind throws
        // IllegalStateException, so this must run once per bind.
        unbinder.unbind();
    }

    void onclickbtnDailyCheckIn() {
        // A null code makes earn choose the dailyCheckIn call and leave friendCode out of the
        // body.
        earn(null);
    }

    void onclickInputFriendCode() {
        // The EditText is final so the OK listener can read its text when pressed; an empty entry
        // is still a non-null string and goes to the friendCode call.
        final EditText editText = new EditText(getActivity());
        new AlertDialog.Builder(getActivity()).setTitle(R.string.input_friend_code).setView(editText)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        earn(editText.getText().toString());
                    }
                }).show();
    }

    /** Posts a friend code, or a daily check-in when it is null, and shows the reply's message. */
    private void earn(String friendCode) {
        try {
            // JSONObject.put with a null value removes the key, so a check-in body holds only
            // uniqueId and token; getToken gives "" until a token is stored.
            JSONObject jsonObject = new JSONObject().put("uniqueId", Application.preferences.getUniqueId())
                    .put("token", Application.preferences.getToken()).put("friendCode", friendCode);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
            ApiService apiService = RetroClient.getApiService();
            (friendCode == null ? apiService.dailyCheckIn(body) : apiService.friendCode(body)).enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    try {
                        // An HTTP error leaves body() null, and a reply without a string "message"
                        // also throws, so every such case falls through to onFailure and shows the
                        // same hint as a lost connection.
                        txtMesgaeBalance.setText(new JSONObject(response.body()).getString("message"));
                    } catch (Exception e) {
                        onFailure(call, e);
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    txtMesgaeBalance.setText(R.string.check_connection);
                }
            });
        } catch (JSONException e) {
            // Reached only if put rejects a value; then no request is sent and the message text
            // stays as it was.
            e.printStackTrace();
        }
    }

    void onclickEarn() {
        // invite_text takes the uniqueId as its first format argument and the store link as its
        // second.
        String text = getString(R.string.invite_text, Application.preferences.getUniqueId(), storeLink());
        startActivity(Intent.createChooser(share(text), getString(R.string.invite_earn)));
    }

    void onclickFbShare() {
        // setPackage sends the share straight to that one app with no chooser, unlike onclickEarn.
        startActivity(share(storeLink()).setPackage("com.facebook.katana"));
    }

    void onclickWhatsUpShare() {
        startActivity(share(storeLink()).setPackage("com.whatsapp"));
    }

    void onclickbtnRateUs() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getActivity().getPackageName())));
    }

    void onclickYouTube() {
        view(R.string.youtube_url);
    }

    void onclickbtnHotOffer() {
        view(R.string.hot_offer_url);
    }

    void onclickbtnTodayOffer() {
        view(R.string.today_offer_url);
    }

    void onclickGames() {
        view(R.string.games_url);
    }

    void onclickbtnQuiz() {
        view(R.string.quiz_url);
    }

    private String storeLink() {
        // store_link takes the package name as its only format argument.
        return getString(R.string.store_link, getActivity().getPackageName());
    }

    private Intent share(String text) {
        return new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
    }

    private void view(int urlId) {
        // urlId must name a string resource holding a full URL, since it is parsed as is.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(urlId))));
    }
}
