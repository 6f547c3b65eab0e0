/*
 * Wires a partner row's view holder to its layout. The constructor looks up eight required text
 * views in the row and stores them on the holder, then puts a debouncing click listener on the
 * cart view that forwards to the holder's onViewClicked. unbind reverses this: it clears every
 * text view field, detaches the click listener and drops the target. It may run only once after
 * construction.
 */
package com.zendero.texcutiveemployee.all_views_section.view_partner.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendero.texcutiveemployee.R;

public class ViewPartnerRecyclerViewAdapter$ViewHolder_ViewBinding<T extends ViewPartnerRecyclerViewAdapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * Keeps the cart view found in the constructor so unbind can remove its click listener later.
   */
  private View view2131230777;

  @UiThread
  public ViewPartnerRecyclerViewAdapter$ViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing from the row or the view is not a
    // TextView. The quoted string names the field in that failure message.
    target.textViewEmail = Utils.findRequiredViewAsType(source, R.id.textViewEmail, "field 'textViewEmail'", TextView.class);
    target.textViewContactNumber = Utils.findRequiredViewAsType(source, R.id.textViewContactNumber, "field 'textViewContactNumber'", TextView.class);
    target.textViewSelfReferral = Utils.findRequiredViewAsType(source, R.id.textViewSelfReferral, "field 'textViewSelfReferral'", TextView.class);
    target.textViewByReferral = Utils.findRequiredViewAsType(source, R.id.textViewByReferral, "field 'textViewByReferral'", TextView.class);
    target.textVeiwCustomerList = Utils.findRequiredViewAsType(source, R.id.textVeiwCustomerList, "field 'textVeiwCustomerList'", TextView.class);
    target.textViewUserType = Utils.findRequiredViewAsType(source, R.id.textViewUserType, "field 'textViewUserType'", TextView.class);
    target.textViewName = Utils.findRequiredViewAsType(source, R.id.textViewName, "field 'textViewName'", TextView.class);
    target.textViewStatus = Utils.findRequiredViewAsType(source, R.id.textViewStatus, "field 'textViewStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cart, "method 'onViewClicked'");
    view2131230777 = view;
    // DebouncingOnClickListener suppresses a click that arrives before the previous one has been
    // processed, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run. A second call stops here with a clear message
    // instead of reaching the cleared cart view field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textViewEmail = null;
    target.textViewContactNumber = null;
    target.textViewSelfReferral = null;
    target.textViewByReferral = null;
    target.textVeiwCustomerList = null;
    target.textViewUserType = null;
    target.textViewName = null;
    target.textViewStatus = null;

    // Removing the listener drops the view's reference to the holder through the anonymous
    // listener.
    view2131230777.setOnClickListener(null);
    view2131230777 = null;

    this.target = null;
  }
}
