/*
 * Connects a PlanDetailsFragment to its inflated layout: the constructor looks up thirteen
 * TextViews by id inside source and assigns each to the matching field of the fragment, covering
 * plan, device and customer details. No click listeners are set up, so binding is purely field
 * assignment. unbind reverses the work by setting every one of those fields to null and dropping
 * the reference to the fragment; a second call finds the target already cleared and throws
 * IllegalStateException. The fragment keeps the returned binding as its Unbinder and calls unbind
 * when its view is destroyed, so the fields are only usable between those two points.
 */
package com.zendero.texcutiveemployee.user_plan.plan_details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendero.texcutiveemployee.R;

public class PlanDetailsFragment_ViewBinding<T extends PlanDetailsFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind runs; unbind uses it to detect a repeat call.
   */
  protected T target;

  @UiThread
  public PlanDetailsFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each required lookup fails with an error naming the field if source has no view of that id
    // or the view is not a TextView, so the layout must contain all thirteen ids.
    target.textViewPlanName = Utils.findRequiredViewAsType(source, R.id.textViewPlanName, "field 'textViewPlanName'", TextView.class);
    target.textViewSubPlanName = Utils.findRequiredViewAsType(source, R.id.textViewSubPlanName, "field 'textViewSubPlanName'", TextView.class);
    target.textViewPlanPrice = Utils.findRequiredViewAsType(source, R.id.textViewPlanPrice, "field 'textViewPlanPrice'", TextView.class);
    target.textViewPlanValidity = Utils.findRequiredViewAsType(source, R.id.textViewPlanValidity, "field 'textViewPlanValidity'", TextView.class);
    target.textViewUnderPurchaseDays = Utils.findRequiredViewAsType(source, R.id.textViewUnderPurchaseDays, "field 'textViewUnderPurchaseDays'", TextView.class);
    target.textViewTotal = Utils.findRequiredViewAsType(source, R.id.textViewTotal, "field 'textViewTotal'", TextView.class);
    target.textViewDeviceBrand = Utils.findRequiredViewAsType(source, R.id.textViewDeviceBrand, "field 'textViewDeviceBrand'", TextView.class);
    target.textViewImeiNumber = Utils.findRequiredViewAsType(source, R.id.textViewImeiNumber, "field 'textViewImeiNumber'", TextView.class);
    target.textViewCustomerName = Utils.findRequiredViewAsType(source, R.id.textViewCustomerName, "field 'textViewCustomerName'", TextView.class);
    target.textViewEmail = Utils.findRequiredViewAsType(source, R.id.textViewEmail, "field 'textViewEmail'", TextView.class);
    target.textViewPhone = Utils.findRequiredViewAsType(source, R.id.textViewPhone, "field 'textViewPhone'", TextView.class);
    target.textViewAddress = Utils.findRequiredViewAsType(source, R.id.textViewAddress, "field 'textViewAddress'", TextView.class);
    target.textViewCity = Utils.findRequiredViewAsType(source, R.id.textViewCity, "field 'textViewCity'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Checked before any field is touched, so a repeated unbind changes nothing before throwing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textViewPlanName = null;
    target.textViewSubPlanName = null;
    target.textViewPlanPrice = null;
    target.textViewPlanValidity = null;
    target.textViewUnderPurchaseDays = null;
    target.textViewTotal = null;
    target.textViewDeviceBrand = null;
    target.textViewImeiNumber = null;
    target.textViewCustomerName = null;
    target.textViewEmail = null;
    target.textViewPhone = null;
    target.textViewAddress = null;
    target.textViewCity = null;

    // Cleared last, after the fields, so that a later unbind call sees null and throws.
    this.target = null;
  }
}
