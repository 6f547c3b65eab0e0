/*
 * Binds the dialog's mobile-number EditText and sends clicks on the submit view to onViewClicked
 * through a debouncing listener. The constructor fills the field and keeps the submit view. unbind
 * clears both and may run only once.
 */
package com.zendero.texcutiveemployee.credit.transfer_amount_to_other.get_user_info_by_phone;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendero.texcutiveemployee.R;

public class GetUserInfoByPhoneDialog_ViewBinding<T extends GetUserInfoByPhoneDialog>
        implements Unbinder {
    protected T target;

    /**
     * The submit view is held only so unbind can remove its click listener.
     */
    private View view2131231084;

    @UiThread
    public GetUserInfoByPhoneDialog_ViewBinding(final T target, View source) {
        this.target = target;

        target.editTextMobileNumber = Utils.findRequiredViewAsType(source, R.id.editTextMobileNumber, "field 'editTextMobileNumber'", EditText.class);
        // The dialog keeps no field for the submit control, so it is found as a plain View and
        // used only for the listener.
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
        // A repeat unbind throws here because target was nulled at the end of the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.editTextMobileNumber = null;

        view2131231084.setOnClickListener(null);
        view2131231084 = null;

        this.target = null;
    }
}
