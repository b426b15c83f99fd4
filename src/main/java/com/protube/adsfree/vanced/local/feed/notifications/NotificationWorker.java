/*
 * A worker whose only action is to pass itself to a Dispatcher of kind 27 and call accept with
 * null.
 */
package com.protube.adsfree.vanced.local.feed.notifications;

import android.content.Context;

import androidx.work.Worker;

import app.core4.Dispatcher;

/** Background feed check; its work first puts itself in the foreground with the ongoing notification. */
public class NotificationWorker extends Worker {
    public NotificationWorker(Context context) {
        super(context);
    }

    @Override
    public void doWork() {
        new Dispatcher(this, 27).accept(null);
    }
}
