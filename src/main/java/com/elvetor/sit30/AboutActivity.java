/*
 * Shows the about layout with its title and fills the version field from the package manager's
 * record of this app. Any lookup failure is only logged, and the field keeps the layout's text.
 */
package com.elvetor.sit30;

import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * About screen: the app's name and version.
 */
public class AboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        setTitle(R.string.about_title);
        TextView tvVersion = (TextView) findViewById(R.id.tv_about_version);
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            // The about_version format takes two arguments: the version name, then the version
            // code.
            tvVersion.setText(getString(R.string.about_version, info.versionName, info.versionCode));
        } catch (Exception e) {
            inet.Logd("AboutActivity", e.toString());
        }
    }
}
