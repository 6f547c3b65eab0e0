/*
 * Turns a list of PlanArrayList entries into RecyclerView rows inflated from row_plan, showing six
 * text values per entry. Each ViewHolder binds its TextViews through ButterKnife when constructed,
 * and onBindViewHolder fills them from the entry at the bound position. A click on a row's cart
 * view is passed back to the owner through the onclick interface as that row's adapter position.
 * The list is held by reference, so item count and row contents always reflect whatever list is
 * currently stored.
 */
package com.zendero.texcutiveemployee.user_plan.adapter;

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
import com.zendero.texcutiveemployee.user_plan.model.PlanArrayList;

import java.util.ArrayList;

public class UserPlanAdapter extends RecyclerView.Adapter<UserPlanAdapter.ViewHolder> {
    private Context context;
    private ArrayList<PlanArrayList> arrayLists;
    private onclick onclick;


    public UserPlanAdapter(Context context, ArrayList<PlanArrayList> arrayLists, onclick onclick) {
        this.context = context;
        this.arrayLists = arrayLists;
        this.onclick = onclick;
    }

    /**
     * Only swaps the stored list; rows already on screen change only after the caller triggers one
     * of RecyclerView's notify methods.
     */
    public void notifyAdapter(ArrayList<PlanArrayList> arrayList) {
        this.arrayLists = arrayList;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_plan, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The same position indexes both this list and getItemCount, so position is always within
        // 0 to size minus 1 here.
        holder.textViewEmailId.setText(arrayLists.get(position).getEmail());
        holder.textViewExpiryDate.setText(arrayLists.get(position).getExpiryDate());
        holder.textViewAmount.setText(arrayLists.get(position).getPrice());
        holder.textViewOrderDate.setText(arrayLists.get(position).getOrderTime());
        holder.textViewOrderNumber.setText(arrayLists.get(position).getOrderNo());
        holder.textViewPaymentType.setText(arrayLists.get(position).getPaymentType());
    }

    @Override
    public int getItemCount() {
        return arrayLists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textViewOrderNumber)
        TextView textViewOrderNumber;
        @BindView(R.id.textViewOrderDate)
        TextView textViewOrderDate;
        @BindView(R.id.textViewExpiryDate)
        TextView textViewExpiryDate;
        @BindView(R.id.textViewEmailId)
        TextView textViewEmailId;
        @BindView(R.id.textViewAmount)
        TextView textViewAmount;
        @BindView(R.id.textViewPaymentType)
        TextView textViewPaymentType;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick({ R.id.cart})
        public void onViewClicked() {
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) if the row is being removed,
            // and that value is passed to the callback unchanged.
            onclick.onPlanClick(getAdapterPosition());

        }
    }

    /**
     * Implemented by the owner of the adapter to learn which row's cart view was tapped, given as
     * an index into the current list.
     */
    public interface onclick {
        void onPlanClick(int position);

    }
}
