/*
 * Connects PayFragment's ten annotated fields to views in the inflated layout and wires only the
 * Pay Now button to onViewClicked(View), passing the clicked view so the fragment's id check has a
 * view to test. buttonAddBalance is bound as a field but gets no click listener here. Every lookup
 * is required, so a layout missing any of these ids fails when bind runs, with a message naming
 * the field and, for Pay Now, the method too. unbind nulls all ten fields, detaches the listener
 * and clears target, and calling it again throws.
 */
package com.zendero.texcutiveemployee.credit.newcredit.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendero.texcutiveemployee.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PayFragment_ViewBinding<T extends PayFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the listener after the fragment's buttonPayNow field has been
   * nulled.
   */
  private View buttonPayNowView;

  @UiThread
  public PayFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.textViewUserName = Utils.findRequiredViewAsType(source, R.id.textViewUserName, "field 'textViewUserName'", TextView.class);
    target.editTextAmountInWallet = Utils.findRequiredViewAsType(source, R.id.editTextAmountInWallet, "field 'editTextAmountInWallet'", EditText.class);
    target.textViewPayableAmount = Utils.findRequiredViewAsType(source, R.id.textViewPayableAmount, "field 'textViewPayableAmount'", TextView.class);
    target.imageviewUser = Utils.findRequiredViewAsType(source, R.id.imageviewUser, "field 'imageviewUser'", CircleImageView.class);
    target.textViewUserWalletNo = Utils.findRequiredViewAsType(source, R.id.textViewUserWalletNo, "field 'textViewUserWalletNo'", TextView.class);
    target.imageViewSelf = Utils.findRequiredViewAsType(source, R.id.imageViewSelf, "field 'imageViewSelf'", CircleImageView.class);
    target.textViewName = Utils.findRequiredViewAsType(source, R.id.textViewName, "field 'textViewName'", TextView.class);
    target.textViewLine = Utils.findRequiredViewAsType(source, R.id.textViewLine, "field 'textViewLine'", TextView.class);
    target.buttonAddBalance = Utils.findRequiredViewAsType(source, R.id.buttonAddBalance, "field 'buttonAddBalance'", Button.class);
    // Looked up as a plain View first so the same reference can serve both the cast into the field
    // and the listener.
    view = Utils.findRequiredView(source, R.id.buttonPayNow, "field 'buttonPayNow' and method 'onViewClicked'");
    target.buttonPayNow = Utils.castView(view, R.id.buttonPayNow, "field 'buttonPayNow'", Button.class);
    buttonPayNowView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a double tap does not send two transfers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the Pay Now view itself, so the fragment's id comparison matches.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textViewUserName = null;
    target.editTextAmountInWallet = null;
    target.textViewPayableAmount = null;
    target.imageviewUser = null;
    target.textViewUserWalletNo = null;
    target.imageViewSelf = null;
    target.textViewName = null;
    target.textViewLine = null;
    target.buttonAddBalance = null;
    target.buttonPayNow = null;

    // Clearing the listener removes the button's hold on the fragment through this binding.
    buttonPayNowView.setOnClickListener(null);
    buttonPayNowView = null;

    // Cleared last, which marks the binding as used up for the guard above.
    this.target = null;
  }
}
