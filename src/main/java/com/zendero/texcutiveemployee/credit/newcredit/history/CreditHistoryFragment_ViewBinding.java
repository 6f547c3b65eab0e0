/*
 * ButterKnife.bind creates this binder for CreditHistoryFragment. Its constructor finds the
 * RecyclerView by id in the inflated layout and stores it in the fragment's field. unbind() sets
 * that field to null and drops the fragment reference.
 */
package com.zendero.texcutiveemployee.credit.newcredit.history;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendero.texcutiveemployee.R;

/**
 * Binds the history list of CreditHistoryFragment; unbind() clears it.
 */
public class CreditHistoryFragment_ViewBinding<T extends CreditHistoryFragment> implements Unbinder {
  protected T target;

  @UiThread
  public CreditHistoryFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.recyclerViewCreditHistory = Utils.findRequiredViewAsType(source, R.id.recyclerViewCreditHistory, "field 'recyclerViewCreditHistory'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind() again after the target was cleared throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerViewCreditHistory = null;

    this.target = null;
  }
}
