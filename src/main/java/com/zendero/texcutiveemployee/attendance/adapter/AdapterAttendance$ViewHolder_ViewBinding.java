/*
 * Wires an attendance row holder to its views. The constructor finds the status text, the date
 * text and the card layout by id in the row view and stores them in the holder's fields. unbind
 * sets those fields to null and drops the target, so a second call throws IllegalStateException.
 */
package com.zendero.texcutiveemployee.attendance.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendero.texcutiveemployee.R;

public class AdapterAttendance$ViewHolder_ViewBinding<T extends AdapterAttendance.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public AdapterAttendance$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The required-view lookup fails if the id is missing or the view has the wrong type, and the
    // quoted field name identifies the failing view in that error.
    target.textViewStatus = Utils.findRequiredViewAsType(source, R.id.textViewStatus, "field 'textViewStatus'", TextView.class);
    target.textViewDate = Utils.findRequiredViewAsType(source, R.id.textViewDate, "field 'textViewDate'", TextView.class);
    target.layOutCard = Utils.findRequiredViewAsType(source, R.id.layOutCard, "field 'layOutCard'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textViewStatus = null;
    target.textViewDate = null;
    target.layOutCard = null;

    this.target = null;
  }
}
