/*
 * ButterKnife binding for a DocumentUploadAdapter row. It assigns the holder's name and status
 * TextViews and wires the upload button's click to the holder's onViewClicked, which forwards the
 * adapter position. unbind() may run only once; it nulls the fields and detaches the click
 * listener.
 */
package com.zendero.texcutiveemployee.update_kyc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendero.texcutiveemployee.R;

/**
 * Looks up a document row's views and its upload button; unbind clears them again.
 */
public class DocumentUploadAdapter$ViewHolder_ViewBinding<T extends DocumentUploadAdapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the listener it set.
   */
  private View uploadButtonView;

  @UiThread
  public DocumentUploadAdapter$ViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.textViewDocumentName = Utils.findRequiredViewAsType(source, R.id.textViewDocumentName, "field 'textViewDocumentName'", TextView.class);
    target.textViewDocumentStatus = Utils.findRequiredViewAsType(source, R.id.textViewDocumentStatus, "field 'textViewDocumentStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.textViewUploadButton, "method 'onViewClicked'");
    uploadButtonView = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before the previous one has
    // been handled, so a quick double tap does not open the picker twice.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textViewDocumentName = null;
    target.textViewDocumentStatus = null;

    // Clearing the listener drops the anonymous class's reference to target.
    uploadButtonView.setOnClickListener(null);
    uploadButtonView = null;

    this.target = null;
  }
}
