/*
 * This screen creates or edits a chat post made of a title, a message and a PRO flag. The "tip"
 * extra chooses the mode: a value of 2 fills the fields from extras and sends an edit request on
 * save, and any other value sends an add request. Both requests run asynchronously through
 * Retrofit. A response body with code 0 shows a success toast and closes the screen; a missing
 * body, a non-zero code or a network failure shows an error toast and leaves the screen open, so
 * the user can retry.
 */
package com.elvetor.sit30;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.elvetor.sit30.obj.ObjChat0;
import com.elvetor.sit30.utils.Installation;
import com.elvetor.sit30.utils.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewPostActivity extends AppCompatActivity {
    Context ctx;
    EditText eTtitle, eTmsg;
    CheckBox cbPRO;
    /**
     * mTip is overwritten in onCreate, and mId_post stays 0 unless the screen is in edit mode.
     */
    int mTip = 1, mId_post = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_post);
        ctx = this;
        ActionBar supportActionBar = getSupportActionBar();
        supportActionBar.setHomeButtonEnabled(true); // для кнопки назад

        Button bSave = findViewById(R.id.bSave);
        eTtitle = findViewById(R.id.eTtitle);
        eTmsg = findViewById(R.id.eTmsg);
        cbPRO = findViewById(R.id.cbPRO);

        Intent intent = getIntent();
        // A missing extra gives 0, so only an explicit 2 selects edit mode.
        mTip = intent.getIntExtra("tip", 0);
        if (mTip == 2) {
            bSave.setText("Сохранить");
            // If no id is passed, -1 is sent to the server as the post id.
            mId_post = intent.getIntExtra("id_post", -1);
            String title = intent.getStringExtra("title");
            String msg = intent.getStringExtra("msg");
            // The PRO flag arrives as an int, and only 1 checks the box.
            int is_pro = intent.getIntExtra("is_pro", 0);
            eTtitle.setText(title);
            eTmsg.setText(msg);
            cbPRO.setChecked((is_pro == 1));
            // editTheme
            bSave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The fields are read when the button is clicked, so any changes the user
                    // makes after the fields are filled are sent.
                    setEditPost(mId_post, eTtitle.getText().toString(), eTmsg.getText().toString(), cbPRO.isChecked());
                }
            });
        } else {
            bSave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setAddPost(eTtitle.getText().toString(), eTmsg.getText().toString(), cbPRO.isChecked());
                }
            });
        }
        Button bCancel = findViewById(R.id.bCancel);
        bCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * This sends the installation id and the stored auth token along with the post id, title,
     * message and flag; the callback runs after the server responds.
     */
    private void setEditPost(int id_post, String theme, String mess, boolean is_pro) {
        String u_id = Installation.id(ctx);
        String token_auth = Utils.getToken_auth();
        App.getApiChat().editPost(u_id, token_auth, id_post, theme, mess, is_pro).enqueue(new Callback<ObjChat0>() {

            @Override
            public void onResponse(Call<ObjChat0> call, Response<ObjChat0> response) {
                ObjChat0 obj = response.body();
                // The body is null for an unsuccessful HTTP response, so that case falls into the
                // error toast.
                if (obj != null && obj.getCode() == 0) {
                    Toast.makeText(ctx, "Тема изменена!", Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    Toast.makeText(ctx, "Не удалось изменить тему", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ObjChat0> call, Throwable t) {
                // This runs on network or parsing failure; the screen stays open.
                Toast.makeText(ctx, "Не удалось изменить тему", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Unlike the edit call, this one sends no post id and adds a locale string from
     * Utils.getJsonLocale.
     */
    private void setAddPost(String theme, String mess, boolean is_pro) {
        String u_id = Installation.id(ctx);
        String token_auth = Utils.getToken_auth();
        App.getApiChat().addPost(u_id, token_auth, theme, mess, is_pro, Utils.getJsonLocale(ctx)).enqueue(new Callback<ObjChat0>() {

            @Override
            public void onResponse(Call<ObjChat0> call, Response<ObjChat0> response) {
                ObjChat0 obj = response.body();
                if (obj != null && obj.getCode() == 0) {
                    Toast.makeText(ctx, "Тема создана!", Toast.LENGTH_SHORT).show();
                    // The screen closes only after the server confirms with code 0.
                    finish();
                } else {
                    Toast.makeText(ctx, "Не удалось создать тему", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ObjChat0> call, Throwable t) {
                // This runs on network or parsing failure, keeping the typed text so the user can
                // retry.
                Toast.makeText(ctx, "Не удалось создать тему", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
