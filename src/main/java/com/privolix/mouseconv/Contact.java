/*
 * Lets the user send a game or feature request, made of an email and a comment, to a web endpoint,
 * with an interstitial ad and a five-minute wait after each successful submission. The request
 * type given to the constructor is stored in the fragment arguments. onViewCreated reads it back
 * to set the title, and it is later added to the request title. A click checks the wait and the
 * form, then starts SubmitRequestTask, which fetches the reply on a background thread and passes
 * it to recieveData through the shared webmsg field. recieveData runs on the UI thread, stores the
 * next allowed time and shows the ad if one is loaded.
 */
package com.privolix.mouseconv;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

public class Contact extends Fragment {
    EditText email, comment;
    Button SubmitButton;
    /**
     * Reply body of the last request, written by the background task and read by recieveData; an
     * empty string means the attempt failed.
     */
    String webmsg="";
    /**
     * Assigned in the click handler before the task starts, because recieveData writes the wait
     * time through it; it must be set before any reply is handled.
     */
    SharedPreferences sharedPref;
    String rType;
    /**
     * Holds a loaded ad only between onAdLoaded and its dismissal or failure to show, and
     * recieveData checks it for null before showing it.
     */
    private InterstitialAd mInterstitialAd;
    private AdView mAdView;

    /**
     * Used when the system rebuilds the screen; the request type comes back from the arguments.
     */
    public Contact(){
        super();
    }

    /**
     * Also copies the type into the argument Bundle under "rType", because onViewCreated reads it
     * from there and not from the field.
     */
    public Contact(String requestType){
        super();
        rType = requestType;
        Bundle args = new Bundle();
        args.putString("rType", requestType);
        setArguments(args);
    }

    boolean isEmailValid(CharSequence email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Called from the background task, so the UI work is posted with runOnUiThread. The outcome
     * depends only on webmsg: the trimmed body "Successful." exactly means success, and any other
     * body, including the "" set after an error, means failure.
     */
    public void recieveData(){
        this.getActivity().runOnUiThread(new Runnable() {

            @Override
            public void run() {
                if(webmsg.equals("Successful.")){
                    Toast.makeText(getActivity().getApplicationContext(), "Request submitted succesfully!", Toast.LENGTH_LONG).show();
                    // The button stays disabled after a success; the code only enables it again
                    // after a new ad loads or after a failed attempt.
                    SubmitButton.setEnabled(false);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    // The next allowed time is now plus 300000 ms, which is five minutes. For
                    // example, a success at 1,000,000 ms stores 1,300,000, so a click at 1,200,000
                    // is refused by the check in the click handler.
                    editor.putLong("nextSubmit2", System.currentTimeMillis()+300000L);
                    editor.commit();
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(getActivity());
                    }
                }else{
                    // Re-enabled so the user can retry; a failed attempt stores no wait time.
                    SubmitButton.setEnabled(true);
                    Toast.makeText(getActivity().getApplicationContext(), "Request failed to submit.", Toast.LENGTH_SHORT).show();
                }
            }

        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_menu_contact, container, false);
    }

    /**
     * Sends the request as GET query parameters and stores the reply body in webmsg. Any other
     * code than HTTP 200, or an exception, is printed and reported to recieveData as a failure
     * while the screen is still shown, and the task returns null.
     */
    private class SubmitRequestTask extends AsyncTask<String, Integer, String> {
        protected void onPreExecute(){

        }

        protected String doInBackground(String... params) {
            try {

                // Spaces in the fixed title are already written as '+'. The comment is
                // HTML-escaped before URL encoding, so "<" is sent as "&lt;", which encodes to
                // "%26lt%3B".
                String webURL = "https://www.requests.example/AndroidRequestSubmit.php?email="+URLEncoder.encode(email.getText().toString(), "UTF-8")+"&title=Mouse+Conversion+Request+"+rType+"&comment=";
                // URL-encoding also turns spaces into '+'
                webURL += URLEncoder.encode(Html.escapeHtml(comment.getText().toString()), "UTF-8");
                String string = "";
                // getResponseCode() sends the GET and blocks this background thread until the
                // status arrives; a network error throws and goes to the catch below.
                URL url = new URL(webURL);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                int response_code = connection.getResponseCode();

                if (response_code == HttpURLConnection.HTTP_OK) {
                    InputStream input = connection.getInputStream();

                    BufferedReader reader = new BufferedReader(new InputStreamReader(input));

                    StringBuilder result = new StringBuilder();

                    // readLine drops line endings and the lines are joined with no separator, so a
                    // body of "Successful.\n" still becomes "Successful." after the trim below.
                    while((string = reader.readLine())!=null){

                        result.append(string);
                    }
                    reader.close();
                    connection.disconnect();

                    webmsg = result.toString().trim();
                    recieveData();
                    return webmsg;
                }

                else{
                    // Any status other than 200, such as 404 or 500, becomes an exception so it
                    // takes the same failure path as a network error.
                    throw new Exception("Failed to connect.");
                }

            }
            catch (Exception e) {
                e.printStackTrace();
                // Cleared so that recieveData reports a failure even if an earlier reply left
                // "Successful." in the field.
                webmsg = "";
                if (getActivity() != null) {
                    recieveData();
                }
            }
            return null;
        }

        protected void onPostExecute(String result){

        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only "Game" and "Feature" change the title; any other type leaves the current one.
        rType = getArguments().getString("rType");
        switch(rType){
            case "Game":
                getActivity().setTitle(getString(R.string.requestgame));
                break;
            case "Feature":
                getActivity().setTitle(getString(R.string.requestfeature));
                break;
        }
        email = (EditText) view.findViewById(R.id.editEmail);
        comment = (EditText) view.findViewById(R.id.editCommit);
        // Single-line mode keeps newlines out of the comment, while the next two calls let the
        // text wrap inside a box six lines tall.
        comment.setSingleLine(true);
        comment.setLines(6);
        comment.setHorizontallyScrolling(false);

        SubmitButton = (Button) view.findViewById(R.id.buttonSubmit);

        // The ad loads asynchronously, and its onAdLoaded callback is what enables the button
        // disabled below.
        loadInterstitialAd();

        // Stays disabled until the interstitial ad has loaded
        SubmitButton.setEnabled(false);


        SubmitButton.setOnClickListener(new View.OnClickListener(){
            public void onClick(View view){
                // Disabled at once so that repeated taps cannot start a second request while this
                // one is checked or still running.
                SubmitButton.setEnabled(false);
                try {

                    sharedPref = getActivity().getSharedPreferences("com.sanitatiumdesigns.android.mouseconv", Context.MODE_PRIVATE);
                    // The default of 1 means no wait has been stored yet, so any current time
                    // passes.
                    long oldTime = sharedPref.getLong("nextSubmit2", 1L);
                    if(System.currentTimeMillis()<oldTime){
                        throw new Exception("Must wait 5 minutes between submissions.");
                    }

                    if (!isEmailValid(email.getText().toString())) {
                        throw new Exception("Invalid Email");
                    }else if (comment.getText().toString().length() < 5) {
                        throw new Exception("Invalid request message.");
                    } else {
                        // The argument is not read; doInBackground takes the email and comment
                        // from the views.
                        new SubmitRequestTask().execute("");
                    }

                }catch (Exception e){
                    // Each exception thrown above carries a message meant for the user, and it is
                    // shown as the toast. No request was sent, so the form can be corrected and
                    // submitted again.
                    SubmitButton.setEnabled(true);
                    Toast.makeText(getActivity().getApplicationContext(),e.getMessage(), Toast.LENGTH_LONG).show();
                    e.printStackTrace();
                }

            }
        });

    }
    /**
     * Requests one interstitial for the ad unit in R.string.intid. When it loads, the ad is
     * stored, the submit button is enabled and callbacks are attached that drop the reference once
     * the ad has been dismissed or has failed to show, so each loaded ad is shown at most once. If
     * it fails to load, the reference stays null and the error's domain, code and message are
     * shown in a toast.
     */
    public void loadInterstitialAd(){

        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(getActivity().getApplicationContext(),getString(R.string.intid), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        SubmitButton.setEnabled(true);
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                // Make sure to set your reference to null so you don't
                                // show it a second time.
                                mInterstitialAd = null;
                                Log.d("TAG", "The ad was dismissed.");
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show.
                                // Make sure to set your reference to null so you don't
                                // show it a second time.
                                mInterstitialAd = null;
                                Log.d("TAG", "The ad failed to show.");
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when fullscreen content is shown.
                                Log.d("TAG", "The ad was shown.");
                            }
                        });

                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error
                        mInterstitialAd = null;

                        String error =
                                String.format(
                                        "domain: %s, code: %d, message: %s",
                                        loadAdError.getDomain(), loadAdError.getCode(), loadAdError.getMessage());
                        Toast.makeText(
                                getActivity().getApplicationContext(),
                                "onAdFailedToLoad() with error: " + error,
                                Toast.LENGTH_SHORT)
                                .show();
                    }
                });
    }

}
