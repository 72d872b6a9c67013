/*
 * Lets the user add a game to the library, or edit an existing entry, by picking a game and
 * entering sensitivity, field of view and DPI. onViewCreated loads the game table from GamesLoader
 * and fills the spinner and the default values. The submit button turns the fields into one
 * "name~sens~fov~dpi" record, passes it to LibraryLoader, then switches the content frame to the
 * Library fragment. EditString decides the mode throughout: empty means add, otherwise it holds
 * the record being edited. updateValues converts a sensitivity between two games using per-game
 * factors from the same table.
 */
package com.privolix.mouseconv;

import android.os.Bundle;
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

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AddToLibrary extends Fragment {

    EditText sens;
    EditText fov1;
    EditText dpi1;
    EditText newsens;
    EditText dpi2;
    EditText fov2;
    Spinner game2;
    Button submitbutton;
    Button buttonOK;

    /**
     * Source and target DPI, stored by updateValues while it computes the converted sensitivity.
     */
    float od, nd;
    /**
     * Source sensitivity, stored by updateValues.
     */
    float s;

    LinearLayout game1extras;
    LinearLayout game2extras;
    TextView game1expand;
    TextView game2expand;
    LinearLayout newMSGView;

    /**
     * Empty selects add mode; otherwise it holds the record being edited, split on "~" into name,
     * sensitivity, FOV and DPI at indexes 0 to 3.
     */
    String EditString = "";

    Spinner game1;
    /**
     * Rows of the game table. Row 0 is skipped when filling the spinner; column 0 is the name, 1 a
     * sensitivity factor, 2 a default FOV and 3 a flag read with Boolean.valueOf.
     */
    String[][] GameList = new String[0][];

    private AdView mAdView;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {

        return  inflater.inflate(R.layout.fragment_addtolibrary, container, false);

    }
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The title set here is also copied onto the submit button below, so the button reads as
        // add or edit to match.
        if (EditString.isEmpty())
            getActivity().setTitle(getString(R.string.addtolibrary));
        else
            getActivity().setTitle(getString(R.string.editgame));


        GameList = GamesLoader.getGamesArray(getActivity().getApplicationContext());

        game2 = (Spinner)view.findViewById(R.id.game2);





        newsens = (EditText) view.findViewById(R.id.resultSens);

        fov2 = (EditText)view.findViewById(R.id.fov2);
        dpi2 = (EditText)view.findViewById(R.id.dpi2);
        submitbutton = (Button)view.findViewById(R.id.submittolibrarybutton);
        submitbutton.setText(getActivity().getTitle().toString());
        submitbutton.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {
                try {
                    // Keeps at most the first 9 characters and clamps to int range, so
                    // Integer.valueOf below cannot overflow; empty or non-numeric text throws here
                    // and nothing is saved.
                    dpi2.setText(Long.toString(Math.max(Integer.MIN_VALUE, Math.min(Integer.MAX_VALUE, Long.valueOf(dpi2.getText().toString().substring(0, Math.min(9, dpi2.getText().toString().length()))).longValue()))));
                    // Same 9-character trim for FOV, and a zero or negative value is raised to
                    // Float.MIN_VALUE, the smallest positive float, so "-5" becomes "1.4E-45".
                    fov2.setText(Float.toString(Math.max(Float.MIN_VALUE, Math.min(Float.MAX_VALUE, Float.valueOf(fov2.getText().toString().substring(0, Math.min(9, fov2.getText().toString().length()))).floatValue()))));
                    newsens.setText(Float.toString(Math.max(Float.MIN_VALUE, Math.min(Float.MAX_VALUE, Float.valueOf(newsens.getText().toString().substring(0, Math.min(9, newsens.getText().toString().length()))).floatValue()))));

                    // Both branches build the same record format; editGame also receives the old
                    // record held in EditString.
                    if (EditString.isEmpty()) {
                        LibraryLoader.addGame(getActivity().getApplicationContext(), game2.getSelectedItem().toString() +
                                "~" + Float.valueOf(newsens.getText().toString()) +
                                "~" + Float.valueOf(fov2.getText().toString()) +
                                "~" + Integer.valueOf(dpi2.getText().toString()));
                    } else {
                        LibraryLoader.editGame(getActivity().getApplicationContext(), EditString, game2.getSelectedItem().toString() +
                                "~" + Float.valueOf(newsens.getText().toString()) +
                                "~" + Float.valueOf(fov2.getText().toString()) +
                                "~" + Integer.valueOf(dpi2.getText().toString()));
                    }

                    FragmentManager manager = getActivity().getSupportFragmentManager();

                    FragmentTransaction transaction = manager.beginTransaction();
                    // Navigation happens only after a successful save, because any parse failure
                    // above jumps straight to the catch.
                    Fragment fragment = new Library();
                    transaction.replace(R.id.content_frame, fragment);

                    transaction.commit();
                } catch (Exception e) {
                    // On failure the user stays on this screen, with whatever text the
                    // normalisation steps already wrote back into the fields.
                    Log.d("MouseConvError", e.toString());
                }
            }
        });


        List<String> spinnerValue = new ArrayList<String>();
        // Spinner position p therefore maps to GameList row p+1, which is why every lookup below
        // adds 1; the list ends at the first row with an empty name.
        for (int i = 1; i < Arrays.asList(GameList).size(); i++){
            if(GameList[i][0].equals(""))
                break;
            spinnerValue.add(GameList[i][0]);
        }
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, spinnerValue);

        game2.setAdapter(spinnerArrayAdapter);
        // In edit mode this selects the entry whose name matches the record's first field.
        game2.setSelection(((ArrayAdapter<String>)game2.getAdapter()).getPosition(EditString.split("~")[0]));

        if (EditString.isEmpty()) {
            dpi2.setText("400");
            // Add-mode defaults are 400 DPI, sensitivity 1.0 and the selected game's default FOV
            // from column 2.
            fov2.setText(checkGameListArray(GameList,game2.getSelectedItemPosition()+1, 2));
            newsens.setText("1.0");
        }
        else {
            dpi2.setText(String.valueOf(EditString.split("~")[3]));
            fov2.setText(String.valueOf(EditString.split("~")[2]));
            newsens.setText(String.valueOf(EditString.split("~")[1]));
        }


        game2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapter1, View v, int position, long id) {
                // Only in add mode does picking another game reset the FOV; in edit mode the
                // stored FOV is kept.
                if(EditString.isEmpty())
                    fov2.setText(String.valueOf(checkGameListArray(GameList,game2.getSelectedItemPosition()+1, 2)));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapter1) {
            }
        });
    }

    public void updateValues(){
        try {
            // Each game's factor comes from column 1, or "0" when the row is too short.
            float gameOne = Float.valueOf(checkGameListArray(GameList,game1.getSelectedItemPosition() + 1, 1));
            float gameTwo = Float.valueOf(checkGameListArray(GameList,game2.getSelectedItemPosition() + 1, 1));

            // When column 3 reads "true", the factor is scaled by default FOV over the user's FOV,
            // so factor 2 with default 90 and user 60 gives 3.
            if (Boolean.valueOf(checkGameListArray(GameList,game1.getSelectedItemPosition() + 1, 3)))
                gameOne = (gameOne * (Float.valueOf(checkGameListArray(GameList,game1.getSelectedItemPosition() + 1, 2)) / Float.valueOf(fov1.getText().toString())));

            if(Boolean.valueOf(checkGameListArray(GameList,game2.getSelectedItemPosition() + 1, 3)))
                gameTwo = (gameTwo * (Float.valueOf(checkGameListArray(GameList,game2.getSelectedItemPosition() + 1, 2)) / Float.valueOf(fov2.getText().toString())));

            s = Float.valueOf(sens.getText().toString());
            // Example: sensitivity 2 with factors 1 and 2 gives 4, then going from 800 DPI to 400
            // DPI gives 8.
            float estSens = (s * (gameTwo / gameOne));
            od = Float.valueOf(dpi1.getText().toString());
            nd = Float.valueOf(dpi2.getText().toString());
            float newSens = (estSens * (od / nd));
            newsens.setText(String.valueOf(newSens));


        } catch (Exception e) {
            // Any parse failure leaves newsens as it was.
            System.out.print(e.toString() + "\n");
        }
    }

    public void ToggleExpand(LinearLayout layout, TextView button){
        // Anything not GONE, including INVISIBLE, counts as expanded and is collapsed.
        if (layout.getVisibility() != View.GONE) {
            layout.setVisibility(View.GONE);//set to collapse
            button.setText(getString(R.string.expandgame));
        }
        else {
            layout.setVisibility(View.VISIBLE);//set to expand
            button.setText(getString(R.string.collapsegame));
        }
    }

    /**
     * Returns the cell, or "0" when the row or column is out of range, such as row 5 of a 3-row
     * table; callers then read "0" as factor 0 or flag false.
     */
    public static String checkGameListArray(String[][] gameList, int indexOne,int indexTwo){
        if (gameList.length > indexOne)
            if (gameList[indexOne].length > indexTwo)
                return gameList[indexOne][indexTwo];
            else
                return "0";
        else
            return "0";
    }
}
