/*
 * Fetches the signed-in employee's report entries when the view is created and shows them in a
 * vertical list. Tapping Add Remark on a row opens a remark dialog, and submitting it sends the
 * remark with the device's current position. Both replies go through setDataToAdapter, which
 * rebuilds the list from the returned data. Loader, error and expired-token callbacks from the
 * manager are passed to the host activity. The context saved in onAttach is already set when
 * onCreateView reads the access token, because attach comes before view creation.
 */
package com.zendero.texcutiveemployee.add_update_reports;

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
import com.zendero.texcutiveemployee.add_update_reports.adapter.AddUpdateReportsAdapter;
import com.zendero.texcutiveemployee.add_update_reports.dailog.AddRemarkCustomDialog;
import com.zendero.texcutiveemployee.add_update_reports.manager.AddUpdateReportsManager;
import com.zendero.texcutiveemployee.add_update_reports.model.AddUpdateReportsParameter;
import com.zendero.texcutiveemployee.add_update_reports.model.AllReportsArrayList;
import com.zendero.texcutiveemployee.add_update_reports.model.AllReportsResponse;
import com.zendero.texcutiveemployee.authentication.login.LoginActivity;
import com.zendero.texcutiveemployee.basic.ApiCallback;
import com.zendero.texcutiveemployee.home.HomeActivity;
import com.zendero.texcutiveemployee.utility.GPSTrackerNew;
import com.zendero.texcutiveemployee.utility.SharedPreference;

import java.util.ArrayList;

/**
 * Lists the employee's tracking entries; a remark added to an entry is sent with the current
 * location, and the list in the reply replaces the shown one. The host must be HomeActivity.
 */
public class AddUpdateReportsFragment extends Fragment implements ApiCallback.AddUpdateReportsManagerCallback,
        AddUpdateReportsAdapter.AddRemarkClickListener, AddRemarkCustomDialog.AddRemarkClickInterface {

    public static final String TAG = "AddUpdateReportsFragment";

    @BindView(R.id.recyclerViewReports)
    RecyclerView recyclerViewReports;

    /**
     * The host activity saved in onAttach; the casts to HomeActivity below depend on it being that
     * type.
     */
    private Context context;
    private View view;
    Unbinder unbinder;
    private AddUpdateReportsManager addUpdateReportsManager;
    /**
     * Starts empty and is replaced on every reply; the adapter and onAddRemarkButtonClicked index
     * into the same instance, so a row position maps to the entry shown in that row.
     */
    private ArrayList<AllReportsArrayList> allReportsArrayLists = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        HomeActivity.textViewToolbarTitle.setText("Reports");
        // The import action belongs to other screens, so it is hidden while reports are shown.
        HomeActivity.textViewToolbarImport.setVisibility(View.GONE);
        view = inflater.inflate(R.layout.fragment_add_update_reports, container, false);
        unbinder = ButterKnife.bind(this, view);
        // A new manager is made for each created view, and it reports back through this fragment's
        // callback methods.
        addUpdateReportsManager = new AddUpdateReportsManager(this);
        // The token comes from the stored user, so a user must be saved before this screen opens.
        addUpdateReportsManager.callGetAllReportsApi(SharedPreference.getInstance(context).getUser().getAccessToken());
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
        // Nulls recyclerViewReports, which is why setDataToAdapter checks for null before touching
        // the list.
        unbinder.unbind();
    }

    private void setDataToAdapter(AllReportsResponse allReportsResponse) {
        // A new list is built instead of clearing the old one, so an adapter that still holds the
        // previous list is not changed under it. For example, a reply with 3 entries gives
        // positions 0 to 2.
        allReportsArrayLists = new ArrayList<>();
        // The reply's data must not be null, since addAll throws on a null collection.
        allReportsArrayLists.addAll(allReportsResponse.getData());
        // Null once the view is unbound, i.e. when the response arrives after onDestroyView.
        if (recyclerViewReports == null)
            return;
        // A new adapter and layout manager are set on each reply, so the whole list is redrawn
        // rather than updated item by item.
        AddUpdateReportsAdapter adapter = new AddUpdateReportsAdapter(context, allReportsArrayLists, this);
        recyclerViewReports.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recyclerViewReports.setAdapter(adapter);
    }

    @Override
    public void onSuccessAllReportsData(AllReportsResponse allReportsResponse) {
        setDataToAdapter(allReportsResponse);
    }

    @Override
    public void onSuccessUdpdateReportsData(AllReportsResponse allReportsResponse) {
        // The remark reply carries the full list, so it takes the same path as the first load.
        setDataToAdapter(allReportsResponse);
    }

    @Override
    public void onAddRemarkClicked(int position) {
        // The row position goes into the dialog and comes back unchanged in
        // onAddRemarkButtonClicked.
        new AddRemarkCustomDialog(context, position, this).show();
    }

    /**
     * Sends the remark for the entry at position with the current latitude, longitude and address;
     * without a location it only tells the user.
     */
    @Override
    public void onAddRemarkButtonClicked(String remarkText, int position) {
        // A new tracker is made for each submit, so the position is read at the moment of sending.
        GPSTrackerNew gps = new GPSTrackerNew(context);
        if (gps.canGetLocation()) {
            AddUpdateReportsParameter parameter = new AddUpdateReportsParameter();
            // Uses the list as it is when the user submits. Opening the dialog on row 2 sends the
            // id of the entry at index 2.
            parameter.setTrackId(allReportsArrayLists.get(position).getId());
            parameter.setRemark(remarkText);
            // Coordinates are sent as text; for example a latitude of 12.5 becomes "12.5".
            parameter.setLatitude(String.valueOf(gps.getLatitude()));
            parameter.setLongitude(String.valueOf(gps.getLongitude()));
            parameter.setAddress(gps.address);
            addUpdateReportsManager.callAddUpdateRemarkReportApi(SharedPreference.getInstance(context).getUser().getAccessToken(), parameter);
        } else {
            ((HomeActivity) context).showDailogForError("Please turn on location to add a remark");
        }
    }

    /**
     * This callback and the two after it cast the context to HomeActivity, so any other host would
     * throw ClassCastException.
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
        // The listener is attached after show(), which still works because it only runs when the
        // user confirms.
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
