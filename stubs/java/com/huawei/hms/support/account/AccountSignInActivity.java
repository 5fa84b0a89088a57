// Stand-in for Huawei HMS Account Kit's sign-in screen (not served by any registry): a plain form where the user gives the account's e-mail and name.
package com.huawei.hms.support.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import stubs.signin.IdTokens;

/**
 * Fields and buttons carry android's own ids (text1 e-mail, input name, button1 sign in,
 * button2 cancel), so the start command can fill them in. Sign in answers RESULT_OK with the
 * account (an id token the server stand-in accepts); cancel or back answers RESULT_CANCELED.
 */
public class AccountSignInActivity extends Activity {
    public static final String EXTRA_ID_TOKEN = "hms_id_token";
    public static final String EXTRA_OPEN_ID = "hms_open_id";
    public static final String EXTRA_EMAIL = "hms_email";
    public static final String EXTRA_NAME = "hms_name";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("HUAWEI ID");
        LinearLayout ll = new LinearLayout(this);
        ll.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        ll.setPadding(pad, pad, pad, pad);

        TextView title = new TextView(this);
        title.setText("Вход с аккаунтом HUAWEI");
        title.setTextSize(20);
        ll.addView(title);

        final EditText email = new EditText(this);
        email.setId(android.R.id.text1);
        email.setHint("Эл. почта");
        email.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        ll.addView(email);

        final EditText name = new EditText(this);
        name.setId(android.R.id.input);
        name.setHint("Имя");
        ll.addView(name);

        Button ok = new Button(this);
        ok.setId(android.R.id.button1);
        ok.setText("Войти");
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String mail = email.getText().toString().trim();
                if (mail.isEmpty()) {
                    email.setError("Введите эл. почту");
                    return;
                }
                Intent data = new Intent()
                        .putExtra(EXTRA_ID_TOKEN, IdTokens.unsigned("https://accounts.huawei.com", mail,
                                name.getText().toString().trim()))
                        .putExtra(EXTRA_OPEN_ID, IdTokens.sub(mail))
                        .putExtra(EXTRA_EMAIL, mail)
                        .putExtra(EXTRA_NAME, name.getText().toString().trim());
                setResult(RESULT_OK, data);
                finish();
            }
        });
        ll.addView(ok);

        Button cancel = new Button(this);
        cancel.setId(android.R.id.button2);
        cancel.setText("Отмена");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        ll.addView(cancel);

        setContentView(ll);
    }
}
