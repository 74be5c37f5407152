/*
 * Declares the single call a credit-history screen makes to load its entries.
 */
package com.melvavex.magicwallpaper.fragment.creadit_history;

public interface CreaditHistoryPresontor {
    void getCreaditHistoryList();
}
