/*
 * Shows the home screen: when the view is created it sets the toolbar of the host HomeActivity and
 * asks HomeFragmentManager for dashboard counts, using the stored user's access token, and for
 * slider images. Results come back through the manager callback methods. Dashboard data fills a
 * three-column grid, and a tapped cell's key is passed to the application-wide side-menu callback.
 * Slider data fills a ViewPager with a circle indicator and starts a Handler loop that moves one
 * page every 2.5 seconds until onDestroyView. Loader, error and token-expiry callbacks cast the
 * context to HomeActivity, so the fragment must be hosted by one.
 */
package com.zendero.texcutiveemployee.home.home_fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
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
import com.zendero.texcutiveemployee.home.home_fragment.adapter.DashboardRecyclerViewAdapter;
import com.zendero.texcutiveemployee.home.home_fragment.manager.HomeFragmentManager;
import com.zendero.texcutiveemployee.home.home_fragment.model.DashboardArrayList;
import com.zendero.texcutiveemployee.home.home_fragment.model.DashboardResponse;
import com.zendero.texcutiveemployee.home.home_fragment.slider.adapter.SliderAdapter;
import com.zendero.texcutiveemployee.home.home_fragment.slider.model.SliderResponse;
import com.zendero.texcutiveemployee.utility.ApplicationSingleton;
import com.zendero.texcutiveemployee.utility.SharedPreference;

import java.util.ArrayList;

import me.relex.circleindicator.CircleIndicator;

public class HomeFragment extends Fragment implements ApiCallback.HomeFragmentManagerCallback, DashboardRecyclerViewAdapter.DashboardAdapterClickListner, SliderAdapter.SliderImageClickedListner {

    public static final String TAG = "HomeFragment";
    @BindView(R.id.recyclerViewDashboard)
    RecyclerView recyclerViewDashboard;
    @BindView(R.id.bannerSliderPager)
    ViewPager bannerSliderPager;

    Unbinder unbinder;
    private View view;
    private Context context;

    /**
     * Static, so every HomeFragment instance shares this slide index, and it keeps its value when
     * the fragment is recreated; the slider loop reads it and advances it.
     */
    private static int currentPage;
    private ArrayList<DashboardArrayList> dashboardDataArrayList;
    private ArrayList<String> sliderArrayLists;
    private HomeFragmentManager homeFragmentManager;
    private Handler handler;
    /**
     * The self-rescheduling slide step, kept in a field so onDestroyView can remove it from
     * handler.
     */
    private Runnable Update;
    @BindView(R.id.indicator)
    CircleIndicator indicator;


    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // The toolbar views are static fields on HomeActivity; for the home screen the title is
        // set and the import action is hidden.
        HomeActivity.textViewToolbarTitle.setText("Home");
        HomeActivity.textViewToolbarImport.setVisibility(View.GONE);
        view = inflater.inflate(R.layout.fragment_home, container, false);
        unbinder = ButterKnife.bind(this, view);
        homeFragmentManager = new HomeFragmentManager(this);
        // context is set in onAttach, which runs before onCreateView, so the stored user can be
        // read here; both requests report back through this fragment's callback methods.
        homeFragmentManager.callDashboardApi(SharedPreference.getInstance(context).getUser().getAccessToken());
        homeFragmentManager.callSliderApi();
        return view;
    }


    private void setDataToAdapter(ArrayList<DashboardArrayList> dashboardDataArrayList) {
        DashboardRecyclerViewAdapter dashboardRecyclerViewAdapter = new DashboardRecyclerViewAdapter(context, dashboardDataArrayList, this);
        // Three cells per row; each dashboard result builds a new adapter rather than updating an
        // existing one.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        recyclerViewDashboard.setLayoutManager(gridLayoutManager);
        recyclerViewDashboard.setAdapter(dashboardRecyclerViewAdapter);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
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

    @Override
    public void onSuccessDashboard(DashboardResponse dashboardResponse) {
        // A new list replaces the old one, and the adapter is given this same list, so
        // onDashboardItemClicked indexes exactly the rows on screen.
        dashboardDataArrayList = new ArrayList<>();
        dashboardDataArrayList.addAll(dashboardResponse.getData());
        // The response can arrive after onDestroyView has nulled the bound views; in that case the
        // list is kept but no adapter is set.
        if (recyclerViewDashboard != null)
            setDataToAdapter(dashboardDataArrayList);
    }

    @Override
    public void onSuccessSlider(SliderResponse sliderResponse) {
        sliderArrayLists = new ArrayList<>();
        sliderArrayLists.addAll(sliderResponse.getData().getImages());

        if (bannerSliderPager != null) {
            bannerSliderPager.setAdapter(new SliderAdapter(context, sliderArrayLists, this));
            indicator.setViewPager(bannerSliderPager);

            /* After setting the adapter use the timer */
            handler = new Handler();
            Update = new Runnable() {
                @Override
                public void run() {
                    try {
                        // Wraps to the first slide once past the end. For example, with 3 images
                        // the pager shows 0, 1, 2 and then 0 again, one step every 2500 ms. With
                        // an empty list, 0 >= 0 resets the index on every tick.
                        if (currentPage >= sliderArrayLists.size()) {
                            currentPage = 0;
                        }
                        // Post-increment passes the current index and then moves on to the next;
                        // the null check covers a tick that runs after the views are unbound.
                        if (bannerSliderPager != null)
                            bannerSliderPager.setCurrentItem(currentPage++, true);
                        // Posting itself again keeps the loop running until removeCallbacks in
                        // onDestroyView.
                        handler.postDelayed(Update, 2500);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            handler.postDelayed(Update, 2500);
        }
    }

    @Override
    public void onTokenChangeError(String message) {
        SweetAlertDialog pDialog = new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE);
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        pDialog.setTitleText(message);
        pDialog.setCancelable(false);
        pDialog.show();
        pDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                // Clears the login flag before opening LoginActivity and finishing the host, so
                // the user has to sign in again.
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
        // Unbinding nulls the bound views; removing Update stops the slider loop from touching
        // them afterwards.
        unbinder.unbind();
        if (handler != null)
            handler.removeCallbacks(Update);
    }

    @Override
    public void onDashboardItemClicked(int position) {
        // position comes from the adapter built over this same list, so the key belongs to the
        // tapped cell.
        String keyValue = dashboardDataArrayList.get(position).getKey();
        ApplicationSingleton.getInstance().getSideMenuCallback().onSideMenuItemClicked(keyValue);
    }

    @Override
    public void onSliderImageClicked(ArrayList<String> imageListFromApi) {

    }
}
