/*
 * Gives typed access to the views of the fragment_menu_3 layout, whose root is a ScrollView. A
 * caller either inflates the layout with one of the inflate overloads or hands an existing tree to
 * bind. Both paths end in bind, which finds the required children by id and passes them to the
 * private constructor. The resulting object keeps fixed references, so its public fields and
 * getRoot return the same views for as long as it lives.
 */
package com.privolix.mouseconv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privolix.mouseconv.R;

/**
 * Converted ViewBinding class for resource file "fragment_menu_3.xml"
 */
public final class FragmentMenu3Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button buttonGame;

  @NonNull
  public final EditText editSens;

  @NonNull
  public final Spinner game1;

  @NonNull
  public final Spinner game2;

  @NonNull
  public final TextView textSens;

  @NonNull
  public final TextView textcDis;

  @NonNull
  public final TextView textnDis;

  @NonNull
  public final TextView textnSens;

  /**
   * Private, so instances come from bind alone, after every argument has been found non-null.
   */
  private FragmentMenu3Binding(@NonNull ScrollView rootView, @NonNull Button buttonGame,
      @NonNull EditText editSens, @NonNull Spinner game1, @NonNull Spinner game2,
      @NonNull TextView textSens, @NonNull TextView textcDis, @NonNull TextView textnDis,
      @NonNull TextView textnSens) {
    this.rootView = rootView;
    this.buttonGame = buttonGame;
    this.editSens = editSens;
    this.game1 = game1;
    this.game2 = game2;
    this.textSens = textSens;
    this.textcDis = textcDis;
    this.textnDis = textnDis;
    this.textnSens = textnSens;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenu3Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenu3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for that container without
    // attaching. addView below does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_menu_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A missing child throws NullPointerException naming it, e.g.
   * "com.privolix.mouseconv:id/game1". A root that is not a ScrollView throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentMenu3Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // A break leaves this labelled block and skips the return, falling through to the throw with
    // id still set. The lookup order decides which id is named when several children are absent.
    missingId: {
      id = R.id.buttonGame;
      // The variable's type fixes the generic result, so a child with this id but another class
      // throws ClassCastException here instead of yielding null.
      Button buttonGame = ViewBindings.findChildViewById(rootView, id);
      if (buttonGame == null) {
        break missingId;
      }

      id = R.id.editSens;
      EditText editSens = ViewBindings.findChildViewById(rootView, id);
      if (editSens == null) {
        break missingId;
      }

      id = R.id.game1;
      Spinner game1 = ViewBindings.findChildViewById(rootView, id);
      if (game1 == null) {
        break missingId;
      }

      id = R.id.game2;
      Spinner game2 = ViewBindings.findChildViewById(rootView, id);
      if (game2 == null) {
        break missingId;
      }

      id = R.id.textSens;
      TextView textSens = ViewBindings.findChildViewById(rootView, id);
      if (textSens == null) {
        break missingId;
      }

      id = R.id.textcDis;
      TextView textcDis = ViewBindings.findChildViewById(rootView, id);
      if (textcDis == null) {
        break missingId;
      }

      id = R.id.textnDis;
      TextView textnDis = ViewBindings.findChildViewById(rootView, id);
      if (textnDis == null) {
        break missingId;
      }

      id = R.id.textnSens;
      TextView textnSens = ViewBindings.findChildViewById(rootView, id);
      if (textnSens == null) {
        break missingId;
      }

      // The cast waits until all eight children are found, so a missing child is reported ahead of
      // a wrong root type.
      return new FragmentMenu3Binding((ScrollView) rootView, buttonGame, editSens, game1, game2,
          textSens, textcDis, textnDis, textnSens);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
