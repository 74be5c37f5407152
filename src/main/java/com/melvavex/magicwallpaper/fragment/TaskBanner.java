package com.melvavex.magicwallpaper.fragment;

import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.melvavex.magicwallpaper.Application;
import com.melvavex.magicwallpaper.R;

/**
 * Task buttons that earn credits, share the app or open offer pages. Views are bound by
 * TaskBanner_ViewBinding.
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
        unbinder.unbind();
    }

    void onclickbtnDailyCheckIn() {
    }

    void onclickInputFriendCode() {
    }

    void onclickEarn() {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, getString(R.string.invite_text, Application.preferences.getUniqueId(), storeLink()));
        startActivity(Intent.createChooser(intent, getString(R.string.invite_earn)));
    }

    void onclickFbShare() {
        share("com.facebook.katana");
    }

    void onclickWhatsUpShare() {
        share("com.whatsapp");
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
        return getString(R.string.store_link, getActivity().getPackageName());
    }

    private void share(String packageName) {
        startActivity(new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, storeLink()).setPackage(packageName));
    }

    private void view(int urlId) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(urlId))));
    }
}
