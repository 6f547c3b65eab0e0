/*
 * Looks up the price list's RecyclerView in the inflated layout and stores it on the fragment when
 * the binder is built. unbind() clears the field and the target, so it may run only once.
 */
package com.zendero.texcutiveemployee.all_views_section.view_price;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendero.texcutiveemployee.R;

/**
 * Binds ViewPriceFragment's price list from the inflated layout and clears it on unbind.
 */
public class ViewPriceFragment_ViewBinding<T extends ViewPriceFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ViewPriceFragment_ViewBinding(T target, View source) {
    this.target = target;

    // If the layout has no view with this id, or that view is not a RecyclerView, this throws with
    // the quoted field name at binding time.
    target.recyclerViewViewPrice = Utils.findRequiredViewAsType(source, R.id.recyclerViewViewPrice, "field 'recyclerViewViewPrice'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is null only after a previous unbind, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerViewViewPrice = null;

    this.target = null;
  }
}
