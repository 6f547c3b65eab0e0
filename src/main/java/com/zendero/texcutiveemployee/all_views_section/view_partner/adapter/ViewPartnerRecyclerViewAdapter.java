/*
 * Shows a list of partner records in a RecyclerView, one row per item. onCreateViewHolder inflates
 * the row layout and builds a ViewHolder whose views ButterKnife binds. onBindViewHolder then
 * fills those views from the item at the given position, composing the full name and choosing the
 * status label and color. The list is shared with the caller: the constructor and notifyAdapter
 * store the reference as given, and getItemCount reads its current size.
 */
package com.zendero.texcutiveemployee.all_views_section.view_partner.adapter;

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
import com.zendero.texcutiveemployee.all_views_section.view_partner.model.ViewPartnerArrayList;

import java.util.ArrayList;

public class ViewPartnerRecyclerViewAdapter extends RecyclerView.Adapter<ViewPartnerRecyclerViewAdapter.ViewHolder> {

    private Context context;
    private ArrayList<ViewPartnerArrayList> arrayLists;
    private AdapterClickListner adapterClickListner;

    /**
     * Only swaps the stored list reference. Redrawing the rows needs a separate notify call from
     * the caller.
     */
    public void notifyAdapter(ArrayList<ViewPartnerArrayList> arrayLists) {
        this.arrayLists = arrayLists;
    }

    /**
     * Implemented by the screen that owns the adapter to receive a row position.
     */
    public interface AdapterClickListner {
        void onItemClicked(int position);
    }

    public ViewPartnerRecyclerViewAdapter(Context context, ArrayList<ViewPartnerArrayList> arrayLists, AdapterClickListner adapterClickListner) {
        this.context = context;
        this.arrayLists = arrayLists;
        this.adapterClickListner = adapterClickListner;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row take layout params from the
        // RecyclerView while leaving the actual attaching to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.row_view_partner, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        holder.textViewEmail.setText(arrayLists.get(position).getEmail());
        holder.textViewContactNumber.setText(arrayLists.get(position).getPhone());
        holder.textViewSelfReferral.setText(arrayLists.get(position).getPartnerReferral());
        holder.textViewByReferral.setText(arrayLists.get(position).getByReferral());
        holder.textVeiwCustomerList.setText(arrayLists.get(position).getCustomerInterest());
        holder.textViewUserType.setText(arrayLists.get(position).getRole());

        // First and last name are joined with a single space. A null part shows as the text
        // "null", for example "Ann null".
        String fullName=arrayLists.get(position).getFirstName()+" "+arrayLists.get(position).getLastName();
        holder.textViewName.setText(fullName);

        // Putting the constant first means a null status does not throw. Only exactly "0" shows
        // InActive in orange; any other value, such as "1" or null, shows Active in green.
        if("0".equals(arrayLists.get(position).getStatus()))
        {
            holder.textViewStatus.setText("(InActive)");
            holder.textViewStatus.setTextColor(context.getResources().getColor(R.color.orange));
        }else
        {
            holder.textViewStatus.setText("(Active)");
            holder.textViewStatus.setTextColor(context.getResources().getColor(R.color.green));
        }
    }

    @Override
    public int getItemCount() {
        // The list must not be null, so the constructor and notifyAdapter need a non-null list.
        return arrayLists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textViewEmail)
        TextView textViewEmail;

        @BindView(R.id.textViewContactNumber)
        TextView textViewContactNumber;

        @BindView(R.id.textViewSelfReferral)
        TextView textViewSelfReferral;

        @BindView(R.id.textViewByReferral)
        TextView textViewByReferral;

        @BindView(R.id.textVeiwCustomerList)
        TextView textVeiwCustomerList;
        @BindView(R.id.textViewUserType)
        TextView textViewUserType;
        @BindView(R.id.textViewName)
        TextView textViewName;

        @BindView(R.id.textViewStatus)
        TextView textViewStatus;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding in the constructor fills each field once per inflated row, and the holder is
            // reused on every rebind.
            ButterKnife.bind(this, itemView);
        }

        /**
         * Target of the cart view's click listener set up by the binding class.
         */
        @OnClick(R.id.cart)
        public void onViewClicked() {
        }
    }

}
