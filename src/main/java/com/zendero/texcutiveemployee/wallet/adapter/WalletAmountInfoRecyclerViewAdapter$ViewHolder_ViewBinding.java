/*
 * Wires the four TextView fields of a wallet row holder to views found in the row layout, then
 * clears them on unbind. The constructor looks each view up by id and type and assigns it into the
 * target. unbind nulls those fields and the stored target, so a second unbind throws.
 */
package com.zendero.texcutiveemployee.wallet.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendero.texcutiveemployee.R;

public class WalletAmountInfoRecyclerViewAdapter$ViewHolder_ViewBinding<T extends WalletAmountInfoRecyclerViewAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public WalletAmountInfoRecyclerViewAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row or the view is not a
    // TextView, and the error message names the field.
    target.textViewDescription = Utils.findRequiredViewAsType(source, R.id.textViewDescription, "field 'textViewDescription'", TextView.class);
    target.textViewAmount = Utils.findRequiredViewAsType(source, R.id.textViewAmount, "field 'textViewAmount'", TextView.class);
    target.textViewDateAndTime = Utils.findRequiredViewAsType(source, R.id.textViewDateAndTime, "field 'textViewDateAndTime'", TextView.class);
    target.textViewTransactionId = Utils.findRequiredViewAsType(source, R.id.textViewTransactionId, "field 'textViewTransactionId'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textViewDescription = null;
    target.textViewAmount = null;
    target.textViewDateAndTime = null;
    target.textViewTransactionId = null;

    this.target = null;
  }
}
