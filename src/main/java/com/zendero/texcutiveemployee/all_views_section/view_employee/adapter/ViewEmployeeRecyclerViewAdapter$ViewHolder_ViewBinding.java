/*
 * Binds one employee row: it finds each text view in the row layout, stores it into the holder,
 * and routes clicks on the card to the holder's onViewClicked. unbind reverses this by nulling the
 * fields, detaching the click listener and dropping the target, and it can run only once.
 */
package com.zendero.texcutiveemployee.all_views_section.view_employee.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendero.texcutiveemployee.R;

public class ViewEmployeeRecyclerViewAdapter$ViewHolder_ViewBinding<T extends ViewEmployeeRecyclerViewAdapter.ViewHolder> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can remove the click listener it installs.
     */
    private View cartView;

    @UiThread
    public ViewEmployeeRecyclerViewAdapter$ViewHolder_ViewBinding(final T target, View source) {
        this.target = target;

        target.textViewName = Utils.findRequiredViewAsType(source, R.id.textViewName, "field 'textViewName'", TextView.class);
        target.textViewStatus = Utils.findRequiredViewAsType(source, R.id.textViewStatus, "field 'textViewStatus'", TextView.class);
        target.textViewEmail = Utils.findRequiredViewAsType(source, R.id.textViewEmail, "field 'textViewEmail'", TextView.class);
        target.textViewContactNumber = Utils.findRequiredViewAsType(source, R.id.textViewContactNumber, "field 'textViewContactNumber'", TextView.class);
        target.textViewSelfId = Utils.findRequiredViewAsType(source, R.id.textViewSelfId, "field 'textViewSelfId'", TextView.class);
        target.textViewDesignation = Utils.findRequiredViewAsType(source, R.id.textViewDesignation, "field 'textViewDesignation'", TextView.class);
        // The description string names the method this view feeds, so a failed lookup reports
        // which binding is missing.
        cartView = Utils.findRequiredView(source, R.id.cart, "method 'onViewClicked'");
        // The debouncing listener drops rapid repeat clicks, so one tap runs onViewClicked once.
        cartView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because target is nulled below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.textViewName = null;
        target.textViewStatus = null;
        target.textViewEmail = null;
        target.textViewContactNumber = null;
        target.textViewSelfId = null;
        target.textViewDesignation = null;

        // The listener holds the holder through the captured target, so removing it releases that
        // reference along with the view.
        cartView.setOnClickListener(null);
        cartView = null;

        this.target = null;
    }
}
