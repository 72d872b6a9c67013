/*
 * Maps the fragment_menu_settings layout, rooted in a ScrollView, onto final fields: EditText
 * inputs, a Switch, a Spinner, LinearLayout containers, TextView labels and plain View dividers.
 * Inflation goes through the inflate overloads and ends in bind, the single place where children
 * are resolved. bind checks them in a fixed order, and the private constructor just stores what
 * bind found. The binding cannot be changed once built, so a caller that needs fresh views must
 * inflate again.
 */
package com.privolix.mouseconv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privolix.mouseconv.R;

/**
 * Converted ViewBinding class for resource file "fragment_menu_settings.xml"
 */
public final class FragmentMenuSettingsBinding implements ViewBinding {
  /**
   * getRoot returns this field; it is the View given to bind, cast to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * DPI, FOV and Sens keep the exact case of their layout ids, which is why they break the usual
   * field naming.
   */
  @NonNull
  public final EditText DPI;

  @NonNull
  public final EditText FOV;

  @NonNull
  public final EditText Sens;

  @NonNull
  public final Switch autoUpdate;

  /**
   * div1 to div5 are declared as plain View, so their lookups succeed for a child of any class
   * carrying the id.
   */
  @NonNull
  public final View div1;

  @NonNull
  public final View div2;

  @NonNull
  public final View div3;

  @NonNull
  public final View div4;

  @NonNull
  public final View div5;

  @NonNull
  public final Spinner game1;

  @NonNull
  public final LinearLayout llayout;

  @NonNull
  public final LinearLayout llayout2;

  @NonNull
  public final LinearLayout llayout3;

  @NonNull
  public final LinearLayout llayout4;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  /**
   * Stores the nineteen views unchanged. No checks happen here because bind has already rejected
   * nulls.
   */
  private FragmentMenuSettingsBinding(@NonNull ScrollView rootView, @NonNull EditText DPI,
      @NonNull EditText FOV, @NonNull EditText Sens, @NonNull Switch autoUpdate, @NonNull View div1,
      @NonNull View div2, @NonNull View div3, @NonNull View div4, @NonNull View div5,
      @NonNull Spinner game1, @NonNull LinearLayout llayout, @NonNull LinearLayout llayout2,
      @NonNull LinearLayout llayout3, @NonNull LinearLayout llayout4, @NonNull TextView textView,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4) {
    this.rootView = rootView;
    this.DPI = DPI;
    this.FOV = FOV;
    this.Sens = Sens;
    this.autoUpdate = autoUpdate;
    this.div1 = div1;
    this.div2 = div2;
    this.div3 = div3;
    this.div4 = div4;
    this.div5 = div5;
    this.game1 = game1;
    this.llayout = llayout;
    this.llayout2 = llayout2;
    this.llayout3 = llayout3;
    this.llayout4 = llayout4;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root gets no parent layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is offered only for layout params. Attachment is done by addView below, so a null
    // parent with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_menu_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuSettingsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // Lookups run in field order from DPI to textView4. A null breaks out of this block with id
    // left on that child, and none of the remaining children is looked up.
    missingId: {
      id = R.id.DPI;
      EditText DPI = ViewBindings.findChildViewById(rootView, id);
      if (DPI == null) {
        break missingId;
      }

      id = R.id.FOV;
      EditText FOV = ViewBindings.findChildViewById(rootView, id);
      if (FOV == null) {
        break missingId;
      }

      id = R.id.Sens;
      EditText Sens = ViewBindings.findChildViewById(rootView, id);
      if (Sens == null) {
        break missingId;
      }

      id = R.id.autoUpdate;
      // Assigning to a Switch variable checks the found view's class, so a different widget under
      // autoUpdate throws ClassCastException rather than counting as missing.
      Switch autoUpdate = ViewBindings.findChildViewById(rootView, id);
      if (autoUpdate == null) {
        break missingId;
      }

      id = R.id.div1;
      View div1 = ViewBindings.findChildViewById(rootView, id);
      if (div1 == null) {
        break missingId;
      }

      id = R.id.div2;
      View div2 = ViewBindings.findChildViewById(rootView, id);
      if (div2 == null) {
        break missingId;
      }

      id = R.id.div3;
      View div3 = ViewBindings.findChildViewById(rootView, id);
      if (div3 == null) {
        break missingId;
      }

      id = R.id.div4;
      View div4 = ViewBindings.findChildViewById(rootView, id);
      if (div4 == null) {
        break missingId;
      }

      id = R.id.div5;
      View div5 = ViewBindings.findChildViewById(rootView, id);
      if (div5 == null) {
        break missingId;
      }

      id = R.id.game1;
      Spinner game1 = ViewBindings.findChildViewById(rootView, id);
      if (game1 == null) {
        break missingId;
      }

      id = R.id.llayout;
      LinearLayout llayout = ViewBindings.findChildViewById(rootView, id);
      if (llayout == null) {
        break missingId;
      }

      id = R.id.llayout2;
      LinearLayout llayout2 = ViewBindings.findChildViewById(rootView, id);
      if (llayout2 == null) {
        break missingId;
      }

      id = R.id.llayout3;
      LinearLayout llayout3 = ViewBindings.findChildViewById(rootView, id);
      if (llayout3 == null) {
        break missingId;
      }

      id = R.id.llayout4;
      LinearLayout llayout4 = ViewBindings.findChildViewById(rootView, id);
      if (llayout4 == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // All eighteen children exist at this point; a root that is not a ScrollView still throws
      // ClassCastException from this cast.
      return new FragmentMenuSettingsBinding((ScrollView) rootView, DPI, FOV, Sens, autoUpdate,
          div1, div2, div3, div4, div5, game1, llayout, llayout2, llayout3, llayout4, textView,
          textView2, textView3, textView4);
    }
    // getResourceName gives the full "package:id/name" form, e.g.
    // "com.privolix.mouseconv:id/div3".
    String missingId = rootView.getResources().getResourceName(id);
    // The full message reads, for example, "Missing required view with ID:
    // com.privolix.mouseconv:id/DPI".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
