/*
 * Keeps one full-screen ad preloaded for the whole process so that a launch screen can show it
 * without waiting. onCreate starts the ads SDK and requests the first ad. showAdIfAvailable either
 * shows the held ad or, when none has arrived yet, reports completion at once. However the ad
 * ends, the held reference is cleared and a replacement is requested, so each loaded ad is shown
 * at most once.
 */
package com.privolix.mouseconv;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Holds the full-screen ad that the splash screen shows on launch.
 */
public class MyApplication extends Application {
    /**
     * Null until a load succeeds and again after each show; loads are only requested while it is
     * null, and a failed load leaves it null, so the next show call reports completion without an
     * ad.
     */
    private InterstitialAd launchAd;

    public interface OnShowAdCompleteListener {
        void onShowAdComplete();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The completion listener is empty, so the load below is requested without waiting for
        // initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {}
        });
        loadAd();
    }

    private void loadAd() {
        InterstitialAd.load(this, getString(R.string.intid), new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        launchAd = interstitialAd;
                    }
                });
    }

    /**
     * Shows the loaded ad and reports completion once it is dismissed or fails to show. Without a
     * loaded ad it reports completion at once and loads one for the next launch.
     */
    public void showAdIfAvailable(Activity activity, final OnShowAdCompleteListener listener) {
        if (launchAd == null) {
            listener.onShowAdComplete();
            loadAd();
            return;
        }
        launchAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // Cleared before notifying, so a show call made from the listener cannot reuse the
                // dismissed ad.
                launchAd = null;
                listener.onShowAdComplete();
                loadAd();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                launchAd = null;
                listener.onShowAdComplete();
                loadAd();
            }
        });
        launchAd.show(activity);
    }
}
