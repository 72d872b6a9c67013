/*
 * Exercises the request form through the app's menu against a local stub server. The tests check
 * which inputs are rejected before sending, what line the server stores for a sent request, and
 * when the submit button is disabled. Each test gets its own server from the @Before method. The
 * second test replaces it part-way through, and the @After method closes whichever instance the
 * field holds at the end.
 */
package com.privolix.mouseconv;

import static com.privolix.mouseconv.AppDriver.menu;
import static com.privolix.mouseconv.AppDriver.tap;
import static com.privolix.mouseconv.AppDriver.type;
import static com.privolix.mouseconv.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.Button;

import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ContactTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start();
    }

    @After
    public void stopServer() throws Exception {
        server.close();
    }

    @Test
    public void gameRequestIsCheckedSentOnceAndThenHeldForFiveMinutes() throws Exception {
        MainActivity main = AppDriver.launch();
        menu(main, R.id.nav_rGame);
        Button submit = main.findViewById(R.id.buttonSubmit);
        assertTrue(submit.isEnabled());

        type(main, R.id.editEmail, "player@example");
        type(main, R.id.editCommit, "Please add <Apex> Legends");
        tap(main, R.id.buttonSubmit);
        assertEquals("Invalid Email", ShadowToast.getTextOfLatestToast());
        type(main, R.id.editEmail, "player@example.com");
        type(main, R.id.editCommit, "Apex");
        tap(main, R.id.buttonSubmit);
        assertEquals("Invalid request message.", ShadowToast.getTextOfLatestToast());
        // Nothing has reached the server while the inputs were being rejected.
        assertEquals("", server.read("requests.txt"));

        type(main, R.id.editCommit, "Please add <Apex> Legends");
        tap(main, R.id.buttonSubmit);
        waitFor(() -> "Request submitted succesfully!".equals(ShadowToast.getTextOfLatestToast()));
        // The stored line holds the email, the subject and the message separated by tabs, with the
        // message's angle brackets HTML-escaped.
        assertEquals("player@example.com\tMouse Conversion Request Game\tPlease add &lt;Apex&gt; Legends\n",
                server.read("requests.txt"));
        // A successful send disables the button on this screen.
        assertFalse(submit.isEnabled());
        assertEquals("The ad was shown.", ShadowLog.getLogsForTag("TAG").get(0).msg);

        menu(main, R.id.nav_rGame);
        type(main, R.id.editEmail, "player@example.com");
        type(main, R.id.editCommit, "Please add Valorant");
        tap(main, R.id.buttonSubmit);
        // A new form instance still refuses a second request within five minutes, so the wait is
        // kept beyond the fragment.
        assertEquals("Must wait 5 minutes between submissions.", ShadowToast.getTextOfLatestToast());
        // The file reads "line\n" and split drops the trailing empty string, so one stored request
        // gives a length of 1.
        assertEquals(1, server.read("requests.txt").split("\n").length);
    }

    @Test
    public void featureRequestThatFailsOrThatTheServerFailsToKeepCanBeSentAgain() throws Exception {
        MainActivity main = AppDriver.launch();
        menu(main, R.id.nav_rFea);
        type(main, R.id.editEmail, "player@example.com");
        type(main, R.id.editCommit, "A dark theme");
        // Closing the server first makes the send fail.
        server.close();
        tap(main, R.id.buttonSubmit);
        waitFor(() -> "Request failed to submit.".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(((Button) main.findViewById(R.id.buttonSubmit)).isEnabled());

        // The earlier failure toast would satisfy the next wait at once; resetting makes the wait
        // hold out for a new one.
        ShadowToast.reset();
        server = StubServer.start();
        // A directory where the stored file should be means the server cannot keep the request, so
        // the app must report a failure.
        Files.createDirectory(server.dir.resolve("requests.txt"));
        tap(main, R.id.buttonSubmit);
        waitFor(() -> "Request failed to submit.".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(((Button) main.findViewById(R.id.buttonSubmit)).isEnabled());

        Files.delete(server.dir.resolve("requests.txt"));
        // The fields still hold the earlier input, so this tap resends the same request.
        tap(main, R.id.buttonSubmit);
        waitFor(() -> "Request submitted succesfully!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("player@example.com\tMouse Conversion Request Feature\tA dark theme\n", server.read("requests.txt"));
    }
}
