/*
 * Shows each dashboard entry as a grid cell, with its value as the count and its key as the name.
 * It reports taps on a cell's cart view to a listener by adapter position. The list is held as
 * passed in, and the listener indexes the same list, so the two stay in step only while neither
 * changes it.
 */
package com.zendero.texcutiveemployee.home.home_fragment.adapter;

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
import com.zendero.texcutiveemployee.home.home_fragment.model.DashboardArrayList;

import java.util.ArrayList;

public class DashboardRecyclerViewAdapter extends RecyclerView.Adapter<DashboardRecyclerViewAdapter.ViewHolder> {

    private Context context;
    private ArrayList<DashboardArrayList> dashboardDataArrayList;
    private DashboardRecyclerViewAdapter.DashboardAdapterClickListner dashboardAdapterClickListner;

    public DashboardRecyclerViewAdapter(Context context, ArrayList<DashboardArrayList> dashboardDataArrayList, DashboardRecyclerViewAdapter.DashboardAdapterClickListner dashboardAdapterClickListner) {
        this.context = context;
        this.dashboardDataArrayList = dashboardDataArrayList;
        this.dashboardAdapterClickListner = dashboardAdapterClickListner;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.row_dashboard, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Appending an empty string turns whatever getValue returns into a String, so setText
        // treats it as text and not, for an int, as a string resource id.
        holder.textViewCount.setText(dashboardDataArrayList.get(position).getValue() + "");
        holder.textViewName.setText(dashboardDataArrayList.get(position).getKey());
    }

    @Override
    public int getItemCount() {
        // An empty list shows no cells; a null list passed to the constructor would fail here.
        return dashboardDataArrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textViewCount)
        TextView textViewCount;
        @BindView(R.id.textViewName)
        TextView textViewName;

        public ViewHolder(View v) {
            super(v);
            // Binds the two text fields and wires onViewClicked to the cart view through the
            // matching view binding.
            ButterKnife.bind(this, v);
        }

        @OnClick(R.id.cart)
        public void onViewClicked() {
            // getAdapterPosition gives the row's current position in the adapter, which the
            // listener uses as an index into the list it gave this adapter.
            dashboardAdapterClickListner.onDashboardItemClicked(getAdapterPosition());
        }
    }

    public interface DashboardAdapterClickListner {
        void onDashboardItemClicked(int pos);
    }
}
