/*
 * Gives typed access to the fragment_suggestionbox form layout: a proceed button, a LinearLayout
 * and four Material text inputs, each with an edit text inside a TextInputLayout. All ten views
 * are final fields assigned once in the constructor from arguments the subclass supplies. The
 * overloads without a component add DataBindingUtil's default component and forward to the
 * deprecated overloads. Those overloads inflate or bind through ViewDataBinding using this layout
 * id.
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.nornerix.mbankcore.R;

public abstract class FragmentSuggestionboxBinding extends ViewDataBinding {
  /**
   * Non-null because FragmentSuggestionboxBindingImpl passes the view mapped from btn_proceed.
   */
  @NonNull
  public final Button btnProceed;

  /**
   * Each TextInputEditText field pairs with the TextInputLayout field of the same suffix, which
   * wraps it to show hints and errors.
   */
  @NonNull
  public final TextInputEditText etDescriptions;

  @NonNull
  public final TextInputEditText etEmailId;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextInputEditText etNumber;

  /**
   * Mapped from name_number_layout; in the subclass it takes slot 1, ahead of the name and number
   * inputs in slots 2 to 5.
   */
  @NonNull
  public final LinearLayout nameNumberLayout;

  @NonNull
  public final TextInputLayout tilDescriptions;

  @NonNull
  public final TextInputLayout tilEmailId;

  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final TextInputLayout tilNumber;

  /**
   * The arguments are assigned to the fields in the order given, so a subclass must pass each view
   * in the matching position; two views of the same type in swapped positions would not fail a
   * cast.
   */
  protected FragmentSuggestionboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnProceed,
      TextInputEditText etDescriptions,
      TextInputEditText etEmailId,
      TextInputEditText etName,
      TextInputEditText etNumber,
      LinearLayout nameNumberLayout,
      TextInputLayout tilDescriptions,
      TextInputLayout tilEmailId,
      TextInputLayout tilName,
      TextInputLayout tilNumber) {
    // The fields are assigned only after the base constructor returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnProceed = btnProceed;
    this.etDescriptions = etDescriptions;
    this.etEmailId = etEmailId;
    this.etName = etName;
    this.etNumber = etNumber;
    this.nameNumberLayout = nameNumberLayout;
    this.tilDescriptions = tilDescriptions;
    this.tilEmailId = tilEmailId;
    this.tilName = tilName;
    this.tilNumber = tilNumber;
  }

  @NonNull
  public static FragmentSuggestionboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null; it is passed on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSuggestionboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the form joins root; if it is false root only provides layout
    // params.
    return ViewDataBinding.<FragmentSuggestionboxBinding>inflateInternal(inflater, R.layout.fragment_suggestionbox, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSuggestionboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSuggestionboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the form is inflated detached.
    return ViewDataBinding.<FragmentSuggestionboxBinding>inflateInternal(inflater, R.layout.fragment_suggestionbox, null, false, component);
  }

  public static FragmentSuggestionboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSuggestionboxBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_suggestionbox; the cast assumes the binding found for
    // that layout id is this type.
    return (FragmentSuggestionboxBinding)bind(component, view, R.layout.fragment_suggestionbox);
  }
}
