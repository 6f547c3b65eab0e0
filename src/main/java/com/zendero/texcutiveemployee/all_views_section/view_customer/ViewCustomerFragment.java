/*
 * Shows the user's customers in a vertical list inside HomeActivity. onCreateView sets the shared
 * toolbar, inflates the layout and binds the RecyclerView. It then starts the customer request
 * with the stored access token, using this fragment as the callback. The loader, error and token
 * callbacks all go through HomeActivity, so the fragment only works when attached to one.
 * onSuccessViewCustomer copies the returned list and builds a fresh adapter. A token error shows a
 * dialog whose confirm button clears the login flag and moves to LoginActivity.
 */
package com.zendero.texcutiveemployee.all_views_section.view_customer;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zendero.texcutiveemployee.R;
import com.zendero.texcutiveemployee.all_views_section.view_customer.adapter.ViewCustomerRecyclerViewAdapter;
import com.zendero.texcutiveemployee.all_views_section.view_customer.manager.ViewCustomerManager;
import com.zendero.texcutiveemployee.all_views_section.view_customer.model.ViewCustomerArrayList;
import com.zendero.texcutiveemployee.all_views_section.view_customer.model.ViewCustomerResponse;
import com.zendero.texcutiveemployee.authentication.login.LoginActivity;
import com.zendero.texcutiveemployee.basic.ApiCallback;
import com.zendero.texcutiveemployee.home.HomeActivity;
import com.zendero.texcutiveemployee.utility.SharedPreference;

import java.util.ArrayList;

public class ViewCustomerFragment extends Fragment implements ApiCallback.ViewCustomerManagerCallback,
        ViewCustomerRecyclerViewAdapter.AdapterClickListner{

    public static final String TAG = "ViewCustomerFragment";

    private Context context;
    private View view;
    /**
     * Set in onCreateView and released in onDestroyView, so the bound RecyclerView field lives
     * only as long as the view.
     */
    Unbinder unbinder;
    @BindView(R.id.recyclerViewViewCustomer)
    RecyclerView recyclerViewViewCustomer;
    private ArrayList<ViewCustomerArrayList> viewCustomerArrayLists;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //TOOLBAR setup
        HomeActivity.textViewToolbarImport.setVisibility(View.VISIBLE);
        // The toolbar views are static fields on HomeActivity, shared by every fragment shown
        // there, so each fragment sets its own title and import text visibility when it is
        // created.
        HomeActivity.textViewToolbarTitle.setText("View Customer");
        view= inflater.inflate(R.layout.fragment_view_customer, container, false);
        unbinder= ButterKnife.bind(this,view);
        ViewCustomerManager viewCustomerManager=new ViewCustomerManager(this);
        // Uses the context stored in onAttach, which the framework runs before onCreateView. The
        // request is asynchronous, so the view is returned before any data arrives.
        viewCustomerManager.callViewCustomerApi(SharedPreference.getInstance(context).getUser().getAccessToken());
        return view;
    }

    /**
     * Makes a new adapter and layout manager on every call, replacing whatever the RecyclerView
     * held, and the given list becomes the adapter's data.
     */
    private void setDataToAdapter(ArrayList<ViewCustomerArrayList> customerArrayLists) {
        // Setup and Handover data to recyclerview
        ViewCustomerRecyclerViewAdapter viewCustomerRecyclerViewAdapter = new ViewCustomerRecyclerViewAdapter(context,
                customerArrayLists,this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerViewViewCustomer.setLayoutManager(mLayoutManager);
        recyclerViewViewCustomer.setAdapter(viewCustomerRecyclerViewAdapter);
    }


    //Overrides
    @Override
    public void onItemClicked(int position) {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the callbacks, which cast it to HomeActivity and use it for dialogs and intents
        // after the request returns.
        this.context = context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets recyclerViewViewCustomer to null, which onSuccessViewCustomer checks
        // before building the adapter.
        unbinder.unbind();
    }


    /**
     * These callbacks cast context, so attaching the fragment to any activity other than
     * HomeActivity throws ClassCastException on the first callback.
     */
    @Override
    public void onShowBaseLoader() {
        ((HomeActivity)context).showLoader();
    }

    @Override
    public void onHideBaseLoader() {
        ((HomeActivity)context).hideLoader();
    }

    @Override
    public void onError(String errorMsg) {
        ((HomeActivity)context).showDailogForError(errorMsg);
    }

    @Override
    public void onSuccessViewCustomer(ViewCustomerResponse body) {

        // A new list is built for each response, so a repeated call replaces rows instead of
        // appending them, and addAll throws if the reply's data is null.
        viewCustomerArrayLists=new ArrayList<>();
        viewCustomerArrayLists.addAll(body.getData());

        // Setup and Handover data to recyclerview
        // Null once the view is unbound, i.e. when the response arrives after onDestroyView.
        if (recyclerViewViewCustomer != null)
            setDataToAdapter(viewCustomerArrayLists);
    }

    @Override
    public void onTokenChangeError(String errorMsg) {
        // setCancelable(false) stops back presses and outside taps from closing the dialog, which
        // leaves confirm as the only way out.
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE);
        sweetAlertDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        sweetAlertDialog.setTitleText(errorMsg);
        sweetAlertDialog.setCancelable(false);
        sweetAlertDialog.show();
        sweetAlertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                // Sets the stored isUserLogin flag to false before opening LoginActivity, then
                // HomeActivity is finished so pressing back does not return to it.
                SharedPreference.getInstance(context).setBoolean("isUserLogin", false);
                Intent intent = new Intent(context, LoginActivity.class);
                context.startActivity(intent);
                ((HomeActivity) context).finish();
            }
        });
    }
}
