/*
 * Binds the email field and the submit button's click for ForgotPasswordDialog. The click calls
 * onViewClicked without passing the view, since the dialog has only one click target. unbind
 * clears the field and the listener.
 */
package com.zendero.texcutiveemployee.authentication.login.forgot;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendero.texcutiveemployee.R;

public class ForgotPasswordDialog_ViewBinding<T extends ForgotPasswordDialog> implements Unbinder {
  protected T target;

  private View submitButtonView;

  @UiThread
  public ForgotPasswordDialog_ViewBinding(final T target, View source) {
    this.target = target;

    // Throws if the layout has no EditText with this id, so the dialog's field is non-null after
    // binding.
    target.editTextForgotEmail = Utils.findRequiredViewAsType(source, R.id.editTextForgotEmail, "field 'editTextForgotEmail'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.textViewSubmitButton, "method 'onViewClicked'");
    submitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.editTextForgotEmail = null;

    submitButtonView.setOnClickListener(null);
    submitButtonView = null;

    this.target = null;
  }
}
