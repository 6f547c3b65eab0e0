/*
 * Shows a searchable list of orders for one status key, which newInstance stores in the arguments.
 * onCreateView sets the toolbar title from that key, binds the views and asks ViewOrdersManager
 * for the orders, using the stored access token. onSuccessViewOrders keeps every returned order in
 * viewOrderArrayLists, picks the ones matching the key into datumNewList, copies them to
 * orderArrayLists and hands datumNewList to the adapter. The search box then swaps datumNewList
 * between filtered results and orderArrayLists, and item clicks read from whichever list is
 * current. A token error shows a dialog that logs the user out.
 */
package com.zendero.texcutiveemployee.all_views_section.view_order;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zendero.texcutiveemployee.R;
import com.zendero.texcutiveemployee.all_views_section.view_order.adapter.ViewOrderRecyclerViewAdapter;
import com.zendero.texcutiveemployee.all_views_section.view_order.manager.ViewOrdersManager;
import com.zendero.texcutiveemployee.all_views_section.view_order.model.ViewOrderArrayList;
import com.zendero.texcutiveemployee.all_views_section.view_order.model.ViewOrderResponse;
import com.zendero.texcutiveemployee.all_views_section.view_order.order_details.OrderDeatilFragment;
import com.zendero.texcutiveemployee.authentication.login.LoginActivity;
import com.zendero.texcutiveemployee.basic.ApiCallback;
import com.zendero.texcutiveemployee.home.HomeActivity;
import com.zendero.texcutiveemployee.utility.SharedPreference;

import java.util.ArrayList;

public class ViewOrderFragment extends Fragment implements ViewOrderRecyclerViewAdapter.AdapterClickListner, ApiCallback.ViewOrdersManagerCallback {
    /**
     * Bundle key under which newInstance stores the status that onCreate reads back.
     */
    private static final String ARG_PARAM1 = "param1";
    /**
     * Expected to hold one of "View", "0", "10", "1", "2" or "4"; it picks both the toolbar title
     * and the order filter.
     */
    private String status;
    private View view;
    Unbinder unbinder;
    private Context context;
    public static final String TAG = ViewOrderFragment.class.getSimpleName();

    @BindView(R.id.recyclerViewViewOrder)
    RecyclerView recyclerViewViewOrder;

    @BindView(R.id.editTextSearchHere)
    EditText editTextSearchHere;

    @BindView(R.id.layoutSearchBar)
    RelativeLayout layoutSearchBar;

    private ViewOrderRecyclerViewAdapter viewOrderRecyclerViewAdapter;
    /**
     * Every order from the last response, whatever its status; search candidates are drawn from
     * here.
     */
    private ArrayList<ViewOrderArrayList> viewOrderArrayLists;
    /**
     * The list the adapter currently shows; onItemClicked indexes into it, so it must match what
     * is on screen.
     */
    private ArrayList<ViewOrderArrayList> datumNewList = new ArrayList<>();

    /**
     * The status-filtered orders before any search, restored when the search input loses
     * characters.
     */
    ArrayList<ViewOrderArrayList> orderArrayLists;

    public ViewOrderFragment() {
    }

    /**
     * Preferred way to create the fragment, because the status must come through the arguments for
     * onCreate to read it.
     */
    public static ViewOrderFragment newInstance(String status) {
        ViewOrderFragment fragment = new ViewOrderFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            status = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A key not listed here leaves the toolbar title as it was.
        switch (status) {
            case "View":
                HomeActivity.textViewToolbarTitle.setText("View Orders");
                break;
            case "0":
                HomeActivity.textViewToolbarTitle.setText("Total Orders");
                break;
            case "10":
                HomeActivity.textViewToolbarTitle.setText("Pending Orders");
                break;
            case "1":
                HomeActivity.textViewToolbarTitle.setText("Confirm Orders");
                break;
            case "2":
                HomeActivity.textViewToolbarTitle.setText("Cancel Orders");
                break;
            case "4":
                HomeActivity.textViewToolbarTitle.setText("Request to cancel order");
                break;
        }
        HomeActivity.textViewToolbarImport.setVisibility(View.VISIBLE);
        view = inflater.inflate(R.layout.fragment_view_order, container, false);
        // Views are bound before init so the fields exist when the response arrives.
        unbinder = ButterKnife.bind(this, view);
        init();
        return view;
    }

    private void init() {
        ViewOrdersManager viewOrdersManager = new ViewOrdersManager(this);
        // onAttach runs before onCreateView, so context is already set here.
        viewOrdersManager.callViewOrdersApi(SharedPreference.getInstance(context).getUser().getAccessToken(), status);
    }

    private void setDataToAdapter() {
        // With no orders to show, an error dialog appears, the search bar is hidden and no adapter
        // is created.
        if (datumNewList.size() == 0) {
            ((HomeActivity) context).showDailogForError("No Data Found");
            layoutSearchBar.setVisibility(View.GONE);
        } else {
            layoutSearchBar.setVisibility(View.VISIBLE);
            // The adapter gets the datumNewList reference, and later changes are pushed with
            // notifyAdapter.
            viewOrderRecyclerViewAdapter = new ViewOrderRecyclerViewAdapter(context, datumNewList, this);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            recyclerViewViewOrder.setLayoutManager(layoutManager);
            recyclerViewViewOrder.setAdapter(viewOrderRecyclerViewAdapter);
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Every later cast to HomeActivity relies on this context being that activity.
        this.context = context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views; a reply arriving after this finds recyclerViewViewOrder null.
        unbinder.unbind();
    }


    /**
     * position refers to datumNewList, which the search keeps in step with the adapter.
     */
    @Override
    public void onItemClicked(int position) {
        ((HomeActivity) context).replaceFragmentFragment(OrderDeatilFragment.newInstance(datumNewList.get(position).getItems(), datumNewList.get(position).getBilling(), position), OrderDeatilFragment.TAG, true);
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
     * Attached after each successful load, so the adapter exists before any text change is
     * handled.
     */
    private void searchView() {
        editTextSearchHere.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // count is the number of characters just inserted, so a deletion gives 0 and
                // restores the whole status list even if text remains. For example, typing "a"
                // filters on "a", and a backspace shows every order again.
                if (count > 0) {
                    filter(s.toString().trim());
                } else {
                    // Reassigned so that clicks index the same list the adapter now shows.
                    datumNewList = orderArrayLists;
                    viewOrderRecyclerViewAdapter.notifyAdapter(orderArrayLists);
                    viewOrderRecyclerViewAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Case-insensitive substring match on the email, the order number and the first item's product
     * name. For example, "ord" matches the order number "ORD12". Each order must have at least one
     * item for get(0).
     */
    private void filter(String s) {
        String userSearch = s.toLowerCase();
        // A fresh list, so orderArrayLists and the full response stay untouched by the search.
        datumNewList = new ArrayList<>();
        for (ViewOrderArrayList arrayList : viewOrderArrayLists) {
            if (arrayList.getEmail().toLowerCase().contains(userSearch)
                    || arrayList.getOrderNo().toLowerCase().contains(userSearch)
                    || arrayList.getItems().get(0).getProductName().toLowerCase().contains(userSearch)) {
                datumNewList.add(arrayList);
            }
        }
        viewOrderRecyclerViewAdapter.notifyAdapter(datumNewList);
        viewOrderRecyclerViewAdapter.notifyDataSetChanged();
    }


    @Override
    public void onSuccessViewOrders(ViewOrderResponse viewOrderResponse) {
        // A null view means onDestroyView already ran, so the reply is dropped.
        if (recyclerViewViewOrder == null)
            return;
        viewOrderArrayLists = new ArrayList<>();
        viewOrderArrayLists.addAll(viewOrderResponse.getData());
        datumNewList = new ArrayList<>();
        // "View" and "0" keep all orders; the other keys keep only orders whose status text
        // matches, ignoring case.
        switch (status) {
            case "View":
                datumNewList.addAll(viewOrderResponse.getData());
                orderArrayLists = new ArrayList<>();
                orderArrayLists.addAll(datumNewList);
                setDataToAdapter();
                break;
            case "0":
                datumNewList.addAll(viewOrderResponse.getData());
                orderArrayLists = new ArrayList<>();
                orderArrayLists.addAll(datumNewList);
                setDataToAdapter();
                break;
            case "10":
                for (int i = 0; i < viewOrderArrayLists.size(); i++) {
                    if ("Pending".equalsIgnoreCase(viewOrderArrayLists.get(i).getStatus())) {
                        datumNewList.add(viewOrderArrayLists.get(i));
                        // Rebuilt on each match, so it ends up as a copy of every match found so
                        // far.
                        orderArrayLists = new ArrayList<>();
                        orderArrayLists.addAll(datumNewList);
                    }
                }
                setDataToAdapter();
                break;
            case "1":
                for (int i = 0; i < viewOrderArrayLists.size(); i++) {
                    if ("Confirm".equalsIgnoreCase(viewOrderArrayLists.get(i).getStatus())) {
                        datumNewList.add(viewOrderArrayLists.get(i));
                        orderArrayLists = new ArrayList<>();
                        orderArrayLists.addAll(datumNewList);
                    }
                }
                setDataToAdapter();
                break;
            case "2":
                for (int i = 0; i < viewOrderArrayLists.size(); i++) {
                    if ("Cancel".equalsIgnoreCase(viewOrderArrayLists.get(i).getStatus())) {
                        datumNewList.add(viewOrderArrayLists.get(i));
                        orderArrayLists = new ArrayList<>();
                        orderArrayLists.addAll(datumNewList);
                    }
                }
                setDataToAdapter();
                break;
            case "4":
                for (int i = 0; i < viewOrderArrayLists.size(); i++) {
                    if ("Request For Cancel".equalsIgnoreCase(viewOrderArrayLists.get(i).getStatus())) {
                        datumNewList.add(viewOrderArrayLists.get(i));
                        orderArrayLists = new ArrayList<>();
                        orderArrayLists.addAll(datumNewList);
                    }
                }
                setDataToAdapter();
                break;
        }

        searchView();


    }

    @Override
    public void onTokenChangeError(String message) {
        // Not cancelable, so only the confirm button closes it.
        final SweetAlertDialog dialog = new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE);
        dialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        dialog.setTitleText(message);
        dialog.setCancelable(false);
        dialog.show();
        dialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                // Clears the login flag, opens LoginActivity and finishes HomeActivity, so the
                // user must sign in again.
                SharedPreference.getInstance(context).setBoolean("isUserLogin", false);
                Intent intent = new Intent(context, LoginActivity.class);
                context.startActivity(intent);
                ((HomeActivity) context).finish();
            }
        });
    }
}
