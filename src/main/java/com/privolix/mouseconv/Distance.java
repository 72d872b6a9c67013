/*
 * Converts a sensitivity between two distance values so that sensitivity times distance stays the
 * same: the result is the sensitivity times the current distance divided by the new one. Only the
 * sensitivity field is prefilled from saved defaults, and each click writes the result after a
 * label and hides the keyboard.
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

public class Distance extends Fragment {
    EditText sens, olddis, newdis;
    TextView newsens;
    float newValue,oldValue,sensValue;
    Button convertDis;

    private AdView mAdView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_menu_2, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getActivity().setTitle(getString(R.string.dis2dis));
        sens = (EditText) view.findViewById(R.id.editSens);
        olddis = (EditText) view.findViewById(R.id.editcDis);
        newdis = (EditText) view.findViewById(R.id.editnDis);
        newsens = (TextView) view.findViewById(R.id.textnSens);
        convertDis = (Button) view.findViewById(R.id.buttonDis);
        SharedPreferences mPrefs = getActivity().getApplicationContext().getSharedPreferences("gameupdater", Context.MODE_PRIVATE);
        // Falls back to 1 when no default is saved, which shows as "1.0".
        sens.setText(String.valueOf(mPrefs.getFloat("defaultSens",1)));

        convertDis.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {

                    sensValue = Float.valueOf(sens.getText().toString());
                    oldValue = Float.valueOf(olddis.getText().toString());
                    newValue = Float.valueOf(newdis.getText().toString());
                    // For example, sensitivity 1.5, current distance 30 and new distance 45 give
                    // 1.5 * 30 / 45 = 1.0. A new distance of 0 shows "Infinity" or "NaN" because
                    // float division does not throw.
                    newsens.setText(getActivity().getApplicationContext().getString(R.string.newsens) + " " + sensValue * oldValue / newValue);
                    newsens.isFocused();

                } catch (Exception e) {
                    // An empty or non-numeric field leaves no result, so the earlier one is cleared.
                    newsens.setText(getActivity().getApplicationContext().getString(R.string.newsens));
                }
                try {
                    // getCurrentFocus() returns null when nothing has focus, and the empty catch
                    // below then skips hiding the keyboard without an error.
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
                } catch (Exception e) {

                }

            }

        });

    }
}
