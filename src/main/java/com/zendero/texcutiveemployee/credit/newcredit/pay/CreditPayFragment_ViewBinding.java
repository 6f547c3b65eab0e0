/*
 * Connects CreditPayFragment's annotated fields to views in the inflated layout and wires the pay
 * button's click to onViewClicked; ButterKnife.bind builds it, and the Unbinder it returns undoes
 * the work. Every lookup is a required one, so a layout without one of these ids fails at bind
 * time with a message that names the field. unbind nulls all five fields and removes the click
 * listener, and a second unbind throws instead of doing nothing quietly.
 */
package com.zendero.texcutiveemployee.credit.newcredit.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendero.texcutiveemployee.R;

public class CreditPayFragment_ViewBinding<T extends CreditPayFragment> implements Unbinder {
  protected T target;

  /**
   * Kept separately so unbind can still detach the listener after it has cleared the fragment's
   * own field.
   */
  private View relativeLayoutPayButtonView;

  @UiThread
  public CreditPayFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.textViewLine = Utils.findRequiredViewAsType(source, R.id.textViewLine, "field 'textViewLine'", TextView.class);
    target.editTextMobile = Utils.findRequiredViewAsType(source, R.id.editTextMobile, "field 'editTextMobile'", EditText.class);
    target.imageViewMobile = Utils.findRequiredViewAsType(source, R.id.imageViewMobile, "field 'imageViewMobile'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.relativeLayoutPayButton, "field 'relativeLayoutPayButton' and method 'onViewClicked'");
    target.relativeLayoutPayButton = Utils.castView(view, R.id.relativeLayoutPayButton, "field 'relativeLayoutPayButton'", RelativeLayout.class);
    relativeLayoutPayButtonView = view;
    // ButterKnife's debouncing listener ignores a click that arrives while an earlier one is still
    // being handled, so a fast double tap does not send two lookups.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.relativeLayoutScannerView = Utils.findRequiredViewAsType(source, R.id.relativeLayoutScannerView, "field 'relativeLayoutScannerView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind once target has been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textViewLine = null;
    target.editTextMobile = null;
    target.imageViewMobile = null;
    target.relativeLayoutPayButton = null;
    target.relativeLayoutScannerView = null;

    // Removes the listener so the button no longer holds a reference to the fragment through this
    // binding.
    relativeLayoutPayButtonView.setOnClickListener(null);
    relativeLayoutPayButtonView = null;

    this.target = null;
  }
}
