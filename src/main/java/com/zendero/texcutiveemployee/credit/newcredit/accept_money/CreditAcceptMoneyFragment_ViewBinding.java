/*
 * ButterKnife.bind(fragment, view) creates this binder. Its constructor looks up the QR ImageView
 * in the inflated layout and stores it in the fragment's field. unbind() sets that field to null
 * and forgets the fragment.
 */
package com.zendero.texcutiveemployee.credit.newcredit.accept_money;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendero.texcutiveemployee.R;

/**
 * Binds the QR image of CreditAcceptMoneyFragment; unbind() clears it.
 */
public class CreditAcceptMoneyFragment_ViewBinding<T extends CreditAcceptMoneyFragment> implements Unbinder {
  protected T target;

  @UiThread
  public CreditAcceptMoneyFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.imageViewQrCode = Utils.findRequiredViewAsType(source, R.id.imageViewQrCode, "field 'imageViewQrCode'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() throws here, so the fragment must call it once per bind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageViewQrCode = null;

    this.target = null;
  }
}
