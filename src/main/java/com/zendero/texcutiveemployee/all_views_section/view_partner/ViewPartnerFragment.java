/*
 * Requests the partner list each time its view is created and, when the reply comes back, fills a
 * vertical list with it. The manager reports loader, error and expired-token events through this
 * fragment, and the fragment passes them to HomeActivity by casting its context. onAttach stores
 * that context before onCreateView uses it to read the access token. If the reply arrives after
 * the view is destroyed, the data is still stored, but nothing is drawn.
 */
package com.zendero.texcutiveemployee.all_views_section.view_partner;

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
import com.zendero.texcutiveemployee.all_views_section.view_partner.adapter.ViewPartnerRecyclerViewAdapter;
import com.zendero.texcutiveemployee.all_views_section.view_partner.manager.ViewPartnerManager;
import com.zendero.texcutiveemployee.all_views_section.view_partner.model.ViewPartnerArrayList;
import com.zendero.texcutiveemployee.all_views_section.view_partner.model.ViewPartnerResponse;
import com.zendero.texcutiveemployee.authentication.login.LoginActivity;
import com.zendero.texcutiveemployee.basic.ApiCallback;
import com.zendero.texcutiveemployee.home.HomeActivity;
import com.zendero.texcutiveemployee.utility.SharedPreference;

import java.util.ArrayList;

/**
 * Lists the partners, fetched each time the view is created; the host activity must be
 * HomeActivity.
 */
public class ViewPartnerFragment extends Fragment implements ApiCallback.ViewPartnerManagerCallback, ViewPartnerRecyclerViewAdapter.AdapterClickListner {

    public static final String TAG = "ViewPartnerFragment";

    /**
     * Set in onAttach; every cast to HomeActivity below depends on the host being that type.
     */
    private Context context;
    @BindView(R.id.recyclerViewViewPartner)
    RecyclerView recyclerViewViewPartner;

    /**
     * Null until the first successful reply, then replaced with a new list on each one.
     */
    private ArrayList<ViewPartnerArrayList> viewPartnerArrayLists;

    private View view;
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        HomeActivity.textViewToolbarTitle.setText("View Partner");
        // Unlike the Reports screen, this one shows the toolbar's import action.
        HomeActivity.textViewToolbarImport.setVisibility(View.VISIBLE);
        view = inflater.inflate(R.layout.fragment_view_partner, container, false);
        unbinder = ButterKnife.bind(this, view);

        // The manager is not kept in a field, so its only link back is this fragment as callback.
        new ViewPartnerManager(this).callViewPartnerApi(SharedPreference.getInstance(context).getUser().getAccessToken());

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls recyclerViewViewPartner, which the success callback checks before
        // drawing.
        unbinder.unbind();
    }

    /**
     * This callback and the two after it cast the context, so a host that is not HomeActivity
     * throws ClassCastException.
     */
    @Override
    public void onShowBaseLoader() {
        ((HomeActivity) context).showLoader();
    }

    @Override
    public void onHideBaseLoader() {
        ((HomeActivity) context).hideLoader();
    }

    @Override
    public void onError(String errorMsg) {
        ((HomeActivity) context).showDailogForError(errorMsg);
    }

    @Override
    public void onSuccessViewPartner(ViewPartnerResponse viewPartnerResponse) {
        // A new list is built on each reply, so an adapter already set keeps its own earlier list.
        viewPartnerArrayLists = new ArrayList<>();
        // The reply's data must not be null, since addAll throws on a null collection.
        viewPartnerArrayLists.addAll(viewPartnerResponse.getData());
        // Null once the view is unbound, i.e. when the response arrives after onDestroyView.
        if (recyclerViewViewPartner != null)
            setDataToAdapter(viewPartnerArrayLists);
    }

    private void setDataToAdapter(ArrayList<ViewPartnerArrayList> viewPartnerArrayLists) {
        // The adapter gets this fragment as its click listener along with the list.
        ViewPartnerRecyclerViewAdapter viewPartnerRecyclerViewAdapter = new ViewPartnerRecyclerViewAdapter(context, viewPartnerArrayLists, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        // The layout manager is set again on each reply together with the new adapter, so the list
        // is redrawn from scratch.
        recyclerViewViewPartner.setLayoutManager(linearLayoutManager);
        recyclerViewViewPartner.setAdapter(viewPartnerRecyclerViewAdapter);
    }

    @Override
    public void onItemClicked(int position) {

    }

    /**
     * Not cancelable; confirming clears the login flag, opens LoginActivity and finishes the host.
     */
    @Override
    public void onTokenChangeError(String errorMsg) {
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE);
        sweetAlertDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        sweetAlertDialog.setTitleText(errorMsg);
        sweetAlertDialog.setCancelable(false);
        sweetAlertDialog.show();
        // The listener is attached after show() and runs only when the user confirms.
        sweetAlertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                // The stored login flag is cleared before the login screen starts.
                SharedPreference.getInstance(context).setBoolean("isUserLogin", false);
                Intent intent = new Intent(context, LoginActivity.class);
                context.startActivity(intent);
                ((HomeActivity) context).finish();
            }
        });
    }
}
