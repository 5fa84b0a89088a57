/*
 * Fetches one phrase from the server, shows it in a dialog when there is one, and posts the user's
 * translation back. The constructor starts the fetch, the callback calls show, the Send button
 * calls send, and send's outcome ends in a toast. The ctx field is shared by all three steps. A
 * failed fetch is only logged, while a failed send also tells the user through failed.
 */
package com.elvetor.sit30.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.elvetor.sit30.App;
import com.elvetor.sit30.Helper.LC;
import com.elvetor.sit30.R;
import com.elvetor.sit30.inet;
import com.elvetor.sit30.obj.ObjChat0;
import com.elvetor.sit30.obj.ObjTranslate;
import com.elvetor.sit30.utils.Installation;
import com.elvetor.sit30.utils.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Asks the server for a phrase to translate (Api.getTranslate). When there is one, a dialog shows
 * it with a field for the translation and sends the answer with Api.setTranslate; when there is
 * none nothing is shown.
 */
public class TranslateDL {
    static final String TAG = "TranslateDL";

    /**
     * Kept for the later steps: show inflates and builds the dialog with it, send reads the
     * install id from it, and both toasts use it. It may be an Activity, which is why show checks
     * isFinishing.
     */
    Context ctx;

    /**
     * The request starts at once, so building the object is all a caller does; no dialog appears
     * until the reply arrives.
     */
    public TranslateDL(Context ctx) {
        this.ctx = ctx;
        App.getApi().getTranslate(Installation.id(ctx), Utils.getToken_auth()).enqueue(new Callback<ObjTranslate>() {
            @Override
            public void onResponse(Call<ObjTranslate> call, Response<ObjTranslate> response) {
                // An HTTP error or an empty body ends here silently, with no dialog and no toast.
                if (!response.isSuccessful() || response.body() == null) {
                    return;
                }
                ObjTranslate t = response.body();
                // All three tests must pass, so code 0 with text "" shows nothing; the id and db
                // are used later, by send.
                if (t.getCode() == 0 && t.getText() != null && !t.getText().equals("")) {
                    show(t);
                }
            }

            @Override
            public void onFailure(Call<ObjTranslate> call, Throwable t) {
                // A network failure of the fetch is only logged; the user sees nothing, unlike a
                // failed send.
                inet.Logd(TAG, "onFailure = " + t.getMessage());
            }
        });
    }

    void show(final ObjTranslate t) {
        // The answer may come after the screen that asked has gone.
        if (ctx instanceof Activity && ((Activity) ctx).isFinishing()) {
            return;
        }
        // Inflated with no parent because the dialog supplies the container through setView.
        View view = LayoutInflater.from(ctx).inflate(R.layout.dialog_translate, null);
        TextView tvPhrase = view.findViewById(R.id.tvPhrase);
        final EditText etTranslate = view.findViewById(R.id.etTranslate);
        tvPhrase.setText(t.getText());
        etTranslate.setHint(LC.getString("translate_hint", R.string.translate_hint));

        new AlertDialog.Builder(ctx)
                .setTitle(LC.getString("translate_title", R.string.translate_title))
                .setView(view)
                .setPositiveButton(LC.getString("translate_send", R.string.translate_send), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Trimmed before the check, so input of only spaces sends nothing, closes
                        // the dialog and shows no toast.
                        String text = etTranslate.getText().toString().trim();
                        if (!text.equals("")) {
                            send(t, text);
                        }
                    }
                })
                .setNegativeButton(LC.getString("cancel", R.string.cancel), null)
                .show();
    }

    /**
     * Sends back the phrase's id and db from the fetched reply so the answer is tied to that
     * phrase; the install id and token are read again at send time.
     */
    void send(ObjTranslate t, String text) {
        App.getApi().setTranslate(Installation.id(ctx), Utils.getToken_auth(), text, t.getId(), t.getDb()).enqueue(new Callback<ObjChat0>() {
            @Override
            public void onResponse(Call<ObjChat0> call, Response<ObjChat0> response) {
                // The server keeps the text only with code 0 (a signed-out user gets 401).
                if (response.isSuccessful() && response.body() != null && response.body().getCode() == 0) {
                    Toast.makeText(ctx, LC.getString("translate_thanks", R.string.translate_thanks), Toast.LENGTH_SHORT).show();
                } else {
                    // Reached on an HTTP error, an empty body or any non-zero code, so all of
                    // these give the same toast.
                    failed();
                }
            }

            @Override
            public void onFailure(Call<ObjChat0> call, Throwable t) {
                inet.Logd(TAG, "onFailure = " + t.getMessage());
                // A network failure gives the same toast as a refusal from the server.
                failed();
            }
        });
    }

    void failed() {
        Toast.makeText(ctx, LC.getString("translate_failed", R.string.translate_failed), Toast.LENGTH_SHORT).show();
    }
}
