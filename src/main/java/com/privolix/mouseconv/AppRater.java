/*
 * Decides when to ask the user to rate the app, keeping a launch counter, the first-launch time
 * and a never-ask flag in the "apprater" SharedPreferences. app_launched is meant to run on each
 * launch; once both thresholds are met it hands its editor to showRateDialog, whose buttons write
 * through that same editor later. Rate and Never set the flag, so app_launched returns at once
 * from then on. Later moves the first-launch time to now.
 */
package com.privolix.mouseconv;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AppRater {
    private final static String APP_TITLE = "App Name";
    private final static String APP_PNAME = "com.example.name";

    private final static int DAYS_UNTIL_PROMPT = 2; //Min number of days
    private final static int LAUNCHES_UNTIL_PROMPT = 3; //Min number of launches

    public static void app_launched(Context mContext) {
        SharedPreferences prefs = mContext.getSharedPreferences("apprater", Context.MODE_PRIVATE);
        if (prefs.getBoolean("dontshowagain", false)) { return ; }

        SharedPreferences.Editor editor = prefs.edit();

        // Increment launch counter
        long launch_count = prefs.getLong("launch_count", 0) + 1;
        // Written on every call, so the third launch reaches the threshold; the count is never
        // reset, not even by Later.
        editor.putLong("launch_count", launch_count);

        // Get date of first launch
        Long date_firstLaunch = prefs.getLong("date_firstlaunch", 0);
        // Zero marks a time not yet recorded, so the first call stores the current time.
        if (date_firstLaunch == 0) {
            date_firstLaunch = System.currentTimeMillis();
            editor.putLong("date_firstlaunch", date_firstLaunch);
        }

        // Wait at least n days and launch n times before opening
        if (launch_count >= LAUNCHES_UNTIL_PROMPT) {
            // The product is computed in int: 2 days is 172,800,000 ms, and a value over 24 days
            // would pass the int range before being added to the long.
            if (System.currentTimeMillis() >= date_firstLaunch +
                    (DAYS_UNTIL_PROMPT * 24 * 60 * 60 * 1000)) {
                showRateDialog(mContext, editor);
            }
        }

        // Persists the counter and date; this runs as soon as showRateDialog returns, before any
        // button is pressed.
        editor.commit();
    }

    public static void showRateDialog(final Context mContext, final SharedPreferences.Editor editor) {

        final Dialog dialog = new Dialog(mContext);
        dialog.setTitle(mContext.getString(R.string.rate)+ " " + mContext.getString(R.string.app_name));

        LinearLayout ll = new LinearLayout(mContext);
        ll.setOrientation(LinearLayout.VERTICAL);

        TextView tv = new TextView(mContext);
        tv.setText(mContext.getString(R.string.enjoying) + "\n" +
                mContext.getString(R.string.app_name) + "?");
        tv.setWidth(500);
        tv.setPadding(4, 0, 4, 10);
        tv.setTypeface(Typeface.DEFAULT_BOLD);
        // applyDimension turns 6 sp into pixels and setTextSize reads that number as sp again, so
        // with a scale of 2 the text is 12 sp.
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP,TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,6, mContext.getResources().getDisplayMetrics()));
        tv.setGravity(Gravity.CENTER);
        ll.addView(tv);

        Button b1 = new Button(mContext);
        b1.setText(mContext.getString(R.string.rate) +" "+ mContext.getString(R.string.app_name));
        b1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens this package's store page through a market: URI, then sets the flag so the
                // dialog is not offered again.
                mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + mContext.getPackageName())));
                if (editor != null) {
                    editor.putBoolean("dontshowagain", true);
                    editor.commit();
                }
                dialog.dismiss();
            }
        });
        ll.addView(b1);

        Button b2 = new Button(mContext);
        b2.setText(mContext.getString(R.string.later));
        b2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restarts the 2-day wait; because the launch count stays at 3 or more, the first
                // launch after that shows the dialog again.
                Long time_firstLaunch = System.currentTimeMillis();
                editor.putLong("date_firstlaunch", time_firstLaunch);
                editor.commit();
                dialog.dismiss();
            }
        });
        ll.addView(b2);

        Button b3 = new Button(mContext);
        b3.setText(mContext.getString(R.string.never));
        b3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editor != null) {
                    editor.putBoolean("dontshowagain", true);
                    editor.commit();
                }
                dialog.dismiss();
            }
        });
        ll.addView(b3);

        dialog.setContentView(ll);
        dialog.show();
    }
}
