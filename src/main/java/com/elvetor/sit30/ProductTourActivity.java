/*
 * Steps through the parallel title and text arrays using the page index. Next moves one page
 * forward; on the last page it ends the tour. page is kept in the instance state, so a rotation
 * stays on the same page. Ending the tour stores the flag, opens MenuActivity and finishes this
 * activity.
 */
package com.elvetor.sit30;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * First-run tour: a few pages, the last of which stores TOUR = "1" and opens the menu again.
 */
public class ProductTourActivity extends AppCompatActivity {

    static final String TAG = "ProductTourActivity";
    final int[] titles = {R.string.tour_title_1, R.string.tour_title_2, R.string.tour_title_3};
    /**
     * Must have the same length as titles, since page indexes both arrays and the count comes from
     * titles.
     */
    final int[] texts = {R.string.tour_text_1, R.string.tour_text_2, R.string.tour_text_3};
    int page = 0;
    TextView tvTitle, tvText, tvPage;
    Button bNext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_tour);
        tvTitle = (TextView) findViewById(R.id.tv_tour_title);
        tvText = (TextView) findViewById(R.id.tv_tour_text);
        tvPage = (TextView) findViewById(R.id.tv_tour_page);
        bNext = (Button) findViewById(R.id.b_tour_next);
        if (savedInstanceState != null) {
            // Restores the page after a rotation; a missing key starts at page 0.
            page = savedInstanceState.getInt("page", 0);
        }
        bNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With three titles, taps on pages 0 and 1 advance, and a tap on page 2 ends the
                // tour.
                if (page < titles.length - 1) {
                    page++;
                    showPage();
                } else {
                    finishTour();
                }
            }
        });
        showPage();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("page", page);
    }

    void showPage() {
        tvTitle.setText(titles[page]);
        tvText.setText(texts[page]);
        // For example, page 1 shows "2 / 3".
        tvPage.setText((page + 1) + " / " + titles.length);
        // Only the last page labels the button tour_start.
        bNext.setText(page == titles.length - 1 ? R.string.tour_start : R.string.tour_next);
    }

    /**
     * MenuActivity builds itself only once TOUR is "1" in SETTINGS.
     */
    void finishTour() {
        inet.Logd(TAG, "tour done");
        SharedPreferences.Editor edit = getSharedPreferences("SETTINGS", MODE_PRIVATE).edit();
        edit.putString("TOUR", "1");
        // commit is synchronous, so the flag is written before MenuActivity starts and reads it.
        edit.commit();
        startActivity(new Intent(this, MenuActivity.class));
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        // Finishing removes the tour from the back stack, so back from the menu does not reopen
        // it.
        finish();
    }
}
