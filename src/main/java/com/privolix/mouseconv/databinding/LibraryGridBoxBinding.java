/*
 * Binds the library_grid_box layout: a RelativeLayout root and TextView children under the ids
 * dpi, fov, sens and title. The inflate overloads inflate that layout and call bind. bind resolves
 * the children, stops with an exception on the first absent one, and builds the binding through
 * the private constructor. The icon field is the root view itself rather than a child.
 */
package com.privolix.mouseconv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privolix.mouseconv.R;

/**
 * Converted ViewBinding class for resource file "library_grid_box.xml"
 */
public final class LibraryGridBoxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dpi;

  @NonNull
  public final TextView fov;

  /**
   * Same object as rootView; bind casts the root to fill it instead of looking it up.
   */
  @NonNull
  public final RelativeLayout icon;

  @NonNull
  public final TextView sens;

  @NonNull
  public final TextView title;

  private LibraryGridBoxBinding(@NonNull RelativeLayout rootView, @NonNull TextView dpi,
      @NonNull TextView fov, @NonNull RelativeLayout icon, @NonNull TextView sens,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.dpi = dpi;
    this.fov = fov;
    this.icon = icon;
    this.sens = sens;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryGridBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryGridBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here; attaching is left to addView below.
    View root = inflater.inflate(R.layout.library_grid_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryGridBoxBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // id is reassigned before each lookup, so after a break it names the child that failed.
    missingId: {
      id = R.id.dpi;
      TextView dpi = ViewBindings.findChildViewById(rootView, id);
      if (dpi == null) {
        break missingId;
      }

      id = R.id.fov;
      TextView fov = ViewBindings.findChildViewById(rootView, id);
      if (fov == null) {
        break missingId;
      }

      // Casting here means a root of another class throws ClassCastException while sens and title
      // are still unchecked.
      RelativeLayout icon = (RelativeLayout) rootView;

      id = R.id.sens;
      TextView sens = ViewBindings.findChildViewById(rootView, id);
      if (sens == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LibraryGridBoxBinding((RelativeLayout) rootView, dpi, fov, icon, sens, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
