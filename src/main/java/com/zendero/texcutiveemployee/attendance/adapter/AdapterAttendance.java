/*
 * RecyclerView adapter that shows one row per attendance record, with the status text over a
 * coloured circle and the date beside it. The adapter keeps the list and context passed in. Rows
 * come from row_attendance, and ButterKnife fills each holder's views when it is built, so
 * onBindViewHolder only sets the text and background.
 */
package com.zendero.texcutiveemployee.attendance.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zendero.texcutiveemployee.R;
import com.zendero.texcutiveemployee.attendance.model.AttendanceArrayList;

import java.util.ArrayList;

public class AdapterAttendance extends RecyclerView.Adapter<AdapterAttendance.ViewHolder> {

    private ArrayList<AttendanceArrayList> attendanceArrayLists;
    private Context context;

    public AdapterAttendance(ArrayList<AttendanceArrayList> attendanceArrayLists, Context context) {
        this.attendanceArrayLists = attendanceArrayLists;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only so the row's layout params are resolved.
        View view = LayoutInflater.from(context).inflate(R.layout.row_attendance, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.textViewStatus.setText(attendanceArrayLists.get(position).getAttendanceStatus());
        holder.textViewDate.setText(attendanceArrayLists.get(position).getAttendanceDate());
        // A status of "A" in either case gets the red circle, and any other value gets green. Both
        // branches set the background so a recycled holder drops the previous row's colour. The
        // status must be non-null here.
        if (attendanceArrayLists.get(position).getAttendanceStatus().equalsIgnoreCase("A")) {
            holder.textViewStatus.setBackground(context.getResources().getDrawable(R.drawable.background_circle_red));
        } else {
            holder.textViewStatus.setBackground(context.getResources().getDrawable(R.drawable.background_circle_green));

        }
    }

    @Override
    public int getItemCount() {
        // The list given to the constructor must be non-null, since its size is read here with no
        // check.
        return attendanceArrayLists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.textViewStatus)
        TextView textViewStatus;
        @BindView(R.id.textViewDate)
        TextView textViewDate;
        @BindView(R.id.layOutCard)
        LinearLayout layOutCard;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binds the package-visible @BindView fields from itemView through the generated view
            // binding.
            ButterKnife.bind(this, itemView);
        }
    }
}
