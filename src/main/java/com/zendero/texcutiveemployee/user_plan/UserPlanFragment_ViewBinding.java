/*
 * ButterKnife binding made by ButterKnife.bind in UserPlanFragment.onCreateView, and returned
 * there as the fragment's unbinder.
 */
package com.zendero.texcutiveemployee.user_plan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendero.texcutiveemployee.R;

/**
 * Binds UserPlanFragment's plan list from the inflated layout and clears it on unbind.
 */
public class UserPlanFragment_ViewBinding<T extends UserPlanFragment> implements Unbinder {
  protected T target;

  @UiThread
  public UserPlanFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if fragment_user_plan lacks recyclerViewUserPlan or that view is not a RecyclerView.
    target.recyclerViewUserPlan = Utils.findRequiredViewAsType(source, R.id.recyclerViewUserPlan, "field 'recyclerViewUserPlan'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws if unbind runs a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The fragment's null check on this field depends on this line.
    target.recyclerViewUserPlan = null;

    this.target = null;
  }
}
