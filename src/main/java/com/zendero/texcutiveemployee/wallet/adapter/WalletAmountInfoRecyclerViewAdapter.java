/*
 * Shows wallet transactions in a RecyclerView, one row per list entry. The adapter inflates the
 * row layout, and the nested holder fills its four text fields through the generated binding
 * class. Each bind copies the description, amount, transaction id and creation time from the entry
 * at that position. The list is kept by reference, not copied.
 */
package com.zendero.texcutiveemployee.wallet.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zendero.texcutiveemployee.R;
import com.zendero.texcutiveemployee.wallet.model.WalletDetailArrayList;

import java.util.ArrayList;

public class WalletAmountInfoRecyclerViewAdapter extends RecyclerView.Adapter<WalletAmountInfoRecyclerViewAdapter.ViewHolder>
{

    private Context context;
    private ArrayList<WalletDetailArrayList> walletTransactionArrayLists;

    public WalletAmountInfoRecyclerViewAdapter(Context context, ArrayList<WalletDetailArrayList> walletTransactionArrayLists) {
        this.context = context;
        this.walletTransactionArrayLists = walletTransactionArrayLists;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row layout params from the
        // RecyclerView, while the RecyclerView does the attaching itself.
        View view = LayoutInflater.from(context).inflate(R.layout.row_wallet_info, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

            holder.textViewDescription.setText(walletTransactionArrayLists.get(position).getDesc());
            holder.textViewAmount.setText(walletTransactionArrayLists.get(position).getAmount());
            // The id gets a hash prefix, so 1024 shows as #1024, and a null id shows as #null by
            // string concatenation.
            holder.textViewTransactionId.setText("#"+walletTransactionArrayLists.get(position).getTxnId());
            holder.textViewDateAndTime.setText(walletTransactionArrayLists.get(position).getCreatedAt());
    }

    @Override
    public int getItemCount() {
        // The row count follows the list size, so an empty list shows no rows.
        return walletTransactionArrayLists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.textViewDescription)
        TextView textViewDescription;


        @BindView(R.id.textViewAmount)
        TextView textViewAmount;

        @BindView(R.id.textViewDateAndTime)
        TextView textViewDateAndTime;

        @BindView(R.id.textViewTransactionId)
        TextView textViewTransactionId;

        public ViewHolder(View itemView) {
            super(itemView);
            // The fields are filled once per holder, so each rebind reuses them without looking
            // the views up again.
            ButterKnife.bind(this, itemView);
        }
    }
}
