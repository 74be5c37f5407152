package com.melvavex.magicwallpaper.fragment.creadit_history;

import android.app.Fragment;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.melvavex.magicwallpaper.R;
import com.melvavex.magicwallpaper.models.CreaditHistory;

import java.util.ArrayList;

/**
 * Lists the user's credit history, fetched each time the screen is shown.
 */
public class CreaditHistoryFragment extends Fragment implements CreaditHistoryView {
    ArrayAdapter<String> adapter;
    ProgressDialog progressDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1);
        ListView listView = new ListView(getActivity());
        listView.setAdapter(adapter);
        return listView;
    }

    @Override
    public void onResume() {
        super.onResume();
        new CreaditHistoryImpl(getActivity(), this).getCreaditHistoryList();
    }

    @Override
    public void showProgressDialog() {
        progressDialog = ProgressDialog.show(getActivity(), null, getString(R.string.loading));
    }

    @Override
    public void hideProgressDialog() {
        progressDialog.dismiss();
    }

    @Override
    public void showCreaditHistory(ArrayList<CreaditHistory> creaditHistotyList) {
        adapter.clear();
        for (CreaditHistory creaditHistory : creaditHistotyList) {
            adapter.add(creaditHistory.getTagName() + "   " + creaditHistory.getTagCredit() + "   " + creaditHistory.getDate());
        }
    }
}
