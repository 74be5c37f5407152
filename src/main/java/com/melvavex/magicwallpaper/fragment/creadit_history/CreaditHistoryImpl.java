/*
 * Loads the current user's credit history from the server and hands it to a view.
 * getCreaditHistoryList first checks connectivity. With a network it shows progress and posts a
 * JSON body holding the stored unique id and token; on a reply it parses the "data" array into
 * CreaditHistory objects and passes them to showCreaditHistory. Without a network it shows a
 * full-screen message dialog instead. The progress dialog is hidden on both callback paths.
 */
package com.melvavex.magicwallpaper.fragment.creadit_history;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import com.melvavex.magicwallpaper.Application;
import com.melvavex.magicwallpaper.R;
import com.melvavex.magicwallpaper.models.CreaditHistory;
import com.melvavex.magicwallpaper.retrofit.RetroClient;
import com.melvavex.magicwallpaper.utils.NetworkConnection;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The context is used for the connectivity check, toasts and the offline dialog, so it must be
 * able to host a Dialog.
 */
public class CreaditHistoryImpl implements CreaditHistoryPresontor {
    private static final String TAG = "CreaditHistoryImpl";
    CreaditHistoryView view;
    Context context;
    /**
     * Replaced by a new list on every parsed reply rather than appended to.
     */
    ArrayList<CreaditHistory> creaditHistoryList;

    public CreaditHistoryImpl(Context context, CreaditHistoryView view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void getCreaditHistoryList() {
        // When offline, no progress dialog is shown, so nothing needs hiding on that path.
        if (NetworkConnection.isNetworkAvailable(context)) {
            view.showProgressDialog();
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("uniqueId", Application.preferences.getUniqueId());
                jsonObject.put("token", Application.preferences.getToken());
                // The JSON is sent as the raw request body with an explicit UTF-8 JSON media type,
                // not as form fields.
                Call<String> call = RetroClient.getApiService().getCreaditeHistory(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString()));
                // enqueue returns at once; Retrofit on Android delivers these callbacks on the
                // main thread, which is why they can touch the view and show a Toast.
                call.enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        view.hideProgressDialog();
                        // A null body (an HTTP error) is a failure too.
                        if (response.body() != null) {
                            parseResponse(response.body());
                        } else {
                            // onFailure ignores its Throwable, so passing null here just reuses
                            // the same hide-and-toast handling.
                            onFailure(call, null);
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        view.hideProgressDialog();
                        // Server errors and transport failures show the same connection message.
                        Toast.makeText(context, R.string.check_connection, Toast.LENGTH_SHORT).show();
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // The translucent full-screen theme covers the screen. Its OK button only dismisses
            // the dialog and does not retry.
            final Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_dialog);
            TextView textViewDialogMessage = dialog.findViewById(R.id.taxtMessage);
            textViewDialogMessage.setText(R.string.check_connection);
            dialog.show();
            dialog.findViewById(R.id.txtOk).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
    }

    /**
     * Fields missing from an item fall back to the opt defaults. For example,
     * {"data":[{"id":3,"tagName":"x"}]} yields one entry with id 3, tagName "x", tagId 0, uniqueId
     * "", date "" and tagCredit NaN. If "data" is absent or not an array, getJSONArray throws and
     * the view gets nothing.
     */
    private void parseResponse(String body) {
        creaditHistoryList = new ArrayList<>();
        try {
            JSONObject jsonObjectRoot = new JSONObject(body);
            // The returned flag is discarded, so a false "response" still shows whatever "data"
            // holds.
            jsonObjectRoot.optBoolean("response");
            JSONArray jsonArray = jsonObjectRoot.getJSONArray("data");
            // An empty array still reaches the view as an empty list.
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                CreaditHistory creaditHistory = new CreaditHistory();
                creaditHistory.setId(object.optInt("id"));
                creaditHistory.setUniqueId(object.optString("uniqueId"));
                creaditHistory.setTagName(object.optString("tagName"));
                creaditHistory.setTagId(object.optInt("tagId"));
                creaditHistory.setTagCredit(object.optDouble("tagCredit"));
                creaditHistory.setDate(object.optString("date"));
                creaditHistoryList.add(creaditHistory);
            }
            view.showCreaditHistory(creaditHistoryList);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
