/*
 * Callbacks a credit-history screen implements: progress display around the request, and delivery
 * of the parsed entries.
 */
package com.melvavex.magicwallpaper.fragment.creadit_history;

import com.melvavex.magicwallpaper.models.CreaditHistory;

import java.util.ArrayList;

public interface CreaditHistoryView {
    void showProgressDialog();

    void hideProgressDialog();

    /**
     * Called once per successfully parsed reply with a new list, which may be empty.
     */
    void showCreaditHistory(ArrayList<CreaditHistory> creaditHistotyList);
}
