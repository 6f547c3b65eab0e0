/*
 * Looks up the five TextViews of one credit history row in its view and stores them on the holder.
 * unbind clears them and the target.
 */
package com.zendero.texcutiveemployee.credit.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendero.texcutiveemployee.R;

/**
 * Fills the holder's five TextViews from the row view and clears them again on unbind.
 */
public class CreditHistoryRecyclerViewAdapter$ViewHolder_ViewBinding<T extends CreditHistoryRecyclerViewAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CreditHistoryRecyclerViewAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view is not a TextView. A
    // layout lacking any of these views therefore fails when the holder is bound, not when a row
    // is filled.
    target.textViewDescription = Utils.findRequiredViewAsType(source, R.id.textViewDescription, "field 'textViewDescription'", TextView.class);
    target.textViewAmount = Utils.findRequiredViewAsType(source, R.id.textViewAmount, "field 'textViewAmount'", TextView.class);
    target.textViewTransactionType = Utils.findRequiredViewAsType(source, R.id.textViewTransactionType, "field 'textViewTransactionType'", TextView.class);
    target.textViewTransactionId = Utils.findRequiredViewAsType(source, R.id.textViewTransactionId, "field 'textViewTransactionId'", TextView.class);
    target.textViewDateAndTime = Utils.findRequiredViewAsType(source, R.id.textViewDateAndTime, "field 'textViewDateAndTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after a previous unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields drops the holder's references to the row's views.
    target.textViewDescription = null;
    target.textViewAmount = null;
    target.textViewTransactionType = null;
    target.textViewTransactionId = null;
    target.textViewDateAndTime = null;

    this.target = null;
  }
}
