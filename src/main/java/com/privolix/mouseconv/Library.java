/*
 * Shows the stored game library as tappable cards in a three-column grid or a one-column list, and
 * sends each card to an open, edit or delete action. onViewCreated loads rows through
 * LibraryLoader.getLibraryArray, adds a default game on first run, picks the layout from the game
 * count and inflates one card per row. rebuildGrid builds the cards again from storage when the
 * toggle flips GridorList. Both skip row 0, which getLibraryArray returns as an empty array ahead
 * of the stored entries. Each card's menu rebuilds a "name~sens~fov~dpi" entry from its label
 * texts and hands it to GameExpanded or AddToLibrary through EditString, or to
 * LibraryLoader.removeGame followed by a fresh Library.
 */
package com.privolix.mouseconv;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Holds the loaded rows and the layout mode between onViewCreated and later rebuildGrid calls; a
 * new instance starts again from the count-based layout choice.
 */
public class Library extends Fragment {
    Button convertDPI;
    private AdView mAdView;
    float nd;
    EditText newdpi;
    TextView newsens;
    float od;
    EditText olddpi;
    float s;
    EditText sens;
    /**
     * Row 0 is the empty array from getLibraryArray; each later row is one stored entry split on
     * "~", with at least three parts.
     */
    String[][] GameLibraryList=new String[0][];
    /**
     * True means three columns of library_grid_box cards; false means one column of
     * library_banner_box cards.
     */
    boolean GridorList=true;
    /**
     * Counts rows including the empty row 0, so the number of games is total - 1.
     */
    int total=4;

    /**
     * Reloads from SharedPreferences rather than reusing GameLibraryList, so changes stored since
     * the last load show up. The caller must set GridorList first. view is the fragment root
     * holding RelLayoutGrid and gridtoggle.
     */
    public void rebuildGrid(View view){
        GameLibraryList=LibraryLoader.getLibraryArray(getActivity().getApplicationContext());
        final GridLayout grid = view.findViewById(R.id.RelLayoutGrid);
        // Without clearing, the rebuilt cards would be appended after the old set.
        grid.removeAllViews();

        TextView gridtoggle=(TextView)view.findViewById(R.id.gridtoggle);
        // The toggle label names the mode a tap switches to, so grid mode shows "List".
        if(GridorList){
            grid.setColumnCount(3);
            gridtoggle.setText("☷ List");
        }else{
            grid.setColumnCount(1);
            gridtoggle.setText("▦ Grid");
        }

        final LayoutInflater inflater = (LayoutInflater) getContext().getSystemService( Context.LAYOUT_INFLATER_SERVICE );
        total=Arrays.asList(GameLibraryList).size();
        // Starting at 1 skips the empty row 0; with no games total is 1 and no card is built.
        for (int i = 1; i<total; i++) {
            //Banner layout for list mode
            View item = inflater.inflate(R.layout.library_banner_box, grid, false);
            //Box layout for grid mode
            if(GridorList){
                // Both inflations pass attachToRoot false, so only the layout chosen here is
                // attached, by addView at the end of the loop.
                item = inflater.inflate(R.layout.library_grid_box, grid, false);
            }
            final TextView title = (TextView) item.findViewById(R.id.title);
            final TextView sens = (TextView) item.findViewById(R.id.sens);
            final TextView fov = (TextView) item.findViewById(R.id.fov);
            final TextView dpi = (TextView) item.findViewById(R.id.dpi);
            RelativeLayout icon=(RelativeLayout) item.findViewById(R.id.icon);
            // The getDrawable overload taking a Theme exists from API 21; older devices use the
            // one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                icon.setBackground(getResources().getDrawable(R.mipmap.boxartdef,getContext().getTheme()));
            } else {
                icon.setBackground(getResources().getDrawable(R.mipmap.boxartdef));
            }
            // Columns are 0 name, 1 sensitivity, 2 FOV and 3 DPI; each value label gets its prefix
            // from a string resource plus a space.
            title.setText(String.valueOf(GameLibraryList[i][0]));
            sens.setText(getString(R.string.sens)+" "+String.valueOf(GameLibraryList[i][1]));
            fov.setText(getString(R.string.fov)+" "+String.valueOf(GameLibraryList[i][2]));
            dpi.setText(getString(R.string.dpi2)+" "+String.valueOf(GameLibraryList[i][3]));



            icon.setClickable(true);
            icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View gameView) {
                    // title, sens, fov and dpi are final locals of this iteration, so each card's
                    // listener reads its own card's labels.
                    PopupMenu popup = new PopupMenu(getActivity().getApplicationContext(), title);
                    Menu menu=popup.getMenu();
                    // The switch below matches these item ids 0, 1 and 2; the order argument only
                    // sets display order.
                    menu.add(0,0,0,R.string.game2game);
                    menu.add(0,1,1,R.string.edit);
                    menu.add(0,2,2,R.string.delete);
                    popup.show();
                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                            switch (item.getItemId()){
                                case 0: //Open
                                    GameExpanded v1 = new GameExpanded();
                                    // Strips fixed prefixes from the labels to rebuild the stored
                                    // entry. The result equals the entry only when the labels
                                    // start with exactly these prefixes, e.g. "Sensitivity: 1.5"
                                    // gives "1.5" and "Black Squad~1.5~90.0~400".
                                    String openString=title.getText().toString()+"~"+sens.getText().toString().replace("Sensitivity: ","")+"~"+fov.getText().toString().replace("FOV: ","")+"~"+dpi.getText().toString().replace("DPI: ","");
                                    v1.EditString = openString;
                                    transaction.replace(R.id.content_frame, v1);
                                    transaction.commit();
                                    break;
                                case 1: //Edit
                                    AddToLibrary v2 = new AddToLibrary();
                                    String editString=title.getText().toString()+"~"+sens.getText().toString().replace("Sensitivity: ","")+"~"+fov.getText().toString().replace("FOV: ","")+"~"+dpi.getText().toString().replace("DPI: ","");
                                    // Passes the rebuilt entry in EditString, which the add
                                    // button's plain AddToLibrary leaves unset.
                                    v2.EditString = editString;
                                    transaction.replace(R.id.content_frame, v2);
                                    transaction.commit();
                                    break;
                                case 2: //Remove
                                    String removeString=title.getText().toString()+"~"+sens.getText().toString().replace("Sensitivity: ","")+"~"+fov.getText().toString().replace("FOV: ","")+"~"+dpi.getText().toString().replace("DPI: ","");
                                    // removeGame deletes the first whole stored entry equal to
                                    // this string; if none matches, the stored list is unchanged.
                                    LibraryLoader.removeGame(getActivity().getApplicationContext(),removeString);
                                    FragmentTransaction transaction1 = getActivity().getSupportFragmentManager().beginTransaction();
                                    // A new Library replaces this one so onViewCreated reloads
                                    // from storage; its layout mode is chosen again by count and
                                    // not kept from the toggle.
                                    Library library = new Library();
                                    transaction1.replace(R.id.content_frame, library);
                                    transaction1.commit();
                                    break;
                                default:
                                    break;
                            }
                            Log.d("MyTag",String.valueOf(item.getItemId()));
                            return true;
                        }
                    });
                }
            });
            grid.addView(item);
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater,ViewGroup container, Bundle savedInstanceState) {
        // Only inflates; listeners and cards are set up in onViewCreated once the view exists.
        View v=inflater.inflate(R.layout.fragment_mylibrary, container, false);
        return v;
    }
    @Override
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getActivity().setTitle(getString(R.string.gamelibrary));
        final GridLayout grid = view.findViewById(R.id.RelLayoutGrid);

        final LayoutInflater inflater = (LayoutInflater) getContext().getSystemService( Context.LAYOUT_INFLATER_SERVICE );
        final TextView gridtoggle=(TextView)view.findViewById(R.id.gridtoggle);

        TextView addgamelibrary=(TextView)view.findViewById(R.id.addgamelibrary);

        gridtoggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag changes before rebuildGrid runs because rebuildGrid reads it to choose
                // columns and card layout.
                if(GridorList){
                    GridorList=false;
                    rebuildGrid(view);
                }else{
                    GridorList=true;
                    rebuildGrid(view);
                }
            }
        });
        addgamelibrary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences settings = getActivity().getApplicationContext().getSharedPreferences("gameupdater", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = settings.edit();
                // While the flag is unset, the tap stores the default game through addOldGame,
                // which sets the flag, and stays on this screen without rebuilding the cards;
                // later taps open AddToLibrary.
                if(!settings.getBoolean("addedOldGame",false)){
                    LibraryLoader.addOldGame(getActivity().getApplicationContext(),false);
                }else{
                    FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                    AddToLibrary v1 = new AddToLibrary();
                    transaction.replace(R.id.content_frame, v1);
                    transaction.commit();
                }
            }
        });
        GameLibraryList=LibraryLoader.getLibraryArray(getActivity().getApplicationContext());



        List<String> names = new ArrayList<>();
        for (int i = 1; i < Arrays.asList(GameLibraryList).size() && !GameLibraryList[i][0].equals(""); i++) {
            names.add(GameLibraryList[i][0]);
            Log.d("myTag",GameLibraryList[i][0]+" - "+names.size());
        }


        total=Arrays.asList(GameLibraryList).size();
        // total of 1 means only the empty row 0. addOldGame with false adds the default game only
        // if the flag is unset, and the reload lets total include it. If the flag is already set,
        // nothing is added and no cards are built.
        if(total==1){ //first time, so add Game from earlier
            LibraryLoader.addOldGame(getActivity().getApplicationContext(),false);
            GameLibraryList=LibraryLoader.getLibraryArray(getActivity().getApplicationContext());
            total=Arrays.asList(GameLibraryList).size();
        }
        // Row 0 is counted, so total > 3 means three or more games: 3 games give total 4 and a
        // grid, 2 games give total 3 and a list.
        if(total>3){
            grid.setColumnCount(3);
            GridorList=true;
            if(gridtoggle!=null){
                gridtoggle.setText("☷ List");
            }
        }else{
            grid.setColumnCount(1);
            GridorList=false;
            if(gridtoggle!=null){
                gridtoggle.setText("▦ Grid");
            }
        }

        // Builds the cards the same way as rebuildGrid, using the mode just chosen.
        for (int i = 1; i<total; i++) {
            //Banner layout for list mode
            View item = inflater.inflate(R.layout.library_banner_box, grid, false);
            //Box layout for grid mode
            if(GridorList){
                item = inflater.inflate(R.layout.library_grid_box, grid, false);
            }
            final TextView title = (TextView) item.findViewById(R.id.title);
            final TextView sens = (TextView) item.findViewById(R.id.sens);
            final TextView fov = (TextView) item.findViewById(R.id.fov);
            final TextView dpi = (TextView) item.findViewById(R.id.dpi);
            final RelativeLayout icon=(RelativeLayout) item.findViewById(R.id.icon);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                icon.setBackground(getResources().getDrawable(R.mipmap.boxartdef,getContext().getTheme()));
            } else {
                icon.setBackground(getResources().getDrawable(R.mipmap.boxartdef));
            }

            title.setText(String.valueOf(GameLibraryList[i][0]));
            sens.setText(getString(R.string.sens)+" "+GameLibraryList[i][1]);
            fov.setText(getString(R.string.fov)+" "+GameLibraryList[i][2]);
            dpi.setText(getString(R.string.dpi2)+" "+GameLibraryList[i][3]);


            icon.setClickable(true);
            icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View gameView) {
                    PopupMenu popup = new PopupMenu(getActivity().getApplicationContext(), title);
                    Menu menu=popup.getMenu();
                    menu.add(0,0,0,R.string.game2game);
                    menu.add(0,1,1,R.string.edit);
                    menu.add(0,2,2,R.string.delete);
                    popup.show();
                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            // Any exception from the menu actions is logged and swallowed, and the
                            // handler still returns true.
                            try{
                                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                                switch (item.getItemId()){
                                    case 0: //Open
                                        GameExpanded v1 = new GameExpanded();
                                        String openString=title.getText().toString()+"~"+sens.getText().toString().replace("Sensitivity: ","")+"~"+fov.getText().toString().replace("FOV: ","")+"~"+dpi.getText().toString().replace("DPI: ","");
                                        v1.EditString = openString;
                                        transaction.replace(R.id.content_frame, v1);
                                        transaction.commit();
                                        break;
                                    case 1: //Edit
                                        AddToLibrary v2 = new AddToLibrary();
                                        String editString=title.getText().toString()+"~"+sens.getText().toString().replace("Sensitivity: ","")+"~"+fov.getText().toString().replace("FOV: ","")+"~"+dpi.getText().toString().replace("DPI: ","");
                                        v2.EditString = editString;
                                        transaction.replace(R.id.content_frame, v2);
                                        transaction.commit();
                                        break;
                                    case 2: //Remove
                                        String removeString=title.getText().toString()+"~"+sens.getText().toString().replace("Sensitivity: ","")+"~"+fov.getText().toString().replace("FOV: ","")+"~"+dpi.getText().toString().replace("DPI: ","");
                                        LibraryLoader.removeGame(getActivity().getApplicationContext(),removeString);
                                        FragmentTransaction transaction1 = getActivity().getSupportFragmentManager().beginTransaction();
                                        Library library = new Library();
                                        transaction1.replace(R.id.content_frame, library);
                                        transaction1.commit();
                                        break;
                                    default:
                                        break;
                                }
                            }catch(Exception e){
                                Log.d("MouseConvError",e.toString());
                            }
                            Log.d("MyTag",String.valueOf(item.getItemId()));
                            return true;
                        }
                    });
                }
            });
            grid.addView(item);
        }


    }
    /**
     * Reads one cell, returning "0" when row i or column j lies past the end. For example, row 0
     * from getLibraryArray has length 0, so (array, 0, 0) gives "0".
     */
    public static String checkGameListArray(String[][] array, int i, int j) {
        if (array.length > i && array[i].length > j) {



            return array[i][j];
        } else {
            return "0";
        }
    }

}
