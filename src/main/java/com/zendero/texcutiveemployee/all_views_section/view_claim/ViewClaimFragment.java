/*
 * Shows the signed-in user's claims in a vertical list. When its view is created, it sets the host
 * toolbar, binds views and starts the claims request with the stored access token. The manager
 * then calls back here to show or hide the loader, report errors, deliver data or signal a token
 * problem. Data fills a new adapter, and a token problem sends the user to login. Every callback
 * casts the context to HomeActivity, so the fragment only works inside that activity.
 */
package com.zendero.texcutiveemployee.all_views_section.view_claim;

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
import com.zendero.texcutiveemployee.all_views_section.view_claim.adapter.ViewClaimRecyclerViewAdapter;
import com.zendero.texcutiveemployee.all_views_section.view_claim.manager.ViewClaimManager;
import com.zendero.texcutiveemployee.all_views_section.view_claim.model.ViewClaimArrayList;
import com.zendero.texcutiveemployee.all_views_section.view_claim.model.ViewClaimResponse;
import com.zendero.texcutiveemployee.authentication.login.LoginActivity;
import com.zendero.texcutiveemployee.basic.ApiCallback;
import com.zendero.texcutiveemployee.home.HomeActivity;
import com.zendero.texcutiveemployee.utility.SharedPreference;

import java.util.ArrayList;

public class ViewClaimFragment extends Fragment implements ApiCallback.ViewClaimManagerCallback, ViewClaimRecyclerViewAdapter.AdapterClickListner {

    public static final String TAG = "ViewClaimFragment";

    private Context context;
    @BindView(R.id.recyclerViewViewClaim)
    RecyclerView recyclerViewViewClaim;

    /**
     * Replaced by a fresh copy on each successful response.
     */
    private ArrayList<ViewClaimArrayList> viewClaimArrayLists;

    private View view;
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Toolbar widgets are reached through static fields on HomeActivity rather than through
        // the attached context.
        HomeActivity.textViewToolbarTitle.setText("View Claim");
        HomeActivity.textViewToolbarImport.setVisibility(View.VISIBLE);
        view = inflater.inflate(R.layout.fragment_view_claim, container, false);
        unbinder = ButterKnife.bind(this, view);

        // onAttach has already stored context by this point. The request is sent on every view
        // creation, for example again after the fragment returns from the back stack.
        new ViewClaimManager(this).callViewClaimApi(SharedPreference.getInstance(context).getUser().getAccessToken());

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
        // Clears the bound views, which is why a late response finds recyclerViewViewClaim null.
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
    public void onError(String errorMsg) {
        ((HomeActivity) context).showDailogForError(errorMsg);
    }

    @Override
    public void onSuccessViewClaim(ViewClaimResponse viewClaimResponse) {
        viewClaimArrayLists = new ArrayList<>();
        viewClaimArrayLists.addAll(viewClaimResponse.getData());
        // The response can arrive after onDestroyView. In that case the check skips the adapter,
        // but the list is still kept.
        if (recyclerViewViewClaim != null)
            setDataToAdapter(viewClaimArrayLists);
    }

    private void setDataToAdapter(ArrayList<ViewClaimArrayList> viewClaimArrayLists) {
        // Each call creates a new adapter and layout manager, replacing any earlier ones rather
        // than updating them in place.
        ViewClaimRecyclerViewAdapter viewClaimRecyclerViewAdapter = new ViewClaimRecyclerViewAdapter(context, viewClaimArrayLists, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerViewViewClaim.setLayoutManager(linearLayoutManager);
        recyclerViewViewClaim.setAdapter(viewClaimRecyclerViewAdapter);
    }

    @Override
    public void onItemClicked(int pos) {

    }

    @Override
    public void onTokenChangeError(String errorMsg) {
        final SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE);
        sweetAlertDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        sweetAlertDialog.setTitleText(errorMsg);
        // Not cancelable, so a back press or an outside tap cannot close it; the confirm button is
        // the only way out.
        sweetAlertDialog.setCancelable(false);
        sweetAlertDialog.show();
        sweetAlertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                // Marks the user as logged out, then opens LoginActivity and finishes
                // HomeActivity, which removes it from the back stack.
                SharedPreference.getInstance(context).setBoolean("isUserLogin", false);
                Intent intent = new Intent(context, LoginActivity.class);
                context.startActivity(intent);
                ((HomeActivity) context).finish();
            }
        });
    }
}
