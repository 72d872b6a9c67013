/*
 * Wraps the fragment_menu_contact layout, a LinearLayout root holding a button, two EditText
 * fields and two labels, so callers reach those views through final fields. Both inflate overloads
 * inflate the layout resource and finish in bind, which resolves the children by id and then calls
 * the private constructor. bind can also be called directly on a view tree built elsewhere.
 */
package com.privolix.mouseconv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privolix.mouseconv.R;

/**
 * Converted ViewBinding class for resource file "fragment_menu_contact.xml"
 */
public final class FragmentMenuContactBinding implements ViewBinding {
  /**
   * Same object that getRoot returns; it is typed LinearLayout because bind casts the incoming
   * root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonSubmit;

  @NonNull
  public final EditText editCommit;

  @NonNull
  public final EditText editEmail;

  @NonNull
  public final TextView textComment;

  @NonNull
  public final TextView textEmail;

  private FragmentMenuContactBinding(@NonNull LinearLayout rootView, @NonNull Button buttonSubmit,
      @NonNull EditText editCommit, @NonNull EditText editEmail, @NonNull TextView textComment,
      @NonNull TextView textEmail) {
    this.rootView = rootView;
    this.buttonSubmit = buttonSubmit;
    this.editCommit = editCommit;
    this.editEmail = editEmail;
    this.textComment = textComment;
    this.textEmail = textEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a container: no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is not delegated to the inflater. When attachToParent is true, the root is added
    // to parent by addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_menu_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for the first absent child, e.g.
   * "com.privolix.mouseconv:id/editEmail". Throws ClassCastException if rootView is not a
   * LinearLayout.
   */
  @NonNull
  public static FragmentMenuContactBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // Any failed lookup breaks out of the labelled block, skipping the return. The children after
    // it are then not looked up at all.
    missingId: {
      id = R.id.buttonSubmit;
      Button buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.editCommit;
      EditText editCommit = ViewBindings.findChildViewById(rootView, id);
      if (editCommit == null) {
        break missingId;
      }

      id = R.id.editEmail;
      EditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.textComment;
      TextView textComment = ViewBindings.findChildViewById(rootView, id);
      if (textComment == null) {
        break missingId;
      }

      id = R.id.textEmail;
      TextView textEmail = ViewBindings.findChildViewById(rootView, id);
      if (textEmail == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the LinearLayout cast is the last check
      // made.
      return new FragmentMenuContactBinding((LinearLayout) rootView, buttonSubmit, editCommit,
          editEmail, textComment, textEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
