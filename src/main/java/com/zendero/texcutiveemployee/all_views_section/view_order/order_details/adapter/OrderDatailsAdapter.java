/*
 * Shows one row_order_item row per entry of the given item list and fills product, plan, quantity
 * and price as the server sent them. Holders bind their text views through ButterKnife when they
 * are created, and onBindViewHolder only sets the text. No taps are handled, so this list is
 * read-only.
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
import com.zendero.texcutiveemployee.all_views_section.view_order.model.itemsArrayList;

import java.util.ArrayList;

/**
 * Shows one row per item of an order: product, plan, quantity and price.
 */
public class OrderDatailsAdapter extends RecyclerView.Adapter<OrderDatailsAdapter.ViewHolder> {

    /**
     * The caller's list is kept by reference, so the row count and contents follow that list.
     */
    private ArrayList<itemsArrayList> arrayLists;
    private Context context;

    public OrderDatailsAdapter(ArrayList<itemsArrayList> arrayLists, Context context) {
        this.arrayLists = arrayLists;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.row_order_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Quantity and price are strings, so they are shown exactly as received with no
        // formatting; a null value shows as empty text.
        holder.textViewProductName.setText(arrayLists.get(position).getProductName());
        holder.textViewPlanName.setText(arrayLists.get(position).getPlanName());
        holder.textViewQuantity.setText(arrayLists.get(position).getQuantity());
        holder.textViewPrice.setText(arrayLists.get(position).getPrice());
    }

    @Override
    public int getItemCount() {
        // An empty item list shows no rows.
        return arrayLists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textViewProductName)
        TextView textViewProductName;
        @BindView(R.id.textViewPlanName)
        TextView textViewPlanName;
        @BindView(R.id.textViewQuantity)
        TextView textViewQuantity;
        @BindView(R.id.textViewPrice)
        TextView textViewPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the four TextView fields from the row; a missing id throws here.
            ButterKnife.bind(this, itemView);
        }
    }
}
