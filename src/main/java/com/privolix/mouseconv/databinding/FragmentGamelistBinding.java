/*
 * Wraps the fragment_gamelist layout, whose root is a LinearLayout, in typed final fields for its
 * button, edit field, two Spinners and four text views. Both inflate overloads build the tree and
 * hand it to bind. bind looks up each required id under the root and calls the private constructor
 * only when all are present; otherwise it throws with the missing resource name. Each instance
 * refers to a single view tree.
 */
package com.privolix.mouseconv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privolix.mouseconv.R;

/**
 * Obtainable only through bind or inflate, because the constructor is private.
 */
public final class FragmentGamelistBinding implements ViewBinding {
  /**
   * Returned by getRoot as LinearLayout, matching the cast bind applies to the root.
   */
  @NonNull
  private final LinearLayout rootView;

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

  private FragmentGamelistBinding(@NonNull LinearLayout rootView, @NonNull Button buttonGame,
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGamelistBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated without container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGamelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while false keeps the root detached; parent must be non-null
    // if attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_gamelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGamelistBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // The block returns only when every id resolves; the first null lookup in field order breaks
    // out with id pointing at that view, e.g. R.id.game2 when only game2 is absent.
    missingId: {
      id = R.id.buttonGame;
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

      // The cast needs a LinearLayout root; any other root type throws ClassCastException here.
      return new FragmentGamelistBinding((LinearLayout) rootView, buttonGame, editSens, game1,
          game2, textSens, textcDis, textnDis, textnSens);
    }
    // getResourceName turns the failing int id into its readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
