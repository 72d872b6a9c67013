/*
 * Converts a mouse sensitivity from one game to another, with optional FOV and dpi adjustment.
 * onViewCreated fills the first spinner with a separator, the saved library games, a second
 * separator and the cached game list, and fills the second spinner with the cached game list
 * alone. It then seeds the fields and attaches listeners. Every text edit or spinner choice ends
 * in updateValues, either directly through a text watcher or by setting a FOV field whose watcher
 * calls it. Rows are found by name with getGameListIndex and read with checkGameListArray, which
 * falls back to "0" for a missing row or column.
 */
package com.privolix.mouseconv;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GameExpanded extends Fragment {
    private AdView mAdView;
    LinearLayout newMSGView;
    Button buttonOK;
    /**
     * When non-empty, holds name~sens~FOV~dpi; onViewCreated then preselects that game in game 1
     * and fills sens, FOV and both dpi fields from it instead of the defaults.
     */
    String EditString = "";
    EditText sens;
    Spinner game1;
    Spinner game2;
    EditText newsens;
    LinearLayout game1extras;
    LinearLayout game2extras;
    EditText fov1;
    EditText fov2;
    TextView game1expand;
    TextView game2expand;
    EditText dpi1;
    EditText dpi2;
    /**
     * Last sensitivity, game 1 dpi and game 2 dpi parsed by updateValues; they are overwritten on
     * each run that parses them.
     */
    float s;
    float od;
    float nd;
    /**
     * Row 0 is an empty placeholder and each later row is one cached line split on "~", read here
     * as name, factor, default FOV and a true/false FOV scaling flag, so every loop and lookup
     * starts at 1.
     */
    String[][] GameList = new String[0][0];
    /**
     * Rows are read here as name, sensitivity, FOV and dpi in columns 0 to 3; row 0 is skipped by
     * the loops and lookups, as with GameList.
     */
    String[][] GameLibraryList = new String[0][0];
    public GameExpanded() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_gameexpanded, container, false);
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getActivity().setTitle(getString(R.string.game2game));

        // This is the preferences file that GamesLoader fills; here it is read for the game list
        // and the message flag, and written only when OK is pressed.
        SharedPreferences mPrefs = getActivity().getApplicationContext().getSharedPreferences("gameupdater", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = mPrefs.edit();
        GameList = GamesLoader.getGamesArray(getActivity().getApplicationContext());

        //  Combo / Dropdown fields
        sens = (EditText) view.findViewById(R.id.editSens);
        game1 = (Spinner) view.findViewById(R.id.game1);
        game2 = (Spinner) view.findViewById(R.id.game2);
        newsens = (EditText) view.findViewById(R.id.resultSens);
        game1expand = (TextView) view.findViewById(R.id.expandgame1);
        game2expand = (TextView) view.findViewById(R.id.expandgame2);

        game1extras = (LinearLayout) view.findViewById(R.id.game1extras);
        game2extras = (LinearLayout) view.findViewById(R.id.game2extras);

        fov1 = (EditText) view.findViewById(R.id.fov1);
        fov2 = (EditText) view.findViewById(R.id.fov2);

        dpi1 = (EditText) view.findViewById(R.id.dpi1);
        dpi2 = (EditText) view.findViewById(R.id.dpi2);

        buttonOK = (Button) view.findViewById(R.id.buttonOkay);
        newMSGView = (LinearLayout) view.findViewById(R.id.newmsg);

        // The intro message shows by default and stays visible until the OK button stores false
        // under this key.
        if (mPrefs.getBoolean("ShowNewConvMsg", true)) {
            newMSGView.setVisibility(View.VISIBLE);
        } else {
            newMSGView.setVisibility(View.GONE);
        }

        newsens.setFocusable(false); //Disable user from editing field

        List<String> gameArray = new ArrayList<String>();
        // gameListNames feeds game 2 with GameList games only, with no separators or library entries.
        List<String> gameListNames = new ArrayList<String>();
        GameLibraryList = LibraryLoader.getLibraryArray(getActivity().getApplicationContext());

        //Add a separator entry
        gameArray.add("-Library Games-------------------------------------------------------------------------------------------------------");
        //Add Games in Library to Array
        for (int i = 1; i < Arrays.asList(GameLibraryList).size();i++) {
            // Entries are taken from row 1 until the first empty name, and any later rows are
            // ignored even if filled.
            if (!GameLibraryList[i][0].equals("")) {
                gameArray.add(GameLibraryList[i][0]);
            } else {
                break;
            }
        }
        // Spinner positions 1 up to librarySize - 1 are the library games listed above.
        final int librarySize = gameArray.size();

        //Add a separator entry
        gameArray.add("--------------------------------------------------------------------------------------------------");

        //Add Games in Game List
        for (int i = 1; i < Arrays.asList(GameList).size();i++) {
            // GamesLoader turns a missing stored line into a row with one empty name, which ends
            // the list here; both spinners receive these games in the same order.
            if (!GameList[i][0].equals("")) {
                gameArray.add(GameList[i][0]);
                gameListNames.add(GameList[i][0]);
            } else {
                break;
            }
        }
        // Position example: with two library games, game 1 lists separator 0, library games 1 and
        // 2, separator 3, then GameList games from 4, while game 2 starts the same games at 0.
        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, gameArray);
        game1.setAdapter(adapter);
        game1.setSelection(0);

        final ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, gameListNames);
        game2.setAdapter(adapter2);
        game2.setSelection(0);

        if (!EditString.isEmpty()) {
            // getPosition needs an exact, case-sensitive match on the first field, unlike
            // getGameListIndex; the same dpi goes to both sides so they start equal.
            game1.setSelection(((ArrayAdapter<String>) game1.getAdapter()).getPosition(EditString.split("~")[0]));
            sens.setText(EditString.split("~")[1]);
            fov1.setText(EditString.split("~")[2]);
            dpi1.setText(EditString.split("~")[3]);
            dpi2.setText(EditString.split("~")[3]);
        }
        else
        {
            // librarySize counts the first separator, so a value above 1 means at least one
            // library game sits at position 1.
            if (librarySize>1){  //Set Library game as being Set
                game1.setSelection(1);
            } else {
                // With no library game listed (librarySize 1), the spinner holds two separators
                // at 0 and 1, so librarySize + 1 = 2 is the first GameList game.
                game1.setSelection(librarySize+1);
            }

            sens.setText("1.0");
            // The default FOV is looked up by name in GameList; a library game whose name is not
            // in GameList gets index 0 and so the value "0".
            fov1.setText(String.valueOf(checkGameListArray(GameList,getGameListIndex(GameList, game1.getSelectedItem().toString()),2)));
            dpi1.setText("400");
            dpi2.setText("400");
        }

        // Game 2 starts at position 0, so this is the default FOV of the first GameList game.
        fov2.setText(checkGameListArray(GameList, getGameListIndex(GameList, game2.getSelectedItem().toString()),2));

        // The watchers are attached below, so the setText calls above run no calculation; this
        // call produces the first result.
        updateValues();

        buttonOK.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                //hide the contents from view
                editor.putBoolean("ShowNewConvMsg", false);
                // commit writes the flag before the panel hides, so the message stays hidden on
                // the next visit.
                editor.commit();
                newMSGView.setVisibility(View.GONE);
            }
        });


        game1expand.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                //show or hide the extra fields
                ToggleExpand(game1extras, game1expand);
            }
        });
        game2expand.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                //show or hide the extra fields
                ToggleExpand(game2extras, game2expand);
            }
        });

//Text Listeners (adjust values on field changes)
        sens.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
                updateValues();
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        fov1.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
                updateValues();
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        fov2.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
                updateValues();
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });


        dpi1.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
                // While game 2's extra fields are hidden, dpi2 follows dpi1; setting dpi2 fires
                // its own watcher, so updateValues runs twice for such an edit.
                if (game2extras.getVisibility() == View.GONE) {
                    dpi2.setText(dpi1.getText());
                }
                updateValues();
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        dpi2.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
                updateValues();
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        game1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {

                // gameName is column 0 of the GameList row and is used only in the log line; it is
                // "0" when the name is not in GameList.
                String gameName = (checkGameListArray(GameList,getGameListIndex(GameList, game1.getSelectedItem().toString()),0));
                Log.d("MyAPPPPPPPPPP", "the index is: "+getGameListIndex(GameList, game1.getSelectedItem().toString())+" Game Is: "+ gameName);

                // Position 0 is the first separator. Any separator falls to a GameList branch,
                // where its name matches no row, so fov1 becomes "0".
                if (Arrays.asList(GameLibraryList).size()>1 && game1.getSelectedItemPosition()!=0){ //if there is a Library Game, Then check the index position

                    // Positions below librarySize are library entries and carry their own sens,
                    // FOV and dpi. Later positions only take the game's default FOV.
                    if (position < librarySize) {
                        // Each setText below fires a watcher, and dpi1's may copy into dpi2, so
                        // the result is recalculated after each field.
                        int Pindex = getGameListIndex(GameLibraryList, game1.getSelectedItem().toString());

                        sens.setText(GameLibraryList[Pindex][1]);
                        fov1.setText(GameLibraryList[Pindex][2]);
                        dpi1.setText(GameLibraryList[Pindex][3]);

                    } else {
                        fov1.setText(String.valueOf(checkGameListArray(GameList,getGameListIndex(GameList, game1.getSelectedItem().toString()),2)));
                    }
                } else {
                    fov1.setText(String.valueOf(checkGameListArray(GameList,getGameListIndex(GameList, game1.getSelectedItem().toString()),2)));
                }
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        game2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                // Setting fov2 fires its watcher, which is how a new game 2 choice reaches
                // updateValues; fov1 plays the same part in game 1's listener.
                fov2.setText(String.valueOf(checkGameListArray(GameList,getGameListIndex(GameList, game2.getSelectedItem().toString()),2)));
            }
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

    }

    /**
     * Result = sens × (game 2 factor ÷ game 1 factor) × (dpi1 ÷ dpi2). Example: sens 2, factors 1
     * and 0.5 with no FOV flag, dpi 400 and 800 gives 2 × 0.5 × 0.5 = 0.5.
     */
    public void updateValues() {
        try{
            //Work out new Sensitivity!
            float game1Factor = Float.valueOf(checkGameListArray(GameList,getGameListIndex(GameList, game1.getSelectedItem().toString()),1));
            // Boolean.valueOf is true only for "true" in any letter case, so a missing column
            // ("0") turns FOV scaling off. With it on, default 90 and entered 103 multiply the
            // factor by 90/103.
            if(Boolean.valueOf(checkGameListArray(GameList,getGameListIndex(GameList, game1.getSelectedItem().toString()),3))){
                game1Factor = game1Factor * (Float.valueOf(checkGameListArray(GameList,getGameListIndex(GameList, game1.getSelectedItem().toString()),2))/Float.valueOf(fov1.getText().toString()));
            }
            float game2Factor = Float.valueOf(checkGameListArray(GameList,getGameListIndex(GameList, game2.getSelectedItem().toString()),1));
            if(Boolean.valueOf(checkGameListArray(GameList,getGameListIndex(GameList, game2.getSelectedItem().toString()),3))){
                game2Factor = game2Factor * (Float.valueOf(checkGameListArray(GameList,getGameListIndex(GameList, game2.getSelectedItem().toString()),2))/Float.valueOf(fov2.getText().toString()));
            }
            s = Float.valueOf(sens.getText().toString());

            float FinalSens = s * (game2Factor / game1Factor);

            od = Float.valueOf(dpi1.getText().toString());
            nd = Float.valueOf(dpi2.getText().toString());
            FinalSens = FinalSens * (od / nd);

            //Show the result
            newsens.setText(String.valueOf(FinalSens));
        } catch (Exception e)
        {
            // An empty or unparseable field throws NumberFormatException, which clears the
            // previous result. Float division by zero does not throw, so a zero dpi2, a
            // zero FOV or a zero game 1 factor (a name missing from GameList) shows Infinity or
            // NaN instead.
            System.out.print(e.toString()+"\n");
            newsens.setText("");
        }
    }


    /**
     * Any visibility other than GONE counts as open, and the label swaps between the expand and
     * collapse strings to match.
     */
    public void ToggleExpand (LinearLayout layout,TextView textview){
        if(layout.getVisibility() != View.GONE) {
            layout.setVisibility(View.GONE);
            textview.setText(getString(R.string.expandgame));
        }
        else
        {
            layout.setVisibility(View.VISIBLE);
            textview.setText(getString(R.string.collapsegame));
        }
    }
    /**
     * Returns "0" unless array[pos1][pos2] exists; an index beyond either bound, or negative,
     * throws inside the try and is caught. Example: GameList row 0 has no columns, so any column
     * of index 0 gives "0".
     */
    public static String checkGameListArray(String[][] array, int pos1, int pos2)
    {
        String returnString = "0";
        try {
            if( array.length >= pos1 && array[pos1].length >= pos2)
            {
                returnString = array[pos1][pos2];
            }
        }
        catch (Exception e)
        {
            //an invalid index keeps the default value
        }
        return returnString;
    }
    /**
     * Case-insensitive search from row 1; with duplicate names the first match wins, and 0 is
     * returned when nothing matches, which points at the placeholder row.
     */
    public static int getGameListIndex(String[][] array, String searchText)
    {
        int key = 0;
        for (int i = 1 ; i < Arrays.asList(array).size(); i++) {
            if (array[i][0].equalsIgnoreCase(searchText)) {
                key = i;
                break;
            }
        }
        return key;
    }
}
