/*
 * Connects a UserPlanAdapter.ViewHolder to the views of one inflated row: the constructor looks up
 * six TextViews by id and stores them in the holder's fields, then attaches a click listener to
 * the cart view that calls the holder's onViewClicked. unbind undoes all of this by nulling those
 * fields, detaching the listener and dropping the target reference, so it can run only once per
 * binding.
 */
package com.zendero.texcutiveemployee.user_plan.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendero.texcutiveemployee.R;

public class UserPlanAdapter$ViewHolder_ViewBinding<T extends UserPlanAdapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can remove the click listener from the same view it was attached to.
   */
  private View cartView;

  @UiThread
  public UserPlanAdapter$ViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup must find a view of the given id and type inside source; the string names the
    // field for the error thrown when it is absent.
    target.textViewOrderNumber = Utils.findRequiredViewAsType(source, R.id.textViewOrderNumber, "field 'textViewOrderNumber'", TextView.class);
    target.textViewOrderDate = Utils.findRequiredViewAsType(source, R.id.textViewOrderDate, "field 'textViewOrderDate'", TextView.class);
    target.textViewExpiryDate = Utils.findRequiredViewAsType(source, R.id.textViewExpiryDate, "field 'textViewExpiryDate'", TextView.class);
    target.textViewEmailId = Utils.findRequiredViewAsType(source, R.id.textViewEmailId, "field 'textViewEmailId'", TextView.class);
    target.textViewAmount = Utils.findRequiredViewAsType(source, R.id.textViewAmount, "field 'textViewAmount'", TextView.class);
    target.textViewPaymentType = Utils.findRequiredViewAsType(source, R.id.textViewPaymentType, "field 'textViewPaymentType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cart, "method 'onViewClicked'");
    cartView = view;
    // ButterKnife's debouncing listener ignores a repeat click that arrives before the previous
    // one has been released, so a fast double tap reports one click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call fails loudly rather than silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textViewOrderNumber = null;
    target.textViewOrderDate = null;
    target.textViewExpiryDate = null;
    target.textViewEmailId = null;
    target.textViewAmount = null;
    target.textViewPaymentType = null;

    // The listener is removed before the view reference is dropped; otherwise the view would still
    // hold a reference to the target through the anonymous listener.
    cartView.setOnClickListener(null);
    cartView = null;

    this.target = null;
  }
}
