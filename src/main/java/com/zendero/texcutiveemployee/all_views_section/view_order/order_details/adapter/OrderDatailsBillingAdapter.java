/*
 * Shows one row_order_billing row per billing entry and sets its six text fields from the entry at
 * that position. It never changes the list, so the displayed rows follow the list handed in by the
 * caller. Holders bind their views through ButterKnife when they are created, and no taps are
 * handled.
 */
package com.zendero.texcutiveemployee.all_views_section.view_order.order_details.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zendero.texcutiveemployee.R;
import com.zendero.texcutiveemployee.all_views_section.view_order.model.BillingArrayList;

import java.util.ArrayList;

/**
 * Shows the billing details of an order: name, email, phone, address, city and zip code.
 */
public class OrderDatailsBillingAdapter extends RecyclerView.Adapter<OrderDatailsBillingAdapter.ViewHolder> {

    /**
     * Held by reference, not copied; usually an order has one billing entry, which gives one row.
     */
    private ArrayList<BillingArrayList> arrayLists;
    private Context context;

    public OrderDatailsBillingAdapter(ArrayList<BillingArrayList> arrayLists, Context context) {
        this.arrayLists = arrayLists;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.row_order_billing, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Every bind reads the entry again, so a recycled row shows the new position's data; a
        // null field shows as empty text.
        holder.textViewName.setText(arrayLists.get(position).getName());
        holder.textViewEmail.setText(arrayLists.get(position).getEmail());
        holder.textViewPhone.setText(arrayLists.get(position).getPhone());
        holder.textViewAddress.setText(arrayLists.get(position).getAddress());
        holder.textViewCity.setText(arrayLists.get(position).getCity());
        holder.textViewZipCode.setText(arrayLists.get(position).getZipCode());
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows and no inflation at all.
        return arrayLists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textViewName)
        TextView textViewName;
        @BindView(R.id.textViewEmail)
        TextView textViewEmail;
        @BindView(R.id.textViewPhone)
        TextView textViewPhone;
        @BindView(R.id.textViewAddress)
        TextView textViewAddress;
        @BindView(R.id.textViewCity)
        TextView textViewCity;
        @BindView(R.id.textViewZipCode)
        TextView textViewZipCode;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
