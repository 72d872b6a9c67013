/*
 * Wraps the fragment_menu_1 layout, whose root is a ScrollView, in typed final fields for its
 * button, three edit fields and four text views. Either inflate overload builds the tree and
 * passes it to bind. bind resolves each required id beneath the root and constructs the binding
 * only if all are found; the first absent one makes it throw with that view's resource name. An
 * instance refers to just one view tree.
 */
package com.privolix.mouseconv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privolix.mouseconv.R;

/**
 * Obtainable only through bind or inflate, since the constructor is private.
 */
public final class FragmentMenu1Binding implements ViewBinding {
  /**
   * Handed out by getRoot typed as ScrollView, the type bind casts the root to.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button buttonDPI;

  @NonNull
  public final EditText editSens;

  @NonNull
  public final EditText editcDPI;

  @NonNull
  public final EditText editnDPI;

  @NonNull
  public final TextView textSens;

  @NonNull
  public final TextView textcDPI;

  @NonNull
  public final TextView textnDPI;

  @NonNull
  public final TextView textnSens;

  private FragmentMenu1Binding(@NonNull ScrollView rootView, @NonNull Button buttonDPI,
      @NonNull EditText editSens, @NonNull EditText editcDPI, @NonNull EditText editnDPI,
      @NonNull TextView textSens, @NonNull TextView textcDPI, @NonNull TextView textnDPI,
      @NonNull TextView textnSens) {
    this.rootView = rootView;
    this.buttonDPI = buttonDPI;
    this.editSens = editSens;
    this.editcDPI = editcDPI;
    this.editnDPI = editnDPI;
    this.textSens = textSens;
    this.textcDPI = textcDPI;
    this.textnDPI = textnDPI;
    this.textnSens = textnSens;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenu1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenu1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive the root's LayoutParams; attachment happens by hand below
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_menu_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenu1Binding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // Every lookup must succeed to reach the return; a null result exits early with id naming that
    // view, e.g. R.id.editnDPI if editnDPI is the first one absent in field order.
    missingId: {
      id = R.id.buttonDPI;
      Button buttonDPI = ViewBindings.findChildViewById(rootView, id);
      if (buttonDPI == null) {
        break missingId;
      }

      id = R.id.editSens;
      EditText editSens = ViewBindings.findChildViewById(rootView, id);
      if (editSens == null) {
        break missingId;
      }

      id = R.id.editcDPI;
      EditText editcDPI = ViewBindings.findChildViewById(rootView, id);
      if (editcDPI == null) {
        break missingId;
      }

      id = R.id.editnDPI;
      EditText editnDPI = ViewBindings.findChildViewById(rootView, id);
      if (editnDPI == null) {
        break missingId;
      }

      id = R.id.textSens;
      TextView textSens = ViewBindings.findChildViewById(rootView, id);
      if (textSens == null) {
        break missingId;
      }

      id = R.id.textcDPI;
      TextView textcDPI = ViewBindings.findChildViewById(rootView, id);
      if (textcDPI == null) {
        break missingId;
      }

      id = R.id.textnDPI;
      TextView textnDPI = ViewBindings.findChildViewById(rootView, id);
      if (textnDPI == null) {
        break missingId;
      }

      id = R.id.textnSens;
      TextView textnSens = ViewBindings.findChildViewById(rootView, id);
      if (textnSens == null) {
        break missingId;
      }

      // The root must be a ScrollView for this cast; any other root type throws ClassCastException
      // even when every child is present.
      return new FragmentMenu1Binding((ScrollView) rootView, buttonDPI, editSens, editcDPI,
          editnDPI, textSens, textcDPI, textnDPI, textnSens);
    }
    // id still holds the failed lookup; getResourceName gives its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
