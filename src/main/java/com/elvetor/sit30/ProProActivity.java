/*
 * Shows the PRO layout and passes the buy button's tap to Multy.OpenPayActivity. This activity
 * does not finish, so back returns here from the pay screen.
 */
package com.elvetor.sit30;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

/**
 * What the PRO version gives, with a button to the pay screen.
 */
public class ProProActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pro_pro);
        setTitle(R.string.pro_title);
        Button bBuy = (Button) findViewById(R.id.b_pro_buy);
        bBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The choice of pay screen is left to Multy.
                Multy.OpenPayActivity();
            }
        });
    }
}
