/*
 * Binds the dialog's amount field and three recipient labels to views in the layout, and sends
 * submit-view clicks to onViewClicked through a debouncing listener. This binding must finish
 * before onCreate sets the labels. unbind nulls every field, detaches the listener and throws if
 * it is called again.
 */
package com.zendero.texcutiveemployee.credit.transfer_amount_to_other.transfer_amount;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendero.texcutiveemployee.R;

public class AmountTransferDialog_ViewBinding<T extends AmountTransferDialog>
        implements Unbinder {
    protected T target;

    /**
     * The submit view is held only so its listener can be removed in unbind.
     */
    private View view2131231084;

    @UiThread
    public AmountTransferDialog_ViewBinding(final T target, View source) {
        this.target = target;

        target.editTextAmount = Utils.findRequiredViewAsType(source, R.id.editTextAmount, "field 'editTextAmount'", EditText.class);
        target.textViewName = Utils.findRequiredViewAsType(source, R.id.textViewName, "field 'textViewName'", TextView.class);
        target.textViewMobileNumber = Utils.findRequiredViewAsType(source, R.id.textViewMobileNumber, "field 'textViewMobileNumber'", TextView.class);
        target.textViewEmailAddress = Utils.findRequiredViewAsType(source, R.id.textViewEmailAddress, "field 'textViewEmailAddress'", TextView.class);
        // The dialog keeps no field for the submit control, so it is found as a plain View purely
        // to attach the click listener.
        View view = Utils.findRequiredView(source, R.id.textViewSubmitButton, "method 'onViewClicked'");
        view2131231084 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is nulled at the end of unbind, so a repeat call throws here instead of clearing
        // everything twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.editTextAmount = null;
        target.textViewName = null;
        target.textViewMobileNumber = null;
        target.textViewEmailAddress = null;

        // Detaching the listener drops the view's hold on the captured target, so it is cleared
        // along with the fields.
        view2131231084.setOnClickListener(null);
        view2131231084 = null;

        this.target = null;
    }
}
