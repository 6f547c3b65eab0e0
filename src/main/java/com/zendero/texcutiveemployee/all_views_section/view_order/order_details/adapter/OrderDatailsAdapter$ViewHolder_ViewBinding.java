/*
 * Sets the four TextView fields of an order item holder from a row_order_item view. Each lookup
 * throws if the id is missing or the view is not a TextView, so a mismatched layout fails when the
 * row is created. unbind nulls those fields and the target, so it works only once.
 */
package com.zendero.texcutiveemployee.all_views_section.view_order.order_details.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendero.texcutiveemployee.R;

/**
 * Binds the text views of one row_order_item row to a OrderDatailsAdapter holder and clears them on unbind.
 */
public class OrderDatailsAdapter$ViewHolder_ViewBinding<T extends OrderDatailsAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public OrderDatailsAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The text passed here is used in the exception message when the view cannot be found.
    target.textViewProductName = Utils.findRequiredViewAsType(source, R.id.textViewProductName, "field 'textViewProductName'", TextView.class);
    target.textViewPlanName = Utils.findRequiredViewAsType(source, R.id.textViewPlanName, "field 'textViewPlanName'", TextView.class);
    target.textViewQuantity = Utils.findRequiredViewAsType(source, R.id.textViewQuantity, "field 'textViewQuantity'", TextView.class);
    target.textViewPrice = Utils.findRequiredViewAsType(source, R.id.textViewPrice, "field 'textViewPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textViewProductName = null;
    target.textViewPlanName = null;
    target.textViewQuantity = null;
    target.textViewPrice = null;

    // Releasing the target keeps this binder from holding the holder and its row view.
    this.target = null;
  }
}
