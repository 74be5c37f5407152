/*
 * Binds a TaskBanner's fields to views found in a source layout, and connects eleven of those
 * views to the target's click handlers. The constructor looks up each required view by id and
 * casts it into the matching target field. For each clickable view it also keeps a private
 * reference and attaches a DebouncingOnClickListener that calls one handler method. unbind clears
 * the target's fields, removes those listeners through the kept references and drops the target.
 * It may run only once per binding; a second call throws IllegalStateException.
 */
package com.melvavex.magicwallpaper.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvavex.magicwallpaper.R;

/**
 * T lets this binding fill any TaskBanner subtype. target stays non-null from construction until
 * unbind, and unbind uses that to detect a repeated call.
 */
public class TaskBanner_ViewBinding<T extends TaskBanner> implements Unbinder {
    protected T target;
    /**
     * These eleven fields hold each view that received a click listener, so unbind can still reach
     * and detach the listeners after the target's own fields are nulled.
     */
    private View view2131230770;
    private View view2131230775;
    private View view2131230772;
    private View view2131230786;
    private View view2131230792;
    private View view2131230787;
    private View view2131230771;
    private View view2131230793;
    private View view2131230795;
    private View view2131230776;
    private View view2131230777;

    @UiThread
    public TaskBanner_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The local view is reused for each clickable view: find it, cast it into the target
        // field, remember it, then attach its listener.
        view = Utils.findRequiredView(source, R.id.btnDailyCheckIn, "field 'btnDailyCheckIn' and method 'onclickbtnDailyCheckIn'");
        target.btnDailyCheckIn = Utils.castView(view, R.id.btnDailyCheckIn, "field 'btnDailyCheckIn'", LinearLayout.class);
        view2131230770 = view;
        // DebouncingOnClickListener drops a second click that arrives before the first has been
        // handled, so a quick double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            // The listener captures the final target parameter rather than this.target, so it
            // keeps calling the same object until unbind removes it.
            public void doClick(View v) {
                target.onclickbtnDailyCheckIn();
            }
        });

        view = Utils.findRequiredView(source, R.id.btnHotOffer, "field 'btnHotOffer' and method 'onclickbtnHotOffer'");
        target.btnHotOffer = Utils.castView(view, R.id.btnHotOffer, "field 'btnHotOffer'", LinearLayout.class);
        view2131230775 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onclickbtnHotOffer();
            }
        });

        view = Utils.findRequiredView(source, R.id.btnGames, "field 'btnGames' and method 'onclickGames'");
        target.btnGames = Utils.castView(view, R.id.btnGames, "field 'btnGames'", LinearLayout.class);
        view2131230772 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onclickGames();
            }
        });

        view = Utils.findRequiredView(source, R.id.btnQuiz, "field 'btnQuiz' and method 'onclickbtnQuiz'");
        target.btnQuiz = Utils.castView(view, R.id.btnQuiz, "field 'btnQuiz'", LinearLayout.class);
        view2131230786 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onclickbtnQuiz();
            }
        });

        view = Utils.findRequiredView(source, R.id.btnTodayOffer, "field 'btnTodayOffer' and method 'onclickbtnTodayOffer'");
        target.btnTodayOffer = Utils.castView(view, R.id.btnTodayOffer, "field 'btnTodayOffer'", LinearLayout.class);
        view2131230792 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onclickbtnTodayOffer();
            }
        });

        view = Utils.findRequiredView(source, R.id.btnRateUs, "field 'btnRateUs' and method 'onclickbtnRateUs'");
        target.btnRateUs = Utils.castView(view, R.id.btnRateUs, "field 'btnRateUs'", LinearLayout.class);
        view2131230787 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onclickbtnRateUs();
            }
        });

        view = Utils.findRequiredView(source, R.id.btnFbShare, "field 'btnFbShare' and method 'onclickFbShare'");
        target.btnFbShare = Utils.castView(view, R.id.btnFbShare, "field 'btnFbShare'", LinearLayout.class);
        view2131230771 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onclickFbShare();
            }
        });

        view = Utils.findRequiredView(source, R.id.btnWhatsUpShare, "field 'btnWhatsUpShare' and method 'onclickWhatsUpShare'");
        target.btnWhatsUpShare = Utils.castView(view, R.id.btnWhatsUpShare, "field 'btnWhatsUpShare'", LinearLayout.class);
        view2131230793 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onclickWhatsUpShare();
            }
        });

        view = Utils.findRequiredView(source, R.id.btnYouTube, "field 'btnYouTube' and method 'onclickYouTube'");
        target.btnYouTube = Utils.castView(view, R.id.btnYouTube, "field 'btnYouTube'", LinearLayout.class);
        view2131230795 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onclickYouTube();
            }
        });

        view = Utils.findRequiredView(source, R.id.btnInputFriendCode, "field 'btnInputFriendCode' and method 'onclickInputFriendCode'");
        target.btnInputFriendCode = Utils.castView(view, R.id.btnInputFriendCode, "field 'btnInputFriendCode'", LinearLayout.class);
        view2131230776 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onclickInputFriendCode();
            }
        });

        view = Utils.findRequiredView(source, R.id.btnInviteEarn, "field 'btnInviteEarn' and method 'onclickEarn'");
        target.btnInviteEarn = Utils.castView(view, R.id.btnInviteEarn, "field 'btnInviteEarn'", LinearLayout.class);
        view2131230777 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onclickEarn();
            }
        });

        // These three views get no listener, so no reference is kept for them and unbind only
        // nulls the target fields.
        target.layoutFbShare = Utils.findRequiredViewAsType(source, R.id.layoutFbShare, "field 'layoutFbShare'", RelativeLayout.class);
        target.layoutAllButton = Utils.findRequiredViewAsType(source, R.id.layoutAllButton, "field 'layoutAllButton'", LinearLayout.class);
        // The field name is used exactly as spelled, because the string and the target field must
        // match the TaskBanner declaration.
        target.txtMesgaeBalance = Utils.findRequiredViewAsType(source, R.id.txtMesgaeBalance, "field 'txtMesgaeBalance'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means unbind has already run on this binding.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling every bound field stops the target from holding views once its layout is gone.
        target.btnDailyCheckIn = null;
        target.btnHotOffer = null;
        target.btnGames = null;
        target.btnQuiz = null;
        target.btnTodayOffer = null;
        target.btnRateUs = null;
        target.btnFbShare = null;
        target.btnWhatsUpShare = null;
        target.btnYouTube = null;
        target.btnInputFriendCode = null;
        target.btnInviteEarn = null;
        target.layoutFbShare = null;
        target.layoutAllButton = null;
        target.txtMesgaeBalance = null;

        // Each anonymous listener holds the target, so detaching it before dropping the reference
        // lets the view no longer keep the target reachable. It also stops clicks from reaching a
        // target whose fields are now null.
        this.view2131230770.setOnClickListener(null);
        this.view2131230770 = null;
        this.view2131230775.setOnClickListener(null);
        this.view2131230775 = null;
        this.view2131230772.setOnClickListener(null);
        this.view2131230772 = null;
        this.view2131230786.setOnClickListener(null);
        this.view2131230786 = null;
        this.view2131230792.setOnClickListener(null);
        this.view2131230792 = null;
        this.view2131230787.setOnClickListener(null);
        this.view2131230787 = null;
        this.view2131230771.setOnClickListener(null);
        this.view2131230771 = null;
        this.view2131230793.setOnClickListener(null);
        this.view2131230793 = null;
        this.view2131230795.setOnClickListener(null);
        this.view2131230795 = null;
        this.view2131230776.setOnClickListener(null);
        this.view2131230776 = null;
        this.view2131230777.setOnClickListener(null);
        this.view2131230777 = null;

        // From here on the binding is spent, and any further unbind call throws.
        this.target = null;
    }
}
