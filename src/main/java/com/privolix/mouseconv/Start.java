/*
 * Shows the start screen. It sets the activity title to the app name and loads a remote news page
 * into the layout's WebView.
 */
package com.privolix.mouseconv;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdView;

/**
 * A simple {@link Fragment} subclass.
 */
public class Start extends Fragment {
    private AdView mAdView;

    public Start() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle inst) {
        View rootView = inflater.inflate(R.layout.fragment_menu_start,
                container, false);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        getActivity().setTitle(getString(R.string.app_name));

        WebView mWebView = (WebView) view.findViewById(R.id.webview);
        String url = "https://www.appnews.example/mouse/news.html";

        mWebView.loadUrl(url);
        // A transparent background lets the layout behind the WebView show through wherever the
        // page itself draws nothing.
        mWebView.setBackgroundColor(Color.TRANSPARENT);
    }

}
