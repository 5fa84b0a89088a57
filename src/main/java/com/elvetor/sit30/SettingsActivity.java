/*
 * Runs the settings screen: it reads the single settings row (_id=1) from the assets database
 * opened in onCreate, fills the form from it, and writes every edit straight back with an UPDATE
 * on that same row. The theme choice goes to default SharedPreferences under THEME_TYPE and the
 * language goes through LC. Coupon entry, QR login and account deletion hand off to setCupon, the
 * scan launcher and the Retrofit API. The reset dialog and account deletion share delDataApp and
 * delDataObems, which clear progress tables in the assets database and the obems table in the
 * DB_local database. The database is opened through DatabaseManager in onCreate and closed in
 * onDestroy, so sqdb is usable only between those two calls.
 */
package com.elvetor.sit30;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.util.Linkify;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.journeyapps.barcodescanner.ScanContract;
import com.journeyapps.barcodescanner.ScanOptions;
import com.elvetor.sit30.Helper.LC;
import com.elvetor.sit30.db.DatabaseManager;
import com.elvetor.sit30.db.assets_db;
import com.elvetor.sit30.db_local.DB_local;
import com.elvetor.sit30.dialogs.LanguageDialog;
import com.elvetor.sit30.obj.ObjChat0;
import com.elvetor.sit30.services.setCupon;
import com.elvetor.sit30.utils.Installation;
import com.elvetor.sit30.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@SuppressWarnings("ConstantConditions")
public class SettingsActivity extends AppCompatActivity {
    /**
     * Used only by the inet.Logd calls; the Log.d calls in this class pass the literal "TAG"
     * instead.
     */
    private static String TAG = "SettingsActivity";
    assets_db db;
	/**
	 * Handle from DatabaseManager, opened in onCreate. Every form listener, delDataApp and gcom
	 * use it, so it must stay open for the activity's lifetime.
	 */
	SQLiteDatabase sqdb;
	Context ctx;

    /**
     * Spinner labels. The selected position is stored as the sex column, so index 0 is the first
     * label and 1 the second; reordering this array changes what stored values mean.
     */
    String[] mdataSex = { "Женский", "Мужской"};
	/**
	 * These values are loaded from the settings row in onCreate and stay 0 when the row is
	 * missing, so the form then shows 0 and 0.0.
	 */
	int miAge;
	float miRost;
	int miSex;
	float miVes;
	float miSuperves;
	int mNotice;
    /**
     * Kept as a field so the language dialog callback can update the label after a new locale is
     * picked.
     */
    TextView tv_lang;
    common gcom;
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the openDatabase call in onCreate; the listeners must not write through sqdb
        // after this point.
        DatabaseManager.getInstance().closeDatabase();
    }

    /**
     * Registered as a field initializer because a launcher must be registered before the activity
     * is started. On RESULT_OK from the auth screen, it relaunches the app's own launch intent
     * with CLEAR_TOP, so the screens are rebuilt with the new login state. Any other result leaves
     * the screen unchanged.
     */
    ActivityResultLauncher<Intent> startActivityAuthResultLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    new ActivityResultCallback<ActivityResult>() {
                        @Override
                        public void onActivityResult(ActivityResult result) {
                            if (result.getResultCode() == Activity.RESULT_OK) {
                                Intent i  = App.getInstance().getBaseContext().getPackageManager()
                                        .getLaunchIntentForPackage(App.getInstance().getBaseContext().getPackageName() );
                                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                App.getInstance().startActivity(i);
                            }
                        }
                    });
    /**
     * The only request code that onActivityResult acts on; results with any other code go to the
     * superclass.
     */
    private static final int RC_SIGN_IN = 888;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_settings);
		ctx = this;
        SharedPreferences settings = PreferenceManager
                .getDefaultSharedPreferences(this);

		// ---------- BD assets
		DatabaseManager.initializeInstance(new assets_db(ctx.getApplicationContext()));
		// initializeInstance has to run before openDatabase, because getInstance serves the
		// instance registered here.
		sqdb = DatabaseManager.getInstance().openDatabase();
        // Built after sqdb is open because common receives the handle. gcom.gtip is then read
        // below to decide which PRO elements are shown.
        gcom = new common(ctx, 0, 0, db, sqdb);

        RadioButton rb_th_default = (RadioButton) findViewById(R.id.th_default);
        RadioButton rb_th_day = (RadioButton) findViewById(R.id.th_day);
        RadioButton rb_th_night = (RadioButton) findViewById(R.id.th_night);

        // 0 - default, 1 - day, 2 - night
        int currentThemeType = settings.getInt("THEME_TYPE", 1);
        // Exactly one button is checked for the stored codes 0, 1 and 2. When the key is absent
        // the default is 1, so day is checked; any other stored number leaves all three unchecked.
        rb_th_default.setChecked(currentThemeType == 0);
        rb_th_day.setChecked(currentThemeType == 1);
        rb_th_night.setChecked(currentThemeType == 2);

        // Each theme button writes its own code, 0, 1 or 2. commit() writes the value
        // synchronously before Utils reapplies the theme to the whole App.
        rb_th_default.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(ctx).edit();
                edit.putInt("THEME_TYPE", 0);
                edit.commit();
                Utils.setNewThemeTypeApp(App.getInstance());
            }
        });
        rb_th_day.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(ctx).edit();
                edit.putInt("THEME_TYPE", 1);
                edit.commit();
                Utils.setNewThemeTypeApp(App.getInstance());
            }
        });
        rb_th_night.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(ctx).edit();
                edit.putInt("THEME_TYPE", 2);
                edit.commit();
                Utils.setNewThemeTypeApp(App.getInstance());
            }
        });

        LinearLayout ll_lang = findViewById(R.id.ll_lang);
        // The language row is hidden, although tv_lang below is still filled and wired to the
        // language dialog.
        ll_lang.setVisibility(View.GONE);

        ImageView iv_pro = findViewById(R.id.imageView4);
        // When gtip is 1 the PRO badge is shown. Otherwise it is made INVISIBLE rather than GONE,
        // so it keeps its space in the layout.
        if (gcom.gtip == 1) {
            iv_pro.setImageResource(R.drawable.sit_main_pro_02);
        } else {
            iv_pro.setVisibility(View.INVISIBLE);
        }

        // Reads the single settings row. If it is absent, moveToFirst fails and all the fields
        // keep 0. The cursor is closed on both paths.
        Cursor cr = sqdb.rawQuery("SELECT * FROM settings where _id=1", null);
		if (cr.moveToFirst()) {
			miAge = cr.getInt(cr.getColumnIndex("age"));
			miRost = cr.getFloat(cr.getColumnIndex("rost"));
			miSex = cr.getInt(cr.getColumnIndex("sex"));
			miVes = cr.getFloat(cr.getColumnIndex("ves"));
			miSuperves = cr.getFloat(cr.getColumnIndex("super_ves"));
			mNotice = cr.getInt(cr.getColumnIndex("notice"));
		}
		cr.close();

        tv_lang = findViewById(R.id.tv_lang);
        tv_lang.setText(LC.getInstance().getCurrentLocaleInfo().name);
        tv_lang.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
                // On success the label is updated first and the choice is then applied through LC;
                // dismissing the dialog without a choice changes nothing.
                LanguageDialog languageDialog = new LanguageDialog(
                        ctx,
                        new LanguageDialog.SuccessListener() {
                            @Override
                            public void onSuccess(LC.LocaleInfo localeInfo) {
                                tv_lang.setText(localeInfo.name);
                                LC.getInstance().applyLanguage(localeInfo, true);
                            }
                        }, null);
			}
		});
		//-----------   Ввод купона
        LinearLayout l1 = (LinearLayout) findViewById(R.id.act_cupon);
        // When gtip is 1 the coupon block is hidden, so coupon entry is offered only while gtip is
        // not 1.
        if (gcom.gtip == 1) {
            l1.setVisibility(View.GONE);
        }
        Button bQue = (Button) findViewById(R.id.bque);
        bQue.setOnClickListener(new OnClickListener() {
            public void onClick(View view) {
                final AlertDialog.Builder alertDialog = new AlertDialog.Builder(ctx);
                alertDialog.setTitle("Зачем нужен купон?");
                TextView tv = new TextView(ctx);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                tv.setAutoLinkMask(Linkify.WEB_URLS);
                tv.setText("Версию PRO можно купить или активировать с помощью купона. Купон можно выиграть в еженедельном конкурсе, который мы проводим в нашей группе в контакте https://vk.com/example_group");
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                tv.setLayoutParams(layoutParams);

                int dps = 20;
                float scale = getResources().getDisplayMetrics().density; // Масштабируемые пиксели
                // Converts 20 dp to pixels, with +0.5 rounding to the nearest pixel. At density
                // 2.0 this gives 40.5, truncated to 40 px; at 1.5 it gives 30.5, truncated to 30.
                int padding = (int) (dps * scale + 0.5f);

                alertDialog.setView(tv, padding, 0, padding, 0);
                alertDialog.setPositiveButton("Понятно", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                alertDialog.show();
            }

        });
        Button bioApply = findViewById(R.id.bkoupon);
        bioApply.setOnClickListener(new OnClickListener() {
            public void onClick(View view) {
                // With no stored LOGIN, the auth screen is opened through the launcher above and
                // the coupon dialog is never shown. A successful login then restarts the app from
                // that launcher's callback.
                if (Utils.loadText(ctx, "LOGIN").equals("")) {
                    Multy.OpenAuthActivitySettings(startActivityAuthResultLauncher);
                    Toast.makeText(ctx, "Для использования данной функции, необходимо авторизоваться!",
                            Toast.LENGTH_LONG).show();
                    return;
                }

                final AlertDialog.Builder alertDialog = new AlertDialog.Builder(ctx);
                alertDialog.setTitle("Введите код купона");
                alertDialog.setMessage("Для активации режима PRO введите купон.");

                final EditText input = new EditText(ctx);
                // Prefilled with the last saved coupon, so reopening the dialog shows what was
                // entered before.
                input.setText(gcom.loadText("CUPON"));
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT);
                input.setLayoutParams(lp);

                int dps = 20;
                float scale = getResources().getDisplayMetrics().density; // Масштабируемые пиксели
                int padding = (int) (dps * scale + 0.5f);

                alertDialog.setView(input, padding, 0, padding, 0);

                alertDialog.setPositiveButton("ОК",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // LOGIN is checked again at confirm time; if it is empty, pressing
                                // OK does nothing.
                                if (gcom.loadText("LOGIN").equals("")) return;
                                // Non-empty text is saved as CUPON and sent with the login to
                                // setCupon, and the app is not restarted here. Empty text clears
                                // CUPON and sets PROCUPON and TIP to "0", then restarts the app
                                // from its launch intent.
                                if (!input.getText().toString().equals("")) {
                                    gcom.saveText("CUPON", input.getText().toString());
                                    setCupon.startSetCupon(ctx, input.getText().toString(),
                                            gcom.loadText("LOGIN"));
                                    return;
                                } else {
                                    gcom.saveText("CUPON", "");
                                    gcom.saveText("PROCUPON", "0");
                                    gcom.saveText("TIP", "0");

                                    // Relaunches the app with CLEAR_TOP so that screens built with
                                    // the old TIP value are dropped.
                                    Intent i  = getBaseContext().getPackageManager()
                                            .getLaunchIntentForPackage( getBaseContext().getPackageName() );
                                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(i);
                                }
                            }
                        });

                alertDialog.setNegativeButton("Отмена",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        });
                alertDialog.show();
            }

        });

		Button b = (Button) findViewById(R.id.bbegin);
		b.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				// Opens the reset dialog; nothing is deleted until its OK button is pressed.
				ClearHistory();
			}
		});

        Button blogin = (Button) findViewById(R.id.blogin);
        blogin.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The scan accepts only QR codes, uses camera 0 without a beep and keeps the
                // barcode image. Its result arrives in barcodeLauncher below.
                ScanOptions options = new ScanOptions();
                options.setDesiredBarcodeFormats("QR_CODE");
                options.setPrompt(LC.getString("point_viewfinder_rectangle_qr_code_located_on_website", R.string.point_viewfinder_rectangle_qr_code_located_on_website));
                options.setOrientationLocked(false);
                options.setCameraId(0);
                options.setBeepEnabled(false);
                options.setBarcodeImageEnabled(true);
                barcodeLauncher.launch(options);
            }
        });

        final CheckBox checkbox_notice = (CheckBox) findViewById(R.id.cBnotice);
        checkbox_notice.setChecked((mNotice == 1));
        checkbox_notice.setTypeface(common.neoTypeface);

        // Stores 1 when the box is checked and 0 when it is not. The row is updated on every
        // click, even when the value is unchanged.
        checkbox_notice.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int iTmpInt;
                //------ Оповещение ---------
                boolean checked = ((CheckBox) v).isChecked();
                if (checked) {
                    iTmpInt = 1;
                } else {
                    iTmpInt = 0;
                }
                sqdb.execSQL("update settings set notice=" + iTmpInt + " where _id=1");
                Log.d("TAG", "cBnotice: " + iTmpInt);
            }
        });

        final TextView edTAge = (TextView) findViewById(R.id.et_age);
        // Restricted to whole numbers, matching the Integer.parseInt below.
        edTAge.setInputType(InputType.TYPE_CLASS_NUMBER);
		edTAge.setText(String.valueOf(miAge));

		edTAge.addTextChangedListener(new TextWatcher() {

			public void afterTextChanged(Editable s) {

			}

			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {
			}

			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {
				// -1 marks text that did not parse. For example, clearing the field gives "", the
				// parse fails and the stored age is kept; typing "35" writes 35. A typed value of
				// exactly -1 is also skipped.
				int iTmpInt = -1;
				try {
					iTmpInt = Integer.parseInt(s.toString());
				} catch (NumberFormatException nfe) {
					System.out.println("Could not parse " + nfe);
				}
				if (iTmpInt != -1) {
					sqdb.execSQL("update settings set age=" + iTmpInt + " where _id=1");

				}

				Log.d("TAG", "text: " + iTmpInt);

			}
		});

		final TextView edTRost = (TextView) findViewById(R.id.et_rost);
        edTRost.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL);
		// The float prints with a decimal, so a stored 172 is shown as "172.0".
		edTRost.setText(String.valueOf(miRost));

		edTRost.addTextChangedListener(new TextWatcher() {

			public void afterTextChanged(Editable s) {

			}

			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {
			}

			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {
				// Same -1 rule as age, but parsed as float; "172.5" or "172,5" is stored as 172.5.
				float value = -1;
				try {
					value = Float.parseFloat(s.toString().replace(',', '.'));
				} catch (NumberFormatException nfe) {
					System.out.println("Could not parse " + nfe);
				}
				if (value != -1) {
					sqdb.execSQL("update settings set rost=" + value + " where _id=1");
				}

				Log.d("TAG", "text rost: " + value);
			}
		});

        final TextView edTVes = (TextView) findViewById(R.id.et_ves);
        edTVes.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL);
		edTVes.setText(String.valueOf(miVes));

		edTVes.addTextChangedListener(new TextWatcher() {
			public void afterTextChanged(Editable s) {
			}

			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Same -1 rule as height. A parsed weight is also passed to gcom.setVes(1, value);
				// for example "70,5" becomes 70.5 in both the ves column and that call.
				float value = -1f;
				try {
					value = Float.parseFloat(s.toString().replace(',', '.'));
				} catch (NumberFormatException nfe) {
					System.out.println("Could not parse " + nfe);
				}
				if (value != -1) {
					sqdb.execSQL("update settings set ves=" + value + " where _id=1");
					gcom.setVes(1, value);
				}
				Log.d("TAG", "text ves: " + value);
			}
		});

        final TextView edTSuperves = (TextView) findViewById(R.id.et_superves);
        edTSuperves.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL);
		edTSuperves.setText(String.valueOf(miSuperves));

		edTSuperves.addTextChangedListener(new TextWatcher() {

			public void afterTextChanged(Editable s) {

			}

			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {
			}

			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {
				// Same parsing as weight, but only the super_ves column is updated; gcom is not
				// told.
				float value = -1f;
				try {
					value = Float.parseFloat(s.toString().replace(',', '.'));
				} catch (NumberFormatException nfe) {
					System.out.println("Could not parse " + nfe);
				}
				if (value != -1) {
					sqdb.execSQL("update settings set super_ves=" + value
							+ " where _id=1");
				}

				Log.d("TAG", "text super ves: " + value);
			}
		});

		// -------------------- sex
		ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(
				this, R.layout.spinner_layout, mdataSex);
		spinnerArrayAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		Spinner iSSex;
		iSSex = (Spinner) findViewById(R.id.spinner_sex);
		iSSex.setAdapter(spinnerArrayAdapter);
		iSSex.setPrompt("Title");
		// Selects the stored index before the listener is attached. The spinner can still report
		// this selection once on first layout, which rewrites the same value.
		iSSex.setSelection(miSex);
		iSSex.setOnItemSelectedListener(new OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> parent, View view,
									   int position, long id) {
				// The position is written directly as the sex code, so it follows the order of
				// mdataSex.
				sqdb.execSQL("update settings set sex=" + position + " where _id=1");
			}

			public void onNothingSelected(AdapterView<?> parent) {
			}

		});
        // delete user
        Button bDelete = findViewById(R.id.bDelete);
        bDelete.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                showDeleteAccount(ctx);
            }
        });
	}

    /**
     * Account deletion asks for confirmation twice: the first dialog explains what is lost and the
     * second asks "are you sure". Only the second dialog's yes button calls the API,
     * asynchronously through Retrofit.
     */
    public void showDeleteAccount(Context ctx) {

        AlertDialog.Builder b = new AlertDialog.Builder(ctx);
        b.setTitle(LC.getString("vnimanie", R.string.vnimanie));
        b.setMessage(LC.getString("together_with_account", R.string.together_with_account)
                + " \"" + LC.getString("delete_your_account", R.string.delete_your_account) + "\".");
        b.setPositiveButton(LC.getString("delete_your_account", R.string.delete_your_account), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                AlertDialog.Builder b2 = new AlertDialog.Builder(ctx);
                b2.setTitle(LC.getString("vnimanie", R.string.vnimanie));
                b2.setMessage(LC.getString("you_sure_you_want_delete_account", R.string.you_sure_you_want_delete_account));
                b2.setPositiveButton(LC.getString("yes", R.string.yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The server identifies the account by this installation id together with
                        // the stored auth token.
                        String installation_id = Installation.id(ctx);
                        String token_auth = Utils.getToken_auth();
                        App.getApi().deleteAccount(installation_id, token_auth).enqueue(new Callback<ObjChat0>() {
                            @Override
                            public void onResponse(Call<ObjChat0> call, Response<ObjChat0> response) {
                                // An HTTP error or an empty body shows a generic retry message and
                                // leaves all local data untouched.
                                if (!response.isSuccessful() || (response.body() == null)) {
                                    Toast.makeText(ctx,
                                            "Ошибка! Повторите попытку через некоторое время.",
                                            Toast.LENGTH_LONG).show();
                                    return;
                                }
                                // Only once the server has deleted the account (code 0) is the
                                // installation id renewed, the token emptied and local progress
                                // and measurements wiped before the restart; otherwise its error
                                // is shown and nothing local changes.
                                if (response.body().getCode() == 0) {
                                    // remove current android_id and auth_token
                                    Installation.newID(ctx);
                                    Utils.saveText(App.applicationContext, "token_auth", "");
                                    // remove data app
                                    delDataApp();
                                    delDataObems();
                                    // restart app
                                    Utils.restartApp();
                                } else {
                                    // A non-zero code shows the server's own error text; nothing
                                    // local is changed.
                                    Toast.makeText(ctx, response.body().getError(), Toast.LENGTH_LONG).show();
                                }
                            }

                            @Override
                            public void onFailure(Call<ObjChat0> call, Throwable t) {
                                // A network failure is logged and shown as the same retry message
                                // as an HTTP error.
                                inet.Logd(TAG, "onFailure = " + t.getMessage());
                                Toast.makeText(ctx,
                                        "Ошибка! Повторите попытку через некоторое время.",
                                        Toast.LENGTH_LONG).show();
                            }
                        });
                    }
                });
                // A null listener means Cancel only dismisses the dialog.
                b2.setNegativeButton(LC.getString("cancel", R.string.cancel), null);
                b2.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                    }
                });
                b2.show();
            }
        });
        b.setNegativeButton(LC.getString("cancel", R.string.cancel), null);
        b.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });

        b.show();
    }
	
	/**
	 * Opens a dialog with checkboxes. On OK, the first-day box runs delDataApp and the volumes box
	 * runs delDataObems, and both can run in one pass. The completion toast is shown even when no
	 * box is checked.
	 */
	public void ClearHistory() {

		final AlertDialog.Builder alertDialog = new AlertDialog.Builder(ctx);
		alertDialog.setTitle("Вы действительно хотите изменить данные системы?");
		LinearLayout l1;
		l1 = (LinearLayout) getLayoutInflater().inflate(R.layout.dialog_settings, null);

		final CheckBox cbinput_first_day = (CheckBox) l1.findViewById(R.id.cbinput_first_day);
		final CheckBox cbinput_ves = (CheckBox) l1.findViewById(R.id.cbinput_ves);
		final CheckBox cbinput_obem = (CheckBox) l1.findViewById(R.id.cbinput_obem);
		final CheckBox cbinput_plan = (CheckBox) l1.findViewById(R.id.cbinput_plan);

		alertDialog.setView(l1);

		alertDialog.setPositiveButton("ОК", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				// Only logs this box's state.
				Log.d("TAG", "cbinput_ves=" + cbinput_ves.isChecked());

                if (cbinput_first_day.isChecked()) {
                    delDataApp();
				}
				if (cbinput_obem.isChecked()) {
                    delDataObems();
				}

                Toast.makeText(ctx, "Операция завершена!",
                        Toast.LENGTH_LONG).show();
			}
		});
		alertDialog.setNegativeButton("Отмена", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.cancel();
			}
		});

		alertDialog.show();
	}
    /**
     * Opens its own writable DB_local connection, removes every row from obems, then closes the
     * database and the helper. It does not touch sqdb.
     */
    private void delDataObems() {
        DB_local dbHelper = new DB_local(ctx);
        // создаем объект для данных
        SQLiteDatabase dbL = dbHelper.getWritableDatabase();
        dbL.execSQL("delete from obems");
        dbL.close();
        dbHelper.close();
    }
    /**
     * Resets progress to day one. START_DATE becomes today's date at 00:00:00 in "yyyy-MM-dd
     * 00:00:00" form, the history tables are emptied, the read flags on recepts, sports and
     * krasota are reset, and the prize flags are reset. Account deletion also calls this before
     * the restart.
     */
    private void delDataApp() {
        String currentDateTimeString = new SimpleDateFormat("yyyy-MM-dd 00:00:00",
                Locale.getDefault()).format(Calendar.getInstance().getTime());
        gcom.saveText("START_DATE", currentDateTimeString);

        Toast.makeText(ctx, "Вы вернулись на 1 день!", Toast.LENGTH_LONG).show();

        // The six day-tracking and statistics tables are emptied, while the content tables below
        // are only updated, so their rows remain.
        sqdb.execSQL("DELETE FROM statistic");
        sqdb.execSQL("DELETE FROM chart");
        sqdb.execSQL("DELETE FROM days");
        sqdb.execSQL("DELETE FROM days_krasota");
        sqdb.execSQL("DELETE FROM days_sport");
        sqdb.execSQL("DELETE FROM days_water");

        sqdb.execSQL("update recepts set is_read=0");
        sqdb.execSQL("update sports set is_read=0");
        sqdb.execSQL("update krasota set is_read=0");

        sqdb.execSQL("update prize set is_show=0, is_success=0");

        // The current weight is read back from the on-screen field, so this method needs the
        // activity's layout to be set.
        final TextView edTVes = (TextView) findViewById(R.id.et_ves);

        // Same -1 rule as the weight watcher. When the field parses, the weight is passed to
        // gcom.setVes(1, value) again after the day tables have been cleared.
        float value = -1f;

        try {
            value = Float.parseFloat(edTVes.getText().toString().replace(',', '.'));
        } catch (NumberFormatException nfe) {
            System.out.println("Could not parse " + nfe);
        }

        if (value != -1) {
            gcom.setVes(1, value);
        }
        Log.d("TAG", "text ves: " + value);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results with any other request code are passed to the superclass unchanged.
        if (requestCode != RC_SIGN_IN) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        Log.d("TAG", "onActivityResult RC_SIGN_IN=" + resultCode);
        // On a successful sign-in, the app is relaunched with CLEAR_TOP, the same way as in the
        // auth launcher callback.
        if (resultCode == RESULT_OK) {
            Intent i  = getBaseContext().getPackageManager()
                    .getLaunchIntentForPackage( getBaseContext().getPackageName() );
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
        }
    }

    // Handles a scanned QR code with a sypb30:// or sit30:// auth link
    private final ActivityResultLauncher<ScanOptions> barcodeLauncher = registerForActivityResult(new ScanContract(),
            result -> {
                // A cancelled scan returns null contents and is ignored.
                if (result.getContents() == null) {
                    return;

                }
                String url = result.getContents();
                inet.Logd(TAG, "scanned QR code");
                try {
                    // Text without a scheme or host gives null here. The equals calls below then
                    // throw, and the catch block logs the exception and returns.
                    Uri deepLink = Uri.parse(url);
                    String scheme = deepLink.getScheme();
                    String host = deepLink.getHost();
                    String query = deepLink.getQuery();
                    if (!((scheme.equals("sypb30") || scheme.equals("sit30")) && host.equals("auth"))) {
                        return;
                    }
                    inet.Logd(TAG, "scheme=" + scheme);
                    inet.Logd(TAG, "host=" + host);
                    String sRedirect = deepLink.getQueryParameter("redirect_url");
                    String sSessionId = deepLink.getQueryParameter("session_id");
                    inet.Logd(TAG, "redirect_url=" + sRedirect);
                    // Only whether a session id is present is logged, not its value.
                    inet.Logd(TAG, "session_id present=" + (sSessionId != null));
                    // Either parameter may be null if it is absent from the link; both are passed
                    // to SplashActivity as they are, together with "" and true.
                    SplashActivity.AuthBySiteSit30(this, sRedirect, sSessionId, "", true);
                } catch(Exception e) {
                    inet.Logd(TAG, "Exception = " + e.getMessage());
                    return;
                }
            });
}
