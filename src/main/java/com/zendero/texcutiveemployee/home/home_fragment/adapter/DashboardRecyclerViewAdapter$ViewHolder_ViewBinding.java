/*
 * Binds a dashboard row's two text views to its ViewHolder and sends clicks on the cart view to
 * ViewHolder.onViewClicked. It uses a debouncing listener, which ignores a click that comes too
 * soon after another. unbind clears the text fields and removes the click listener.
 */
package com.zendero.texcutiveemployee.home.home_fragment.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendero.texcutiveemployee.R;

public class DashboardRecyclerViewAdapter$ViewHolder_ViewBinding<T extends DashboardRecyclerViewAdapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can detach the listener from the same view it was set on.
   */
  private View cartView;

  @UiThread
  public DashboardRecyclerViewAdapter$ViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.textViewCount = Utils.findRequiredViewAsType(source, R.id.textViewCount, "field 'textViewCount'", TextView.class);
    target.textViewName = Utils.findRequiredViewAsType(source, R.id.textViewName, "field 'textViewName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cart, "method 'onViewClicked'");
    cartView = view;
    // The anonymous listener captures target, so it holds a reference to the holder until it is
    // removed in unbind.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textViewCount = null;
    target.textViewName = null;

    // Removing the listener drops the reference to target that the listener holds.
    cartView.setOnClickListener(null);
    cartView = null;

    this.target = null;
  }
}
