/*
 * Feeds a RecyclerView from a list of credit history rows: getItemCount gives the row count,
 * onCreateViewHolder inflates one row_credit_history layout per slot, and onBindViewHolder copies
 * the five text fields of the row at that position into it. The adapter keeps the caller's list
 * itself rather than a copy, so the list must not be null, and later changes to it show only after
 * the caller notifies the adapter.
 */
package com.zendero.texcutiveemployee.credit.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zendero.texcutiveemployee.R;
import com.zendero.texcutiveemployee.credit.model.CreditHistoryArrayList;

import java.util.ArrayList;

/**
 * Shows one row per credit history entry, in list order. Used by CreditFragment and by the T-CASH
 * history screen.
 */
public class CreditHistoryRecyclerViewAdapter extends RecyclerView.Adapter<CreditHistoryRecyclerViewAdapter.ViewHolder> {

    private Context context;
    private ArrayList<CreditHistoryArrayList> creditHistoryArrayLists;

    public CreditHistoryRecyclerViewAdapter(Context context, ArrayList<CreditHistoryArrayList> creditHistoryArrayLists) {
        this.context = context;
        this.creditHistoryArrayLists = creditHistoryArrayLists;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_credit_history, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Every text is set on every bind, because a recycled holder still shows the text of the
        // row it showed before.
        holder.textViewDescription.setText(creditHistoryArrayLists.get(position).getDesc());
        holder.textViewAmount.setText(creditHistoryArrayLists.get(position).getAmount());
        holder.textViewTransactionType.setText(creditHistoryArrayLists.get(position).getTxnType());
        // The transaction id gets a "#" in front; the other four fields are shown as the server
        // sent them.
        holder.textViewTransactionId.setText("#" + creditHistoryArrayLists.get(position).getTxnId());
        holder.textViewDateAndTime.setText(creditHistoryArrayLists.get(position).getCreatedAt());
    }

    @Override
    public int getItemCount() {
        return creditHistoryArrayLists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.textViewDescription)
        TextView textViewDescription;

        @BindView(R.id.textViewAmount)
        TextView textViewAmount;

        @BindView(R.id.textViewTransactionType)
        TextView textViewTransactionType;

        @BindView(R.id.textViewTransactionId)
        TextView textViewTransactionId;

        @BindView(R.id.textViewDateAndTime)
        TextView textViewDateAndTime;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the five @BindView fields once per holder, so binding a row later needs no
            // view lookups.
            ButterKnife.bind(this, itemView);
        }
    }
}
