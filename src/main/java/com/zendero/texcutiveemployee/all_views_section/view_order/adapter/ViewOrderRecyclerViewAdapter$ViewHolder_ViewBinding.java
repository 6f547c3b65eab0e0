/*
 * Attaches a ViewOrderRecyclerViewAdapter.ViewHolder to the views of one order row, and later
 * detaches it. The constructor finds each required view in the row, puts it in the holder's
 * matching field and sends taps on the card to the holder's onViewClicked. unbind undoes every
 * step and may run only once per instance.
 */
package com.zendero.texcutiveemployee.all_views_section.view_order.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendero.texcutiveemployee.R;

public class ViewOrderRecyclerViewAdapter$ViewHolder_ViewBinding<T extends ViewOrderRecyclerViewAdapter.ViewHolder> implements Unbinder {
  /**
   * Holder being filled; it becomes null after unbind, which is how a second unbind is detected.
   */
  protected T target;

  /**
   * The card view is kept here so unbind can remove the click listener it was given.
   */
  private View view2131230777;

  @UiThread
  public ViewOrderRecyclerViewAdapter$ViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    target.textViewOrderNumber = Utils.findRequiredViewAsType(source, R.id.textViewOrderNumber, "field 'textViewOrderNumber'", TextView.class);
    target.textViewStatus = Utils.findRequiredViewAsType(source, R.id.textViewStatus, "field 'textViewStatus'", TextView.class);
    target.textViewOrderDate = Utils.findRequiredViewAsType(source, R.id.textViewOrderDate, "field 'textViewOrderDate'", TextView.class);
    target.textViewEmailId = Utils.findRequiredViewAsType(source, R.id.textViewEmailId, "field 'textViewEmailId'", TextView.class);
    target.textViewAmount = Utils.findRequiredViewAsType(source, R.id.textViewAmount, "field 'textViewAmount'", TextView.class);
    // The card is found once as a plain View and then cast, so the same reference serves both the
    // field and the listener.
    View view = Utils.findRequiredView(source, R.id.cart, "field 'cart' and method 'onViewClicked'");
    target.cart = Utils.castView(view, R.id.cart, "field 'cart'", CardView.class);
    view2131230777 = view;
    // DebouncingOnClickListener filters repeated taps, so a quick burst of clicks does not call
    // onViewClicked once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textViewOrderNumber = null;
    target.textViewStatus = null;
    target.textViewOrderDate = null;
    target.textViewEmailId = null;
    target.textViewAmount = null;
    target.cart = null;

    // Removing the listener drops the anonymous class's captured reference to the holder.
    view2131230777.setOnClickListener(null);
    view2131230777 = null;

    this.target = null;
  }
}
