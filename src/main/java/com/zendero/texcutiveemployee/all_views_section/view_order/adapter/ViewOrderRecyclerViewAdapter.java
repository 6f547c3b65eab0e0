/*
 * Shows a list of orders as card rows, one per ViewOrderArrayList entry, and reports which row was
 * tapped. onBindViewHolder copies the order number, date, email, amount and bracketed status from
 * the entry at the row's position into the holder's views. A tap on a row's card goes through the
 * holder to the AdapterClickListner given at construction, as a position in the same list. The
 * list is read on every bind and for the item count, so it must not be null.
 */
package com.zendero.texcutiveemployee.all_views_section.view_order.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zendero.texcutiveemployee.R;
import com.zendero.texcutiveemployee.all_views_section.view_order.model.ViewOrderArrayList;

import java.util.ArrayList;

public class ViewOrderRecyclerViewAdapter extends RecyclerView.Adapter<ViewOrderRecyclerViewAdapter.ViewHolder> {
    private Context context;
    private ArrayList<ViewOrderArrayList> viewOrderArrayLists;
    private AdapterClickListner adapterClickListner;

    public ViewOrderRecyclerViewAdapter(Context context, ArrayList<ViewOrderArrayList> viewOrderArrayLists, AdapterClickListner adapterClickListner) {
        this.context = context;
        this.adapterClickListner = adapterClickListner;
        this.viewOrderArrayLists = viewOrderArrayLists;
    }

    /**
     * Replaces the list that later binds and getItemCount read.
     */
    public void notifyAdapter(ArrayList<ViewOrderArrayList> viewOrderArrayLists) {
        this.viewOrderArrayLists = viewOrderArrayLists;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is still
        // passed so the row's layout params are resolved against it.
        View v = LayoutInflater.from(context).inflate(R.layout.row_view_order, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.textViewOrderNumber.setText(viewOrderArrayLists.get(position).getOrderNo());
        holder.textViewOrderDate.setText(viewOrderArrayLists.get(position).getCreatedAt());
        holder.textViewEmailId.setText(viewOrderArrayLists.get(position).getEmail());
        holder.textViewAmount.setText(viewOrderArrayLists.get(position).getTotalPaidPrice());
        // The status is wrapped in brackets, so "pending" is shown as "(pending)".
        holder.textViewStatus.setText("(" + viewOrderArrayLists.get(position).getStatus() + ")");

    }

    @Override
    public int getItemCount() {
        return viewOrderArrayLists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textViewOrderNumber)
        TextView textViewOrderNumber;
        @BindView(R.id.textViewStatus)
        TextView textViewStatus;
        @BindView(R.id.textViewOrderDate)
        TextView textViewOrderDate;
        @BindView(R.id.textViewEmailId)
        TextView textViewEmailId;
        @BindView(R.id.textViewAmount)
        TextView textViewAmount;
        @BindView(R.id.cart)
        CardView cart;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.cart)
        public void onViewClicked() {
            // Passes the holder's current adapter position, which the listener can use as an index
            // into the list.
            adapterClickListner.onItemClicked(getAdapterPosition());
        }
    }

    /**
     * Callback that receives the position of the tapped row.
     */
    public interface AdapterClickListner {
        void onItemClicked(int pos);
    }
}
