/*
 * Connects HomeFragment's three view fields to views found in the inflated layout, and nulls them
 * again on unbind. HomeFragment keeps this object as its Unbinder from ButterKnife.bind.
 */
package com.zendero.texcutiveemployee.home.home_fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendero.texcutiveemployee.R;

import me.relex.circleindicator.CircleIndicator;

public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
  protected T target;

  @UiThread
  public HomeFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is of another type, so the
    // layout must contain all three views.
    target.recyclerViewDashboard = Utils.findRequiredViewAsType(source, R.id.recyclerViewDashboard, "field 'recyclerViewDashboard'", RecyclerView.class);
    target.bannerSliderPager = Utils.findRequiredViewAsType(source, R.id.bannerSliderPager, "field 'bannerSliderPager'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerViewDashboard = null;
    target.bannerSliderPager = null;
    target.indicator = null;

    this.target = null;
  }
}
