/*
 * Shows a settings screen that ties an auto-update switch to shared preferences and edits one
 * saved game entry, row 1 of the library, through a spinner and three text fields. onViewCreated
 * loads the full games list and the library, fills the spinner from the games list and the fields
 * from library row 1, then attaches the listeners. Each listener rebuilds the stored row 1 as a
 * name~sens~fov~dpi string and passes it to LibraryLoader.editGame with the current spinner choice
 * and field values. It then reloads the library, so the next edit starts from what was just saved.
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
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Switch;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
public class Settings extends Fragment {
    private AdView mAdView;
    /**
     * Library rows as loaded by LibraryLoader. Row 0 is never read here, and row 1 holds the entry
     * this screen edits, with its columns in the order name, sens, fov, dpi. The array is replaced
     * after each save, so later edits build their old entry from current data.
     */
    String[][] GameLibraryList = new String[][]{};

    /**
     * Kept as fields so that onDestroyView can reach them; they are assigned only in
     * onViewCreated.
     */
    EditText sens;
    EditText dpi;
    EditText fov;

    public Settings() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle inst) {
        View rootView = inflater.inflate(
                R.layout.fragment_menu_settings, container, false);

        return rootView;
    }

        @Override
        public void onDestroyView() {
            // Clearing focus fires each field's focus listener with hasFocus false, so a value
            // still being typed is saved before the view is torn down.
            sens.clearFocus();
            dpi.clearFocus();
            fov.clearFocus();


        super.onDestroyView();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getActivity().setTitle(getString(R.string.action_settings));
        final Switch s = (Switch) view.findViewById(R.id.autoUpdate);

        SharedPreferences pref = getActivity().getApplicationContext().getSharedPreferences("gameupdater", Context.MODE_PRIVATE);
        // The stored flag is the inverse of the switch. A missing key reads as false, so the
        // switch starts on, and turning the switch off writes dontautoupdate as true.
        s.setChecked(!pref.getBoolean("dontautoupdate", false));
        final SharedPreferences.Editor editor = pref.edit();

        s.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                editor.putBoolean("dontautoupdate", !isChecked);
                // commit writes synchronously, so the flag is stored before the listener returns.
                editor.commit();
            }
        });

        final String[][] GameList;
        //Load games for library
        GameList = GamesLoader.getGamesArray(getActivity().getApplicationContext());

        sens = (EditText) view.findViewById(R.id.Sens);
        dpi = (EditText) view.findViewById(R.id.DPI);
        fov = (EditText) view.findViewById(R.id.FOV);
        Spinner game1 = (Spinner) view.findViewById(R.id.game1);

        //Load games list into game1
        GameLibraryList = LibraryLoader.getLibraryArray(getActivity().getApplicationContext());


        List<String> gameNames = new ArrayList<String>();
        // Collects library names from row 1 upward and stops at the first empty name; row 0 is
        // skipped.
        for (int i = 1; i < Arrays.asList(GameLibraryList).size(); i++) {
            if (!GameLibraryList[i][0].equals("")) {
                gameNames.add(GameLibraryList[i][0]);
                Log.d("myTag", GameLibraryList[i][0] + " - " + gameNames.size());
            } else {
                break;
            }

        }
        // With no row past row 0, the reads of GameLibraryList[1] below would fail, so addOldGame
        // is called and the library is reloaded before those reads.
        if (Arrays.asList(GameLibraryList).size() <= 1) {

            LibraryLoader.addOldGame(getActivity().getApplicationContext(), true);
            GameLibraryList = LibraryLoader.getLibraryArray(getActivity().getApplicationContext());
        }




        final List<String> gameNames2 = new ArrayList<String>();
        // Spinner position p maps to GameList row p+1, because names are taken in order from row 1
        // and the loop stops at the first empty name instead of skipping it.
        for (int i = 1; i < Arrays.asList(GameList).size(); i++) {
            if (!GameList[i][0].equals("")) {
                gameNames2.add(GameList[i][0]);
            } else {
                break;
            }

        }
        ArrayAdapter<String> load_lib_adapt = new ArrayAdapter<String>(
                getActivity(), android.R.layout.simple_spinner_item,
                gameNames2);
        game1.setAdapter(load_lib_adapt);
        game1.setSelection(0);
        // Selects the game whose name is stored in library row 1, or keeps the first game when that
        // name is no longer listed.
        game1.setSelection(Math.max(0, ((ArrayAdapter<String>) game1.getAdapter()).getPosition(String.valueOf(GameLibraryList[1][0]))));


        // Column 1 is the sensitivity, column 3 the dpi and column 2 the fov.
        sens.setText(String.valueOf(GameLibraryList[1][1]));
        dpi.setText(String.valueOf(GameLibraryList[1][3]));
        // A stored fov of -123 is replaced by column 2 of the selected game's GameList row. For
        // example, spinner position 0 reads GameList[1][2], and checkGameListArray yields "0" if
        // that row or column is missing.
        if (Float.valueOf(GameLibraryList[1][2]) == -123) {
            fov.setText(String.valueOf(checkGameListArray(GameList, game1.getSelectedItemPosition()+1, 2)));
        } else {
            fov.setText(String.valueOf(GameLibraryList[1][2]));
        }


        game1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                try {

                    // The old entry has to match the stored text, so it is built from the reloaded
                    // row 1 and not from the fields.
                    String oldEntry = GameLibraryList[1][0]
                            + "~" + GameLibraryList[1][1]
                            + "~" + GameLibraryList[1][2]
                            + "~" + GameLibraryList[1][3];

                    // If any field fails to parse, Float.valueOf or Integer.valueOf throws before
                    // editGame runs and nothing is saved; the exception is only logged.
                    LibraryLoader.editGame(getActivity().getApplicationContext(), oldEntry, game1.getItemAtPosition(game1.getSelectedItemPosition()).toString() + "~" + Float.valueOf(sens.getText().toString())
                            + "~" + Float.valueOf(fov.getText().toString())
                            + "~" + Integer.valueOf(dpi.getText().toString()));
                    GameLibraryList = LibraryLoader.getLibraryArray(getActivity().getApplicationContext());
                } catch (NumberFormatException e) {
                    Log.d("myTag", e.toString());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        sens.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    try {

                        // Only the first 9 characters are parsed, so 1234567890 is read as
                        // 123456789. The clamp raises zero or a negative value to Float.MIN_VALUE,
                        // the smallest positive float. The field is then rewritten in
                        // Float.toString form, so 2 becomes 2.0.
                        Float x = Float.valueOf(sens.getText().toString().substring(0, Math.min(9, sens.getText().toString().length())));
                        x = Math.max(Float.MIN_VALUE, Math.min(Float.MAX_VALUE, x)); // just in case
                        sens.setText(Float.toString(x));

                        String oldEntry = GameLibraryList[1][0]
                                + "~" + GameLibraryList[1][1]
                                + "~" + GameLibraryList[1][2]
                                + "~" + GameLibraryList[1][3];

                        LibraryLoader.editGame(getActivity().getApplicationContext(), oldEntry, game1.getItemAtPosition(game1.getSelectedItemPosition()).toString() + "~" + Float.valueOf(sens.getText().toString())
                                + "~" + Float.valueOf(fov.getText().toString())
                                + "~" + Integer.valueOf(dpi.getText().toString()));
                        GameLibraryList = LibraryLoader.getLibraryArray(getActivity().getApplicationContext());
                    } catch (NumberFormatException e) {
                        Log.d("myTag", e.toString());
                    }

                }
            }
        });

        sens.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        dpi.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    try {

                        // Parsing at most 9 characters keeps the value well inside int range, so
                        // the later Integer.valueOf cannot overflow. For example, 0001600 is
                        // rewritten as 1600.
                        long y = Long.valueOf(dpi.getText().toString().substring(0, Math.min(9, dpi.getText().toString().length())));
                        y = Math.max(Integer.MIN_VALUE, Math.min(Integer.MAX_VALUE, y)); // just in case
                        dpi.setText(Long.toString(y));
                        String oldEntry = GameLibraryList[1][0]
                                + "~" + GameLibraryList[1][1]
                                + "~" + GameLibraryList[1][2]
                                + "~" + GameLibraryList[1][3];

                        LibraryLoader.editGame(getActivity().getApplicationContext(), oldEntry, game1.getItemAtPosition(game1.getSelectedItemPosition()).toString() + "~" + Float.valueOf(sens.getText().toString())
                                + "~" + Float.valueOf(fov.getText().toString())
                                + "~" + Integer.valueOf(dpi.getText().toString()));
                        GameLibraryList = LibraryLoader.getLibraryArray(getActivity().getApplicationContext());
                    } catch (NumberFormatException e) {
                        Log.d("myTag", e.toString());
                    }                    }
            }
        });
        fov.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    try {


                        // Uses the same 9-character cut and positive clamp as the sensitivity
                        // field. The save below reads sens and dpi from their fields, so their
                        // current text must also parse.
                        Float x = Float.valueOf(fov.getText().toString().substring(0, Math.min(9, fov.getText().toString().length())));
                        x = Math.max(Float.MIN_VALUE, Math.min(Float.MAX_VALUE, x)); // just in case
                        fov.setText(Float.toString(x));
                        String oldEntry = GameLibraryList[1][0]
                                + "~" + GameLibraryList[1][1]
                                + "~" + GameLibraryList[1][2]
                                + "~" + GameLibraryList[1][3];

                        LibraryLoader.editGame(getActivity().getApplicationContext(), oldEntry, game1.getItemAtPosition(game1.getSelectedItemPosition()).toString() + "~" + Float.valueOf(sens.getText().toString())
                                + "~" + Float.valueOf(fov.getText().toString())
                                + "~" + Integer.valueOf(dpi.getText().toString()));
                        GameLibraryList = LibraryLoader.getLibraryArray(getActivity().getApplicationContext());
                    } catch (NumberFormatException e) {
                        Log.d("myTag", e.toString());
                    }                    }
            }
        });

    }

    /**
     * Returns array[x][y], or "0" when row x or column y does not exist. For example, with a 3-row
     * array, x = 3 gives "0".
     */
    public static String checkGameListArray(String[][] array, int x, int y) {
        if (array.length > x) {
            if (array[x].length > y) {
                return array[x][y];
            } else {
                return "0";
            }
        } else {
            return "0";
        }
    }

    public void UpdateLibrary() {
    }
}
