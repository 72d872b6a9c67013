/*
 * Tests the games-list refresh against StubServer, which each test starts serving the app's
 * bundled list unchanged. MainActivity is driven through AppDriver, and the results are read from
 * the "gameupdater" preferences, the latest alert dialog and the game spinners.
 */
package com.privolix.mouseconv;

import static com.privolix.mouseconv.AppDriver.menu;
import static com.privolix.mouseconv.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Spinner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.InputStream;
import java.util.Scanner;

@RunWith(RobolectricTestRunner.class)
public class OnlineGamesTest {
    /**
     * One day in milliseconds (86,400,000), the unit of the stored launch dates.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;
    private StubServer server;
    private String bundled;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start();
        InputStream in = RuntimeEnvironment.getApplication().getResources().openRawResource(R.raw.gameslist);
        // The \A delimiter matches only at the start of input, so next() returns the whole
        // resource as one token.
        bundled = new Scanner(in).useDelimiter("\\A").next();
        server.write("gameslist.txt", bundled);
    }

    @After
    public void stopServer() throws Exception {
        server.close();
    }

    @Test
    public void refreshFromTheMenuStoresTheNewGamesAndSaysHowMany() throws Exception {
        MainActivity main = AppDriver.launch();
        // The launch refreshes by itself and reports 0, since the served list equals the bundled
        // one; waiting for that first keeps its dialog apart from the menu refresh's.
        waitFor(() -> dialogSays("0 " + main.getString(R.string.gamesadded)));
        server.write("gameslist.txt", bundled + "Apex Legends~1~90~false\nValorant~0.31~103~false\nHalo Infinite~2.2~78~true\n");

        menu(main, R.id.action_refreshgames);
        waitFor(() -> dialogSays("3 " + main.getString(R.string.gamesadded)));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(main.getString(R.string.action_refreshgames), shadowOf(dialog).getTitle().toString());
        // The 58 bundled games plus the 3 lines appended above give 61.
        assertEquals(61, prefs().getInt("GameCount", 0));
        assertEquals(View.GONE, main.findViewById(R.id.loadBar).getVisibility());

        menu(main, R.id.nav_menu3);
        Spinner game2 = main.findViewById(R.id.game2);
        assertEquals(61, game2.getCount());
        // Index 60 is the last of 61, so the new games follow the old ones in the server's order.
        assertEquals("Halo Infinite", game2.getItemAtPosition(60));
    }

    @Test
    public void launchRefreshesOnlineOnceAWeekUnlessAutoUpdateIsOff() {
        long sixDaysAgo = System.currentTimeMillis() - 6 * DAY;
        prefs().edit().putLong("date_firstlaunch", sixDaysAgo).commit();
        // A static dialog may be left over from an earlier launch; clearing it lets a null
        // afterwards show that this launch started no refresh.
        GamesLoader.progressDoalog = null;
        AppDriver.launch();
        assertNull(GamesLoader.progressDoalog);
        assertEquals(sixDaysAgo, prefs().getLong("date_firstlaunch", 0));

        // This is one second past seven days, so the week is surely over and the opt-out alone
        // must hold the refresh back.
        long weekAgo = System.currentTimeMillis() - 7 * DAY - 1000;
        prefs().edit().putLong("date_firstlaunch", weekAgo).putBoolean("dontautoupdate", true).commit();
        AppDriver.launch();
        assertNull(GamesLoader.progressDoalog);
        assertEquals(weekAgo, prefs().getLong("date_firstlaunch", 0));

        prefs().edit().putBoolean("dontautoupdate", false).commit();
        AppDriver.launch();
        // With the opt-out cleared the refresh runs; it finds nothing new, so the count is the
        // bundled 58.
        waitFor(() -> prefs().getInt("GameCount", 0) == 58);
        assertTrue(prefs().getLong("date_firstlaunch", 0) > weekAgo + 7 * DAY);
    }

    @Test
    public void refreshWithTheServerDownKeepsTheStoredList() throws Exception {
        server.close();
        MainActivity main = AppDriver.launch();
        menu(main, R.id.action_refreshgames);
        // A failed fetch gives waitFor no change to poll, so the test sleeps and then idles to
        // handle whatever the fetch posted.
        Thread.sleep(1000);
        AppDriver.idle();
        assertEquals(58, prefs().getInt("GameCount", 0));
        menu(main, R.id.nav_menu3);
        assertEquals(58, ((Spinner) main.findViewById(R.id.game1)).getCount());
    }

    /**
     * Only the newest dialog is compared; with no dialog yet this gives false, so waitFor keeps
     * polling.
     */
    private static boolean dialogSays(String message) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog != null && message.equals(shadowOf(dialog).getMessage().toString());
    }

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("gameupdater", 0);
    }
}
