/*
 * Shows a list of customers in a RecyclerView. Each row is inflated from row_view_customer, and
 * Butter Knife binds the row's TextViews into its holder. onBindViewHolder then copies one
 * ViewCustomerArrayList item's name, email, phone and status into those views. The adapter keeps
 * the caller's list reference, and notifyAdapter only swaps that reference, so redrawing is left
 * to the caller.
 */
package com.zendero.texcutiveemployee.all_views_section.view_customer.adapter;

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
import com.zendero.texcutiveemployee.all_views_section.view_customer.model.ViewCustomerArrayList;

import java.util.ArrayList;

public class ViewCustomerRecyclerViewAdapter extends RecyclerView.Adapter<ViewCustomerRecyclerViewAdapter.ViewHolder> {
    private Context context;
    private ArrayList<ViewCustomerArrayList> arrayLists;
    private ViewCustomerRecyclerViewAdapter.AdapterClickListner adapterClickListner;

    public ViewCustomerRecyclerViewAdapter(Context context, ArrayList<ViewCustomerArrayList> arrayLists, ViewCustomerRecyclerViewAdapter.AdapterClickListner adapterClickListner) {
        this.context = context;
        this.arrayLists = arrayLists;
        this.adapterClickListner = adapterClickListner;
    }

    /**
     * The new list is used from the next bind or layout pass onward, because no notify call runs
     * here.
     */
    public void notifyAdapter(ArrayList<ViewCustomerArrayList> arrayLists) {
        this.arrayLists = arrayLists;
    }

    @Override
    public ViewCustomerRecyclerViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets RecyclerView add the row itself while the row still
        // gets the parent's layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.row_view_customer, parent, false);
        return new ViewCustomerRecyclerViewAdapter.ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(final ViewCustomerRecyclerViewAdapter.ViewHolder holder, final int position) {
        holder.textViewEmail.setText(arrayLists.get(position).getEmail());
        holder.textViewContactNumber.setText(arrayLists.get(position).getPhone());
        // First and last name are joined by one space, so "Sam" and "Lee" give "Sam Lee". A null
        // part appears as the text "null".
        holder.textViewName.setText(arrayLists.get(position).getFirstName()+" "+arrayLists.get(position).getLastName());

        // Calling equals on the literal means a null status does not throw. Status "0" shows an
        // orange "(InActive)", and anything else, "1" or null alike, shows a green "(Active)".
        if ("0".equals(arrayLists.get(position).getStatus())){
            holder.textViewStatus.setText("(InActive)");
            holder.textViewStatus.setTextColor(context.getResources().getColor(R.color.orange));
        }else {
            holder.textViewStatus.setText("(Active)");
            holder.textViewStatus.setTextColor(context.getResources().getColor(R.color.green));
        }
    }

    @Override
    public int getItemCount() {
        return arrayLists.size();
    }

    public interface AdapterClickListner {
        void onItemClicked(int position);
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

        /**
         * Binding in the constructor fills the four fields once per holder, so recycled holders
         * only get new text.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.cart)
        public void onViewClicked() {
        }
    }
}
