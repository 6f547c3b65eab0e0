/*
 * Sets the fragment's recyclerViewViewCustomer field from the inflated layout. The lookup fails
 * fast if no RecyclerView has that id. unbind nulls the field and the target, and a second call
 * throws, because target is null by then.
 */
package com.zendero.texcutiveemployee.all_views_section.view_customer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendero.texcutiveemployee.R;

/**
 * Binds ViewCustomerFragment's customer list from the inflated layout and clears it on unbind.
 */
public class ViewCustomerFragment_ViewBinding<T extends ViewCustomerFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ViewCustomerFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.recyclerViewViewCustomer = Utils.findRequiredViewAsType(source, R.id.recyclerViewViewCustomer, "field 'recyclerViewViewCustomer'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a repeated unbind, after which target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerViewViewCustomer = null;

    // Releasing the target keeps this binder from holding the fragment alive.
    this.target = null;
  }
}
