/*
 * Static one-line helpers that forward to Android platform calls. Five registerReceiver overloads,
 * one per screen type, pass the receiver, filter and flags straight to that screen's own
 * registerReceiver and return its result. The others set a floating action button's tooltip, build
 * a NotificationChannel, or do nothing.
 */
package com.elvetor.sit30;

import android.app.NotificationChannel;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ApiModelOutline {
    public static Intent registerReceiver(final LoadActivity loadActivity, final BroadcastReceiver broadcastReceiver, final IntentFilter intentFilter, final int flags) {
        // Returns what the platform call returns: the last matching Intent for a sticky broadcast,
        // otherwise null.
        return loadActivity.registerReceiver(broadcastReceiver, intentFilter, flags);
    }

    public static void setTooltipText(final FloatingActionButton floatingActionButton, final CharSequence tooltipText) {
        floatingActionButton.setTooltipText(tooltipText);
    }

    /**
     * Empty body; a call has no effect.
     */
    public static void noop() {
    }

    /**
     * Only constructs the channel, which takes effect once it is passed to
     * NotificationManager.createNotificationChannel; importance is expected to be one of the
     * NotificationManager IMPORTANCE_ constants.
     */
    public static NotificationChannel createNotificationChannel(final String id, final CharSequence name, final int importance) {
        return new NotificationChannel(id, name, importance);
    }

    public static Intent registerReceiver(final Plan plan, final BroadcastReceiver broadcastReceiver, final IntentFilter intentFilter, final int flags) {
        return plan.registerReceiver(broadcastReceiver, intentFilter, flags);
    }

    public static Intent registerReceiver(final ChatActivity chatActivity, final BroadcastReceiver broadcastReceiver, final IntentFilter intentFilter, final int flags) {
        return chatActivity.registerReceiver(broadcastReceiver, intentFilter, flags);
    }

    public static Intent registerReceiver(final VisioActivity visioActivity, final BroadcastReceiver broadcastReceiver, final IntentFilter intentFilter, final int flags) {
        return visioActivity.registerReceiver(broadcastReceiver, intentFilter, flags);
    }

    public static Intent registerReceiver(final PostActivity postActivity, final BroadcastReceiver broadcastReceiver, final IntentFilter intentFilter, final int flags) {
        return postActivity.registerReceiver(broadcastReceiver, intentFilter, flags);
    }
}
