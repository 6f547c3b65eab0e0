/*
 * The constructor finds the six form views in source and stores them on the activity. It then
 * wires both buttons to onViewClicked through debouncing listeners, keeping the two button views
 * so unbind can detach them. unbind clears the fields, the listeners and the target, and it may
 * run only once.
 */
package com.zendero.texcutiveemployee.authentication.registration;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendero.texcutiveemployee.R;

/**
 * Binds the sign-up form and its two buttons; unbind() clears them again.
 */
public class RegistrationActivity_ViewBinding<T extends RegistrationActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove this button's click listener.
   */
  private View registerButtonView;

  private View loginHereView;

  @UiThread
  public RegistrationActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.editTextFirstName = Utils.findRequiredViewAsType(source, R.id.editTextFirstName, "field 'editTextFirstName'", EditText.class);
    target.editTextLastName = Utils.findRequiredViewAsType(source, R.id.editTextLastName, "field 'editTextLastName'", EditText.class);
    target.editTextEmail = Utils.findRequiredViewAsType(source, R.id.editTextEmail, "field 'editTextEmail'", EditText.class);
    target.editTextPhone = Utils.findRequiredViewAsType(source, R.id.editTextPhone, "field 'editTextPhone'", EditText.class);
    target.editTextPassword = Utils.findRequiredViewAsType(source, R.id.editTextPassword, "field 'editTextPassword'", EditText.class);
    target.radioGroupGender = Utils.findRequiredViewAsType(source, R.id.radioGroupGender, "field 'radioGroupGender'", RadioGroup.class);
    View view;
    // Throws, naming onViewClicked, if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.textViewRegisterButton, "method 'onViewClicked'");
    registerButtonView = view;
    // DebouncingOnClickListener ignores a further click until the current one has been handled, so
    // a fast double tap does not send the sign-up request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.textViewLoginHere, "method 'onViewClicked'");
    loginHereView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.editTextFirstName = null;
    target.editTextLastName = null;
    target.editTextEmail = null;
    target.editTextPhone = null;
    target.editTextPassword = null;
    target.radioGroupGender = null;

    // Removing the listeners stops the button views from holding the activity after unbind.
    registerButtonView.setOnClickListener(null);
    registerButtonView = null;
    loginHereView.setOnClickListener(null);
    loginHereView = null;

    this.target = null;
  }
}
