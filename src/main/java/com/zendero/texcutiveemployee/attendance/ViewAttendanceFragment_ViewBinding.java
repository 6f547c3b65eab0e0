/*
 * Connects ViewAttendanceFragment to its layout: the constructor finds the calendar and the two
 * count views in the inflated source view and assigns them to the fragment's fields, and unbind
 * clears them again.
 */
package com.zendero.texcutiveemployee.attendance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendero.texcutiveemployee.R;
import com.zendero.texcutiveemployee.attendance.calendar.WorkGoalCalendarView;

public class ViewAttendanceFragment_ViewBinding<T extends ViewAttendanceFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ViewAttendanceFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the quoted field, when an id is missing or has another
    // type.
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendar_view, "field 'calendarView'", WorkGoalCalendarView.class);
    target.textViewTotalPresent = Utils.findRequiredViewAsType(source, R.id.textViewTotalPresent, "field 'textViewTotalPresent'", TextView.class);
    target.textViewTotalAbsent = Utils.findRequiredViewAsType(source, R.id.textViewTotalAbsent, "field 'textViewTotalAbsent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.calendarView = null;
    target.textViewTotalPresent = null;
    target.textViewTotalAbsent = null;

    this.target = null;
  }
}
