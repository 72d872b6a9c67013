/*
 * Keeps the game list cached in the "gameupdater" preferences as one string per line under keys
 * game0, game1 and so on, with the line count under GameCount. load copies the bundled raw list
 * in, load_online downloads a list on a background thread and reports through a Handler, and
 * app_launched decides which of them runs. getGamesArray turns the cached lines back into rows
 * split on "~". progressDoalog, parent and lastCon are static state shared by these calls, so
 * showProgress must run before any progress update and app_launched must have set parent before
 * load or load_online.
 */
package com.privolix.mouseconv;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

@SuppressWarnings("Duplicates")
public class GamesLoader {

    /**
     * Returns a new outer array with a's rows followed by b's, sharing the row arrays themselves.
     * Example: 2 rows and 1 row give 3, with b's row at index 2.
     */
    public static String[][] concat(String[][] a, String[][] b) {
        int aLen = a.length;
        int bLen = b.length;
        String[][] c= new String[aLen+bLen][];
        System.arraycopy(a, 0, c, 0, aLen);
        System.arraycopy(b, 0, c, aLen, bLen);
        return c;
    }

    /**
     * Created by showProgress and replaced on each call; updateProgress, setMaxProgress and the
     * Handler all use the latest one.
     */
    static ProgressDialog progressDoalog;
    /**
     * Status codes for the Handler; any other what value is read as the number of games added.
     */
    private static final int MSG_CACHING = 9999;
    private static final int MSG_FAILED = 10000;
    private static final int MSG3 = 101;
    private static final String gameslist = "gameslist.txt";

    /**
     * 7 × 24 × 60 × 60 × 1000 = 604,800,000 ms, which still fits in an int.
     */
    private static final int DAYS_UNTIL_UPDATE = 7;


    /**
     * Activity whose loadBar mirrors the dialog's progress; only app_launched assigns it.
     */
    private static MainActivity parent;

    public static void app_launched(Context mContext, MainActivity holder) {
        parent = holder; //set the item vars

        SharedPreferences mPrefs = mContext.getSharedPreferences("gameupdater", Context.MODE_PRIVATE);

        // This opt-out stops both the first-launch load and the later weekly checks.
        if (mPrefs.getBoolean("dontautoupdate", false)) {
            // user turned off automatic updates
            return;
        }

        final SharedPreferences.Editor editor = mPrefs.edit();

        // Get date of first launch
        Long date_firstLaunch = mPrefs.getLong("date_firstlaunch", 0);
        // On the first launch the bundled list is cached and the online list requested. The stored
        // time is now, so the seven-day check below does not fire on that launch.
        if (date_firstLaunch == 0) {
            date_firstLaunch = System.currentTimeMillis();
            editor.putLong("date_firstlaunch", date_firstLaunch);
            load(mContext, holder);
            load_online(mContext, holder);
        }

        // check date expire date
        if (System.currentTimeMillis() >= date_firstLaunch +
                (DAYS_UNTIL_UPDATE * 24 * 60 * 60 * 1000)) {
            // Resetting the stored time makes the next online request due seven days later, so the
            // key ends up holding the time of the latest scheduled update.
            load_online(mContext, holder);
            editor.putLong("date_firstlaunch", System.currentTimeMillis());
        }

        // Commits only the timestamp; load and load_online write their keys through editors of
        // their own.
        editor.commit();
    }

    public static void showProgress(Context Con) {
        progressDoalog = new ProgressDialog(Con);
        // A placeholder maximum; setMaxProgress raises it as each line is counted.
        progressDoalog.setMax(1);
        progressDoalog.setMessage(Con.getResources().getString(R.string.download));
        progressDoalog.setTitle(Con.getResources().getString(R.string.action_refreshgames));
        progressDoalog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
    }

    /**
     * Advances both the dialog and the activity's loadBar, looking the bar up again each time.
     */
    public static void updateProgress(int i) {
        progressDoalog.incrementProgressBy(i);
        parent.proBar = (ProgressBar) parent.findViewById(R.id.loadBar);
        parent.proBar.incrementProgressBy(i);
    }

    public static void setMaxProgress(int input) {
        progressDoalog.setMax(input);
        parent.proBar = (ProgressBar) parent.findViewById(R.id.loadBar);
        parent.proBar.setMax(input);
    }

    public static void setMessage(String input, Context con) {
    }

    /**
     * Each bundled line is stored as game<n>, and GameCount is committed after every line, so a
     * read that stops early leaves a shorter but consistent list. Keys past the new count remain
     * but getGamesArray ignores them.
     */
    public static void load(Context Con, MainActivity holder) {
        showProgress(Con);
        //Check if new game values have been added
        SharedPreferences mPrefs = Con.getSharedPreferences("gameupdater", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = mPrefs.edit();
        int GameCount = mPrefs.getInt("GameCount", 0);

        final InputStream is = Con.getResources().openRawResource(R.raw.gameslist);
        Scanner fileScanner = new Scanner(is);
        int cnt = 0;
        String[][] gameArray = {new String[0]};
        progressDoalog.setMessage(Con.getResources().getString(R.string.caching));
        while (fileScanner.hasNextLine()) {
            final String line = fileScanner.nextLine();
            editor.putString("game" + cnt, line);
            String[] s1 = line.split("~");
            gameArray = concat(gameArray, new String[][]{s1});
            cnt++;
            setMaxProgress(cnt);
            updateProgress(1);
            editor.putInt("GameCount", cnt);
            editor.commit();
        }
        fileScanner.close();

        // Example: 120 lines cached before and 125 bundled shows "5" with the added-games text,
        // then blocks the calling thread for 3 seconds before closing the dialog.
        if (cnt > GameCount) {
            progressDoalog.setMessage(String.valueOf(cnt-GameCount) + " " + Con.getResources().getString(R.string.gamesadded));
            SystemClock.sleep(3000);
            if (progressDoalog != null) {
                progressDoalog.dismiss();
            }
        } else
        {
            if (progressDoalog != null) {
                progressDoalog.dismiss();
            }
        }
    }

    private static Context lastCon;
    public static void load_online(final Context Con, MainActivity holder) {
        lastCon = Con; //first assign our context to a var

        // The no-argument Handler binds to the calling thread's Looper, so messages are handled on
        // that thread, which must have one.
        final Handler mHandlerThread = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case MSG_CACHING:
                        progressDoalog.setMessage(lastCon.getResources().getString(R.string.caching));
                        break;
                    case MSG_FAILED:
                        progressDoalog.setMessage(lastCon.getResources().getString(R.string.failed));
                        break;
                    // msg.what here is the new line count minus the old one and can be zero or
                    // negative; the loadBar is hidden only in this branch.
                    default:
                        progressDoalog.setMessage(String.valueOf(msg.what) + " " + lastCon.getResources().getString(R.string.gamesadded));
                        try {
                            AlertDialog.Builder builder = new AlertDialog.Builder(parent);
                            builder.setMessage(String.valueOf(msg.what) + " " + lastCon.getResources().getString(R.string.gamesadded))
                                    .setCancelable(false)
                                    .setTitle(lastCon.getResources().getString(R.string.action_refreshgames))
                                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {

                                        }
                                    });
                            AlertDialog alert = builder.create();
                            alert.show();
                        } catch (Exception ignored) {
                            //ignored
                        }
                        parent.proBar = (ProgressBar) parent.findViewById(R.id.loadBar);
                        parent.proBar.setVisibility(View.GONE);
                }
            }
        };

        showProgress(Con);

        Thread background = new Thread(new Runnable() {
            public void run() {
                try {
                    //Handle the updating
                    Context Con = lastCon;
                    final SharedPreferences mPrefs = Con.getSharedPreferences("gameupdater", Context.MODE_PRIVATE);
                    final SharedPreferences.Editor editor = mPrefs.edit();
                    int GameCount = mPrefs.getInt("GameCount", 0);
                    int cnt = 0;

                    URL url = new URL("https://www.games-list.example/mouse/gameslist3.txt");
                    HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                    BufferedReader in = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                    mHandlerThread.sendEmptyMessage(MSG_CACHING);
                    String line;
                    while ((line = in.readLine()) != null) {
                        editor.putString("game" + cnt, line);
                        cnt++;
                        setMaxProgress(cnt);
                        updateProgress(1);

                    }
                    in.close();
                    urlConnection.disconnect();
                    // Stored and sent only after the whole list is read. A failure part-way keeps
                    // the list that was stored before.
                    editor.putInt("GameCount", cnt);
                    editor.commit();
                    // Example: 125 lines cached before and 130 downloaded sends 5.
                    mHandlerThread.sendEmptyMessage(cnt - GameCount);

                } catch (Exception e) {
                    // The failure message is sent only while the dialog is showing.
                    e.printStackTrace();
                    Log.e("Mouse", "shit crashed");
                    //Error if download failed
                    if (progressDoalog.isShowing()) mHandlerThread.sendEmptyMessage(MSG_FAILED);
                }
            }
        });
        // Start the download
        background.start();
    }

    /**
     * Row 0 is an empty placeholder and rows 1 to GameCount hold game0 onward, so GameCount 3
     * gives four rows. A missing key reads as "", which splits to one empty name.
     */
    public static String[][] getGamesArray (Context Con){
        SharedPreferences mPrefs = Con.getSharedPreferences("gameupdater", Context.MODE_PRIVATE);

        String NoSuchPref = "";
        String preference;
        int GameCount = mPrefs.getInt("GameCount", 0);
        String[][] gameArray = {new String[0]};
        //Add Games in Game List
        for (int i = 0; i < GameCount; i++) {
            preference = mPrefs.getString("game" + i, NoSuchPref);
            String[] s1 = preference.split("~");
            gameArray = concat(gameArray, new String[][]{s1});
        }

        return gameArray;
    }
}
