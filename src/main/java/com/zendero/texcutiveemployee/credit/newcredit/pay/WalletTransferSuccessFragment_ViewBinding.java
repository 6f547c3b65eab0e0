/*
 * Connects the fragment's four text views and home button to views found under the given source
 * view, and sends home-button clicks to the fragment's onViewClicked through a debouncing
 * listener. The constructor must run against the inflated view before the fragment reads those
 * fields. unbind undoes each step by clearing the fields and the click listener, and it can run
 * only once per binding.
 */
package com.zendero.texcutiveemployee.credit.newcredit.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendero.texcutiveemployee.R;

public class WalletTransferSuccessFragment_ViewBinding<T extends WalletTransferSuccessFragment>
        implements Unbinder {
    protected T target;

    /**
     * Keeps the home button so unbind can detach its listener after the fragment's own field has
     * been nulled.
     */
    private View buttonHomeView;

    @UiThread
    public WalletTransferSuccessFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.textViewComment = Utils.findRequiredViewAsType(source, R.id.textViewComment, "field 'textViewComment'", TextView.class);
        target.textViewAmount = Utils.findRequiredViewAsType(source, R.id.textViewAmount, "field 'textViewAmount'", TextView.class);
        target.textViewAvailableBalance = Utils.findRequiredViewAsType(source, R.id.textViewAvailableBalance, "field 'textViewAvailableBalance'", TextView.class);
        target.textViewCreatedAt = Utils.findRequiredViewAsType(source, R.id.textViewCreatedAt, "field 'textViewCreatedAt'", TextView.class);
        // The button is looked up once as a plain View, and that one reference serves both the
        // typed field and the click listener. The description string names both uses in any
        // missing-view error.
        View view = Utils.findRequiredView(source, R.id.buttonHome, "field 'buttonHome' and method 'onViewClicked'");
        target.buttonHome = Utils.castView(view, R.id.buttonHome, "field 'buttonHome'", Button.class);
        buttonHomeView = view;
        // The anonymous listener captures target, so the fragment stays reachable from the button
        // until unbind clears the listener.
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
        // target is nulled at the end of a successful unbind, so a second call throws here instead
        // of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.textViewComment = null;
        target.textViewAmount = null;
        target.textViewAvailableBalance = null;
        target.textViewCreatedAt = null;
        target.buttonHome = null;

        // Removing the listener drops the button's hold on the captured target, which is why it is
        // cleared along with the fields.
        buttonHomeView.setOnClickListener(null);
        buttonHomeView = null;

        this.target = null;
    }
}
