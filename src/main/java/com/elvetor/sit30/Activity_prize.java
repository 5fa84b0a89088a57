package com.elvetor.sit30;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.elvetor.sit30.db.DatabaseManager;
import com.elvetor.sit30.db.assets_db;

/**
 * Opened by setPrize when a prize is won (is_success=1) and not yet shown (is_show=0): shows the
 * first such prize and sets its is_show=1, so each prize is shown once.
 */
public class Activity_prize extends AppCompatActivity {

    private static final String TAG = "Activity_prize";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prize);

        DatabaseManager.initializeInstance(new assets_db(this));
        SQLiteDatabase sqdb = DatabaseManager.getInstance().openDatabase();

        // The same pick as setPrize: the lowest _id among the won, unshown prizes.
        Cursor c = sqdb.rawQuery("select _id, title, note, img_activ from prize where is_success=1 and is_show=0 order by _id limit 1", null);
        boolean found = c.moveToFirst();
        if (found) {
            int id = c.getInt(c.getColumnIndex("_id"));
            ((TextView) findViewById(R.id.tv_prize_title)).setText(c.getString(c.getColumnIndex("title")));
            ((TextView) findViewById(R.id.tv_prize_note)).setText(c.getString(c.getColumnIndex("note")));

            // img_activ names a drawable; a name with no drawable gets the plain prize picture.
            String img = c.getString(c.getColumnIndex("img_activ"));
            int res = 0;
            if (img != null) {
                res = getResources().getIdentifier(img, "drawable", getPackageName());
            }
            ((ImageView) findViewById(R.id.iv_prize)).setImageResource(res != 0 ? res : R.drawable.plan_prize_default);

            sqdb.execSQL("update prize set is_show=1 where _id=?", new Object[]{id});
            inet.Logd(TAG, "prize shown _id=" + id);
        }
        c.close();
        DatabaseManager.getInstance().closeDatabase();

        // setPrize may start this screen twice before the first one marks the prize shown; the
        // second one then finds nothing to show.
        if (!found) {
            finish();
            return;
        }

        ((Button) findViewById(R.id.b_prize_ok)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
