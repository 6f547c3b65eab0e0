/*
 * Displays a list of claims in a RecyclerView, one row_view_claim row per ViewClaimArrayList
 * entry. onCreateViewHolder inflates a row, and ViewHolder binds that row's TextViews through
 * ButterKnife. onBindViewHolder then copies the order number, claim number, plan date, claim date
 * and comment into the row. It also turns the status string into an Active or InActive label with
 * its own colour. getItemCount reads the same arrayLists field, so that list decides both how many
 * rows there are and what each one shows.
 */
package com.zendero.texcutiveemployee.all_views_section.view_claim.adapter;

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
import com.zendero.texcutiveemployee.all_views_section.view_claim.model.ViewClaimArrayList;

import java.util.ArrayList;

public class ViewClaimRecyclerViewAdapter extends RecyclerView.Adapter<ViewClaimRecyclerViewAdapter.ViewHolder>  {

    private Context context;
    private AdapterClickListner adapterClickListner;
    private ArrayList<ViewClaimArrayList> arrayLists;

    /**
     * The list is stored by reference, so later edits the caller makes to it show up the next time
     * rows are bound.
     */
    public ViewClaimRecyclerViewAdapter(Context context,ArrayList<ViewClaimArrayList> arrayLists,AdapterClickListner adapterClickListner) {
        this.context = context;
        this.arrayLists=arrayLists;
        this.adapterClickListner=adapterClickListner;
    }

    /**
     * This only swaps the backing list and does not call notifyDataSetChanged, so the caller has
     * to request a refresh before RecyclerView redraws with the new data.
     */
    public void notifyAdapter(ArrayList<ViewClaimArrayList> arrayLists) {
        this.arrayLists = arrayLists;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params and leaves attaching to RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.row_view_claim, parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        holder.textViewOrderNumber.setText(arrayLists.get(position).getOrderNo());
        holder.textViewClaimNumber.setText(arrayLists.get(position).getClaimNo());
        holder.textViewPlanDate.setText(arrayLists.get(position).getPlanDate());
        holder.textViewClaimDate.setText(arrayLists.get(position).getClaimDate());
        holder.textViewComment.setText(arrayLists.get(position).getComment());
        // Calling "0".equals(status) keeps a null status from throwing. Status "0" shows
        // "(InActive)" in orange, while "1", null or any other value shows "(Active)" in green.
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
        // arrayLists must not be null or this throws; an empty list simply shows no rows.
        return arrayLists.size();
    }

    /**
     * Callback that receives a tapped row's position, supplied by the screen that owns the
     * adapter.
     */
    public interface AdapterClickListner{
        public void onItemClicked(int position);
    }


    /**
     * Non-static inner class, so each holder keeps a reference to its enclosing adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textViewOrderNumber)
        TextView textViewOrderNumber;
        @BindView(R.id.textViewStatus)
        TextView textViewStatus;
        @BindView(R.id.textViewClaimNumber)
        TextView textViewClaimNumber;
        @BindView(R.id.textViewPlanDate)
        TextView textViewPlanDate;
        @BindView(R.id.textViewClaimDate)
        TextView textViewClaimDate;
        @BindView(R.id.textViewComment)
        TextView textViewComment;
        public ViewHolder(View view) {
            super(view);
            // Fills the @BindView fields and attaches the cart click handler through
            // ViewClaimRecyclerViewAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, view);
        }

        /**
         * Runs when this row's cart view is tapped, after the binding's debounce.
         */
        @OnClick(R.id.cart)
        public void onViewClicked() {
        }
    }

}
