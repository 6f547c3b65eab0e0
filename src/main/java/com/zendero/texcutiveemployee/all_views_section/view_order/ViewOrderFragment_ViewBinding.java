/*
 * Connects the three layout views used by ViewOrderFragment to its fields by id, and clears them
 * again. The constructor looks up each view in the inflated source and assigns it to the target.
 * unbind sets the fields back to null and drops the target, so a second unbind throws.
 */
package com.zendero.texcutiveemployee.all_views_section.view_order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendero.texcutiveemployee.R;

public class ViewOrderFragment_ViewBinding<T extends ViewOrderFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ViewOrderFragment_ViewBinding(T target, View source) {
    this.target = target;

    // The lookup fails with an exception naming this field if the id is missing or the view has a
    // different type.
    target.recyclerViewViewOrder = Utils.findRequiredViewAsType(source, R.id.recyclerViewViewOrder, "field 'recyclerViewViewOrder'", RecyclerView.class);
    target.editTextSearchHere = Utils.findRequiredViewAsType(source, R.id.editTextSearchHere, "field 'editTextSearchHere'", EditText.class);
    target.layoutSearchBar = Utils.findRequiredViewAsType(source, R.id.layoutSearchBar, "field 'layoutSearchBar'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Bindings can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerViewViewOrder = null;
    target.editTextSearchHere = null;
    target.layoutSearchBar = null;

    // Dropping the target makes any repeat call fail at the check above.
    this.target = null;
  }
}
