package com.elvetor.sit30.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Fired by the alarm setMidnight sets for just after midnight: runs setMidnight again, which
 * re-arms the day's reminders and the next midnight alarm.
 */
public class MidnightReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        setMidnight.SetMidnight(context, new Intent(context, setMidnight.class));
    }
}
