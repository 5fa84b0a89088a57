/*
 * Lessons screen: sets its header image and places two CVF_Uroki fragments, one with vid 2 and one
 * with vid 3, into their own containers inside a scroll view, then scrolls that view to the top.
 */
package com.elvetor.sit30;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.elvetor.sit30.db.assets_db;

public class Uroki  extends AppCompatActivity {

	static final int NUM_ITEMS = 2;

	static SQLiteDatabase sqdb;
	static assets_db db;
	ViewPager viewPager;
	ViewPager pager;
	PagerAdapter pagerAdapter;	
	LinearLayout circles;	
	Context ctx;
	
	long real_days;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.uroki);		

		ctx = this;
		
		ImageView ivtitle = (ImageView) findViewById(R.id.iv_title);		
		ivtitle.setImageResource(R.drawable.sit_headline_lessons);
		
		// vid is set on each new instance before the transaction, so the fragment already holds it
		// when it builds its content.
		CVF_Uroki frg_uroki = new CVF_Uroki(); frg_uroki.vid = 2;		
		CVF_Uroki frg_krasota = new CVF_Uroki(); frg_krasota.vid = 3;
		
		// commit() is asynchronous, so the fragments' views are attached after onCreate returns.
		// replace: a recreated screen has restored both lists, without their vid.
		getSupportFragmentManager().beginTransaction().replace(R.id.container2, frg_uroki).replace(R.id.container3, frg_krasota).commit();
		
		ScrollView root = (ScrollView) findViewById(R.id.scrollView);
				
		// Brings the scroll view back to its top edge when the screen opens.
		root.smoothScrollTo(0, 0);
	}		
}
