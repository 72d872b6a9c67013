/*
 * Converts a sensitivity from one mouse DPI to another so that sensitivity times DPI stays the
 * same: the result is the sensitivity times the current DPI divided by the new DPI. The
 * sensitivity and current DPI fields are prefilled from saved defaults, and each click writes the
 * result after a label and hides the keyboard.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdView;

public class DPI extends Fragment {
    EditText sens, olddpi, newdpi;
    TextView newsens;
    float newValue,oldValue,sensValue;
    Button convertDPI;
    private AdView mAdView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_menu_1, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getActivity().setTitle(getString(R.string.dpi2dpi));
        sens = (EditText) view.findViewById(R.id.editSens);
        olddpi = (EditText) view.findViewById(R.id.editcDPI);
        newdpi = (EditText) view.findViewById(R.id.editnDPI);
        newsens = (TextView) view.findViewById(R.id.textnSens);
        convertDPI = (Button) view.findViewById(R.id.buttonDPI);

        // The keys "defaultSens" and "defaultDPI" fall back to 1 and 400 when nothing is saved, so
        // a fresh install shows "1.0" and "400".
        SharedPreferences mPrefs = getActivity().getApplicationContext().getSharedPreferences("gameupdater", Context.MODE_PRIVATE);

        sens.setText(String.valueOf(mPrefs.getFloat("defaultSens",1)));
        olddpi.setText(String.valueOf(mPrefs.getInt("defaultDPI",400)));

        convertDPI.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {

                    // An empty or non-numeric field throws here and clears the previous result.
                    // A new DPI of 0 gives float division, showing "Infinity" or "NaN"
                    // rather than throwing.
                    sensValue = Float.valueOf(sens.getText().toString());
                    oldValue = Float.valueOf(olddpi.getText().toString());
                    newValue = Float.valueOf(newdpi.getText().toString());
                    // For example, sensitivity 2, current DPI 400 and new DPI 800 give 2 * 400 /
                    // 800 = 1.0, shown after the label text and a space.
                    newsens.setText(getActivity().getApplicationContext().getString(R.string.newsens) + " " + sensValue * oldValue / newValue);
                    newsens.isFocused();

                } catch (Exception e) {
                    newsens.setText(getActivity().getApplicationContext().getString(R.string.newsens));
                }
                try {
                    // getCurrentFocus() returns null when no view has focus, and the empty catch
                    // lets the click end quietly in that case.
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
                } catch (Exception e) {


                }
            }

        });

    }

}
