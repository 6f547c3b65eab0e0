/*
 * Wires a customer row's holder to its views. The constructor looks up four TextViews in the row
 * view and stores them in the holder's fields. It then attaches a debounced click listener to the
 * cart view, which calls the holder's onViewClicked. unbind reverses all of this and drops the
 * target, so it can run only once.
 */
package com.zendero.texcutiveemployee.all_views_section.view_customer.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendero.texcutiveemployee.R;

public class ViewCustomerRecyclerViewAdapter$ViewHolder_ViewBinding<T extends ViewCustomerRecyclerViewAdapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * Keeps the cart view so that unbind can detach its listener.
   */
  private View view2131230777;

  @UiThread
  public ViewCustomerRecyclerViewAdapter$ViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.textViewName = Utils.findRequiredViewAsType(source, R.id.textViewName, "field 'textViewName'", TextView.class);
    target.textViewStatus = Utils.findRequiredViewAsType(source, R.id.textViewStatus, "field 'textViewStatus'", TextView.class);
    target.textViewEmail = Utils.findRequiredViewAsType(source, R.id.textViewEmail, "field 'textViewEmail'", TextView.class);
    target.textViewContactNumber = Utils.findRequiredViewAsType(source, R.id.textViewContactNumber, "field 'textViewContactNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cart, "method 'onViewClicked'");
    view2131230777 = view;
    // Butter Knife's debouncing listener ignores extra clicks that arrive before the first one has
    // been handled on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textViewName = null;
    target.textViewStatus = null;
    target.textViewEmail = null;
    target.textViewContactNumber = null;

    view2131230777.setOnClickListener(null);
    view2131230777 = null;

    this.target = null;
  }
}
