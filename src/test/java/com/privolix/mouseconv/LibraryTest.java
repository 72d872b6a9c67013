/*
 * Tests the game library and settings through the UI and through LibraryLoader directly. The
 * library lives in the "gameupdater" preferences under GameLibrary as one string. Each entry is
 * prefixed by two backticks and holds name, sensitivity, FOV and DPI separated by tildes. The
 * tests read that string through the library helper and reach an entry's Open, Edit or Delete
 * through entryMenu. They use edit where a screen saves only when a field loses focus.
 */
package com.privolix.mouseconv;

import static com.privolix.mouseconv.AppDriver.menu;
import static com.privolix.mouseconv.AppDriver.select;
import static com.privolix.mouseconv.AppDriver.tap;
import static com.privolix.mouseconv.AppDriver.text;
import static com.privolix.mouseconv.AppDriver.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.PopupMenu;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;

@RunWith(RobolectricTestRunner.class)
public class LibraryTest {

    @Test
    public void libraryShowsTheEarlierDefaultGameTogglesAndOpensEditsDeletesAnEntry() {
        MainActivity main = AppDriver.launch();
        menu(main, R.id.nav_menu4);
        GridLayout grid = main.findViewById(R.id.RelLayoutGrid);
        // On a fresh install the library holds one default game, shown as a single card in one
        // column.
        assertEquals(1, grid.getChildCount());
        assertEquals(1, grid.getColumnCount());
        assertEquals("Black Squad", text(main, R.id.title));
        assertEquals("Sensitivity: 1.0", text(main, R.id.sens));
        // Values are shown as stored, with one decimal for sensitivity and FOV and none for DPI.
        assertEquals("FOV: -123.0", text(main, R.id.fov));
        assertEquals("DPI: 400", text(main, R.id.dpi));

        tap(main, R.id.gridtoggle);
        // The toggle switches between one and three columns.
        assertEquals(3, grid.getColumnCount());
        tap(main, R.id.gridtoggle);
        assertEquals(1, grid.getColumnCount());

        LibraryLoader.addGame(main, "Quake~2.0~90.0~800");
        LibraryLoader.addGame(main, "Portal~3.0~90.0~400");
        menu(main, R.id.nav_menu4);
        grid = main.findViewById(R.id.RelLayoutGrid);
        assertEquals(3, grid.getChildCount());
        // Reopened with three entries, the grid shows three columns even though the toggle was
        // last left at one.
        assertEquals(3, grid.getColumnCount());

        // Entry 1 is the first added game; Open shows it in the expanded converter with its
        // sensitivity and DPI.
        entryMenu(main, 1, 0);
        assertEquals(main.getString(R.string.game2game), main.getTitle().toString());
        assertEquals("Quake", ((Spinner) main.findViewById(R.id.game1)).getSelectedItem());
        assertEquals("2.0", text(main, R.id.editSens));
        assertEquals("800", text(main, R.id.dpi1));

        menu(main, R.id.nav_menu4);
        entryMenu(main, 1, 1);
        // Edit opens a screen whose result field holds the entry's sensitivity, 2.0.
        assertEquals(main.getString(R.string.editgame), main.getTitle().toString());
        assertEquals("2.0", text(main, R.id.resultSens));

        menu(main, R.id.nav_menu4);
        entryMenu(main, 1, 2);
        assertEquals(main.getString(R.string.gamelibrary), main.getTitle().toString());
        // Delete removes only that entry, keeps the user on the library and redraws the grid with
        // two cards.
        assertEquals("``Black Squad~1.0~-123.0~400``Portal~3.0~90.0~400", library(main));
        assertEquals(2, ((GridLayout) main.findViewById(R.id.RelLayoutGrid)).getChildCount());
    }

    @Test
    public void addScreenStoresANewGameAndEditModeReplacesIt() {
        MainActivity main = AppDriver.launch();
        menu(main, R.id.nav_menu4);
        tap(main, R.id.addgamelibrary);
        assertEquals(main.getString(R.string.addtolibrary), main.getTitle().toString());
        assertEquals(main.getString(R.string.addtolibrary), text(main, R.id.submittolibrarybutton));
        assertEquals("400", text(main, R.id.dpi2));
        assertEquals("1.0", text(main, R.id.resultSens));
        // Picking a game fills its FOV from the games list, here 90.
        select(main, R.id.game2, "Counter-Strike: Global Offensive");
        assertEquals("90", text(main, R.id.fov2));

        type(main, R.id.dpi2, "eight hundred");
        // A non-numeric DPI makes the submit do nothing: the screen stays open and the library
        // keeps its one entry.
        tap(main, R.id.submittolibrarybutton);
        assertEquals(main.getString(R.string.addtolibrary), main.getTitle().toString());
        assertEquals("``Black Squad~1.0~-123.0~400", library(main));

        type(main, R.id.dpi2, "800");
        tap(main, R.id.submittolibrarybutton);
        assertEquals(main.getString(R.string.gamelibrary), main.getTitle().toString());
        // A valid add returns to the library and appends name~result~FOV~DPI at the end.
        assertEquals("``Black Squad~1.0~-123.0~400``Counter-Strike: Global Offensive~1.0~90.0~800", library(main));

        entryMenu(main, 1, 1);
        type(main, R.id.resultSens, "2.5");
        tap(main, R.id.submittolibrarybutton);
        // Saving in edit mode replaces the entry where it stood instead of appending a copy, and
        // its card shows the new value.
        assertEquals("``Black Squad~1.0~-123.0~400``Counter-Strike: Global Offensive~2.5~90.0~800", library(main));
        assertEquals("Sensitivity: 2.5", ((TextView) ((GridLayout) main.findViewById(R.id.RelLayoutGrid))
                .getChildAt(1).findViewById(R.id.sens)).getText().toString());
    }

    @Test
    public void settingsKeepTheAutoUpdateSwitchAndTheDefaultGame() {
        MainActivity main = AppDriver.launch();
        menu(main, R.id.action_settings);
        Switch autoUpdate = main.findViewById(R.id.autoUpdate);
        assertTrue(autoUpdate.isChecked());
        autoUpdate.performClick();
        // The switch shows auto-update as on while the stored flag records the opposite, so
        // turning the switch off stores dontautoupdate as true.
        assertTrue(main.getSharedPreferences("gameupdater", 0).getBoolean("dontautoupdate", false));

        Spinner game = main.findViewById(R.id.game1);
        assertEquals("Black Squad", game.getSelectedItem());
        assertEquals("1.0", text(main, R.id.Sens));
        assertEquals("400", text(main, R.id.DPI));
        // FOV shows 61 here, while the stored default entry holds -123.0.
        assertEquals("61", text(main, R.id.FOV));

        select(main, R.id.game1, "Quake");
        // Picking a game rewrites the library as that single entry, keeping sensitivity 1.0, FOV
        // 61.0 and DPI 400.
        assertEquals("``Quake~1.0~61.0~400", library(main));

        edit(main, R.id.Sens, "2.5");
        main.findViewById(R.id.DPI).requestFocus();
        // The value is stored once focus moves to the DPI field.
        assertEquals("``Quake~2.5~61.0~400", library(main));

        edit(main, R.id.DPI, "800");
        menu(main, R.id.nav_menu1);
        // Leaving the screen while DPI still has focus stores 800 as well.
        assertEquals("``Quake~2.5~61.0~800", library(main));

        menu(main, R.id.action_settings);
        assertFalse(((Switch) main.findViewById(R.id.autoUpdate)).isChecked());
        assertEquals("Quake", ((Spinner) main.findViewById(R.id.game1)).getSelectedItem());
        assertEquals("800", text(main, R.id.DPI));

        // When the stored entry names a game missing from the list, the settings screen falls back
        // to the game and FOV shown on a fresh install.
        main.getSharedPreferences("gameupdater", 0).edit().putString("GameLibrary", "``Gone Game~1.5~-123.0~400").commit();
        menu(main, R.id.action_settings);
        assertEquals("Black Squad", ((Spinner) main.findViewById(R.id.game1)).getSelectedItem());
        assertEquals("61", text(main, R.id.FOV));
    }

    @Test
    public void libraryLoaderMatchesWholeEntriesLiterally() {
        Context context = RuntimeEnvironment.getApplication();
        // The name holds regex metacharacters, so matching must be literal for the removals below
        // to behave as asserted.
        LibraryLoader.addGame(context, "Quake (1.*)~1.0~90.0~400");
        LibraryLoader.addGame(context, "Doom~2.0~90.0~400");
        LibraryLoader.addGame(context, "Quake (1.*)~1.0~90.0~400");
        // One removal drops only the first of the two identical entries; the copy added last
        // remains.
        LibraryLoader.removeGame(context, "Quake (1.*)~1.0~90.0~400");
        assertEquals("``Doom~2.0~90.0~400``Quake (1.*)~1.0~90.0~400", library(context));
        // A name that differs only in a metacharacter matches nothing, so nothing is removed.
        LibraryLoader.removeGame(context, "Quake (1.+)~1.0~90.0~400");
        assertEquals("``Doom~2.0~90.0~400``Quake (1.*)~1.0~90.0~400", library(context));

        // The "$1" in the new name is stored as typed, not read as a group reference.
        LibraryLoader.editGame(context, "Doom~2.0~90.0~400", "Doom $1~3.0~90.0~400");
        String[][] rows = LibraryLoader.getLibraryArray(context);
        // The leading backticks make row 0 empty, so two entries give three rows.
        assertEquals(3, rows.length);
        assertEquals("Doom $1", rows[1][0]);
        assertEquals("3.0", rows[1][1]);
        // Editing keeps the entry in its position.
        assertEquals("Quake (1.*)", rows[2][0]);

        // Two calls add one row in total, taking the count from 3 to 4.
        LibraryLoader.addOldGame(context, false);
        LibraryLoader.addOldGame(context, false);
        assertEquals(4, LibraryLoader.getLibraryArray(context).length);
    }

    /** Taps the icon of library entry i (0 first) and picks menu item 0 Open, 1 Edit or 2 Delete. */
    private static void entryMenu(MainActivity main, int entry, int item) {
        GridLayout grid = main.findViewById(R.id.RelLayoutGrid);
        // A tap on the card opens its popup menu; the test then calls the menu's listener directly
        // with item id 0, 1 or 2.
        grid.getChildAt(entry).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
        AppDriver.idle();
    }

    /** Types into a field the user has focused. */
    private static void edit(MainActivity main, int id, String value) {
        EditText field = main.findViewById(id);
        // The field gets focus first, so that moving away later counts as a focus change the
        // screen reacts to.
        field.requestFocus();
        field.setText(value);
    }

    private static String library(Context context) {
        return context.getSharedPreferences("gameupdater", 0).getString("GameLibrary", "");
    }
}
