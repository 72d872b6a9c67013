/*
 * Binds the fragment_mylibrary layout, whose RelativeLayout root holds a GridLayout, two TextView
 * items and a LinearLayout. The inflate overloads end in bind, which resolves the children by id.
 * Unlike the other children, lay is not looked up but is the root itself, so getRoot and lay
 * return the same object.
 */
package com.privolix.mouseconv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privolix.mouseconv.R;

/**
 * Converted ViewBinding class for resource file "fragment_mylibrary.xml"
 */
public final class FragmentMylibraryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GridLayout RelLayoutGrid;

  @NonNull
  public final TextView addgamelibrary;

  @NonNull
  public final TextView gridtoggle;

  /**
   * Same object as rootView, not a separate child.
   */
  @NonNull
  public final RelativeLayout lay;

  @NonNull
  public final LinearLayout upperlinks;

  private FragmentMylibraryBinding(@NonNull RelativeLayout rootView,
      @NonNull GridLayout RelLayoutGrid, @NonNull TextView addgamelibrary,
      @NonNull TextView gridtoggle, @NonNull RelativeLayout lay,
      @NonNull LinearLayout upperlinks) {
    this.rootView = rootView;
    this.RelLayoutGrid = RelLayoutGrid;
    this.addgamelibrary = addgamelibrary;
    this.gridtoggle = gridtoggle;
    this.lay = lay;
    this.upperlinks = upperlinks;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMylibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMylibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. With attachToParent true it must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_mylibrary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMylibraryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.RelLayoutGrid;
      GridLayout RelLayoutGrid = ViewBindings.findChildViewById(rootView, id);
      if (RelLayoutGrid == null) {
        break missingId;
      }

      id = R.id.addgamelibrary;
      TextView addgamelibrary = ViewBindings.findChildViewById(rootView, id);
      if (addgamelibrary == null) {
        break missingId;
      }

      id = R.id.gridtoggle;
      TextView gridtoggle = ViewBindings.findChildViewById(rootView, id);
      if (gridtoggle == null) {
        break missingId;
      }

      // lay takes the root directly instead of a child lookup, and this cast runs before
      // upperlinks is checked. A root that is not a RelativeLayout therefore throws
      // ClassCastException even if upperlinks is also absent.
      RelativeLayout lay = (RelativeLayout) rootView;

      // id moves on from gridtoggle here, so a break from this lookup reports upperlinks.
      id = R.id.upperlinks;
      LinearLayout upperlinks = ViewBindings.findChildViewById(rootView, id);
      if (upperlinks == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field; both casts yield the same object.
      return new FragmentMylibraryBinding((RelativeLayout) rootView, RelLayoutGrid, addgamelibrary,
          gridtoggle, lay, upperlinks);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
