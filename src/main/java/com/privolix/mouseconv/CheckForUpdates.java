/*
 * Checks a remote text file for the lowest app version still supported and, when that is above
 * this build's version code, offers a store link. checkUpdates saves the context and starts
 * LoadMinVersionTask. The task's background read fills webmsg and calls recieveData, which parses
 * it and posts the comparison to the main thread, where showUpdateDialog builds the dialog. webmsg
 * and context are the state shared between these steps, so context must be set before the task
 * starts.
 */
package com.privolix.mouseconv;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * A simple {@link Fragment} subclass.
 */
public class CheckForUpdates extends Fragment {
    /**
     * URL of the minimum-version file; a malformed value throws inside doInBackground and is only
     * printed.
     */
    String minAppVersionFile = "";
    String webmsg = "";
    Context context;

    /**
     * A minimum version that is not a number throws here, into the fetch's catch, and nothing is
     * shown.
     */
    public void recieveData(){
        final int minVersion = Integer.parseInt(webmsg);
        // recieveData runs on the task's background thread, so the version check and dialog are
        // posted to the main looper, where UI work must happen.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Example: a file reading "47" is above version code 46 and shows the dialog,
                // while "46" does not.
                if (minVersion > BuildConfig.VERSION_CODE) {
                    showUpdateDialog(context);
                }
            }
        });
    }

    /**
     * Fetches minAppVersionFile in the background. The dialog shows only after the fetch, when the
     * minimum version it read is above this build's version code.
     */
    public void checkUpdates(Context context){
            // Kept for the runnable posted later, which has no other way to reach a context.
            this.context = context;

            try {
                // A failure to start the task is ignored, and no dialog appears.
                new LoadMinVersionTask().execute("");
            } catch (Exception e) {

            }
    }

    private void showUpdateDialog(final Context context){
            final Dialog dialog = new Dialog(context);
            dialog.setTitle(context.getString(R.string.app_name));

            LinearLayout ll = new LinearLayout(context);
            ll.setOrientation(LinearLayout.VERTICAL);

            TextView tv = new TextView(context);
            tv.setText(context.getString(R.string.app_name) + " " + context.getString(R.string.mustbeupdated));
            tv.setWidth(500);
            tv.setPadding(4, 0, 4, 10);
            tv.setTypeface(Typeface.DEFAULT_BOLD);
            // 6 sp is converted to pixels and that number is then read as sp, so the text size
            // grows with screen density twice.
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP, 6, context.getResources().getDisplayMetrics()));
            tv.setGravity(Gravity.CENTER);
            ll.addView(tv);

            Button b1 = new Button(context);
            b1.setText(context.getString(android.R.string.ok));
            b1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
                    dialog.dismiss();
                }
            });
            ll.addView(b1);

            Button b2 = new Button(context);
            b2.setText(context.getString(R.string.later));
            b2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            ll.addView(b2);

            dialog.setContentView(ll);
        dialog.show();
    }

    private class LoadMinVersionTask extends AsyncTask<String, Integer, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... strings) {

            try {
                HttpURLConnection con = (HttpURLConnection) new URL(minAppVersionFile).openConnection();

                if (con.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    InputStream ins = con.getInputStream();

                    BufferedReader reader = new BufferedReader(new InputStreamReader(ins));

                    StringBuilder sb = new StringBuilder();

                    // Each line passes through webmsg and is appended without a separator, so "4"
                    // and "7" on two lines become "47".
                    while ((webmsg = reader.readLine()) != null) {
                        sb.append(webmsg);
                    }
                    reader.close();
                    con.disconnect();

                    // Trimming strips surrounding whitespace so Integer.parseInt can read the
                    // number.
                    webmsg = sb.toString().trim();
                    // The parse runs on this thread; a NumberFormatException lands in the catch
                    // below, and no dialog appears.
                    recieveData();

                    return webmsg;


                } else {
                    // Any status other than 200 becomes an exception, so it follows the same
                    // print-and-return-null path as other failures.
                    throw new Exception("Failed to connect.");
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }

        /**
         * Left empty because recieveData already handled the result during doInBackground.
         */
        @Override
        protected void onPostExecute(String s) {

        }
    }
}
