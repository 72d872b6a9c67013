/*
 * Checks the converter screens end to end through the user-facing helpers. It covers the DPI,
 * distance and game converters, and the expanded converter opened from a library entry or with
 * none. It also covers the bundled games list stored on first launch and the static lookup helpers
 * that several screens share. Library rows are added with LibraryLoader before the private open
 * helper shows the expanded converter, setting the entry string it reads.
 */
package com.privolix.mouseconv;

import static com.privolix.mouseconv.AppDriver.menu;
import static com.privolix.mouseconv.AppDriver.select;
import static com.privolix.mouseconv.AppDriver.tap;
import static com.privolix.mouseconv.AppDriver.text;
import static com.privolix.mouseconv.AppDriver.type;
import static org.junit.Assert.assertEquals;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.util.Scanner;

@RunWith(RobolectricTestRunner.class)
public class ConverterTest {

    @Test
    public void dpiScreenConvertsAndClearsTheResultWhenAFieldIsEmpty() {
        MainActivity main = AppDriver.launch();
        menu(main, R.id.nav_menu1);
        type(main, R.id.editSens, "2");
        type(main, R.id.editcDPI, "400");
        type(main, R.id.editnDPI, "800");
        tap(main, R.id.buttonDPI);
        // Sensitivity 2 at 400 DPI moved to 800 DPI gives 1.0.
        assertEquals("New Sensitivity: 1.0", text(main, R.id.textnSens));

        // With a field cleared, the label drops back to its bare caption rather than keeping 1.0.
        type(main, R.id.editnDPI, "");
        tap(main, R.id.buttonDPI);
        assertEquals("New Sensitivity:", text(main, R.id.textnSens));
    }

    @Test
    public void distanceScreenConverts() {
        MainActivity main = AppDriver.launch();
        menu(main, R.id.nav_menu2);
        type(main, R.id.editSens, "1.5");
        type(main, R.id.editcDis, "30");
        type(main, R.id.editnDis, "45");
        tap(main, R.id.buttonDis);
        // Sensitivity 1.5 at a distance of 30 moved to 45 gives 1.0.
        assertEquals("New Sensitivity: 1.0", text(main, R.id.textnSens));
    }

    @Test
    public void gameScreenConvertsByTheGamesMultipliers() {
        MainActivity main = AppDriver.launch();
        menu(main, R.id.nav_menu3);
        type(main, R.id.editSens, "2");
        select(main, R.id.game1, "Counter-Strike 1.6");
        select(main, R.id.game2, "Black Squad");
        tap(main, R.id.buttonGame);
        // Starting sensitivity 2 gives 8.0 with the two picked games' multipliers.
        assertEquals("New Sensitivity: 8.0", text(main, R.id.textnSens));
    }

    @Test
    public void expandedConverterOpensALibraryEntryAndUpdatesLive() {
        MainActivity main = AppDriver.launch();
        LibraryLoader.addGame(main, "Counter-Strike: Global Offensive~2.0~45.0~800");
        // The entry string is name~sensitivity~FOV~DPI, the form the library stores.
        open(main, "Counter-Strike: Global Offensive~2.0~45.0~800");
        // Game 1 scales its FOV (90 / 45 doubles its factor 1), game 2 (Black Squad, 4) does not.
        assertEquals("Counter-Strike: Global Offensive", ((Spinner) main.findViewById(R.id.game1)).getSelectedItem());
        // Sensitivity 2 × 4 / 2 = 4.0.
        assertEquals("4.0", text(main, R.id.resultSens));

        type(main, R.id.editSens, "3");
        // No button is needed: the result follows each edit, here 3 × 4 / 2 = 6.0.
        assertEquals("6.0", text(main, R.id.resultSens));
        type(main, R.id.fov1, "90");
        // FOV 90 brings game 1's factor back to 1, so 3 × 4 / 1 = 12.0.
        assertEquals("12.0", text(main, R.id.resultSens));
        type(main, R.id.fov2, "30");
        // Game 2 does not scale by FOV, so its FOV field leaves the result unchanged.
        assertEquals("12.0", text(main, R.id.resultSens));
        type(main, R.id.dpi1, "1600");
        // Changing game 1's DPI alone leaves 12.0 as well.
        assertEquals("12.0", text(main, R.id.resultSens));

        tap(main, R.id.expandgame2);
        assertEquals(View.VISIBLE, main.findViewById(R.id.game2extras).getVisibility());
        assertEquals(main.getString(R.string.collapsegame), text(main, R.id.expandgame2));
        type(main, R.id.dpi2, "800");
        // Setting game 2's DPI to 800 while its extras are open doubles the result, from 12.0 to
        // 24.0.
        assertEquals("24.0", text(main, R.id.resultSens));
        tap(main, R.id.expandgame2);
        assertEquals(View.GONE, main.findViewById(R.id.game2extras).getVisibility());
        assertEquals(main.getString(R.string.expandgame), text(main, R.id.expandgame2));

        // The notice starts visible; once dismissed it stays hidden in a newly opened converter,
        // so the dismissal outlives the fragment.
        assertEquals(View.VISIBLE, main.findViewById(R.id.newmsg).getVisibility());
        tap(main, R.id.buttonOkay);
        assertEquals(View.GONE, main.findViewById(R.id.newmsg).getVisibility());
        open(main, "");
        assertEquals(View.GONE, main.findViewById(R.id.newmsg).getVisibility());
    }

    @Test
    public void expandedConverterTakesGamesAfterAnEmptyNamedLibraryRowAsListGames() {
        MainActivity main = AppDriver.launch();
        LibraryLoader.addGame(main, "Quake~2.0~90.0~800");
        // A row with an empty name; picking a game after it must draw that game's values from the
        // games list.
        LibraryLoader.addGame(main, "~1.0~90.0~400");
        LibraryLoader.addGame(main, "Portal~3.0~90.0~400");
        open(main, "Quake~2.0~90.0~800");
        select(main, R.id.game1, "Black Squad");
        // Picking a list game fills its FOV from the list, 61, while sensitivity and DPI keep the
        // opened entry's 2.0 and 800.
        assertEquals("61", text(main, R.id.fov1));
        assertEquals("2.0", text(main, R.id.editSens));
        assertEquals("800", text(main, R.id.dpi1));
    }

    @Test
    public void expandedConverterWithoutAnEntryStartsFromTheFirstLibraryGame() {
        MainActivity main = AppDriver.launch();
        // An empty entry string means no entry, so the screen starts from the library's first
        // game, the default row with sensitivity 1.0 and DPI 400.
        open(main, "");
        assertEquals(main.getString(R.string.game2game), main.getTitle().toString());
        assertEquals("1.0", text(main, R.id.editSens));
        assertEquals("400", text(main, R.id.dpi1));
        assertEquals("1.0", text(main, R.id.resultSens));
    }

    @Test
    public void firstLaunchStoresTheBundledGamesList() {
        MainActivity main = AppDriver.launch();
        InputStream bundled = main.getResources().openRawResource(R.raw.gameslist);
        Scanner lines = new Scanner(bundled);
        String first = lines.nextLine();
        // The first line is already read, so counting starts at 1.
        int count = 1;
        while (lines.hasNextLine()) {
            lines.nextLine();
            count++;
        }
        SharedPreferences prefs = main.getSharedPreferences("gameupdater", 0);
        assertEquals(count, prefs.getInt("GameCount", 0));
        assertEquals(first, prefs.getString("game0", ""));
        // Row 1 of the parsed list names the game that the library starts with in LibraryTest.
        assertEquals("Black Squad", GamesLoader.getGamesArray(main)[1][0]);
    }

    @Test
    public void indexHelpersAnswerZeroForAMissingRowOrColumn() {
        // Row 0 is empty and row 1 is a full row, so the cases below hit a missing row, a missing
        // column and an empty row.
        String[][] list = {{}, {"Quake", "1", "90", "false"}};
        // The name match ignores case; an unknown name gives 0, the same index as the empty row.
        assertEquals(1, GameExpanded.getGameListIndex(list, "quake"));
        assertEquals(0, GameExpanded.getGameListIndex(list, "Doom"));
        // Each pair is {row, column}: row 2 is past the end, column 4 is past row 1's last field,
        // and {0, 0} reads the empty row.
        for (int[] at : new int[][]{{2, 0}, {1, 4}, {0, 0}}) {
            assertEquals("0", GameExpanded.checkGameListArray(list, at[0], at[1]));
            assertEquals("0", Library.checkGameListArray(list, at[0], at[1]));
            assertEquals("0", Settings.checkGameListArray(list, at[0], at[1]));
            assertEquals("0", AddToLibrary.checkGameListArray(list, at[0], at[1]));
        }
        assertEquals("90", GameExpanded.checkGameListArray(list, 1, 2));
    }

    /** Opens the expanded converter as the library's Open does. */
    private static void open(MainActivity main, String entry) {
        GameExpanded expanded = new GameExpanded();
        // Set before the commit so the screen has it when it is created.
        expanded.EditString = entry;
        main.getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, expanded).commit();
        AppDriver.idle();
    }
}
