/*
 * Shows the user agreement from soglashenie.html in a WebView and records the choice under the
 * "APPLY" text key. Accept stores "1" and opens MenuActivity; exit stores "0"; both finish the
 * activity. The database helper and its connection are opened in onCreate and closed in onDestroy.
 */
package com.elvetor.sit30;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import com.elvetor.sit30.db.assets_db;

public class ApplyActivity extends Activity {
Context ctx;
    static assets_db db;
    static SQLiteDatabase sqdb;
    common gcom;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply);

        ctx=this;
        db = new assets_db(ctx);
        sqdb = db.getWritableDatabase();
        // gcom is built from this context and the open database; it supplies saveText and the file
        // read used below.
        gcom =new common(ctx,0,0,db,sqdb);
        Button b_apply=(Button) findViewById(R.id.b_apply);
        b_apply.setTypeface(common.neoTypeface);
        b_apply.setOnClickListener(new View.OnClickListener(){

                    @Override
                    public void onClick(View v){
                        gcom.saveText("APPLY","1");
                        Intent i = new Intent(ctx, MenuActivity.class);
                        startActivity(i);
                        finish();
                    }});

        Button bexit=(Button) findViewById(R.id.bexit);
        bexit. setTypeface(common.neoTypeface);
        bexit.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v){
                gcom.saveText("APPLY","0");
                finish();
            }});

        // The header declares a font face loaded from the app's asset fonts folder and applies it
        // to the body; the agreement text is appended after the opening body tag.
        String html="<html><head> " +
            "<meta http-equiv='content-type' content='text/html;' charset='UTF-8'> "+
            "<style> @font-face { " +
            "    font-family: 'MyFont'; " +
            "    src: url('file:///android_asset/fonts/NeoSansProRegular.ttf'); " +
            "}"+
            " body { font-family:'MyFont';"+

            "         background-color: #ffffff;   "+
            " } </style>" +
            " </head> <body> ";
        html=html+gcom.ReadFromfile("soglashenie.html",ApplyActivity.this);
        html=html+" </body></head></html>";
        WebView view = (WebView) findViewById(R.id.webView);
        view.getSettings().setDefaultTextEncodingName("utf-8");

        // The asset base URL lets relative links and resources in the agreement resolve inside the
        // app's assets.
        view.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8",null);

        view.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                view.loadUrl(url);
                return true;
            }});

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The database is closed before its helper.
        sqdb.close();
        db.close();
    }


}
