/*
 * Tests the two prompts MainActivity can show on launch. The update prompt is driven by
 * minversion.txt from StubServer, and the rating prompt by the "apprater" preferences. Each test
 * launches the app several times and checks through AppDriver whether a new dialog appeared and
 * what tapping its buttons starts.
 */
package com.privolix.mouseconv;

import static com.privolix.mouseconv.AppDriver.dialogSince;
import static com.privolix.mouseconv.AppDriver.find;
import static com.privolix.mouseconv.AppDriver.tapText;
import static com.privolix.mouseconv.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PromptsTest {
    private static final long DAY = 24L * 60 * 60 * 1000;
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * These are the expected texts: the update prompt's message and the rating button's label,
     * both built from app resources.
     */
    private final String mustUpdate = app.getString(R.string.app_name) + " " + app.getString(R.string.mustbeupdated);
    private final String rate = app.getString(R.string.rate) + " " + app.getString(R.string.app_name);

    @Before
    public void gamesListIsCurrent() {
        // Keeps the online games refresh and its dialog out of these launches.
        app.getSharedPreferences("gameupdater", 0).edit().putLong("date_firstlaunch", System.currentTimeMillis()).commit();
    }

    @Test
    public void aNewerMinimumVersionAsksForTheUpdate() throws Exception {
        try (StubServer server = StubServer.start()) {
            // The test expects 47 to prompt and 46 not to, which ties it to the app's own version
            // code.
            server.write("minversion.txt", "47\n");
            MainActivity main = launch();
            waitFor(() -> dialogSince(0) != null);
            Dialog dialog = dialogSince(0);
            assertNotNull(find(dialog.getWindow().getDecorView(), TextView.class, mustUpdate));
            tapText(dialog, app.getString(android.R.string.ok));
            assertFalse(dialog.isShowing());
            Intent market = shadowOf(main).getNextStartedActivity();
            // OK sends the user to the app's store page through a market: URI.
            assertEquals("market://details?id=com.privolix.mouseconv", market.getDataString());

            main = launch();
            waitFor(() -> dialogSince(1) != null);
            dialog = dialogSince(1);
            tapText(dialog, app.getString(R.string.later));
            assertFalse(dialog.isShowing());
            assertNull(shadowOf(main).getNextStartedActivity());

            server.write("minversion.txt", "46\n");
            launch();
            // No dialog is awaited here, so settle gives the fetch a fixed time instead of
            // polling.
            settle();
            assertNull(dialogSince(2));
        }
        // The try-with-resources block has closed the server, so this fetch fails, and a failure
        // must show no prompt either.
        launch();
        settle();
        assertNull(dialogSince(2));
    }

    @Test
    public void ratingPromptComesOnTheThirdLaunchAfterTwoDays() {
        SharedPreferences rater = app.getSharedPreferences("apprater", 0);
        launch();
        // After this there are three launches but the first-launch date is only one day old, which
        // is too early for a dialog.
        rater.edit().putLong("date_firstlaunch", System.currentTimeMillis() - DAY).commit();
        launch();
        launch();
        assertNull(dialogSince(0));

        // The date is now just over two days old, so the next launch, with enough launches already
        // counted, prompts.
        rater.edit().putLong("date_firstlaunch", System.currentTimeMillis() - 2 * DAY - 1000).commit();
        launch();
        tapText(dialogSince(0), app.getString(R.string.later));
        // Later holds the prompt back on the following launch, though the test sets no date in
        // between.
        launch();
        assertNull(dialogSince(1));

        rater.edit().putLong("date_firstlaunch", System.currentTimeMillis() - 2 * DAY - 1000).commit();
        MainActivity main = launch();
        tapText(dialogSince(1), rate);
        assertEquals("market://details?id=com.privolix.mouseconv", shadowOf(main).getNextStartedActivity().getDataString());
        // A first-launch time of 1 ms after the epoch is far past any wait, so no prompt here
        // means rating stopped the prompts.
        rater.edit().putLong("date_firstlaunch", 1).commit();
        launch();
        assertNull(dialogSince(2));

        // Clearing drops whatever the earlier taps stored; five launches and an old date make the
        // prompt due at once.
        rater.edit().clear().putLong("launch_count", 5).putLong("date_firstlaunch", 1).commit();
        launch();
        // Never must stop the prompts just as rating did.
        tapText(dialogSince(2), app.getString(R.string.never));
        launch();
        assertNull(dialogSince(3));
    }

    private static MainActivity launch() {
        return AppDriver.launch();
    }

    /** Gives a background fetch time to answer. */
    private static void settle() throws InterruptedException {
        Thread.sleep(1500);
        AppDriver.idle();
    }
}
