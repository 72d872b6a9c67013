// Stand-in for Google Mobile Ads (not served here): a plain stand-in with no network.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
