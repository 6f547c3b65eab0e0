/*
 * Looks up the partner list's RecyclerView in the inflated layout and stores it on the fragment as
 * soon as the binder is built. unbind() clears that field and then the binder's own target, so the
 * binder can be unbound only once.
 */
package com.zendero.texcutiveemployee.all_views_section.view_partner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendero.texcutiveemployee.R;

/**
 * Binds ViewPartnerFragment's partner list from the inflated layout and clears it on unbind.
 */
public class ViewPartnerFragment_ViewBinding<T extends ViewPartnerFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ViewPartnerFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, quoting the field name, if the layout has no view with this
    // id or that view is not a RecyclerView. A bad layout therefore fails at binding time rather
    // than later when the list is used.
    target.recyclerViewViewPartner = Utils.findRequiredViewAsType(source, R.id.recyclerViewViewPartner, "field 'recyclerViewViewPartner'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerViewViewPartner = null;

    this.target = null;
  }
}
