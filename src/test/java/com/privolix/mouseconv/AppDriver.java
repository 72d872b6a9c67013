/*
 * Drives the app through Robolectric the way a user would, advancing the main looper after each
 * action so fragment commits and posted callbacks run before the test checks the screen. launch
 * gives the MainActivity that the other helpers act on. menu, tap and select dispatch input and
 * then idle, while type only sets text. waitFor mixes real sleeps with looper idling so that
 * results from background threads can arrive, and dialogSince, tapText and find locate dialogs and
 * their buttons.
 */
package com.privolix.mouseconv;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Drives the app as a user does: launches MainActivity, picks menu items, types and taps. */
final class AppDriver {
    private AppDriver() {
    }

    static MainActivity launch() {
        // setup takes the activity through create, start, resume and visible; the idle after it
        // lets the Start fragment commit from onCreate complete.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    static void idle() {
        // Advances the paused main looper by 100 ms of simulated time, running every task due in
        // that window, including delayed ones.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Opens the options menu entry, as a tap on it does. */
    static void menu(MainActivity main, int itemId) {
        // A fresh menu per call, filled by the activity itself, so the item found is the one the
        // activity's own inflation produced.
        Menu menu = new RoboMenu(main);
        main.onCreateOptionsMenu(menu);
        MenuItem item = menu.findItem(itemId);
        if (item == null) {
            throw new AssertionError("menu item missing: " + main.getResources().getResourceName(itemId));
        }
        main.onOptionsItemSelected(item);
        idle();
    }

    static void type(MainActivity main, int editId, String text) {
        // Sets the text directly without giving the field focus, so focus-change listeners do not
        // run.
        EditText field = main.findViewById(editId);
        field.setText(text);
    }

    static void tap(MainActivity main, int viewId) {
        View view = main.findViewById(viewId);
        // performClick would still call a disabled view's click listener, so this check makes the
        // test fail instead of acting where a user could not.
        if (!view.isEnabled()) {
            throw new AssertionError("tapped a disabled view: " + main.getResources().getResourceName(viewId));
        }
        view.performClick();
        idle();
    }

    static String text(MainActivity main, int viewId) {
        return ((TextView) main.findViewById(viewId)).getText().toString();
    }

    /** Picks the named entry of a spinner. */
    static void select(MainActivity main, int spinnerId, String name) {
        Spinner spinner = main.findViewById(spinnerId);
        for (int i = 0; i < spinner.getCount(); i++) {
            // Items are compared with equals, so the spinner's adapter must hold strings that
            // match the name exactly.
            if (name.equals(spinner.getItemAtPosition(i))) {
                spinner.setSelection(i);
                idle();
                return;
            }
        }
        throw new AssertionError("not listed: " + name);
    }

    /** Lets the app's background work run until the condition holds, for ten seconds at most. */
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        // Each pass sleeps 50 ms of real time so other threads can work, then idles the looper so
        // their posted results run; the ten-second limit is wall-clock time.
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("waited in vain");
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle();
        }
    }

    /** The dialog shown last since the given count of shown dialogs, or null. */
    static Dialog dialogSince(int shownBefore) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // ShadowDialog keeps every dialog shown during the test, so the caller passes the size it
        // recorded before its action; an unchanged size yields null.
        return shown.size() > shownBefore ? shown.get(shown.size() - 1) : null;
    }

    /** Taps the button in the dialog that shows this text. */
    static void tapText(Dialog dialog, String text) {
        View view = find(dialog.getWindow().getDecorView(), Button.class, text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" in the dialog");
        }
        view.performClick();
        idle();
    }

    static View find(View view, Class<? extends TextView> type, String text) {
        // Searches depth-first, parent before children; the first view of the given type whose
        // text matches exactly wins.
        if (type.isInstance(view) && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
