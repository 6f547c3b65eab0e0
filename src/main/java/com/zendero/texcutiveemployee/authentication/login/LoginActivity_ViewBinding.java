/*
 * Connects LoginActivity's three bound fields and three click targets to views found under the
 * given source view, and undoes this in unbind. Each click target gets a DebouncingOnClickListener
 * that passes the clicked view to onViewClicked, where the activity switches on the view id. The
 * clickable views are kept in fields so unbind can detach their listeners.
 */
package com.zendero.texcutiveemployee.authentication.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendero.texcutiveemployee.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  /**
   * Non-null between the constructor and unbind; null afterwards marks the bindings as cleared.
   */
  protected T target;

  private View loginButtonView;

  private View forgotPasswordView;

  private View registerHereView;

  @UiThread
  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type; the description string names the
    // field in that error.
    target.editTextUserId = Utils.findRequiredViewAsType(source, R.id.editTextUserId, "field 'editTextUserId'", EditText.class);
    target.editTextPassword = Utils.findRequiredViewAsType(source, R.id.editTextPassword, "field 'editTextPassword'", EditText.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    View view;
    view = Utils.findRequiredView(source, R.id.relativeLayoutLoginButton, "method 'onViewClicked'");
    loginButtonView = view;
    // The debouncing listener ignores a click arriving while an earlier one is still pending,
    // which guards against double login or double dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.textViewForgotPassword, "method 'onViewClicked'");
    forgotPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.textViewRegisterHereButton, "method 'onViewClicked'");
    registerHereView = view;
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
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.editTextUserId = null;
    target.editTextPassword = null;
    target.checkbox = null;

    // Listeners are detached and views released so they no longer reference the activity.
    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
    forgotPasswordView.setOnClickListener(null);
    forgotPasswordView = null;
    registerHereView.setOnClickListener(null);
    registerHereView = null;

    this.target = null;
  }
}
