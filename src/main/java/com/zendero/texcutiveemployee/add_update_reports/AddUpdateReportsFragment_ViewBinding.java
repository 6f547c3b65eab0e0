/*
 * Sets the fragment's recyclerViewReports field from the inflated view with the same id.
 * Utils.findRequiredViewAsType throws when that view is missing or has another type, so a wrong
 * layout fails at bind time. unbind clears the field and can run only once.
 */
package com.zendero.texcutiveemployee.add_update_reports;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendero.texcutiveemployee.R;

/**
 * Binds AddUpdateReportsFragment's report list from the inflated layout and clears it on unbind.
 */
public class AddUpdateReportsFragment_ViewBinding<T extends AddUpdateReportsFragment> implements Unbinder {
  protected T target;

  @UiThread
  public AddUpdateReportsFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.recyclerViewReports = Utils.findRequiredViewAsType(source, R.id.recyclerViewReports, "field 'recyclerViewReports'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerViewReports = null;

    // Dropping the target keeps this binder from holding the fragment alive.
    this.target = null;
  }
}
