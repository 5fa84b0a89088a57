/*
 * Sets up a screen that places a CVF_Share fragment in its container, opens a writable SQLite
 * database through assets_db, and builds a common helper on that same database. The handle is kept
 * open for the activity's whole life and closed in onDestroy. Between onResume and onPause the
 * public isResumed flag is true. The class also decodes a bundled share image from assets and
 * marks prize rows as activated.
 */
package com.elvetor.sit30;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.elvetor.sit30.db.assets_db;

import java.io.IOException;
import java.io.InputStream;

public class ShareActivity  extends FragmentActivity {

    Context ctx;
    assets_db db;
    SQLiteDatabase sqdb;
    common gcom;
    /**
     * True only between onResume and onPause; onPause clears it before calling super.
     */
    public boolean isResumed = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        ctx=this;

        db = new assets_db(ctx);
        sqdb = db.getWritableDatabase();
        // gcom receives the handle opened on the line above, so it has to be built after
        // getWritableDatabase.
        gcom=new common(ctx,0,0,db,sqdb);


        getSupportFragmentManager().beginTransaction().add(R.id.container, new CVF_Share()).commit();

    }

    @Override
    protected void onResume() {
        super.onResume();
        isResumed = true;
    }

    @Override
    protected void onPause() {
        isResumed = false;
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The SQLite handle is closed before the helper that opened it.
        sqdb.close();
        db.close();
    }



    public void sendPost() {
    }

    /**
     * Returns null when share.jpg cannot be opened, since the IOException is only printed, or when
     * BitmapFactory cannot decode it.
     */
    Bitmap getPhoto() {
        Bitmap bitmap=null;

        AssetManager assetManager = ctx.getAssets();
        InputStream istr;
        try {
            istr = assetManager.open("share.jpg");
            bitmap = BitmapFactory.decodeStream(istr);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    private static void recycleBitmap(Bitmap bmp) {
        if (bmp != null) {
            bmp.recycle();
        }
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Log.d("TAG", "onActivityResult "+requestCode+" resultCode="+resultCode+" data="+data);

    }

    void activ_prize(int tip){//активировать приз
        // The argument is matched against dop_int while tip is fixed at 4; for example,
        // activ_prize(2) stamps every row with tip=4 and dop_int=2 as succeeded at the current
        // time.
        String sql="update prize set is_success=1 , date=current_timestamp where tip=4 and dop_int="+tip;
        sqdb.execSQL(sql);
    }






}
