/*
 * Connects AddRemarkCustomDialog to its layout. The constructor looks up the remark field and the
 * button inside the given view, stores them on the dialog, and routes button taps to
 * onViewClicked. unbind reverses each of these steps and may run only once.
 */
package com.zendero.texcutiveemployee.add_update_reports.dailog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendero.texcutiveemployee.R;

public class AddRemarkCustomDialog_ViewBinding<T extends AddRemarkCustomDialog> implements Unbinder {
  protected T target;

  private View remarkButtonView;

  @UiThread
  public AddRemarkCustomDialog_ViewBinding(final T target, View view) {
    this.target = target;

    target.editTextRemark = Utils.findRequiredViewAsType(view, R.id.editTextRemark, "field 'editTextRemark'", EditText.class);
    remarkButtonView = Utils.findRequiredView(view, R.id.relativeLayoutAddRemarkButton, "field 'relativeLayoutAddRemarkButton' and method 'onViewClicked'");
    target.relativeLayoutAddRemarkButton = Utils.castView(remarkButtonView, R.id.relativeLayoutAddRemarkButton, "field 'relativeLayoutAddRemarkButton'", RelativeLayout.class);
    // The debouncing listener drops repeat taps that arrive in the same frame, so a quick double
    // tap does not call onViewClicked twice.
    remarkButtonView.setOnClickListener(new DebouncingOnClickListener() {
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
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.editTextRemark = null;
    target.relativeLayoutAddRemarkButton = null;

    // Removing the listener drops the anonymous listener's reference to the dialog.
    remarkButtonView.setOnClickListener(null);
    remarkButtonView = null;

    this.target = null;
  }
}
