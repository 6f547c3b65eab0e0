/*
 * ButterKnife binding for DocumentVerfiyUploadActivity: the constructor assigns the document
 * RecyclerView to the target, and unbind() releases it along with the target reference.
 */
package com.zendero.texcutiveemployee.update_kyc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendero.texcutiveemployee.R;

/**
 * Binds the document list of the KYC upload screen; unbind() sets it back to null.
 */
public class DocumentVerfiyUploadActivity_ViewBinding<T extends DocumentVerfiyUploadActivity> implements Unbinder {
  protected T target;

  @UiThread
  public DocumentVerfiyUploadActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout has no such id or the view is not a
    // RecyclerView.
    target.recyclerViewDocument = Utils.findRequiredViewAsType(source, R.id.recyclerViewDocument, "field 'recyclerViewDocument'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Because target is nulled at the end, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerViewDocument = null;

    this.target = null;
  }
}
