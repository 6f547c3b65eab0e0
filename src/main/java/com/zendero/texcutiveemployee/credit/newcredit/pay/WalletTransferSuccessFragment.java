/*
 * Receives the transfer result through newInstance, which stores it as a Serializable in the
 * arguments. onCreate reads it back, and onCreateView writes its four values into the bound text
 * views. The arguments survive recreation, so the result is still there after the fragment is
 * rebuilt. The HomeFragment that the home button opens is not added to the back stack.
 */
package com.zendero.texcutiveemployee.credit.newcredit.pay;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zendero.texcutiveemployee.R;
import com.zendero.texcutiveemployee.credit.model.amount_transfer.CreditAmountTransferData;
import com.zendero.texcutiveemployee.home.HomeActivity;
import com.zendero.texcutiveemployee.home.home_fragment.HomeFragment;

/**
 * Shown after a T-CASH payment: the transfer's comment, amount, the balance left and its time.
 * The home button goes back to HomeFragment.
 */
public class WalletTransferSuccessFragment extends Fragment {

    public static final String TAG = WalletTransferSuccessFragment.class.getSimpleName();
    private static final String ARG_PARAM1 = "param1";
    @BindView(R.id.textViewComment)
    TextView textViewComment;
    @BindView(R.id.textViewAmount)
    TextView textViewAmount;
    @BindView(R.id.textViewAvailableBalance)
    TextView textViewAvailableBalance;
    @BindView(R.id.textViewCreatedAt)
    TextView textViewCreatedAt;
    @BindView(R.id.buttonHome)
    Button buttonHome;
    Unbinder unbinder;
    private View view;
    private Context context;
    private CreditAmountTransferData data;

    public WalletTransferSuccessFragment() {
        // Required empty public constructor
    }

    public static WalletTransferSuccessFragment newInstance(CreditAmountTransferData data) {
        WalletTransferSuccessFragment fragment = new WalletTransferSuccessFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, data);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // onCreateView reads data, so create this fragment only through newInstance.
            data = (CreditAmountTransferData) getArguments().getSerializable(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Set on each view creation, so returning to this screen restores its title.
        HomeActivity.textViewToolbarTitle.setText("Payment Successful");
        view = inflater.inflate(R.layout.fragment_wallet_transfer_success, container, false);
        unbinder = ButterKnife.bind(this, view);
        textViewComment.setText(data.getComment());
        // The amount and the balance are shown as received, after a fixed label; for example, an
        // amount of "250" shows as "Amount RS 250".
        textViewAmount.setText("Amount RS " + data.getAmount());
        textViewAvailableBalance.setText("Available balance " + data.getAvailableBalance());
        textViewCreatedAt.setText(data.getCreatedAt());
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

    @OnClick(R.id.buttonHome)
    public void onViewClicked() {
        ((HomeActivity) context).replaceFragmentFragment(new HomeFragment(), HomeFragment.TAG, false);
    }
}
