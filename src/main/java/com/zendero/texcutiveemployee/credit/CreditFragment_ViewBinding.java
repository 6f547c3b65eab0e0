/*
 * Connects CreditFragment's annotated fields to views in an inflated layout and wires the
 * add/transfer view's click to onViewClicked. unbind undoes both and can run only once.
 */
package com.zendero.texcutiveemployee.credit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendero.texcutiveemployee.R;

public class CreditFragment_ViewBinding<T extends CreditFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  private View view2131231032;

  @UiThread
  public CreditFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.textViewWalletAmount = Utils.findRequiredViewAsType(source, R.id.textViewWalletAmount, "field 'textViewWalletAmount'", TextView.class);
    target.recyclerViewCreditTransaction = Utils.findRequiredViewAsType(source, R.id.recyclerViewCreditTransaction, "field 'recyclerViewCreditTransaction'", RecyclerView.class);
    // Looked up as a plain View first, so the same reference can be cast into the field and also
    // receive the listener.
    view = Utils.findRequiredView(source, R.id.textViewAddTransferAmount, "field 'textViewAddTransferAmount' and method 'onViewClicked'");
    target.textViewAddTransferAmount = Utils.castView(view, R.id.textViewAddTransferAmount, "field 'textViewAddTransferAmount'", TextView.class);
    view2131231032 = view;
    // A debouncing listener, so rapid repeated taps are dropped instead of each opening a dialog.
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
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textViewWalletAmount = null;
    target.recyclerViewCreditTransaction = null;
    target.textViewAddTransferAmount = null;

    view2131231032.setOnClickListener(null);
    view2131231032 = null;

    this.target = null;
  }
}
