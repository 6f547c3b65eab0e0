/*
 * ButterKnife.bind creates this binding for WalletFragment. The constructor looks up the three
 * views in the inflated layout and wires the transfer view's click to onViewClicked. unbind nulls
 * those fields, removes the listener and drops the target, so a second call to unbind throws.
 */
package com.zendero.texcutiveemployee.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendero.texcutiveemployee.R;

/**
 * Binds WalletFragment's views and its transfer click to one layout; unbind reverses every step.
 */
public class WalletFragment_ViewBinding<T extends WalletFragment> implements Unbinder {
  protected T target;

  private View textViewAddTransferAmountView;

  @UiThread
  public WalletFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.textViewWalletAmount = Utils.findRequiredViewAsType(source, R.id.textViewWalletAmount, "field 'textViewWalletAmount'", TextView.class);
    target.recyclerViewWalletTransaction = Utils.findRequiredViewAsType(source, R.id.recyclerViewWalletTransaction, "field 'recyclerViewWalletTransaction'", RecyclerView.class);
    // Required lookups throw when the layout lacks the id, so a layout change that drops a view
    // fails at bind time, not later.
    view = Utils.findRequiredView(source, R.id.textViewAddTransferAmount, "field 'textViewAddTransferAmount' and method 'onViewClicked'");
    target.textViewAddTransferAmount = Utils.castView(view, R.id.textViewAddTransferAmount, "field 'textViewAddTransferAmount'", TextView.class);
    textViewAddTransferAmountView = view;
    // The debouncing listener ignores clicks that follow too closely, so a double tap opens only
    // one phone dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textViewWalletAmount = null;
    target.recyclerViewWalletTransaction = null;
    target.textViewAddTransferAmount = null;

    // The binding keeps its own reference to the view because the target's field has just been
    // nulled, and the listener still has to be removed.
    textViewAddTransferAmountView.setOnClickListener(null);
    textViewAddTransferAmountView = null;

    this.target = null;
  }
}
