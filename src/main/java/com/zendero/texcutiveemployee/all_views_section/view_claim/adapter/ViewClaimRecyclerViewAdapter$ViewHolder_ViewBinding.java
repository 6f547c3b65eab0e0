/*
 * Wires a claim row's views into a ViewClaimRecyclerViewAdapter.ViewHolder and later releases
 * them. The constructor looks up six required TextViews in the row view by id and assigns them to
 * the holder's fields. It then hooks a debounced click listener on the cart view that calls the
 * holder's onViewClicked. unbind undoes all of this: it nulls the holder's fields, detaches the
 * listener and clears target, so it works only once per binding.
 */
package com.zendero.texcutiveemployee.all_views_section.view_claim.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendero.texcutiveemployee.R;

public class ViewClaimRecyclerViewAdapter$ViewHolder_ViewBinding<T extends ViewClaimRecyclerViewAdapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the listener from the same cart view it was attached to.
   */
  private View view2131230777;

  @UiThread
  public ViewClaimRecyclerViewAdapter$ViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the row has no view with this id or the view is not a
    // TextView, and the quoted text names the field in that failure.
    target.textViewOrderNumber = Utils.findRequiredViewAsType(source, R.id.textViewOrderNumber, "field 'textViewOrderNumber'", TextView.class);
    target.textViewStatus = Utils.findRequiredViewAsType(source, R.id.textViewStatus, "field 'textViewStatus'", TextView.class);
    target.textViewClaimNumber = Utils.findRequiredViewAsType(source, R.id.textViewClaimNumber, "field 'textViewClaimNumber'", TextView.class);
    target.textViewPlanDate = Utils.findRequiredViewAsType(source, R.id.textViewPlanDate, "field 'textViewPlanDate'", TextView.class);
    target.textViewClaimDate = Utils.findRequiredViewAsType(source, R.id.textViewClaimDate, "field 'textViewClaimDate'", TextView.class);
    target.textViewComment = Utils.findRequiredViewAsType(source, R.id.textViewComment, "field 'textViewComment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cart, "method 'onViewClicked'");
    view2131230777 = view;
    // DebouncingOnClickListener drops a click that arrives right after one it already passed on,
    // so a quick double tap reaches onViewClicked once.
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
    // A null target means unbind already ran, so a second call fails loudly instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textViewOrderNumber = null;
    target.textViewStatus = null;
    target.textViewClaimNumber = null;
    target.textViewPlanDate = null;
    target.textViewClaimDate = null;
    target.textViewComment = null;

    // Removing the listener drops the anonymous class's hold on target along with the view
    // reference.
    view2131230777.setOnClickListener(null);
    view2131230777 = null;

    this.target = null;
  }
}
