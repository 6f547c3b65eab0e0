/*
 * Fills a RecyclerView with one row per ViewPriceArrayList entry. onCreateViewHolder inflates
 * row_view_price, and the holder's constructor binds the row's views once. onBindViewHolder then
 * copies the entry's string fields into those views. The adapter stores the caller's list itself,
 * so later changes to that list change what is shown after the adapter is notified.
 */
package com.zendero.texcutiveemployee.all_views_section.view_price.adapter;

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
import com.zendero.texcutiveemployee.all_views_section.view_price.model.ViewPriceArrayList;

import java.util.ArrayList;

public class ViewPriceRecyclerViewAdapter extends RecyclerView.Adapter<ViewPriceRecyclerViewAdapter.ViewHolder> {

    private Context context;
    private ArrayList<ViewPriceArrayList> arrayLists;
    private AdapterClickListner adapterClickListner;

    public ViewPriceRecyclerViewAdapter(Context context, ArrayList<ViewPriceArrayList> arrayLists, AdapterClickListner adapterClickListner) {
        this.context = context;
        this.arrayLists = arrayLists;
        this.adapterClickListner = adapterClickListner;
    }

    /**
     * The TextView fields are filled by ButterKnife.bind in the constructor, using the matching
     * ViewBinding class.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textViewProductCode)
        TextView textViewProductCode;
        @BindView(R.id.textViewPlanName)
        TextView textViewPlanName;
        @BindView(R.id.textViewSubPlanName)
        TextView textViewSubPlanName;
        @BindView(R.id.textViewPlanCategory)
        TextView textViewPlanCategory;
        @BindView(R.id.textVeiwGST)
        TextView textVeiwGST;
        @BindView(R.id.textVeiwPlanPricePercent)
        TextView textVeiwPlanPricePercent;
        @BindView(R.id.textViewUserUnderPurchaseDays)
        TextView textViewUserUnderPurchaseDays;

        public ViewHolder(View view) {
            super(view);
            // Binding once per inflated row means each later bind only sets text, with no view
            // lookups.
            ButterKnife.bind(this, view);
        }

        @OnClick(R.id.cart)
        public void onViewClicked() {

        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row layout params from the RecyclerView
        // without adding it, because the RecyclerView attaches rows itself.
        View view = LayoutInflater.from(context).inflate(R.layout.row_view_price, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // position must be within 0 to size minus 1 of arrayLists. Each getter's string, which is
        // null if its key was missing from the JSON, goes straight to setText.
        holder.textViewProductCode.setText(arrayLists.get(position).getProductCode());
        holder.textViewPlanName.setText(arrayLists.get(position).getPlanName());
        holder.textViewSubPlanName.setText(arrayLists.get(position).getSubplanName());
        holder.textViewPlanCategory.setText(arrayLists.get(position).getPlanCategory());
        holder.textVeiwGST.setText(arrayLists.get(position).getGst());
        holder.textViewUserUnderPurchaseDays.setText(arrayLists.get(position).getUnderPurchaseDays());
        holder.textVeiwPlanPricePercent.setText(arrayLists.get(position).getPlanPrice());

    }

    @Override
    public int getItemCount() {
        // The count is read from the stored list on each call, so it follows that list's current
        // size.
        return arrayLists.size();
    }

    /**
     * Callback for a row click that receives the row position.
     */
    public interface AdapterClickListner {
        void onItemClicked(int position);
    }

}
