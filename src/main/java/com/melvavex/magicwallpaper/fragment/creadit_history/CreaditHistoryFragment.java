/*
 * Lists the user's credit history as one text row per entry. Each onResume starts a new fetch with
 * this fragment as the view, and the callbacks show the progress dialog and then refill the
 * adapter.
 */
package com.melvavex.magicwallpaper.fragment.creadit_history;

import android.app.ListFragment;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import com.melvavex.magicwallpaper.models.CreaditHistory;

import java.util.ArrayList;

/**
 * Lists the user's credit history, fetched each time the screen is shown.
 */
public class CreaditHistoryFragment extends ListFragment implements CreaditHistoryView {
    ArrayAdapter<String> adapter;
    ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1);
        setListAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fresh CreaditHistoryImpl per resume, so coming back to the screen always asks the
        // server again.
        new CreaditHistoryImpl(getActivity(), this).getCreaditHistoryList();
    }

    @Override
    public void showProgressDialog() {
        // No title or message, only a spinner; hideProgressDialog dismisses the dialog stored
        // here.
        progressDialog = ProgressDialog.show(getActivity(), null, null);
    }

    @Override
    public void hideProgressDialog() {
        progressDialog.dismiss();
    }

    @Override
    public void showCreaditHistory(ArrayList<CreaditHistory> creaditHistotyList) {
        // Clearing first makes each fetch replace the rows, not add to them.
        adapter.clear();
        for (CreaditHistory creaditHistory : creaditHistotyList) {
            // Three spaces join the parts, and tagCredit is a double, so tag "Games" with credit
            // 10 gives a row starting "Games   10.0   ".
            adapter.add(creaditHistory.getTagName() + "   " + creaditHistory.getTagCredit() + "   " + creaditHistory.getDate());
        }
    }
}
