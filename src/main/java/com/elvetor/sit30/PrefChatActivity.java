package com.elvetor.sit30;

import android.os.Bundle;
import android.preference.PreferenceFragment;
import android.view.MenuItem;

import com.elvetor.sit30.Helper.LC;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Chat settings over the default preferences: chat_preview_image_save (PreviewActivity keeps a copy
 * of each opened picture) and chat_me_notify (the push services notify about replies and likes).
 * The defaults in pref_chat match the defaults the readers use.
 */
public class PrefChatActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(LC.getString("action_settings", R.string.action_settings));
        }
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().replace(android.R.id.content, new ChatPrefsFragment()).commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public static class ChatPrefsFragment extends PreferenceFragment {
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            addPreferencesFromResource(R.xml.pref_chat);
        }
    }
}
