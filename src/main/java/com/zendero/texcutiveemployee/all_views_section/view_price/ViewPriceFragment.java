/*
 * Loads prices from the server and lists them. onAttach stores the context before onCreateView
 * runs. onCreateView then sets the toolbar title, binds views, creates the manager and starts the
 * request with the stored user's access token. The manager calls back into this fragment: loader
 * and error callbacks go to the host activity, success fills the list and installs a new adapter,
 * and a token-change error shows a blocking dialog that logs the user out. The host must be a
 * HomeActivity, since the loader, error and logout paths cast the context to it.
 */
package com.zendero.texcutiveemployee.all_views_section.view_price;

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
import com.zendero.texcutiveemployee.all_views_section.view_price.adapter.ViewPriceRecyclerViewAdapter;
import com.zendero.texcutiveemployee.all_views_section.view_price.manager.ViewPriceManager;
import com.zendero.texcutiveemployee.all_views_section.view_price.model.ViewPriceArrayList;
import com.zendero.texcutiveemployee.all_views_section.view_price.model.ViewPriceResponse;
import com.zendero.texcutiveemployee.authentication.login.LoginActivity;
import com.zendero.texcutiveemployee.basic.ApiCallback;
import com.zendero.texcutiveemployee.home.HomeActivity;
import com.zendero.texcutiveemployee.utility.SharedPreference;

import java.util.ArrayList;

public class ViewPriceFragment extends Fragment implements ApiCallback.ViewPriceManagerCallback, ViewPriceRecyclerViewAdapter.AdapterClickListner {
    public static final String TAG = ViewPriceFragment.class.getSimpleName();
    @BindView(R.id.recyclerViewViewPrice)
    RecyclerView recyclerViewViewPrice;
    private View view;
    private Context context;
    private ViewPriceManager viewPriceManager;

    Unbinder unbinder;
    private ArrayList<ViewPriceArrayList> viewPriceArrayLists;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title is set through a static field on HomeActivity, so that field must already hold
        // the toolbar's text view when this view is built.
        HomeActivity.textViewToolbarTitle.setText("View Price");
        view = inflater.inflate(R.layout.fragment_view_price, container, false);
        // The returned unbinder is kept so onDestroyView can release the bound RecyclerView.
        unbinder = ButterKnife.bind(this, view);
        viewPriceManager = new ViewPriceManager(this);
        init();
        return view;
    }

    private void init() {
        // A fresh list is made each time the view is created, so a new request does not append to
        // items from an earlier view.
        viewPriceArrayLists = new ArrayList<>();
        // Relies on context having been set in onAttach, which the fragment lifecycle runs before
        // onCreateView.
        viewPriceManager.callViewPriceApi(SharedPreference.getInstance(context).getUser().getAccessToken());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onShowBaseLoader() {
        ((HomeActivity) context).showLoader();
    }

    @Override
    public void onHideBaseLoader() {
        ((HomeActivity) context).hideLoader();
    }

    @Override
    public void onError(String error) {
        ((HomeActivity) context).showDailogForError(error);
    }

    @Override
    public void onSuccessViewPrice(ViewPriceResponse viewPriceResponse) {
        // Appends to the list created in init, then rebuilds the adapter around it.
        viewPriceArrayLists.addAll(viewPriceResponse.getData());
        setDataToAdapter();
    }

    private void setDataToAdapter() {
        ViewPriceRecyclerViewAdapter adapter = new ViewPriceRecyclerViewAdapter(context, viewPriceArrayLists, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        // The null check covers a response that arrives after onDestroyView has unbound the
        // RecyclerView. The data is kept, but nothing is shown.
        if (recyclerViewViewPrice != null) {
            recyclerViewViewPrice.setLayoutManager(layoutManager);
            recyclerViewViewPrice.setAdapter(adapter);
        }
    }

    @Override
    public void onTokenChangeError(String error) {
        // Not cancelable, so the confirm button is the only way out, and it ends the session.
        SweetAlertDialog pDialog = new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE);
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        pDialog.setTitleText(error);
        pDialog.setCancelable(false);
        pDialog.show();
        pDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sDialog) {
                // Clears the stored isUserLogin flag, then opens LoginActivity and finishes
                // HomeActivity so the back button does not return to it.
                SharedPreference.getInstance(context).setBoolean("isUserLogin",false);
                Intent i = new Intent(context, LoginActivity.class);
                context.startActivity(i);
                ((HomeActivity) context).finish();
            }
        });
    }

    @Override
    public void onItemClicked(int position) {

    }
}
