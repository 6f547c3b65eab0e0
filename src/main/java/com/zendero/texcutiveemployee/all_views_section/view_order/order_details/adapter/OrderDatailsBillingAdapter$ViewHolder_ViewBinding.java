/*
 * Sets the six TextView fields of a billing holder from a row_order_billing view: name, email,
 * phone, address, city and zip code. Each lookup throws if the view is missing or has another
 * type. unbind nulls all six fields and the target, so a second call throws IllegalStateException.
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
 * Binds the text views of one row_order_billing row to a OrderDatailsBillingAdapter holder and clears them on unbind.
 */
public class OrderDatailsBillingAdapter$ViewHolder_ViewBinding<T extends OrderDatailsBillingAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public OrderDatailsBillingAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each field is looked up within the row view, so ids only need to be unique inside that row.
    target.textViewName = Utils.findRequiredViewAsType(source, R.id.textViewName, "field 'textViewName'", TextView.class);
    target.textViewEmail = Utils.findRequiredViewAsType(source, R.id.textViewEmail, "field 'textViewEmail'", TextView.class);
    target.textViewPhone = Utils.findRequiredViewAsType(source, R.id.textViewPhone, "field 'textViewPhone'", TextView.class);
    target.textViewAddress = Utils.findRequiredViewAsType(source, R.id.textViewAddress, "field 'textViewAddress'", TextView.class);
    target.textViewCity = Utils.findRequiredViewAsType(source, R.id.textViewCity, "field 'textViewCity'", TextView.class);
    target.textViewZipCode = Utils.findRequiredViewAsType(source, R.id.textViewZipCode, "field 'textViewZipCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textViewName = null;
    target.textViewEmail = null;
    target.textViewPhone = null;
    target.textViewAddress = null;
    target.textViewCity = null;
    target.textViewZipCode = null;

    // Releasing the target stops this binder from keeping the holder and its row alive.
    this.target = null;
  }
}
