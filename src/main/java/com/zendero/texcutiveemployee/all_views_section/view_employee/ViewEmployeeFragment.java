/*
 * Shows the employee list fetched from the server in a scrolling list, with a search box that
 * narrows it as the user types. onCreateView sets the toolbar, binds the views and starts the
 * request with the stored access token, and the manager reports back through the callback methods
 * below. On success the fragment copies the data into a master list, builds the adapter, and only
 * then attaches the search watcher. Each keystroke then rebuilds a filtered list from the master
 * list and swaps it into the adapter. The loader, error and logout paths cast the stored context
 * to HomeActivity, so the fragment expects that activity as its host.
 */
package com.zendero.texcutiveemployee.all_views_section.view_employee;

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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zendero.texcutiveemployee.R;
import com.zendero.texcutiveemployee.all_views_section.view_employee.adapter.ViewEmployeeRecyclerViewAdapter;
import com.zendero.texcutiveemployee.all_views_section.view_employee.manager.ViewEmployeeManager;
import com.zendero.texcutiveemployee.all_views_section.view_employee.model.ViewEmployeeArrayList;
import com.zendero.texcutiveemployee.all_views_section.view_employee.model.ViewEmployeeResponse;
import com.zendero.texcutiveemployee.authentication.login.LoginActivity;
import com.zendero.texcutiveemployee.basic.ApiCallback;
import com.zendero.texcutiveemployee.home.HomeActivity;
import com.zendero.texcutiveemployee.utility.SharedPreference;

import java.util.ArrayList;

public class ViewEmployeeFragment extends Fragment implements ApiCallback.ViewEmployeeManagerCallback, ViewEmployeeRecyclerViewAdapter.AdapterClickListner {
    Unbinder unbinder;
    @BindView(R.id.recyclerViewViewEmployee)
    RecyclerView recyclerViewViewEmployee;
    @BindView(R.id.editTextSearchHere)
    EditText editTextSearchHere;
    public static final String TAG = "ViewEmployeeFragment";
    private View view;
    private Context context;
    /**
     * Full result of the last successful request, which filter reads but never changes, so a
     * shorter query can widen the results again.
     */
    private ArrayList<ViewEmployeeArrayList> viewEmployeeArrayLists;
    private ViewEmployeeRecyclerViewAdapter viewEmployeeRecyclerViewAdapter;
    /**
     * Current search result, replaced by a fresh list on every keystroke and then held by the
     * adapter.
     */
    private ArrayList<ViewEmployeeArrayList> datumNewList = new ArrayList<>();
    public ViewEmployeeFragment() {
        // Required empty public constructor
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the adapter, shared preferences and dialogs, and cast to HomeActivity by the
        // loader and error callbacks.
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The toolbar title and import views are static fields on HomeActivity, so they are set
        // directly without going through the host.
        HomeActivity.textViewToolbarTitle.setText("View Employee");
        HomeActivity.textViewToolbarImport.setVisibility(View.VISIBLE);
        view = inflater.inflate(R.layout.fragment_view_employee, container, false);

        // The returned Unbinder is kept so onDestroyView can clear the bound view fields.
        unbinder = ButterKnife.bind(this, view);

        // A new request starts every time the view is created, and its outcome arrives on
        // onSuccessViewEmployee, onError or onTokenChangeError.
        new ViewEmployeeManager(this).callViewEmployeeApi(SharedPreference.getInstance(context).getUser().getAccessToken());

        return view;
    }

    private void searchView() {

        editTextSearchHere.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


                // Runs on every change, including deletions, and always filters from the master
                // list rather than the rows currently shown.
                filter(s.toString());

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    private void filter(String text) {

        // The query and both compared fields are lowercased, so the match ignores case. For
        // example, "AN" matches first name "Anna".
        text = text.toLowerCase();
        datumNewList = new ArrayList<>();
        // Email is tested before first name, and the else-if adds an item that matches both only
        // once. An empty query matches every item, because every string contains "".
        for (ViewEmployeeArrayList item : viewEmployeeArrayLists) {
            if (item.getEmail().toLowerCase().contains(text)) {
                datumNewList.add(item);
            } else if (item.getFirstName().toLowerCase().contains(text)) {
                datumNewList.add(item);
            }
        }
        // notifyAdapter only swaps the list reference, so notifyDataSetChanged is still needed to
        // redraw the rows.
        viewEmployeeRecyclerViewAdapter.notifyAdapter(datumNewList);
        viewEmployeeRecyclerViewAdapter.notifyDataSetChanged();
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
    public void onError(String errorString) {
        ((HomeActivity) context).showDailogForError(errorString);
    }

    @Override
    public void onSuccessViewEmployee(ViewEmployeeResponse viewEmployeeResponse) {
        // After onDestroyView the unbind step sets this field to null, so a response that arrives
        // later is dropped instead of touching views that are gone.
        if (recyclerViewViewEmployee == null)
            return;

        // Only the elements are copied, so the master list is a new list rather than the
        // response's own list.
        viewEmployeeArrayLists = new ArrayList<>();
        viewEmployeeArrayLists.addAll(viewEmployeeResponse.getData());
        setDataToAdapter(viewEmployeeArrayLists);

        // Attached last because filter dereferences both the master list and the adapter, which
        // exist only from this point.
        searchView();


    }

    private void setDataToAdapter(ArrayList<ViewEmployeeArrayList> arrayLists) {

        // Each success builds a new adapter and layout manager, which replace any earlier ones on
        // the list.
        viewEmployeeRecyclerViewAdapter = new ViewEmployeeRecyclerViewAdapter(context, arrayLists, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerViewViewEmployee.setLayoutManager(layoutManager);
        recyclerViewViewEmployee.setAdapter(viewEmployeeRecyclerViewAdapter);

    }

    @Override
    public void onTokenChangeError(String errorString) {

        // The dialog cannot be cancelled, so the only way out is the confirm button, which logs
        // the user out.
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE);
        sweetAlertDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        sweetAlertDialog.setTitleText(errorString);
        sweetAlertDialog.setCancelable(false);
        sweetAlertDialog.show();
        sweetAlertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {

                // Clears the login flag, opens LoginActivity and finishes HomeActivity, so Back
                // cannot return to the screen with the rejected token.
                SharedPreference.getInstance(context).setBoolean("isUserLogin", false);
                Intent intent = new Intent(context, LoginActivity.class);
                context.startActivity(intent);
                ((HomeActivity) context).finish();
            }
        });

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onItemClicked(int position) {
    }
}
