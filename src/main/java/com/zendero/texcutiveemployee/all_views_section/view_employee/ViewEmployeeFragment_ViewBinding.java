/*
 * Finds the fragment's list and search box in the inflated layout, stores them into its fields,
 * and sets those fields back to null on unbind.
 */
package com.zendero.texcutiveemployee.all_views_section.view_employee;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendero.texcutiveemployee.R;

public class ViewEmployeeFragment_ViewBinding<T extends ViewEmployeeFragment> implements Unbinder {
    protected T target;

    @UiThread
    public ViewEmployeeFragment_ViewBinding(T target, View source) {
        this.target = target;

        // The lookup fails at bind time if the layout lacks this id or the view has another type,
        // rather than leaving a null field.
        target.recyclerViewViewEmployee = Utils.findRequiredViewAsType(source, R.id.recyclerViewViewEmployee, "field 'recyclerViewViewEmployee'", RecyclerView.class);
        target.editTextSearchHere = Utils.findRequiredViewAsType(source, R.id.editTextSearchHere, "field 'editTextSearchHere'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is cleared at the end of unbind, so a second call reaches this check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.recyclerViewViewEmployee = null;
        target.editTextSearchHere = null;

        this.target = null;
    }
}
