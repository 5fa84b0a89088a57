/*
 * Lists the goals from the goal table as checkboxes and writes each tick straight back to the
 * table's active column. onCreate opens its own writable database, hands a cursor of _id, title
 * and active to MyAdapter, then stretches the ListView to the height of all its rows. MyAdapter
 * stores each row's _id in its checkbox tag, and the one shared listener reads that tag to update
 * the right row.
 */
package com.elvetor.sit30;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ResourceCursorAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.elvetor.sit30.db.assets_db;

public class goalActivity extends AppCompatActivity {
	SQLiteDatabase sqdb;
	assets_db db;
	Context ctx;
	private static Typeface neoTypeface = null;
	/**
	 * The font is loaded from assets once and cached in a static field, so later calls and later
	 * instances reuse it.
	 */
	public static final Typeface NeoSans(Context context) {
		if(neoTypeface == null){
			neoTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/NeoSansProRegular.ttf");
		}
		return neoTypeface;
	}
	/**
	 * Checked maps to 1 and unchecked to 0, and the goal row updated is the one whose _id is in
	 * the checkbox tag.
	 */
	CompoundButton.OnCheckedChangeListener myCheckChangList = new CompoundButton.OnCheckedChangeListener() {
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			int vact=0;if (isChecked) {vact=1;}
			int vid= (int) buttonView.getTag();
			Log.i("TAG", "id = " +vid);
			sqdb.execSQL(  "update goal set active="+vact+" where _id="+vid);
		}
	};
	@Override
	protected void  onCreate ( Bundle savedInstanceState ){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.goal);
		ctx=this;
		NeoSans(ctx);

		// NeoSans has already filled the static field this reads.
		TextView tv1 = (TextView) findViewById(R.id.tv_info);	tv1.setTypeface( goalActivity.neoTypeface);

		db=new assets_db(ctx);
		sqdb = db.getWritableDatabase();

		ListView listView = (ListView)findViewById(R.id.listView);

		Cursor Cur = sqdb.rawQuery("select _id, title, active from goal order by _id ", null);
		listView.setAdapter(new MyAdapter(this,Cur));
		// Sizing runs after the adapter is set, because it measures the views the adapter
		// produces.
		setListViewHeightBasedOnItems(listView);

	}
	//подгоняем высоту листвью под суммарную высоту всех его элементов
	public static boolean setListViewHeightBasedOnItems(ListView listView) {
		// Each row is built and measured at unspecified size, and the sum plus one divider between
		// each pair of rows becomes the fixed height. For example, 3 rows of 100 px with 2 px
		// dividers give 304. Returns false when no adapter is set.
		ListAdapter listAdapter = listView.getAdapter();
		if (listAdapter != null) {

			int numberOfItems = listAdapter.getCount();

			// Get total height of all items.
			int totalItemsHeight = 0;
			for (int itemPos = 0; itemPos < numberOfItems; itemPos++) {
				View item = listAdapter.getView(itemPos, null, listView);
				item.measure(0, 0);
				totalItemsHeight += item.getMeasuredHeight();
			}

			// Get total height of all item dividers.
			int totalDividersHeight = listView.getDividerHeight() *
					(numberOfItems - 1);

			// Set/Get list height.
			ViewGroup.LayoutParams params = listView.getLayoutParams();
			int height = totalItemsHeight + totalDividersHeight;
			params.height = height;
			listView.setLayoutParams(params);
			listView.requestLayout();

			return true;

		} else {
			return false;
		}

	}


	private class MyAdapter extends ResourceCursorAdapter {
		// конструктор
		public MyAdapter(Context context, Cursor c) {
			// передаем в конструктор суперкласса...
			super(context, R.layout.row_goal, c);
		}

		// а тут мы передаем макет для списка
		public View newView(Context context, Cursor cur, ViewGroup parent) {
			LayoutInflater li = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// The row is inflated with the parent for its layout params but not attached; the
			// ListView adds it itself.
			return li.inflate(R.layout.row_goal, parent, false);
		}

		// а тут мы на склеиваем макет с данными
		public void bindView(View view, Context context, Cursor cur) {
			CheckBox cb1 = ((CheckBox) view.findViewById(R.id.title));
			cb1.setText(" " + cur.getString(  cur.getColumnIndex("title") ));
			// The _id goes into the tag before setChecked, so if a recycled view still carries the
			// listener, the write it triggers hits this row with this row's own value.
			cb1.setTag(cur.getInt(cur.getColumnIndex("_id")));
			cb1.setChecked(cur.getInt(cur.getColumnIndex("active")) == 1);
			cb1.setOnCheckedChangeListener(myCheckChangList);
			if (cb1 != null)
				cb1.setTypeface(goalActivity.neoTypeface);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}
	}// END CLASS MyAdapter

	public void onDestroy() {
		super.onDestroy();
		// This screen opens its own helper rather than using DatabaseManager, so it closes both
		// itself, and the list's cursor with them.
		((MyAdapter) ((ListView) findViewById(R.id.listView)).getAdapter()).getCursor().close();
		if (sqdb.isOpen()){
			sqdb.close();
		}
		// Closing the helper also closes any database it opened.
		db.close();
	}
}
