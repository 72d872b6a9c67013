/*
 * Binds the fragment_menu_start layout, a RelativeLayout root holding a LinearLayout, an AdView
 * from Google Mobile Ads, image and text views, and a WebView. inflate turns the layout into a
 * view tree and passes it to bind. bind fetches the seven children by id, stops at the first one
 * missing and otherwise hands them to the private constructor. Callers then reach the views
 * through the final fields or getRoot.
 */
package com.privolix.mouseconv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.privolix.mouseconv.R;

/**
 * Converted ViewBinding class for resource file "fragment_menu_start.xml"
 */
public final class FragmentMenuStartBinding implements ViewBinding {
  /**
   * Held as RelativeLayout because bind casts its argument to that class before storing it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout HintLayout;

  /**
   * Typed AdView from com.google.android.gms.ads, so the child with id adView must be that class
   * or a subclass of it.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final ImageView tooltipNavUp;

  @NonNull
  public final ImageView tooltipNavUp2;

  @NonNull
  public final TextView tooltipText;

  @NonNull
  public final TextView tooltipText2;

  @NonNull
  public final WebView webview;

  /**
   * Private: construction goes through bind, which supplies the root and the seven children.
   */
  private FragmentMenuStartBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout HintLayout, @NonNull AdView adView, @NonNull ImageView tooltipNavUp,
      @NonNull ImageView tooltipNavUp2, @NonNull TextView tooltipText,
      @NonNull TextView tooltipText2, @NonNull WebView webview) {
    this.rootView = rootView;
    this.HintLayout = HintLayout;
    this.adView = adView;
    this.tooltipNavUp = tooltipNavUp;
    this.tooltipNavUp2 = tooltipNavUp2;
    this.tooltipText = tooltipText;
    this.tooltipText2 = tooltipText2;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, with parent used for layout params. Attaching happens
    // through addView, so true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_menu_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids such as tooltip_nav_up back camel-case fields like tooltipNavUp. The error message uses
   * the resource form, e.g. "com.privolix.mouseconv:id/tooltip_nav_up".
   */
  @NonNull
  public static FragmentMenuStartBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // A failed lookup breaks here with id set to the missing child. The lookups after it are
    // skipped.
    missingId: {
      id = R.id.HintLayout;
      LinearLayout HintLayout = ViewBindings.findChildViewById(rootView, id);
      if (HintLayout == null) {
        break missingId;
      }

      id = R.id.adView;
      // The declared type AdView makes the generic lookup cast its result, so a child under this
      // id of another class throws ClassCastException.
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.tooltip_nav_up;
      ImageView tooltipNavUp = ViewBindings.findChildViewById(rootView, id);
      if (tooltipNavUp == null) {
        break missingId;
      }

      id = R.id.tooltip_nav_up2;
      ImageView tooltipNavUp2 = ViewBindings.findChildViewById(rootView, id);
      if (tooltipNavUp2 == null) {
        break missingId;
      }

      id = R.id.tooltip_text;
      TextView tooltipText = ViewBindings.findChildViewById(rootView, id);
      if (tooltipText == null) {
        break missingId;
      }

      id = R.id.tooltip_text2;
      TextView tooltipText2 = ViewBindings.findChildViewById(rootView, id);
      if (tooltipText2 == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The RelativeLayout cast happens after the seven lookups, so an absent child is reported
      // before a wrong root class.
      return new FragmentMenuStartBinding((RelativeLayout) rootView, HintLayout, adView,
          tooltipNavUp, tooltipNavUp2, tooltipText, tooltipText2, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
