/*
 * Wraps the fragment_gameexpanded layout so callers reach its widgets through typed final fields
 * instead of repeated findViewById calls. A caller either inflates the layout through one of the
 * inflate overloads or hands an already inflated tree to bind. Both paths end in bind, which looks
 * up every required widget under the root and passes them all to the private constructor. An
 * instance holds only references into that one view tree and shares no state with other instances.
 * If any required id is absent, bind throws instead of returning a partly filled object, so every
 * field of a returned binding is non-null.
 */
package com.privolix.mouseconv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privolix.mouseconv.R;

/**
 * Instances come only from bind, because the constructor is private; the inflate overloads just
 * build the tree first and then delegate to bind.
 */
public final class FragmentGameexpandedBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as ScrollView because bind casts the root to
   * that type.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Every widget field below is final and non-null, since bind refuses to build the object when
   * any of the matching views is missing.
   */
  @NonNull
  public final Button buttonOkay;

  /**
   * Typed as plain View, so whatever widget class carries this id in the layout binds without a
   * type mismatch.
   */
  @NonNull
  public final View div1;

  @NonNull
  public final EditText dpi1;

  @NonNull
  public final EditText dpi2;

  @NonNull
  public final EditText editSens;

  @NonNull
  public final TextView expandgame1;

  @NonNull
  public final TextView expandgame2;

  @NonNull
  public final EditText fov1;

  @NonNull
  public final EditText fov2;

  /**
   * game1 and game2 are Spinners; if the layout gives these ids another widget type, bind fails
   * with a ClassCastException at the local assignment rather than returning a binding.
   */
  @NonNull
  public final Spinner game1;

  /**
   * The LinearLayout fields give direct access to container views, not just leaf widgets, and bind
   * requires them just as strictly as the inputs.
   */
  @NonNull
  public final LinearLayout game1col;

  @NonNull
  public final LinearLayout game1dpi;

  @NonNull
  public final LinearLayout game1expand;

  @NonNull
  public final LinearLayout game1extras;

  @NonNull
  public final LinearLayout game1fov;

  @NonNull
  public final LinearLayout game1layout;

  @NonNull
  public final Spinner game2;

  @NonNull
  public final LinearLayout game2col;

  @NonNull
  public final LinearLayout game2dpi;

  @NonNull
  public final LinearLayout game2expand;

  @NonNull
  public final LinearLayout game2extras;

  @NonNull
  public final LinearLayout game2fov;

  @NonNull
  public final LinearLayout game2layout;

  @NonNull
  public final LinearLayout newmsg;

  @NonNull
  public final EditText resultSens;

  @NonNull
  public final LinearLayout sens1col;

  @NonNull
  public final LinearLayout sens2col;

  @NonNull
  public final TextView textDpi;

  @NonNull
  public final TextView textFov;

  @NonNull
  public final TextView textSens;

  @NonNull
  public final TextView textcDis;

  @NonNull
  public final TextView textnDis;

  @NonNull
  public final TextView textnSens;

  /**
   * The only field whose name differs from its resource id: it is bound from R.id.tooltip_text.
   */
  @NonNull
  public final TextView tooltipText;

  /**
   * Stores the references exactly as given; all checking happens in bind, which is the only
   * caller.
   */
  private FragmentGameexpandedBinding(@NonNull ScrollView rootView, @NonNull Button buttonOkay,
      @NonNull View div1, @NonNull EditText dpi1, @NonNull EditText dpi2,
      @NonNull EditText editSens, @NonNull TextView expandgame1, @NonNull TextView expandgame2,
      @NonNull EditText fov1, @NonNull EditText fov2, @NonNull Spinner game1,
      @NonNull LinearLayout game1col, @NonNull LinearLayout game1dpi,
      @NonNull LinearLayout game1expand, @NonNull LinearLayout game1extras,
      @NonNull LinearLayout game1fov, @NonNull LinearLayout game1layout, @NonNull Spinner game2,
      @NonNull LinearLayout game2col, @NonNull LinearLayout game2dpi,
      @NonNull LinearLayout game2expand, @NonNull LinearLayout game2extras,
      @NonNull LinearLayout game2fov, @NonNull LinearLayout game2layout,
      @NonNull LinearLayout newmsg, @NonNull EditText resultSens, @NonNull LinearLayout sens1col,
      @NonNull LinearLayout sens2col, @NonNull TextView textDpi, @NonNull TextView textFov,
      @NonNull TextView textSens, @NonNull TextView textcDis, @NonNull TextView textnDis,
      @NonNull TextView textnSens, @NonNull TextView tooltipText) {
    this.rootView = rootView;
    this.buttonOkay = buttonOkay;
    this.div1 = div1;
    this.dpi1 = dpi1;
    this.dpi2 = dpi2;
    this.editSens = editSens;
    this.expandgame1 = expandgame1;
    this.expandgame2 = expandgame2;
    this.fov1 = fov1;
    this.fov2 = fov2;
    this.game1 = game1;
    this.game1col = game1col;
    this.game1dpi = game1dpi;
    this.game1expand = game1expand;
    this.game1extras = game1extras;
    this.game1fov = game1fov;
    this.game1layout = game1layout;
    this.game2 = game2;
    this.game2col = game2col;
    this.game2dpi = game2dpi;
    this.game2expand = game2expand;
    this.game2extras = game2extras;
    this.game2fov = game2fov;
    this.game2layout = game2layout;
    this.newmsg = newmsg;
    this.resultSens = resultSens;
    this.sens1col = sens1col;
    this.sens2col = sens2col;
    this.textDpi = textDpi;
    this.textFov = textFov;
    this.textSens = textSens;
    this.textcDis = textcDis;
    this.textnDis = textnDis;
    this.textnSens = textnSens;
    this.tooltipText = tooltipText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Same object bind received, so lookups made on getRoot() reach the same views the fields
    // point to.
    return rootView;
  }

  @NonNull
  public static FragmentGameexpandedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout params from any container and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameexpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's LayoutParams from
    // parent while leaving the root detached; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.fragment_gameexpanded, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if bind throws for a missing id, the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentGameexpandedBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // Labeled block: each lookup either falls through to the next or breaks out to the throw
    // below, and only a full pass reaches the return.
    missingId: {
      // Lookups run in field order, so with several ids missing, the first in this order is
      // reported; if both fov1 and newmsg are absent, id holds R.id.fov1 when the block exits.
      id = R.id.buttonOkay;
      // ViewBindings.findChildViewById searches under rootView and returns null when no view with
      // this id is found.
      Button buttonOkay = ViewBindings.findChildViewById(rootView, id);
      if (buttonOkay == null) {
        break missingId;
      }

      id = R.id.div1;
      View div1 = ViewBindings.findChildViewById(rootView, id);
      if (div1 == null) {
        break missingId;
      }

      id = R.id.dpi1;
      EditText dpi1 = ViewBindings.findChildViewById(rootView, id);
      if (dpi1 == null) {
        break missingId;
      }

      id = R.id.dpi2;
      EditText dpi2 = ViewBindings.findChildViewById(rootView, id);
      if (dpi2 == null) {
        break missingId;
      }

      id = R.id.editSens;
      EditText editSens = ViewBindings.findChildViewById(rootView, id);
      if (editSens == null) {
        break missingId;
      }

      id = R.id.expandgame1;
      TextView expandgame1 = ViewBindings.findChildViewById(rootView, id);
      if (expandgame1 == null) {
        break missingId;
      }

      id = R.id.expandgame2;
      TextView expandgame2 = ViewBindings.findChildViewById(rootView, id);
      if (expandgame2 == null) {
        break missingId;
      }

      id = R.id.fov1;
      EditText fov1 = ViewBindings.findChildViewById(rootView, id);
      if (fov1 == null) {
        break missingId;
      }

      id = R.id.fov2;
      EditText fov2 = ViewBindings.findChildViewById(rootView, id);
      if (fov2 == null) {
        break missingId;
      }

      id = R.id.game1;
      Spinner game1 = ViewBindings.findChildViewById(rootView, id);
      if (game1 == null) {
        break missingId;
      }

      id = R.id.game1col;
      LinearLayout game1col = ViewBindings.findChildViewById(rootView, id);
      if (game1col == null) {
        break missingId;
      }

      id = R.id.game1dpi;
      LinearLayout game1dpi = ViewBindings.findChildViewById(rootView, id);
      if (game1dpi == null) {
        break missingId;
      }

      id = R.id.game1expand;
      LinearLayout game1expand = ViewBindings.findChildViewById(rootView, id);
      if (game1expand == null) {
        break missingId;
      }

      id = R.id.game1extras;
      LinearLayout game1extras = ViewBindings.findChildViewById(rootView, id);
      if (game1extras == null) {
        break missingId;
      }

      id = R.id.game1fov;
      LinearLayout game1fov = ViewBindings.findChildViewById(rootView, id);
      if (game1fov == null) {
        break missingId;
      }

      id = R.id.game1layout;
      LinearLayout game1layout = ViewBindings.findChildViewById(rootView, id);
      if (game1layout == null) {
        break missingId;
      }

      id = R.id.game2;
      Spinner game2 = ViewBindings.findChildViewById(rootView, id);
      if (game2 == null) {
        break missingId;
      }

      id = R.id.game2col;
      LinearLayout game2col = ViewBindings.findChildViewById(rootView, id);
      if (game2col == null) {
        break missingId;
      }

      id = R.id.game2dpi;
      LinearLayout game2dpi = ViewBindings.findChildViewById(rootView, id);
      if (game2dpi == null) {
        break missingId;
      }

      id = R.id.game2expand;
      LinearLayout game2expand = ViewBindings.findChildViewById(rootView, id);
      if (game2expand == null) {
        break missingId;
      }

      id = R.id.game2extras;
      LinearLayout game2extras = ViewBindings.findChildViewById(rootView, id);
      if (game2extras == null) {
        break missingId;
      }

      id = R.id.game2fov;
      LinearLayout game2fov = ViewBindings.findChildViewById(rootView, id);
      if (game2fov == null) {
        break missingId;
      }

      id = R.id.game2layout;
      LinearLayout game2layout = ViewBindings.findChildViewById(rootView, id);
      if (game2layout == null) {
        break missingId;
      }

      id = R.id.newmsg;
      LinearLayout newmsg = ViewBindings.findChildViewById(rootView, id);
      if (newmsg == null) {
        break missingId;
      }

      id = R.id.resultSens;
      EditText resultSens = ViewBindings.findChildViewById(rootView, id);
      if (resultSens == null) {
        break missingId;
      }

      id = R.id.sens1col;
      LinearLayout sens1col = ViewBindings.findChildViewById(rootView, id);
      if (sens1col == null) {
        break missingId;
      }

      id = R.id.sens2col;
      LinearLayout sens2col = ViewBindings.findChildViewById(rootView, id);
      if (sens2col == null) {
        break missingId;
      }

      id = R.id.textDpi;
      TextView textDpi = ViewBindings.findChildViewById(rootView, id);
      if (textDpi == null) {
        break missingId;
      }

      id = R.id.textFov;
      TextView textFov = ViewBindings.findChildViewById(rootView, id);
      if (textFov == null) {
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

      // Last lookup; getting past it means every required view was found.
      id = R.id.tooltip_text;
      TextView tooltipText = ViewBindings.findChildViewById(rootView, id);
      if (tooltipText == null) {
        break missingId;
      }

      // The cast requires the root to be a ScrollView; a tree with another root type fails here
      // with ClassCastException even when all child ids exist.
      return new FragmentGameexpandedBinding((ScrollView) rootView, buttonOkay, div1, dpi1, dpi2,
          editSens, expandgame1, expandgame2, fov1, fov2, game1, game1col, game1dpi, game1expand,
          game1extras, game1fov, game1layout, game2, game2col, game2dpi, game2expand, game2extras,
          game2fov, game2layout, newmsg, resultSens, sens1col, sens2col, textDpi, textFov, textSens,
          textcDis, textnDis, textnSens, tooltipText);
    }
    // Reached only through a break, so id still holds the lookup that failed; getResourceName
    // turns that int into its readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at once with the name in the message, e.g. when only dpi2 is absent the text is the
    // prefix followed by the resource name of dpi2.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
