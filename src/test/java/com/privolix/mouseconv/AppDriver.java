package com.privolix.mouseconv;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenu;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Drives the app as a user does: launches MainActivity, picks menu items, types and taps. */
final class AppDriver {
    private AppDriver() {
    }

    static MainActivity launch() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    static void idle() {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Opens the options menu entry, as a tap on it does. */
    static void menu(MainActivity main, int itemId) {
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
        EditText field = main.findViewById(editId);
        field.setText(text);
    }

    static void tap(MainActivity main, int viewId) {
        View view = main.findViewById(viewId);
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
}
