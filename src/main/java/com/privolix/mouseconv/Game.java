/*
 * Converts a sensitivity from one game to another using a table of rows, each holding a game name
 * in column 0 and a number in column 1. onViewCreated replaces the table with the array from
 * GamesLoader, and the names from row 1 up to the first empty name fill both spinners through one
 * shared adapter. On each click the entered sensitivity is multiplied by the target game's number
 * over the source game's number. The fragment also loads a banner ad and prefills the source game
 * and the sensitivity from saved defaults.
 */
package com.privolix.mouseconv;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Game extends Fragment {
    EditText sens;
    Spinner game1, game2;
    TextView newsens;
    float newValue, oldValue, sensValue;
    Button convertGame;
    private AdView mAdView;


    /**
     * Starting contents only: onViewCreated overwrites this field before any click can read it, so
     * every lookup uses the loaded array. A row with an empty name marks the end of the list.
     */
    String[][] GameList = new String[][]{


            {"Black Squad", "4", "61", "false"},
            {"Borderlands 2", "4.005866715555963", "90","false"},
            {"Call of Duty: Black Ops 4", "3.3304610871757", "90", "true"},
            {"Counter-Strike 1.6", "1", "90", "false"},
            {"Counter-Strike: Global Offensive", "1", "90", "true"},
            {"Counter-Strike: Source", "1", "90", "false"},
            {"Darwin Project", "2.901388688580", "90", "false"},
            {"Day of Defeat: Source", "1", "90","false"},
            {"Destiny 2", "3.3333333333", "90", "false"},
            {"Doom (2016)","1","90","false"},
            {"Fallout 76","0.005836159745775","80","false"},
            {"Fornite","0.03168331958321875","90","true"},
            {"Garrys Mod","1","90","true"},
            {"Ghost Recon Wildlands (Aim/Drone)","0.2729550524032145","90","false"},
            {"Ghost Recon Wildlands (Look/Drive)","0.0840590338252819","90","false"},
            {"H1Z1","0.0355975188682128","65","false"},
            {"Half-Life 2", "1", "90", "false"},
            {"Hunt: Showdown (Aperture)","0.34477139161344863","55","false"},
            {"Hunt: Showdown (Default)","0.5119625996883307","55", "false"},
            {"Hunt: Showdown (Deadeye)","0.2585785437100864","55", "false"},
            {"Hunt: Showdown (Iron Sights)","0.2585785437100864","55", "false"},
            {"Hunt: Showdown (Marksman)","0.2585785437100864","55","false"},
            {"Hunt: Showdown (Sniper)","0.17238569580672431","55","false"},
            {"Insurgency", "1", "90", "true"},
            {"Islands of Nyne: Battle Royale", "31.42909524246035", "90", "false"},
            {"Killing Floor 2", "4.005011152870718", "90", "false"},
            {"Krunker.io", "0.2", "70", "false"},
            {"Left 4 Dead", "1", "90", "false"},
            {"Left 4 Dead 2", "1", "90", "false"},
            {"osu!", "0.395348837", "90", "false"},
            {"Overwatch", "4.005011152870718", "103", "false"},
            {"Paladins", "2.40312280", "100", "false"},
            {"PAYDAY 2", "0.476701194732178", "90", "true"},
            {"PlayerUnknowns Battlegrounds (Look)", "0.009900000099", "80", "true"},
            {"PlayerUnknowns Battlegrounds (Scoped)", "0.011315", "80", "true"},
            {"PlayerUnknowns Battlegrounds (Slider)", "20.89643", "90", "true"},
            {"Portal", "1", "90", "false"},
            {"Portal 2", "1", "90" , "false"},
            {"Quake 2", "1", "90", "false"},
            {"Quake 3 Arena", "1", "90", "false"},
            {"Quake 4", "1", "90", "false"},
            {"Quake Champions", "1", "90", "false"},
            {"Quake Live", "1", "90", "false"},
            {"Quake", "1", "90", "false"},
            {"Radical Heights", "1.5093042442", "100", "true"},
            {"Rainbow Six Siege", "3.8397653313", "60", "false"},
            {"Realm Royale", "2.67015002902802", "90", "false"},
            {"Ring of Elysium", "22", "55", "false"},
            {"Rust", "0.1956488526293275", "75", "true"},
            {"Squad", "0.1257371589207688", "90", "true"},
            {"Team Fortress 2", "1", "90", "true"},
            {"Totally Accurate Battlegrounds", "17.17847648730406", "90", "false"},
            {"Toxikk", "3.604485592935497", "100", "true"},
            {"Unreal Tournament 2004","0.3129220521282122","90", "true"},
            {"Unreal Tournament 4","0.990099","90", "true"},
            {"Unreal Tournament 99","0.417667369450301","90", "true"},
            {"Warframe","0.532679438995324961","65","true"},
            {"Warframe (Aim)","1.096159134659555","65","true"},


            //Default this to set the spinner array
            {"",""}
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_menu_3, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getActivity().setTitle(getString(R.string.game2game));

        // Initialization is started before the banner request is made, and the empty listener
        // ignores the status it reports.
        MobileAds.initialize(getActivity().getApplicationContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {}
        });
        mAdView = (AdView) view.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        SharedPreferences mPrefs = getActivity().getApplicationContext().getSharedPreferences("gameupdater", Context.MODE_PRIVATE);
        // Both the spinner names and every conversion lookup read this returned array, not the
        // table above.
        GameList = GamesLoader.getGamesArray(getActivity().getApplicationContext());

        sens = (EditText) view.findViewById(R.id.editSens);
        game1 = (Spinner) view.findViewById(R.id.game1);
        game2 = (Spinner) view.findViewById(R.id.game2);
        newsens = (TextView) view.findViewById(R.id.textnSens);

        List<String> list = new ArrayList<String>();
        int i = 1;
        // Collection starts at row 1, so row 0 never appears, and it stops at the first empty name
        // or at the end of the array. Spinner position p therefore always maps to row p + 1; for
        // example, position 0 is row 1.
        while(i < Arrays.asList(GameList).size()){
            if(!GameList[i][0].equals("")){
                list.add(GameList[i][0]);
            }else{
                break;
            }
            i++;
        }

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getActivity(),
                android.R.layout.simple_spinner_item, list);

        game1.setAdapter(dataAdapter);
        game1.setSelection(0);


        // Sharing one adapter gives both spinners the same list and the same position-to-row
        // mapping.
        game2.setAdapter(dataAdapter);
        game2.setSelection(0);

        // Selects the saved "defaultGame" by name, falling back to "Black Squad", and only for the
        // source spinner; the target spinner stays at position 0.
        game1.setSelection(((ArrayAdapter)game1.getAdapter()).getPosition(mPrefs.getString("defaultGame","Black Squad")));

        // Falls back to 1 when no sensitivity is saved, which shows as "1.0".
        sens.setText(String.valueOf(mPrefs.getFloat("defaultSens",1)));

        convertGame = (Button) view.findViewById(R.id.buttonGame);

        convertGame.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {

                try {
                    sensValue = Float.valueOf(sens.getText().toString());
                    // +1 skips row 0 to match the spinner list. Column 1 must parse as a float, or
                    // the result is cleared.
                    oldValue = Float.valueOf(GameList[game1.getSelectedItemPosition()+1][1]);
                    newValue = Float.valueOf(GameList[game2.getSelectedItemPosition()+1][1]);

                    // For example, sensitivity 2 with a source number of 1 and a target number of
                    // 4 gives 2 * (4 / 1) = 8.0. The same game on both sides returns the input
                    // unchanged, and a source number of 0 shows "Infinity" or "NaN" because float
                    // division does not throw.
                    newsens.setText(getActivity().getApplicationContext().getString(R.string.newsens) + " " + sensValue * (newValue / oldValue));
                    newsens.isFocused();

                } catch (Exception e) {
                    // No result for this input, so the earlier one is cleared.
                    newsens.setText(getActivity().getApplicationContext().getString(R.string.newsens));
                }

                //Hide the soft keyboard on button click.
                try {
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
                    // getCurrentFocus() returns null when no view has focus, and the empty catch
                    // lets the click finish without an error.
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
                } catch (Exception e) {

                }
            }

        });
    }
}
