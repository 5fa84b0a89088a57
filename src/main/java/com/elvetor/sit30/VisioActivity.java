/*
 * Shows the user's start and current weight as two body images, a shadow for the start and a solid
 * figure for now, picked by mapping kilograms to numbered image files. onCreate opens the shared
 * database, marks the day's prize and wires the download and add-weight buttons. It then calls
 * start_image_body, which reads the sex from settings, the weights from chart and the downloaded
 * image type from tip.txttmp to decide what to draw. The download button registers a receiver that
 * calls start_image_body again when a broadcast with SOMETHING_HAPPENED arrives, and a new weight
 * redraws the same way.
 */
package com.elvetor.sit30;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.InputType;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.elvetor.sit30.db.DatabaseManager;
import com.elvetor.sit30.db.assets_db;
import com.elvetor.sit30.services.setPrize;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class VisioActivity extends AppCompatActivity {
	int real_day;
	common gcom;
	/**
	 * Action of the broadcast that the download button's receiver listens for; any broadcast with
	 * it redraws the figure.
	 */
	public static String SOMETHING_HAPPENED = "com.elvetor.sit30.VisioActivity";
	/**
	 * Static, so it is shared by every method and instance; opened in onCreate through
	 * DatabaseManager and released in onDestroy.
	 */
	static SQLiteDatabase sqdb;
	static assets_db db;
	Context ctx;
	BroadcastReceiver br;
	inet mInet;
	Button bLoadMan;
	/**
	 * Set by start_image_body from the text of tip.txttmp. At most one of this and mIs_tip_girl is
	 * true, since the text equals either "man" or "girl".
	 */
	Boolean mIs_tip_man=false;
	Boolean mIs_tip_girl=false;
	FrameLayout g_view;
	/**
	 * True while br is registered, so the click handler and onDestroy unregister it only when it
	 * really was registered.
	 */
	Boolean isRegistered=false;

	//for access to sdcard starts here
	private static final int PERMISSION_REQUEST_CODE = 5;
	private static final int STORAGE_REQUEST_CODE = 3;
	private static final int STORAGE_REQUEST_CODE_BUTTON = 4;
	//for access to sdcard ends here

	private final ActivityResultLauncher<String> requestPermissionLauncher =
			registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {

				// The launcher must be registered before the activity starts, which a field
				// initializer guarantees. On a grant the load button is enabled; on a denial the
				// user gets the settings snackbar plus a long toast.
				if (isGranted) {
					// Permission is granted. Continue the action or workflow in your
					// app.
					bLoadMan.setEnabled(true);
					bLoadMan.setText("Загрузить\nобраз");
				} else {
					showNoStoragePermissionSnackbar();

					Toast.makeText(this, "Доступ к карте памяти запрещен!\n" +
							"Для работы визуализации нужен доступ к карте памяти. " +
							"В настройках включите разрешения на доступ к карте памяти.", Toast.LENGTH_LONG).show();
				}
			});

	@Override
	protected void  onCreate ( Bundle savedInstanceState ){
        super.onCreate(savedInstanceState);
	
		setContentView(R.layout.girl_layout);

		ctx=this;

		mInet =new inet(ctx);


		// The manager is initialized with this screen's helper before openDatabase, which returns
		// the shared handle kept in sqdb; onDestroy pairs it with closeDatabase.
		DatabaseManager.initializeInstance(new com.elvetor.sit30.db.assets_db(ctx));
		sqdb = DatabaseManager.getInstance().openDatabase();


		gcom = new common(ctx, 0,0,db,sqdb);
		// real_day is both the day counter shown on screen and the day a new weight is saved under
		// in Start_add_ves.
		real_day = (int) gcom.real_days;



		g_view = (FrameLayout) findViewById(R.id.g_view);



		//Активируем приз текущего дня
		gcom.activ_prize(93);
		// The current day's prize is marked through gcom before the setPrize service is started
		// with its own intent.
		Intent prizeServiceIntent = new Intent(ctx, setPrize.class);
		setPrize.startSetPrize(ctx, prizeServiceIntent);
		//конец установки приза


		bLoadMan = (Button) findViewById(R.id.bLoadMan);

		//Проверка на разрешение записи на sdcard начало
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
			// The write permission is only checked below Android 10; on 10 and later the button's
			// enabled state and label are left unchanged here.
			int hasWriteStoragePermission = 0;
			hasWriteStoragePermission = ContextCompat.checkSelfPermission(ctx, Manifest.permission.WRITE_EXTERNAL_STORAGE);
			if (hasWriteStoragePermission == PackageManager.PERMISSION_GRANTED) {
				bLoadMan.setEnabled(true);
				bLoadMan.setText("Загрузить\nобраз");
			} else {
				// When it is not granted, the launcher asks the user, and its callback above
				// either enables the button or explains the denial.
				requestPermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
			}
		}
		//Проверка на разрешение записи на sdcard отработана


		bLoadMan.setVisibility(View.GONE);
		// The button was just hidden; start_image_body at the end of onCreate shows it only when
		// the image set for the user's sex is not on the card.
		bLoadMan.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				//при нажатии кнопки загрузить образ запускаем загрузку inet и ждем сообщения о её завершении
				// A repeated tap replaces the receiver, so onDestroy has only one to unregister.
				if (isRegistered) unregisterReceiver(br);
				// A new receiver is made on each tap, and it redraws the figure on the main thread
				// once a broadcast with SOMETHING_HAPPENED arrives.
				br=new BroadcastReceiver() {
					// действия при получении сообщений
					public void onReceive(Context ctx, Intent intt) {
						//Выполняется действие на выполнение которого мы "подписались"
						start_image_body();
					}
				};
				IntentFilter intFilt = new IntentFilter(SOMETHING_HAPPENED);//зарегистрировались
				// On Android 13 and later the receiver is registered as not exported, so only
				// broadcasts from this app reach it.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
					registerReceiver(br, intFilt, Context.RECEIVER_NOT_EXPORTED);
				} else{
					registerReceiver(br, intFilt);
				}
				isRegistered=true;

				// The sex comes from the single settings row with _id 1. It stays 0 when that row
				// is missing, and it is passed to Download.
				Cursor sco = sqdb.rawQuery("SELECT * FROM settings where _id=1", null);
				int miSex=0;//пол
				if (sco.moveToFirst())
				{
					miSex=sco.getInt(sco.getColumnIndex("sex"));
				}
				sco.close();

				mInet.Download(miSex);

			} // пользователь нажимает копку загрузить образ
		});

		Button bAddVes;
		bAddVes = (Button) findViewById(R.id.bAddVes);
		bAddVes.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Start_add_ves();
			} // пользователь нажимает копку добавить вес
		});

		// Draws the figure once at start; the same method runs again after a download or a new
		// weight.
		start_image_body();

	}//конец OnCreate

	// Request for storage permission Button
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
	{
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// A denial under code 3 gets the settings snackbar and a long toast, while code 4 only
		// reports the outcome in a short toast.
		switch (requestCode) {
			case STORAGE_REQUEST_CODE:
				if (grantResults[0] == PackageManager.PERMISSION_DENIED) {

					showNoStoragePermissionSnackbar();

					Toast.makeText(this, "Доступ к карте памяти запрещен!\n" +
							"Для работы визуализации нужен доступ к карте памяти. " +
							"В настройках включите разрешения на доступ к карте памяти.", Toast.LENGTH_LONG).show();
				}
				break;

			case STORAGE_REQUEST_CODE_BUTTON:
				if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
					Toast.makeText(this, "Storage Permissions not granted", Toast.LENGTH_SHORT).show();
				} else {
					Toast.makeText(this, "Storage Permissions granted", Toast.LENGTH_SHORT).show();
				}
				break;
		}
	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {


		// Coming back from the settings screen opened by openApplicationSettings enables the load
		// button without looking at resultCode or checking the permission again. Other codes go to
		// the superclass.
		if (requestCode == PERMISSION_REQUEST_CODE){
			bLoadMan.setEnabled(true);
			bLoadMan.setText("Загрузить\nобраз");


			return;
		}
		super.onActivityResult(requestCode, resultCode, data);



	}


	// Request for storage permission SnackBar
	public void showNoStoragePermissionSnackbar() {

		// The snackbar stays until dismissed. Its action opens the app's system settings page and
		// shows a toast naming the switch to turn on.
		Snackbar.make(g_view, "Доступ к карте памяти запрещен", Snackbar.LENGTH_INDEFINITE)
				.setAction("Настройки", new View.OnClickListener() {
					@Override
					public void onClick(View view) {

						openApplicationSettings();

						Toast.makeText(ctx,"В настройках выберите Разрешения, а далее включите параметр Память",
								Toast.LENGTH_LONG)
								.show();
					}
				})
				.show();
	}
	// Request for storage permission method.
	public void openApplicationSettings(){
		// The package: URI points the details screen at this app, and PERMISSION_REQUEST_CODE lets
		// onActivityResult recognise the return.
		Intent appSettingsIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
				Uri.parse("package:" + getPackageName()));
		startActivityForResult(appSettingsIntent, PERMISSION_REQUEST_CODE);

	}




	 /**
	  * Recomputes everything on each call: which download button to show, the weights, the two
	  * image numbers, the labels and the two bitmaps. This is why it can be called again after
	  * chart or the files on the card change.
	  */
	 public void start_image_body()
	 {
		 //Визуализация рисуем фигуру или кнопку генерим фоновую загрузку
		 float start_kg, this_kg;

		 float ves;
		 float ostat;
		 // The hair and face layers are made visible on every call and hidden again at the end
		 // when the man image set is in use.
		 final ImageView ii_hair_back = (ImageView) findViewById(R.id.iw_hair_back);
		 ii_hair_back.setVisibility(View.VISIBLE);
		 final ImageView ii_hair_front = (ImageView) findViewById(R.id.iw_hair_front);
		 ii_hair_front.setVisibility(View.VISIBLE);
		 final ImageView ii_face = (ImageView) findViewById(R.id.iw_face);
		 ii_face.setVisibility(View.VISIBLE);

		 // tip.txttmp holds the type of image set that was downloaded; only the exact text "man"
		 // or "girl" counts as present.
		 String mTip=mInet.readFileSD("tip.txttmp");
		 mIs_tip_man=mTip.equals("man");
		 mIs_tip_girl=mTip.equals("girl");
		 Log.d("TAG","Доступ к карте есть mTip="+mTip);


		 Cursor sco = sqdb.rawQuery("SELECT * FROM settings where _id=1", null);
		 int miSex=0;//пол
		 if (sco.moveToFirst())
		 {
			 miSex=sco.getInt(sco.getColumnIndex("sex"));

		 }
		 sco.close();

		 //если  образ не загружен и включены разрешения на доступ к карте памяти выводим кнопку загрузить образ
		 bLoadMan.setVisibility(View.GONE);
		 // The button appears with the man or girl label when settings say 1 or 0 and the matching
		 // set is not on the card. It also needs external storage to be writable.
		 if (miSex==1 &&  !mIs_tip_man &&  mInet.isExternalStorageWritable()){
			 bLoadMan.setVisibility(View.VISIBLE);
			 bLoadMan.setText(R.string.load_man);
		 }
		 if (miSex==0 && !mIs_tip_girl &&  mInet.isExternalStorageWritable()){
			 bLoadMan.setVisibility(View.VISIBLE);
			 bLoadMan.setText(R.string.load_girl);
		 }


		 // start_kg is the largest value on the earliest day in chart and this_kg the smallest on
		 // the latest day, so with several entries per day the heaviest first reading and the
		 // lightest latest one are used.
		 sco = sqdb.rawQuery("select   (SELECT  max(val)  FROM chart where day in (select min(day) from chart)) as start_kg  , " +
				" (SELECT  min(val)  FROM chart  where day in (select max(day) from chart))  as  this_kg ", null);
		 start_kg=0;this_kg=0;
		 if (sco.moveToFirst())
		 {
			 start_kg=    sco.getFloat(sco.getColumnIndex("start_kg"));
			 this_kg=    sco.getFloat(sco.getColumnIndex("this_kg"));
		 }
		 sco.close();

		 // sdvig_ves keeps the real difference for the sign and amount shown below, while start_kg
		 // and this_kg are shifted next only for picking images.
		 float sdvig_ves=start_kg-this_kg; // если 0 то нет расхождений между начальным и текущим весом
		 // если <0 то вес прибавился, если >0 то вес ушел

		 // исходные значения из базы для вывода на экран
		 float real_start_kg=start_kg, real_this_kg=this_kg;
		 // Both weights are shifted up by 7 before mapping, and the start is capped at 132, the
		 // weight that maps exactly to the last image, 49.
		 if (start_kg+7 >=132) {start_kg=132;}else{start_kg=start_kg+7;}//больше самого полного образа не отображаем
		 // When the start is capped and weight was lost, the current weight is set to 132 minus the
		 // loss so the gap survives. For example, start 140 and now 120 give start_kg 132 and
		 // this_kg 112.
		 if (real_start_kg+7 >=132) {if (sdvig_ves>0){this_kg=132-sdvig_ves;}else{this_kg=132;};}else{this_kg=this_kg+7;}//больше самого полного образа не отображаем

		 // The image number is the shifted weight lowered to an even number, halved, minus 17,
		 // then kept within 3..49. Shifted 87 gives (87-1)/2-17 = 26, and shifted 37 gives 1,
		 // which is raised to 3.
		 ostat = start_kg % 2;
		 Log.d("TAG"," OST="+ostat);
		 int mImgStart=(int) ((start_kg-ostat)/2-17);
		 if (mImgStart>49){mImgStart=49;}
		 if (mImgStart<3){mImgStart=3;}
		 String mSstartVes=mImgStart+"";
		 // File names use two digits, so 3 becomes "03".
		 if (mSstartVes.length()==1){ mSstartVes="0"+mSstartVes;}

		 // ves is the shifted gap on a loss and 0 otherwise; for a loss it equals sdvig_ves even
		 // when the start is capped.
		 if (this_kg<start_kg) {ves=start_kg-this_kg;}else{ves=0;}
		 Log.d("TAG","mVes="+ves+" start_kg="+start_kg+"  this_kg="+this_kg+" sdvig_ves="+sdvig_ves);

		 int mImgThis=0;

		 int mImgStep=0;
		 // On a loss of at least 1 kg the image steps down from the start image by the rounded
		 // kilograms lost, up to 15. From 16 to 31 kg it is (kg - kg%2)/2+10, giving 18 to 25, and
		 // from 32 to 38 kg it is (kg - kg%3)/3+16, giving 26 to 28. Beyond that it stays at 28.
		 // For example, shifted start 87 and now 77 give a step of 10, so mImgThis = 26 - 10 = 16.
		 if (this_kg<start_kg && start_kg-this_kg>=1)
		 {
			 for (int iii=1;iii<=Math.round((start_kg-this_kg));iii++) {
				 if (iii<=15){mImgStep++;}
				 if (iii>15 & iii<=31){ostat = iii % 2;mImgStep=(int) ((iii-ostat)/2+10);}
				 if (iii>31 & iii<=38){ostat = iii % 3;mImgStep=(int) ((iii-ostat)/3+16);}
				 mImgThis=mImgStart-mImgStep;
			 }
		 }
		 else
		 {
			 // On a gain, or a loss under 1 kg, the current image comes straight from the shifted
			 // current weight by the same formula as the start image.
			 ostat = this_kg % 2;
			 mImgThis=(int) ((this_kg-ostat)/2-17);
		 }
		 Log.d("TAG","mImgStart="+mImgStart+" mImgThis="+ (mImgStart-mImgStep));
		 // Clamped and padded like the start number.
		 if (mImgThis>49){mImgThis=49;}
		 if (mImgThis<3){mImgThis=3;}
		 String mSthisVes=mImgThis+"";
		 if (mSthisVes.length()==1){ mSthisVes="0"+mSthisVes;}
		 Log.d("TAG"," mSthisVes="+mSstartVes+" start_kg="+start_kg+
				 "  this_kg = "+this_kg+"  mSthisVes="+mSthisVes);
		 //конец header

		 // установка шрифтов для 17,18,16
		 TextView  tv1;
		 tv1 = (TextView) findViewById(R.id.textView17);
		 tv1.setTypeface(common.neoTypeface);
		 tv1 = (TextView) findViewById(R.id.textView18);
		 tv1.setTypeface(common.neoTypeface);
		 tv1 = (TextView) findViewById(R.id.textView16);
		 tv1.setTypeface(common.neoTypeface);
		 TextView tvkgt;
		 tvkgt = (TextView) findViewById(R.id.tvkgt);
		 tvkgt.setTypeface(common.neoTypeface, Typeface.BOLD);
		 TextView tvkg;
		 tvkg = (TextView) findViewById(R.id.tvkg);
		 tvkg.setTypeface(common.neoTypeface, Typeface.BOLD);


		 TextView et_this_ves;
		 et_this_ves = (TextView) findViewById(R.id.et_this_ves);
		 TextView tVstartVes;
		 tVstartVes = (TextView) findViewById(R.id.tVstartVes);
		 et_this_ves.setTypeface(common.neoTypeface, Typeface.BOLD);
		 // The labels show the unshifted weights from the database.
		 et_this_ves.setText(real_this_kg+" кг");
		 tVstartVes.setTypeface(common.neoTypeface, Typeface.BOLD);
		 tVstartVes.setText(real_start_kg+" кг");

		 // At this point ves is 0 on a gain, so the larger 35sp size applies only to a loss over 9
		 // kg.
		 if (ves>9){tvkgt.setTextSize(TypedValue.COMPLEX_UNIT_SP,35);tvkg.setTextSize(TypedValue.COMPLEX_UNIT_SP,35);}

		 String znak=" ";

		 // A loss shows "-" and a gain "+", each with the absolute difference. With no change the
		 // sign is a space and ves stays 0.
		 if (sdvig_ves>0){znak="-";ves=sdvig_ves;}

		 if (sdvig_ves<0){znak="+";ves=sdvig_ves*-1;}

		 TextView et_minus_day;
		 et_minus_day = (TextView) findViewById(R.id.et_minus_day);
		 et_minus_day.setTypeface(common.neoTypeface, Typeface.BOLD);
		 et_minus_day.setText(""+real_day);

		 tvkg = (TextView) findViewById(R.id.tvkg);
		 // String.format uses the default locale, so the decimal separator follows the device
		 // settings.
		 tvkg.setText(znak+String.format("%.1f", ves));



		 //визуализация отображаем настоящую фигуру или картинку с кнопкой загрузи
		 //mImgStart , mImgThis - отображаем 2 образа 1 начальный 2 текущий
		 ImageView iv_1;
		 ImageView iv_2;
		 iv_1 = (ImageView) findViewById(R.id.iw_back);
		 iv_2 = (ImageView) findViewById(R.id.iw_body);


		 // Images are loaded only when a set was downloaded: the shadow for the start number goes
		 // in iv_1 and the base figure for the current number in iv_2. A missing or unreadable
		 // file is logged and leaves that view as it was.
		 try{	// начальный образ (тень)
			 if (mIs_tip_man   || mIs_tip_girl ){
			 	String filePath = App.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS) + File.separator + "sit30";
				 File pathTo = new File(filePath + "/");
			 File infile=new File(pathTo,"body/sit_visio_girl_layers_shadow_" + mSstartVes + ".pngtmp");
			FileInputStream stream = new FileInputStream(infile);
				Log.d("TAG", "body/sit_visio_girl_layers_shadow_" + mSstartVes + ".pngtmp");
				Drawable draw = Drawable.createFromStream(stream, null);
				stream.close();
				iv_1.setImageDrawable(draw);
				// Both views are given the fixed body size from dimens so the shadow and the
				// figure line up.
				android.view.ViewGroup.LayoutParams lp1 = iv_1.getLayoutParams();
				lp1.width= (int) getResources().getDimension(R.dimen.visio_body_width);
				lp1.height= (int) getResources().getDimension(R.dimen.visio_body_height);
				}
		 } catch (IOException e) {
		 Log.d("TAG",""+e.getMessage());
		 }
		 //сейчас фигурка настоящая
		 try{
			 if (mIs_tip_man   || mIs_tip_girl ){
			 	 //ИЗ SD карты берём картинку
				 String filePath = App.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS) + File.separator + "sit30";
				 File pathTo = new File(filePath + "/");
				 File infile=new File(pathTo,"body/sit_visio_girl_layers_base_" + mSthisVes + ".pngtmp");
				FileInputStream stream = new FileInputStream(infile);
				Drawable draw = Drawable.createFromStream(stream, null);
				stream.close();
					iv_2.setImageDrawable(draw);
					android.view.ViewGroup.LayoutParams lp2 = iv_2.getLayoutParams();
				lp2.width= (int) getResources().getDimension(R.dimen.visio_body_width);
				lp2.height= (int) getResources().getDimension(R.dimen.visio_body_height);
				}
		 } catch (IOException e) {
			 Log.d("TAG",""+e.getMessage());
		 }
		 //конец установки фигурок
		 if (miSex==1) {
			 // With the man set loaded the hair and face layers are hidden, for sex 1 here and for
			 // sex 0 in the block below, since mIs_tip_girl is false whenever mIs_tip_man is true.
			 if (mIs_tip_man) {
				 ii_hair_back.setVisibility(View.GONE);
				 ii_hair_front.setVisibility(View.GONE);
				 ii_face.setVisibility(View.GONE);
			 }
		 }


		 Log.d("TAG","miSex="+miSex+" mIs_tip_girl="+mIs_tip_girl+" mIs_tip_man="+mIs_tip_man);
		 if (miSex==0) {
			 if (!mIs_tip_girl) {
			 	if (mIs_tip_man) {
					ii_hair_back.setVisibility(View.GONE);
					ii_hair_front.setVisibility(View.GONE);
					ii_face.setVisibility(View.GONE);
				}
			 }
		 }

	 } //конец фунции отображения фигуры


	//пользователь указал что вес надо увеличить или уменьшить
	public void Start_add_ves()
	{
		// The dialog reads a decimal weight, passes it with real_day to gcom.setVes and redraws
		// the figure; Cancel only closes it.
		AlertDialog.Builder alert = new AlertDialog.Builder(ctx);
		alert.setTitle("Добавление веса");
		alert.setMessage("Введите ваш текущий вес:");
		final EditText input = new EditText(ctx);
		// Numeric input with the decimal flag; depending on the keyboard a comma may still arrive,
		// which the handler converts.
		input.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL);
		input.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
		alert.setView(input);
		alert.setPositiveButton("Добавить", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				// A decimal comma, as comma-decimal locales write it, is read as the point.
				String ves = input.getText().toString().replace(',', '.');
				// Blank input and a lone "." or "," are rejected because Float.valueOf cannot parse them.
				if (!ves.equals("") && !ves.equals("."))
				{
					gcom.setVes(real_day, Float.valueOf(ves));
					start_image_body();
				} // ves.equals("")
			}  // onClick(...
		});//setPositiveButton

		alert.setNegativeButton("Отмена", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				dialog.cancel();
			}
		});
		alert.show();
	}

	//закрываем базу и снимаем приемник сообщений
	public void onDestroy() {
		super.onDestroy();
		// Pairs the openDatabase call in onCreate.
		DatabaseManager.getInstance().closeDatabase();
		// The guard avoids unregistering a receiver that was never registered, which would throw
		// IllegalArgumentException.
		if (isRegistered ) {
			unregisterReceiver(br);
			isRegistered=false;
		}

	}


}
