/*
 * Fills OrderDeatilFragment's two RecyclerView fields from the inflated layout and clears them on
 * unbind. A missing or wrongly typed view fails during the lookup, and unbind may run only once.
 */
package com.zendero.texcutiveemployee.all_views_section.view_order.order_details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendero.texcutiveemployee.R;

public class OrderDeatilFragment_ViewBinding<T extends OrderDeatilFragment> implements Unbinder {
  protected T target;

  @UiThread
  public OrderDeatilFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.recylerViewItemDetails = Utils.findRequiredViewAsType(source, R.id.recylerViewItemDetails, "field 'recylerViewItemDetails'", RecyclerView.class);
    target.recylerViewBilling = Utils.findRequiredViewAsType(source, R.id.recylerViewBilling, "field 'recylerViewBilling'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A null target means unbind already ran, so a second call throws.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recylerViewItemDetails = null;
    target.recylerViewBilling = null;

    // Dropping the target releases the fragment and marks this binding as used.
    this.target = null;
  }
}
