/*
 * Sets the fragment's recyclerViewViewClaim field from the inflated view with that id. The lookup
 * throws if the view is missing or not a RecyclerView. unbind clears the field and the target, so
 * a second call throws IllegalStateException.
 */
package com.zendero.texcutiveemployee.all_views_section.view_claim;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendero.texcutiveemployee.R;

/**
 * Binds ViewClaimFragment's claim list from the inflated layout and clears it on unbind.
 */
public class ViewClaimFragment_ViewBinding<T extends ViewClaimFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ViewClaimFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.recyclerViewViewClaim = Utils.findRequiredViewAsType(source, R.id.recyclerViewViewClaim, "field 'recyclerViewViewClaim'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so this rejects a repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerViewViewClaim = null;

    // Releasing the target keeps this binder from holding on to the fragment.
    this.target = null;
  }
}
