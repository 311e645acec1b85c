/*
 * Turns a CPU frequency broadcast into a notification level and icon, and formats levels back as
 * frequencies. prepareData stores the maximum in a static field that formatData reads, so
 * prepareData must run first; until then formatData shows a percent.
 */
package ccc71.pmw.icons.lollipop.cpu.freq;

import android.content.Context;
import android.content.Intent;

import ccc71.at.icons.notification;
import ccc71.utils.ccc71_strings;

public class pmw_notification extends notification {

    static int max_freq=0;

    @Override
    protected void prepareData(Context ctx, Intent intent, boolean isround) {
        text=intent.getStringExtra("text");
        int freq=intent.getIntExtra("cpu_freq",0)/1000;
        int max=intent.getIntExtra("cpu_max_freq",1000)/1000;
        max_freq=max;

        // Level is percent of max, e.g. freq 1500 and max 2000 give 75; a zero max falls back to
        // the raw frequency.
        if (max!=0)
            level = freq*100/max;
        else
            level=freq;

        // The cap only limits the icon lookup, since level is already computed.
        if (freq>3000)
            freq=3000;

        if (isround) {
            icon = ctx.getResources().getIdentifier("rlevel"+freq, "drawable", ctx.getPackageName());
            if (icon==0) {
                // When no exact drawable exists, the nearest hundred is tried, e.g. 1234 becomes
                // 1200, before the default.
                icon = ctx.getResources().getIdentifier("rlevel"+Math.round(freq/100.0f)*100, "drawable", ctx.getPackageName());
                if (icon==0)
                    icon = R.drawable.rlevel0;
            }
        }
        else {
            icon = ctx.getResources().getIdentifier("level" + freq, "drawable", ctx.getPackageName());
            if (icon==0) {
                icon = ctx.getResources().getIdentifier("level"+Math.round(freq/100.0f)*100, "drawable", ctx.getPackageName());
                if (icon==0)
                    icon = R.drawable.level0;
            }
        }

    }

    @Override
    protected String formatData(Context ctx, int value) {
        if (max_freq!=0) {
            // Undoes the percentage, e.g. 75*2000/100 gives 1500.
            value = value*max_freq/100;
            return ccc71_strings.getMhz(value);
        }
        return value+"%";
    }
}
