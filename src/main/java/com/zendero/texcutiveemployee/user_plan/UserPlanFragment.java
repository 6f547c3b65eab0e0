/*
 * Shows a user's plan orders in a RecyclerView. onAttach stores the host Context and onCreate
 * reads the status argument. onCreateView then sets the HomeActivity toolbar, binds the view and
 * sends the plan request through PlanManager with that status. The reply fills planArrayLists and
 * a UserPlanAdapter, whose tap callback opens PlanDetailsFragment with the whole list, the
 * position and the status. Loader, error and token-change callbacks are forwarded to the host
 * activity.
 */
package com.zendero.texcutiveemployee.user_plan;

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
import com.zendero.texcutiveemployee.authentication.login.LoginActivity;
import com.zendero.texcutiveemployee.basic.ApiCallback;
import com.zendero.texcutiveemployee.home.HomeActivity;
import com.zendero.texcutiveemployee.user_plan.adapter.UserPlanAdapter;
import com.zendero.texcutiveemployee.user_plan.manager.PlanManager;
import com.zendero.texcutiveemployee.user_plan.model.PlanArrayList;
import com.zendero.texcutiveemployee.user_plan.model.UserPlanResponse;
import com.zendero.texcutiveemployee.user_plan.plan_details.PlanDetailsFragment;
import com.zendero.texcutiveemployee.utility.SharedPreference;

import java.util.ArrayList;

/**
 * Lists the plan orders for one status ("1" expired, "2" active, null all), sent as
 * PLAN-ACTIVATION; a tap opens that plan's details. The host activity must be HomeActivity.
 */
public class UserPlanFragment extends Fragment implements ApiCallback.PlanManagerCallback, UserPlanAdapter.onclick {

    public static final String TAG = "UserPlanFragment";
    /**
     * Bundle key for the status, written in newInstance and read back in onCreate.
     */
    private static final String ARG_PARAM1 = "param1";

    @BindView(R.id.recyclerViewUserPlan)
    RecyclerView recyclerViewUserPlan;

    private String status;
    private Context context;
    private View view;
    Unbinder unbinder;
    /**
     * Starts empty, and each successful reply replaces it with a new list.
     */
    private ArrayList<PlanArrayList> planArrayLists = new ArrayList<>();

    public UserPlanFragment() {
    }

    /**
     * Keeps the status in the arguments Bundle, which the framework restores when it recreates the
     * fragment.
     */
    public static UserPlanFragment newInstance(String status) {
        UserPlanFragment fragment = new UserPlanFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, status stays null, which selects the Total Plan title and is sent to
        // the API as is.
        if (getArguments() != null) {
            status = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The toolbar title follows status: "1" gives Expired Plan, "2" gives Active Plan, and
        // anything else, including null, gives Total Plan.
        if ("1".equals(status)) {
            HomeActivity.textViewToolbarTitle.setText("Expired Plan");
        } else if ("2".equals(status)) {
            HomeActivity.textViewToolbarTitle.setText("Active Plan");
        } else {
            HomeActivity.textViewToolbarTitle.setText("Total Plan");
        }
        HomeActivity.textViewToolbarImport.setVisibility(View.VISIBLE);
        view = inflater.inflate(R.layout.fragment_user_plan, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Runs on every onCreateView, so returning from the details screen fetches the list again.
        // context is already set, because onAttach runs before onCreateView.
        new PlanManager(this).callViewPlanApi(SharedPreference.getInstance(context).getUser().getAccessToken(), status);
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the whole attachment; every HomeActivity cast below goes through it.
        this.context = context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls recyclerViewUserPlan, which onSuccessPlanDetails checks when a reply comes in
        // late.
        unbinder.unbind();
    }

    @Override
    public void onSuccessPlanDetails(UserPlanResponse userPlanResponse) {
        // The list is replaced before the view check, so a late reply still updates the data that
        // onPlanClick uses.
        planArrayLists = new ArrayList<>();
        planArrayLists.addAll(userPlanResponse.getData());
        // Null once the view is unbound, i.e. when the response arrives after onDestroyView.
        if (recyclerViewUserPlan == null)
            return;
        UserPlanAdapter userPlanAdapter = new UserPlanAdapter(context, planArrayLists, this);
        recyclerViewUserPlan.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recyclerViewUserPlan.setAdapter(userPlanAdapter);
    }

    /**
     * Passes the full list and the tapped index rather than a single plan, along with this
     * screen's status.
     */
    @Override
    public void onPlanClick(int position) {
        ((HomeActivity) context).replaceFragmentFragment(PlanDetailsFragment.newInstance(planArrayLists, position, status), PlanDetailsFragment.TAG, true);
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
    public void onError(String message) {
        ((HomeActivity) context).showDailogForError(message);
    }

    /**
     * Not cancelable; confirming clears the login flag, opens LoginActivity and finishes the host.
     */
    @Override
    public void onTokenChangeError(String message) {
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE);
        sweetAlertDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        sweetAlertDialog.setTitleText(message);
        sweetAlertDialog.setCancelable(false);
        sweetAlertDialog.show();
        sweetAlertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                SharedPreference.getInstance(context).setBoolean("isUserLogin", false);
                Intent intent = new Intent(context, LoginActivity.class);
                context.startActivity(intent);
                ((HomeActivity) context).finish();
            }
        });
    }
}
