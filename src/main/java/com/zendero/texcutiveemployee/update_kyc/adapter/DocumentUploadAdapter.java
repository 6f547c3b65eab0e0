/*
 * Binds a list of DocumentArrayList rows to row_document_upload views. It holds the list passed in
 * rather than a copy, so getItemCount and each bind read whatever the caller's list holds. Clicks
 * go from the ViewHolder's upload button to AdapterClickListner with the holder's current adapter
 * position.
 */
package com.zendero.texcutiveemployee.update_kyc.adapter;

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
import com.zendero.texcutiveemployee.update_kyc.model.DocumentArrayList;

import java.util.ArrayList;

/**
 * Shows one row per KYC document with whether it is uploaded, and an upload button that reports
 * the row's position to the listener.
 */
public class DocumentUploadAdapter extends RecyclerView.Adapter<DocumentUploadAdapter.ViewHolder> {

    private Context context;
    private ArrayList<DocumentArrayList> arrayLists;
    private AdapterClickListner adapterClickListner;

    public DocumentUploadAdapter(Context context, ArrayList<DocumentArrayList> arrayLists, AdapterClickListner adapterClickListner) {
        this.context = context;
        this.arrayLists = arrayLists;
        this.adapterClickListner = adapterClickListner;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, so RecyclerView adds the row itself while the parent's
        // layout params still apply.
        View view = LayoutInflater.from(context).inflate(R.layout.row_document_upload, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.textViewDocumentName.setText(arrayLists.get(position).getDocumentName());
        // Only the exact string "1" counts as uploaded; "0", null or any other value shows Not
        // uploaded in orange. Calling equals on the literal avoids a NullPointerException on a
        // null status.
        if ("1".equals(arrayLists.get(position).getStatus())) {
            holder.textViewDocumentStatus.setText("Uploaded");
            holder.textViewDocumentStatus.setTextColor(context.getResources().getColor(R.color.green));
        } else {
            holder.textViewDocumentStatus.setText("Not uploaded");
            holder.textViewDocumentStatus.setTextColor(context.getResources().getColor(R.color.orange));
        }
    }

    @Override
    public int getItemCount() {
        return arrayLists.size();
    }

    public interface AdapterClickListner {
        void onItemClicked(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textViewDocumentName)
        TextView textViewDocumentName;
        @BindView(R.id.textViewDocumentStatus)
        TextView textViewDocumentStatus;

        public ViewHolder(View view) {
            super(view);
            // Goes through the generated DocumentUploadAdapter$ViewHolder_ViewBinding, which also
            // wires onViewClicked to the upload button.
            ButterKnife.bind(this, view);
        }

        @OnClick(R.id.textViewUploadButton)
        public void onViewClicked() {
            // getAdapterPosition gives the row's current position, not the one it had at bind
            // time.
            adapterClickListner.onItemClicked(getAdapterPosition());
        }
    }
}
