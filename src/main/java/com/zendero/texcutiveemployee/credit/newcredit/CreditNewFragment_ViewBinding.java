/*
 * Connects CreditNewFragment to its inflated layout. The constructor looks up each annotated view
 * in the source view, stores it in the fragment's fields, and gives the three rows click listeners
 * that call onViewClicked. It keeps those three clickable views so that unbind can detach their
 * listeners before nulling the fragment's fields and its own references. The fragment calls unbind
 * from onDestroyView, and a second call throws because target is already null.
 */
package com.zendero.texcutiveemployee.credit.newcredit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendero.texcutiveemployee.R;

public class CreditNewFragment_ViewBinding<T extends CreditNewFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can remove the listeners set in the constructor.
   */
  private View view2131230894;

  private View view2131230893;

  private View view2131230891;

  @UiThread
  public CreditNewFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The Required lookups throw if the id is absent from the layout or the view has another type,
    // so a layout mismatch fails at bind time rather than on first use.
    target.textViewLine = Utils.findRequiredViewAsType(source, R.id.textViewLine, "field 'textViewLine'", TextView.class);
    target.textViewTotalAmount = Utils.findRequiredViewAsType(source, R.id.textViewTotalAmount, "field 'textViewTotalAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linearLayoutPay, "field 'linearLayoutPay' and method 'onViewClicked'");
    target.linearLayoutPay = Utils.castView(view, R.id.linearLayoutPay, "field 'linearLayoutPay'", LinearLayout.class);
    view2131230894 = view;
    // DebouncingOnClickListener ignores clicks that arrive while an earlier click is still
    // pending, so a quick double tap on a row opens its screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linearLayoutHistory, "field 'linearLayoutHistory' and method 'onViewClicked'");
    target.linearLayoutHistory = Utils.castView(view, R.id.linearLayoutHistory, "field 'linearLayoutHistory'", LinearLayout.class);
    view2131230893 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linearLayoutAccept, "field 'linearLayoutAccept' and method 'onViewClicked'");
    target.linearLayoutAccept = Utils.castView(view, R.id.linearLayoutAccept, "field 'linearLayoutAccept'", LinearLayout.class);
    view2131230891 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linearLayoutBottom = Utils.findRequiredViewAsType(source, R.id.linearLayoutBottom, "field 'linearLayoutBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textViewLine = null;
    target.textViewTotalAmount = null;
    target.linearLayoutPay = null;
    target.linearLayoutHistory = null;
    target.linearLayoutAccept = null;
    target.linearLayoutBottom = null;

    // Removing the listeners drops their references to the fragment, so the views no longer keep
    // it reachable.
    view2131230894.setOnClickListener(null);
    view2131230894 = null;
    view2131230893.setOnClickListener(null);
    view2131230893 = null;
    view2131230891.setOnClickListener(null);
    view2131230891 = null;

    this.target = null;
  }
}
