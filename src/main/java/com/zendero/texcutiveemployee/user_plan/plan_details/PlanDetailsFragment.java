/*
 * Shows the full details of one plan chosen from a list, covering product, device and customer
 * information. newInstance stores the whole list, the chosen index and a status string in the
 * fragment arguments; onCreate reads them back into fields, and onCreateView sets the shared
 * toolbar title from the status, inflates the layout, binds the views and fills them from the
 * selected entry. onDestroyView releases the view bindings created in onCreateView. The fragment
 * must therefore be built through newInstance, because every text comes from the arguments.
 */
package com.zendero.texcutiveemployee.user_plan.plan_details;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zendero.texcutiveemployee.R;
import com.zendero.texcutiveemployee.home.HomeActivity;
import com.zendero.texcutiveemployee.user_plan.model.PlanArrayList;

import java.util.ArrayList;

public class PlanDetailsFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    public static final String TAG = "PlanDetailsFragment";
    private String mParam1;
    private String mParam2;
    String status;
    private Context context;
    private View view;
    @BindView(R.id.textViewPlanName)
    TextView textViewPlanName;
    @BindView(R.id.textViewSubPlanName)
    TextView textViewSubPlanName;
    @BindView(R.id.textViewPlanPrice)
    TextView textViewPlanPrice;
    @BindView(R.id.textViewPlanValidity)
    TextView textViewPlanValidity;
    @BindView(R.id.textViewUnderPurchaseDays)
    TextView textViewUnderPurchaseDays;
    @BindView(R.id.textViewTotal)
    TextView textViewTotal;
    @BindView(R.id.textViewDeviceBrand)
    TextView textViewDeviceBrand;
    @BindView(R.id.textViewImeiNumber)
    TextView textViewImeiNumber;
    @BindView(R.id.textViewCustomerName)
    TextView textViewCustomerName;
    @BindView(R.id.textViewEmail)
    TextView textViewEmail;
    @BindView(R.id.textViewPhone)
    TextView textViewPhone;
    @BindView(R.id.textViewAddress)
    TextView textViewAddress;
    @BindView(R.id.textViewCity)
    TextView textViewCity;
    /**
     * Starts empty so it is non-null; if no arguments were set it stays empty with position 0, and
     * setTexts would then throw IndexOutOfBoundsException.
     */
    private ArrayList<PlanArrayList> arrayLists = new ArrayList<>();
    Unbinder unbinder;
    int position;

    public PlanDetailsFragment() {
    }

    public static PlanDetailsFragment newInstance(ArrayList<PlanArrayList> arrayLists, int position,String status) {
        PlanDetailsFragment fragment = new PlanDetailsFragment();
        Bundle args = new Bundle();
        // Stored as a Serializable, so PlanArrayList must be serializable for the arguments to
        // survive fragment recreation.
        args.putSerializable(ARG_PARAM1, arrayLists);
        args.putInt(ARG_PARAM2, position);
        args.putString(ARG_PARAM3,status);
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * A compile-time constant, so newInstance may use it even though it is declared below.
     */
    private static final String ARG_PARAM3 = "param3";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The unchecked cast relies on newInstance having stored an ArrayList of PlanArrayList
            // under this key.
            arrayLists = (ArrayList<PlanArrayList>) getArguments().getSerializable(ARG_PARAM1);
            position = getArguments().getInt(ARG_PARAM2);
            status = getArguments().getString(ARG_PARAM3);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Calling equals on the literal avoids a NullPointerException when status is null; "1"
        // gives "Expired Plan", "2" gives "Active Plan", null gives "Total Plan", and any other
        // value leaves the title unchanged.
        if("1".equals(status))
        {
            // Writes to a static TextView held by HomeActivity, so that view must already exist
            // when this fragment builds its view.
            HomeActivity.textViewToolbarTitle.setText("Expired Plan");
        }
        else if("2".equals(status))
        {
            HomeActivity.textViewToolbarTitle.setText("Active Plan");
        }
        else if(status==null)
        {
            HomeActivity.textViewToolbarTitle.setText("Total Plan");
        }
        view = inflater.inflate(R.layout.fragment_plan_details, container, false);
        // Binding must come before setTexts, since the TextView fields stay null until this call
        // fills them.
        unbinder = ButterKnife.bind(this, view);
        setTexts();
        return view;
    }

    /**
     * Reads the entry at position and the first element of its custInfo, deviceDetail and
     * productInfo lists, so each of those lists needs at least one element. Prices get "Rs"
     * appended with no space, for example a plan price of "499" is shown as "499Rs".
     */
    private void setTexts() {
        textViewAddress.setText(arrayLists.get(position).getCustInfo().get(0).getAddress());
        textViewCustomerName.setText(arrayLists.get(position).getCustInfo().get(0).getName());
        textViewEmail.setText(arrayLists.get(position).getCustInfo().get(0).getEmail());
        textViewCity.setText(arrayLists.get(position).getCustInfo().get(0).getCity());
        textViewPhone.setText(arrayLists.get(position).getCustInfo().get(0).getPhone());
        textViewDeviceBrand.setText(arrayLists.get(position).getDeviceDetail().get(0).getBrand());
        textViewImeiNumber.setText(arrayLists.get(position).getDeviceDetail().get(0).getImeiNumber());
        textViewPlanName.setText(arrayLists.get(position).getProductInfo().get(0).getPlanName());
        textViewSubPlanName.setText(arrayLists.get(position).getProductInfo().get(0).getSubPlanName());
        textViewPlanPrice.setText(arrayLists.get(position).getProductInfo().get(0).getPlanPrice() + "Rs");
        textViewPlanValidity.setText(arrayLists.get(position).getProductInfo().get(0).getPlanValidity());
        textViewUnderPurchaseDays.setText(arrayLists.get(position).getProductInfo().get(0).getUnderPurchaseDays());
        textViewTotal.setText(arrayLists.get(position).getProductInfo().get(0).getFinalPrice() + "Rs");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound TextViews; unbinder is only assigned in onCreateView, so this depends on
        // that having run.
        unbinder.unbind();

    }

}
