/*
 * Fills a report row holder's four text fields from the row view. It routes taps on the Add Remark
 * view to the holder's onViewClicked through a debouncing listener. unbind clears the fields and
 * detaches that listener, and it can run only once.
 */
package com.zendero.texcutiveemployee.add_update_reports.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendero.texcutiveemployee.R;

/**
 * Binds one report row's text views and routes taps on its Add Remark button to onViewClicked;
 * unbind clears them again.
 */
public class AddUpdateReportsAdapter$ViewHolder_ViewBinding<T extends AddUpdateReportsAdapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener it set.
   */
  private View viewTextViewAddRemark;

  @UiThread
  public AddUpdateReportsAdapter$ViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the row layout lacks the id or the view is not a TextView.
    target.textViewCreatedAt = Utils.findRequiredViewAsType(source, R.id.textViewCreatedAt, "field 'textViewCreatedAt'", TextView.class);
    target.textViewStatus = Utils.findRequiredViewAsType(source, R.id.textViewStatus, "field 'textViewStatus'", TextView.class);
    target.textViewRemark = Utils.findRequiredViewAsType(source, R.id.textViewRemark, "field 'textViewRemark'", TextView.class);
    target.textViewRemarkTime = Utils.findRequiredViewAsType(source, R.id.textViewRemarkTime, "field 'textViewRemarkTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.textViewAddRemark, "method 'onViewClicked'");
    viewTextViewAddRemark = view;
    // The debouncing listener ignores taps that arrive before its posted re-enable has run, so a
    // quick repeat tap does not open a second dialog.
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
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textViewCreatedAt = null;
    target.textViewStatus = null;
    target.textViewRemark = null;
    target.textViewRemarkTime = null;

    // Removing the listener stops later taps from reaching a holder whose fields are cleared.
    viewTextViewAddRemark.setOnClickListener(null);
    viewTextViewAddRemark = null;

    this.target = null;
  }
}
