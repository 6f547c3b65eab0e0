/*
 * Displays a list handed in by newInstance: the list travels in the arguments Bundle as a
 * Serializable, onCreate reads it back, and onCreateView gives it to a vertical
 * CreditHistoryRecyclerViewAdapter. Because the list lives in the arguments, it is still there
 * when the fragment is recreated. The fragment must be created through newInstance so that the
 * list exists when the adapter asks for its size.
 */
package com.zendero.texcutiveemployee.credit.newcredit.history;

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
import com.zendero.texcutiveemployee.credit.adapter.CreditHistoryRecyclerViewAdapter;
import com.zendero.texcutiveemployee.credit.model.CreditHistoryArrayList;
import com.zendero.texcutiveemployee.home.HomeActivity;

import java.util.ArrayList;

/**
 * Shows the credit history that CreditNewFragment already loaded; it makes no request of its own.
 */
public class CreditHistoryFragment extends Fragment {

    public static final String TAG = CreditHistoryFragment.class.getSimpleName();
    private static final String ARG_PARAM1 = "param1";
    @BindView(R.id.recyclerViewCreditHistory)
    RecyclerView recyclerViewCreditHistory;
    Unbinder unbinder;
    private View view;
    private Context context;
    private ArrayList<CreditHistoryArrayList> creditHistoryArrayLists;

    public CreditHistoryFragment() {
        // Required empty public constructor
    }

    public static CreditHistoryFragment newInstance(ArrayList<CreditHistoryArrayList> creditHistoryArrayLists) {
        CreditHistoryFragment fragment = new CreditHistoryFragment();
        Bundle args = new Bundle();
        // ArrayList is Serializable and so is each CreditHistoryArrayList, so the whole list fits
        // in the Bundle; a row type that isn't Serializable would fail when the Bundle is written.
        args.putSerializable(ARG_PARAM1, creditHistoryArrayLists);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The cast is unchecked because a Serializable carries no element type, hence the
            // annotation on onCreate.
            creditHistoryArrayLists = (ArrayList<CreditHistoryArrayList>) getArguments().getSerializable(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Needs HomeActivity's static title view to exist already.
        HomeActivity.textViewToolbarTitle.setText("History");
        view = inflater.inflate(R.layout.fragment_credit_history, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The context comes from onAttach, which runs before onCreateView.
        recyclerViewCreditHistory.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recyclerViewCreditHistory.setAdapter(new CreditHistoryRecyclerViewAdapter(context, creditHistoryArrayLists));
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
        unbinder.unbind();
    }
}
