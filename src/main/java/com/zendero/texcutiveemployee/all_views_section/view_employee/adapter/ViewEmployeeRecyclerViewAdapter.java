/*
 * Adapter that renders the employee list one row per item, showing email, phone, referral,
 * designation, full name and an active or inactive label. It reads rows from whichever list it
 * currently holds. notifyAdapter lets the search swap in a filtered list, but the caller must then
 * tell the adapter to redraw.
 */
package com.zendero.texcutiveemployee.all_views_section.view_employee.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zendero.texcutiveemployee.R;
import com.zendero.texcutiveemployee.all_views_section.view_employee.model.ViewEmployeeArrayList;

import java.util.ArrayList;

public class ViewEmployeeRecyclerViewAdapter extends RecyclerView.Adapter<ViewEmployeeRecyclerViewAdapter.ViewHolder> {

    /**
     * Supplied by the fragment, which implements this interface.
     */
    private AdapterClickListner adapterClickListner;
    private Context context;
    private ArrayList<ViewEmployeeArrayList> arrayLists;

    public ViewEmployeeRecyclerViewAdapter(Context context, ArrayList<ViewEmployeeArrayList> arrayLists, AdapterClickListner adapterClickListner) {
        this.context = context;
        this.arrayLists = arrayLists;
        this.adapterClickListner = adapterClickListner;
    }

    /**
     * Only replaces the reference. getItemCount and onBindViewHolder read the new list at once,
     * but rows are redrawn only after the caller notifies.
     */
    public void notifyAdapter(ArrayList<ViewEmployeeArrayList> arrayLists) {
        this.arrayLists = arrayLists;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent and false gives the row the parent's layout params without
        // adding it, since RecyclerView attaches rows itself.
        View view = LayoutInflater.from(context).inflate(R.layout.row_view_employee, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        holder.textViewEmail.setText(arrayLists.get(position).getEmail());
        holder.textViewContactNumber.setText(arrayLists.get(position).getPhone());
        holder.textViewSelfId.setText(arrayLists.get(position).getByReferral());
        holder.textViewDesignation.setText(arrayLists.get(position).getDesignation());
        // First and last name are joined with one space, so "Anna" and "Lee" show as "Anna Lee".
        holder.textViewName.setText(arrayLists.get(position).getFirstName() + " " + arrayLists.get(position).getLastName());

        // Only the exact string "0" shows InActive in orange. Any other value, null included,
        // shows Active in green, and calling equals on the literal avoids a crash on null.
        if ("0".equals(arrayLists.get(position).getStatus())) {

            holder.textViewStatus.setText("(InActive)");
            holder.textViewStatus.setTextColor(context.getResources().getColor(R.color.orange));

        } else {
            holder.textViewStatus.setText("(Active)");
            holder.textViewStatus.setTextColor(context.getResources().getColor(R.color.green));

        }

    }

    @Override
    public int getItemCount() {
        // Counts the current list, so after a search this is the number of filtered rows.
        return arrayLists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textViewName)
        TextView textViewName;
        @BindView(R.id.textViewStatus)
        TextView textViewStatus;
        @BindView(R.id.textViewEmail)
        TextView textViewEmail;
        @BindView(R.id.textViewContactNumber)
        TextView textViewContactNumber;
        @BindView(R.id.textViewSelfId)
        TextView textViewSelfId;
        @BindView(R.id.textViewDesignation)
        TextView textViewDesignation;

        public ViewHolder(View view) {
            super(view);

            // Fills the annotated fields through the generated binding class for this holder.
            ButterKnife.bind(this, view);
        }


        @OnClick(R.id.cart)
        public void onViewClicked() {
        }
    }

    /**
     * Implemented by the fragment to receive the position of a clicked row.
     */
    public interface AdapterClickListner {
        void onItemClicked(int position);
    }
}
