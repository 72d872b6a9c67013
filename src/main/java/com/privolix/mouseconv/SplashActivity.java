package com.privolix.mouseconv;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

public class SplashActivity extends AppCompatActivity {
    private static final String LOG_TAG = "SplashActivity";
    private long secondsRemaining;

    /**
     * Seconds the splash waits before moving on.
     */
    private static final long COUNTER_TIME = 5;

    public static final String EXTRA_VAR = "com.privolix.mouseconv.EXTRA_VAR";

    boolean run = true;

    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Create the countdown timer which will delay the app's start.
        // It will invoke startMainActivity() via onFinish() when the countdown has completed.
        createTimer(COUNTER_TIME);
    }

    // A splash that is left or destroyed before the countdown ends starts nothing.
    @Override
    protected void onDestroy() {
        countDownTimer.cancel();
        super.onDestroy();
    }

    /**
     * Create the countdown timer.
     *
     * @param seconds the number of seconds that the timer counts down from.
     */
    private void createTimer(long seconds) {
        // Counts down in whole seconds and ticks once per second.
        countDownTimer =
                new CountDownTimer(seconds * 1000, 1000) {

                    // This method is called every time the timer is updated.
                    @Override
                    public void onTick(long millisUnitFinished) {
                        // Rounds up, so 4300 ms left reads as 5 seconds remaining.
                        secondsRemaining = ((millisUnitFinished / 1000) + 1);
                    }

                    // This method is called when the timer stops.
                    @Override
                    public void onFinish() {
                        secondsRemaining = 0;

                        Application application = getApplication();
                        // Without MyApplication no ad can be shown, so MainActivity starts at once
                        // with the extra set to false.
                        if (!(application instanceof MyApplication)) {
                            Log.e(LOG_TAG, "Failed to cast application to MyApplication.");
                            startMainActivity(false);
                            return;
                        }

                        // Show the app open ad.
                        ((MyApplication) application)
                                .showAdIfAvailable(
                                        SplashActivity.this,
                                        new MyApplication.OnShowAdCompleteListener() {
                                            @Override
                                            public void onShowAdComplete() {
                                                // MainActivity starts only after the ad flow reports
                                                // completion, and then the extra is true.
                                                startMainActivity(true);
                                            }
                                        });
                    }
                };
        countDownTimer.start();
    }

    /**
     * Start the MainActivity with an optional extra variable.
     *
     * @param extraVariable the extra variable passed into the MainActivity's intent.
     */
    public void startMainActivity(boolean extraVariable) {
        Intent intent = new Intent(this, MainActivity.class);
        // The extra tells MainActivity whether the launch went through showAdIfAvailable.
        intent.putExtra(EXTRA_VAR, extraVariable);
        startActivity(intent);
    }

}
