/*
 * Wires a ViewPriceRecyclerViewAdapter.ViewHolder to its row views. The constructor looks up seven
 * TextViews by id, stores them in the holder's fields and puts a click listener on the cart view
 * that calls the holder's onViewClicked. unbind undoes all of this by clearing the fields and the
 * listener, and it can run only once per binding, because a second call throws.
 */
package com.zendero.texcutiveemployee.all_views_section.view_price.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendero.texcutiveemployee.R;

public class ViewPriceRecyclerViewAdapter$ViewHolder_ViewBinding<T extends ViewPriceRecyclerViewAdapter.ViewHolder> implements Unbinder {
  protected T target;

  private View view2131230777;

  @UiThread
  public ViewPriceRecyclerViewAdapter$ViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field in its message, if the id is absent from source or is
    // not a TextView, so a layout change that drops one of these ids fails here and not later.
    target.textViewProductCode = Utils.findRequiredViewAsType(source, R.id.textViewProductCode, "field 'textViewProductCode'", TextView.class);
    target.textViewPlanName = Utils.findRequiredViewAsType(source, R.id.textViewPlanName, "field 'textViewPlanName'", TextView.class);
    target.textViewSubPlanName = Utils.findRequiredViewAsType(source, R.id.textViewSubPlanName, "field 'textViewSubPlanName'", TextView.class);
    target.textViewPlanCategory = Utils.findRequiredViewAsType(source, R.id.textViewPlanCategory, "field 'textViewPlanCategory'", TextView.class);
    target.textVeiwGST = Utils.findRequiredViewAsType(source, R.id.textVeiwGST, "field 'textVeiwGST'", TextView.class);
    target.textVeiwPlanPricePercent = Utils.findRequiredViewAsType(source, R.id.textVeiwPlanPricePercent, "field 'textVeiwPlanPricePercent'", TextView.class);
    target.textViewUserUnderPurchaseDays = Utils.findRequiredViewAsType(source, R.id.textViewUserUnderPurchaseDays, "field 'textViewUserUnderPurchaseDays'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cart, "method 'onViewClicked'");
    // The cart view is kept so unbind can remove the listener from that same view.
    view2131230777 = view;
    // DebouncingOnClickListener drops repeated clicks that come close together, so a fast double
    // tap calls onViewClicked once.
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
    // A null target means unbind has already run, so this rejects a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.textViewProductCode = null;
    target.textViewPlanName = null;
    target.textViewSubPlanName = null;
    target.textViewPlanCategory = null;
    target.textVeiwGST = null;
    target.textVeiwPlanPricePercent = null;
    target.textViewUserUnderPurchaseDays = null;

    // Clearing the listener removes the view's reference to the holder through the anonymous
    // class.
    view2131230777.setOnClickListener(null);
    view2131230777 = null;

    this.target = null;
  }
}
