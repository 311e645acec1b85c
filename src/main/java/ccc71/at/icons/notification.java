/*
 * Base broadcast receiver that turns an incoming intent into a single status-bar notification. On
 * each broadcast, a subclass's prepareData fills the shared text, level and icon fields, and
 * formatData turns the level into the title.
 */
package ccc71.at.icons;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class notification extends BroadcastReceiver {

    protected String text;
    protected int level;
    protected int icon;

    protected abstract void prepareData(Context ctx, Intent intent, boolean isround);

    protected abstract String formatData(Context ctx, int value);

    @Override
    public void onReceive(Context ctx, Intent intent) {
        // prepareData must run first because the builder reads the fields it sets; a missing
        // "round" extra counts as false. The fixed id 1 makes each broadcast replace the previous
        // notification.
        prepareData(ctx, intent, intent.getBooleanExtra("round", false));
        ((NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE)).notify(1, new Notification.Builder(ctx)
                .setSmallIcon(icon, level).setContentTitle(formatData(ctx, level)).setContentText(text).build());
    }
}
