/*
 * Shows one order's line items and billing entries in two vertical lists. newInstance stores both
 * lists and a position in the arguments bundle, and onCreate reads them back. onAttach keeps the
 * context, and onCreateView binds the views and hands each list to its own adapter. The binding
 * made in onCreateView is released in onDestroyView.
 */
package com.zendero.texcutiveemployee.all_views_section.view_order.order_details;

import android.content.Context;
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

import com.zendero.texcutiveemployee.R;
import com.zendero.texcutiveemployee.all_views_section.view_order.model.BillingArrayList;
import com.zendero.texcutiveemployee.all_views_section.view_order.model.itemsArrayList;
import com.zendero.texcutiveemployee.all_views_section.view_order.order_details.adapter.OrderDatailsAdapter;
import com.zendero.texcutiveemployee.all_views_section.view_order.order_details.adapter.OrderDatailsBillingAdapter;

import java.util.ArrayList;

public class OrderDeatilFragment extends Fragment {
    public static final String TAG = "OrderDeatilFragment";
    @BindView(R.id.recylerViewItemDetails)
    RecyclerView recylerViewItemDetails;
    @BindView(R.id.recylerViewBilling)
    RecyclerView recylerViewBilling;
    private View view;
    private Context context;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private OrderDatailsAdapter OrderDatailsAdapter;
    private OrderDatailsBillingAdapter orderDatailsBillingAdapter;

    private String mParam1;
    private String mParam2;
    private String mParam3;
    int position;
    /**
     * Set in onCreateView and released in onDestroyView, which clears the bound RecyclerView
     * fields.
     */
    Unbinder unbinder;
    /**
     * Both lists start empty, so the adapters still get a list when the fragment is created
     * without arguments.
     */
    private ArrayList<itemsArrayList> itemArrayList = new ArrayList<>();
    private ArrayList<BillingArrayList> billingArrayLists = new ArrayList<>();

    public OrderDeatilFragment() {
        // Required empty public constructor
    }

    /**
     * Both lists are stored as Serializable, so their elements must be serializable when the
     * bundle is written. The position is stored as an int under ARG_PARAM3.
     */
    public static OrderDeatilFragment newInstance(ArrayList<itemsArrayList> param1, ArrayList<BillingArrayList> param2, int position) {
        OrderDeatilFragment fragment = new OrderDeatilFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, param1);
        args.putSerializable(ARG_PARAM2, param2);
        args.putInt(ARG_PARAM3, position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent only when the fragment is built with the empty constructor instead
        // of newInstance. In that case the empty lists and position 0 stay.
        if (getArguments() != null) {
            itemArrayList = (ArrayList<itemsArrayList>) getArguments().getSerializable(ARG_PARAM1);
            billingArrayLists = (ArrayList<BillingArrayList>) getArguments().getSerializable(ARG_PARAM2);
            position = getArguments().getInt(ARG_PARAM3);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_order_deatil, container, false);
        // Binding must come before the two setup calls, because both use the RecyclerView fields.
        unbinder = ButterKnife.bind(this, view);
        setDataToAdapter();
        setDataToBillingAdapter();
        return view;
    }

    /**
     * The context comes from onAttach, which runs before onCreateView, so it is set by the time
     * the adapter is built.
     */
    private void setDataToAdapter() {
        OrderDatailsAdapter = new OrderDatailsAdapter(itemArrayList, context);
        LinearLayoutManager layoutManagerOfrecyclerview = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recylerViewItemDetails.setLayoutManager(layoutManagerOfrecyclerview);
        recylerViewItemDetails.setAdapter(OrderDatailsAdapter);
    }

    private void setDataToBillingAdapter() {
        orderDatailsBillingAdapter = new OrderDatailsBillingAdapter(billingArrayLists, context);
        LinearLayoutManager layoutManagerOfrecyclerview = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recylerViewBilling.setLayoutManager(layoutManagerOfrecyclerview);
        recylerViewBilling.setAdapter(orderDatailsBillingAdapter);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields so the fragment holds no destroyed views. A later onCreateView
        // binds a new view again.
        unbinder.unbind();
    }

}
