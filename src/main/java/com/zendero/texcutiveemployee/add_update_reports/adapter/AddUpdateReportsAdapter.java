/*
 * Inflates one row per entry and fills it with the entry's created time, status, remark and remark
 * time. Each holder forwards Add Remark taps to the listener with the row's current adapter
 * position. The listener then looks up the entry in the same list, so the two stay in step.
 */
package com.zendero.texcutiveemployee.add_update_reports.adapter;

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
import com.zendero.texcutiveemployee.add_update_reports.model.AllReportsArrayList;

import java.util.ArrayList;

/**
 * Shows one row per tracking entry with its remark; the row's Add Remark button reports the
 * row's position to the listener.
 */
public class AddUpdateReportsAdapter extends RecyclerView.Adapter<AddUpdateReportsAdapter.ViewHolder> {

    private Context context;
    /**
     * The fragment's list is kept as is, not copied, so the row count follows whatever that list
     * holds.
     */
    private ArrayList<AllReportsArrayList> arrayLists;
    private AddRemarkClickListener addRemarkClickListener;

    public AddUpdateReportsAdapter(Context context, ArrayList<AllReportsArrayList> arrayLists, AddRemarkClickListener addRemarkClickListener) {
        this.context = context;
        this.arrayLists = arrayLists;
        this.addRemarkClickListener = addRemarkClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_add_update_reports, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each field is read fresh from the entry at this position every time a row is bound or
        // recycled.
        holder.textViewCreatedAt.setText(arrayLists.get(position).getCreatedAt());
        holder.textViewStatus.setText(arrayLists.get(position).getStatus());
        holder.textViewRemark.setText(arrayLists.get(position).getRemark());
        holder.textViewRemarkTime.setText(arrayLists.get(position).getRemarkTime());
    }

    @Override
    public int getItemCount() {
        // Zero entries gives an empty list with no rows.
        return arrayLists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textViewCreatedAt)
        TextView textViewCreatedAt;
        @BindView(R.id.textViewStatus)
        TextView textViewStatus;
        @BindView(R.id.textViewRemark)
        TextView textViewRemark;
        @BindView(R.id.textViewRemarkTime)
        TextView textViewRemarkTime;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding fills the four TextView fields and wires the Add Remark click to
            // onViewClicked.
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.textViewAddRemark)
        public void onViewClicked() {
            // getAdapterPosition gives the holder's current place in the adapter, not the place it
            // had when it was last bound.
            addRemarkClickListener.onAddRemarkClicked(getAdapterPosition());
        }
    }

    /**
     * Implemented by the fragment, which opens the remark dialog for the given position.
     */
    public interface AddRemarkClickListener {
        void onAddRemarkClicked(int position);
    }
}
