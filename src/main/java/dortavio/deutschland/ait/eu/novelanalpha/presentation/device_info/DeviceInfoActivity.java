/*
 * Hosts the device-info screens: one fragment placeholder, a toolbar and a footer row of feature
 * tabs. DeviceInfoPresenter decides what to show and calls back through the DeviceInfoView methods
 * here. Tab taps are mapped to feature strings and passed to the presenter, which answers with
 * navigate*, open* and set* calls that swap fragments or show and highlight tabs. The presenter is
 * attached in onCreate and detached in onDestroy, and the data service is started on each resume
 * and stopped on each pause. The current HeatPumpModel is kept in mHeatPump, refreshed on resume
 * and saved across recreation.
 */
package dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasFragmentInjector;

import javax.inject.Inject;

import dortavio.deutschland.ait.eu.novelanalpha.R;
import dortavio.deutschland.ait.eu.novelanalpha.base.BaseFragmentActivity;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.AvailableDataLoggerFileModel;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.HeatPumpModel;
import dortavio.deutschland.ait.eu.novelanalpha.events.MessageHeatPumpChanged;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.data_logger.DataLoggerActivity;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.data_logger_file_selector.DataLoggerFileSelectorFragment;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.data_summary_list.DataSummaryFragment;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.device_info_menu.DeviceInfoMenuFragment;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.device_overview.DeviceOverviewFragment;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.interaval_type_selector.IntervalTypeSelectorFragment;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.time_selector.TimeSelectorFragment;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.dialogs.DialogsPack;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.ventilationDetails.VentilationDetailsFragment;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.ventilationInfo.VentilationInfoFragment;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.ventilationSettings.VentilationSettingsFragment;
import dortavio.deutschland.ait.eu.novelanalpha.services.HeatPumpDataRetrieverService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeviceInfoActivity extends BaseFragmentActivity
        implements DeviceInfoView, HasFragmentInjector {
    private static final String TAG = "DeviceInfoActivity";
    /**
     * Bundle key under which mHeatPump survives activity recreation.
     */
    private static final String KEY_HEAT_PUMP = "HEAT_PUMP";
    @Inject
    DeviceInfoPresenter mPresenter;
    @Inject
    DispatchingAndroidInjector<Fragment> mFragmentDispatchingAndroidInjector;
    /**
     * Footer whose direct children are the feature tabs; resetBottomNavigation walks all of them.
     */
    @BindView(R.id.llFooter)
    LinearLayout mLlFooter;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.ivNavInfo)
    ImageView mIvNavInfo;
    @BindView(R.id.ivNavHeating)
    ImageView mIvNavHeating;
    @BindView(R.id.ivNavHotWater)
    ImageView mIvNavHotWater;
    @BindView(R.id.ivNavCooling)
    ImageView mIvNavFreeze;
    @BindView(R.id.ivNavVentilation)
    ImageView mIvNavVentilation;
    @BindView(R.id.ivNavSolar)
    ImageView mIvNavSolar;
    @BindView(R.id.ivNavPool)
    ImageView mIvNavPool;
    /**
     * Set only through storeHeatPump or from restored state; while it is null, onResume skips the
     * data refresh.
     */
    private HeatPumpModel mHeatPump;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // initToolbar and the presenter calls below need mToolbar and mPresenter to be set by the
        // time super.onCreate returns.
        super.onCreate(savedInstanceState);
        initToolbar();
        mPresenter.attach(this);
        // Paired with the unregister in onDestroy; without it onHeatPumpChanged would never be
        // delivered.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume because onPause stops the service each time the screen leaves the
        // foreground.
        mPresenter.tryStartService();

        if (mHeatPump != null) {
            mPresenter.refreshData(mHeatPump);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops HeatPumpDataRetrieverService so it runs only while this screen is in the
        // foreground; tryStartService on resume brings it back.
        stopService();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        mPresenter.detach();
        mPresenter.onScreenExit();
    }

    private void stopService() {
        stopService(new Intent(this, HeatPumpDataRetrieverService.class));
    }

    private void startLocalPumpRefreshService() {
        // Targets the same service class as stopService, so both act on one service; the presenter
        // reaches this through startRefreshService.
        Intent intent = new Intent(this, HeatPumpDataRetrieverService.class);
        intent.putExtra("name", "SurvivingwithAndroid");
        startService(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_device_info;
    }

    @Override
    protected int getPlaceholderId() {
        return R.id.fPlaceholder;
    }

    @Override
    protected Fragment getInitFragment() {
        return DeviceOverviewFragment.newInstance();
    }

    private void initToolbar() {
        setSupportActionBar(mToolbar);
    }

    /**
     * Delivered on the main thread, including the message this activity posts itself in
     * heatPumpUpdated, so every heat-pump change makes the presenter reselect the active pump.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHeatPumpChanged(MessageHeatPumpChanged messageHeatPumpChanged) {
        mPresenter.setActiveHeatPump();
    }

    @OnClick({R.id.ivNavInfo,
            R.id.ivNavHeating,
            R.id.ivNavHotWater,
            R.id.ivNavVentilation,
            R.id.ivNavCooling,
            R.id.ivNavSolar,
            R.id.ivNavPool
    })
    public void onNavViewClicked(View view) {
        // Every bound id except ventilation assigns a feature, so this stays null only if some
        // other view id reached here.
        String selectedFeature = null;
        // Example: tapping ivNavHotWater gives "hot_water", clears every footer tab, activates the
        // tapped view and passes "hot_water" to the presenter.
        switch (view.getId()) {
            case R.id.ivNavInfo: {
                selectedFeature = "common";
                break;
            }
            case R.id.ivNavHeating:
                selectedFeature = "heating";
                break;
            case R.id.ivNavHotWater:
                selectedFeature = "hot_water";
                break;
            case R.id.ivNavVentilation: {
                FragmentManager fm = getFragmentManager();
                // Looks for a ventilation details fragment already added under this tag.
                Fragment f = fm.findFragmentByTag("VENTILATION_DETAILS_TAG");

                // Ventilation opens its own details screen instead of a feature summary
                if (f == null) {
                    goToVentilationDetailsScreen();

                    resetBottomNavigation();
                    view.setActivated(true);
                }
                // Returns in both cases, so ventilation never reaches the presenter; when the
                // details fragment is already present, a tap changes nothing.
                return;
            }
            case R.id.ivNavCooling:
                selectedFeature = "cooling";
                break;
            case R.id.ivNavSolar:
                selectedFeature = "solar";
                break;
            case R.id.ivNavPool:
                selectedFeature = "pool";
                break;
        }

        resetBottomNavigation();
        view.setActivated(true);
        mPresenter.onNavBarFeatureClicked(selectedFeature);
    }

    public void goToVentilationDetailsScreen() {
        // The tag lets onNavViewClicked find this fragment and avoid opening it twice.
        replaceFragment(VentilationDetailsFragment.newInstance(), "VENTILATION_DETAILS_TAG", "TAG");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.miSettings || item.getItemId() == R.id.miInfo) {
            // miInfo opens the ventilation info screen and miSettings the ventilation settings
            // screen; neither gets a fragment tag.
            replaceFragment(item.getItemId() == R.id.miInfo ? VentilationInfoFragment.newInstance() : VentilationSettingsFragment.newInstance(), null, "TAG");
        }
        // The base handling still runs, and its result is returned for handled and other items
        // alike.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Reverses the mapping in onNavViewClicked and adds "ventilation": "pool" gives
     * R.id.ivNavPool, and any string matching no case gives 0.
     */
    public int getMenuItemByFeature(String feature) {
        int id = 0;
        switch (feature) {
            case "heating":
                id = R.id.ivNavHeating;
                break;
            case "hot_water":
                id = R.id.ivNavHotWater;
                break;
            case "cooling":
                id = R.id.ivNavCooling;
                break;
            case "pool":
                id = R.id.ivNavPool;
                break;
            case "ventilation":
                id = R.id.ivNavVentilation;
                break;
            case "solar":
                id = R.id.ivNavSolar;
                break;
            case "common":
                id = R.id.ivNavInfo;
                break;
        }

        return id;
    }

    @Override
    public void setHeatingState(int state) {
        setActionToViewByState(mIvNavHeating);
    }

    @Override
    public void setHotWaterState(int state) {
        setActionToViewByState(mIvNavHotWater);
    }

    @Override
    public void setCoolingState(int state) {
        // Cooling is held in mIvNavFreeze, which is bound to R.id.ivNavCooling.
        setActionToViewByState(mIvNavFreeze);
    }

    @Override
    public void setPoolState(int state) {
        setActionToViewByState(mIvNavPool);
    }

    @Override
    public void setSolarState(int state) {
        setActionToViewByState(mIvNavSolar);
    }

    @Override
    public void setVentilationState(int state) {
        setActionToViewByState(mIvNavVentilation);
    }

    private void setActionToViewByState(ImageView view) {
        showBottomNavItem(view);
    }

    private void showBottomNavItem(View view) {
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Starts this screen with a plain explicit intent carrying no extras.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, DeviceInfoActivity.class));
    }

    @Override
    public AndroidInjector<Fragment> fragmentInjector() {
        return mFragmentDispatchingAndroidInjector;
    }

    @Override
    public void onBackPressed() {
        // onBackPressed decides on this count and on the name of the top entry.
        int backStackEntryCount = getFragmentManager().getBackStackEntryCount();

        // With one entry left, the base behaviour applies.
        if (backStackEntryCount == 1) {
            super.onBackPressed();
        } else {
            // Name of the top entry; openFeatureMenuScreen passes FRAGMENT_NAME_DEVICE_INFO_MENU
            // as the last argument to replaceFragment.
            String entryName = getFragmentManager().getBackStackEntryAt(backStackEntryCount - 1).getName();

            // Leaving a feature menu returns straight to the device overview
            if (entryName.equals("FRAGMENT_NAME_DEVICE_INFO_MENU")) {
                // popBackStackImmediate with flags 0 pops every entry above
                // BACK_STACK_DEVICE_OVERVIEW but keeps that entry, so the overview shows again.
                // The pop is registered with the base class's mSafeFragmentTransactor rather than
                // run here.
                mSafeFragmentTransactor.registerSimpleTransition(
                        fragmentManager -> fragmentManager.
                                popBackStackImmediate("BACK_STACK_DEVICE_OVERVIEW", 0));

            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    protected String getInitialFragmentBackStack() {
        // onBackPressed and navigateToDeviceDataSummaryScreen pop back to this name and keep the
        // overview entry in place.
        return "BACK_STACK_DEVICE_OVERVIEW";
    }

    @Override
    public void navigateToDeviceDataSummaryScreen(String feature, boolean requestFeatureTab) {
        Fragment deviceSummaryFragment = DataSummaryFragment.newInstance(feature);
        FragmentManager fm = getFragmentManager();

        // When true, the stack is first unwound to the overview before the summary is added, and
        // the feature's tab is highlighted again.
        if (requestFeatureTab) {
            // Flags 0 keep the overview entry itself; unlike popBackStackImmediate in
            // onBackPressed, this pop is asynchronous.
            fm.popBackStack("BACK_STACK_DEVICE_OVERVIEW", 0);
            Log.e(TAG, "setting item active");
            Handler handler = new Handler();
            // Activate the tab after the back stack pop has reset the navigation
            handler.postDelayed(() -> {
                int id = getMenuItemByFeature(feature);
                findViewById(id).setActivated(true);
                // Once the tab is set, this clears any other pending work on the local handler.
                handler.removeCallbacksAndMessages(null);
            }, 20);
        }
        replaceFragment(deviceSummaryFragment, null, "FRAGMENT_NAME_DATA_SUMMARY");
    }

    @Override
    public void navigateToIntervalSelectorScreen(
            String category,
            String subType,
            String selectionType) {
        // Uses the same back-stack name, FRAGMENT_NAME_TIME_INTERVAL_SELECTOR, as the other
        // overload and navigateToTimeSelector.
        replaceFragment(
                IntervalTypeSelectorFragment.newInstance(category, subType, selectionType),
                null,
                "FRAGMENT_NAME_TIME_INTERVAL_SELECTOR");
    }

    @Override
    public void navigateToIntervalSelectorScreen(String category) {
        replaceFragment(
                IntervalTypeSelectorFragment.newInstance(category),
                null,
                "FRAGMENT_NAME_TIME_INTERVAL_SELECTOR");
    }

    @Override
    public void navigateToTimeSelector(String category, String subType, String selectionType) {
        replaceFragment(
                TimeSelectorFragment.newInstance(category, subType, selectionType),
                null,
                "FRAGMENT_NAME_TIME_INTERVAL_SELECTOR");
    }

    @Override
    public void moveToDataLoggerFileSelectorScreen() {
        replaceFragment(
                DataLoggerFileSelectorFragment.newInstance(),
                null,
                "FRAGMENT_NAME_DATA_LOGGER_FILE_SELECTOR");
    }

    @Override
    public void moveToDataLoggerScreen(AvailableDataLoggerFileModel item) {
        // Opens a separate activity instead of replacing a fragment, and hands the chosen file
        // model to DataLoggerActivity.start.
        DataLoggerActivity.start(this, item);
    }

    @Override
    public void heatPumpUpdated() {
        // Goes to every EventBus subscriber, this activity included, so onHeatPumpChanged then
        // asks the presenter to set the active pump.
        EventBus.getDefault().post(new MessageHeatPumpChanged());
    }

    @Override
    public void showDeviceCommunicationError() {
        // Skips the dialog once the activity is finishing, because showing a dialog on a window
        // being torn down can fail.
        if (!isFinishing()) {
            DialogsPack.getSimpleDialog(this, getString(R.string.deviceCommunicationError)).show();
        }
    }

    @Override
    public void storeHeatPump(HeatPumpModel heatPump) {
        mHeatPump = heatPump;
    }

    @Override
    public void startRefreshService() {
        startLocalPumpRefreshService();
    }

    @Override
    public void resetBottomNavigation() {
        // Clears the activated state of every direct footer child, visible or not, so only a view
        // activated afterwards stays highlighted.
        for (int i = 0; i < mLlFooter.getChildCount(); i++) {
            mLlFooter.getChildAt(i).setActivated(false);
        }
    }

    @Override
    public void setPhotoVolaikIcon() {
        // The pool tab view also serves as the photovoltaic tab; this method and setPoolIcon swap
        // the selector drawable on the same ImageView.
        mIvNavPool.setImageResource(R.drawable.selector_photovoltaik);
    }

    @Override
    public void setPoolIcon() {
        mIvNavPool.setImageResource(R.drawable.selector_pool);
    }

    @Override
    public void drawVentilationTab(boolean drawVentilationIcon) {
        // GONE removes the tab from the footer layout, so the remaining tabs take up its space.
        mIvNavVentilation.setVisibility(drawVentilationIcon ? View.VISIBLE : View.GONE);
    }

    @Override
    public void openFeatureMenuScreen(String feature) {
        // Because of this tag and the FRAGMENT_NAME_DEVICE_INFO_MENU name, onBackPressed returns
        // to the overview when this screen is on top.
        replaceFragment(
                DeviceInfoMenuFragment.newInstance(feature),
                "TAG_FM_DEVICE_INFO_MENU_FRAGMENT",
                "FRAGMENT_NAME_DEVICE_INFO_MENU");
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // A heat pump the presenter has already stored is kept rather than overwritten by the
        // saved copy; the cast holds only if HeatPumpModel is Serializable.
        if (mHeatPump == null) {
            mHeatPump = (HeatPumpModel) savedInstanceState.getSerializable(KEY_HEAT_PUMP);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Stores the current pump, or null if none has been stored yet, before the base class
        // saves its own state.
        outState.putSerializable(KEY_HEAT_PUMP, mHeatPump);
        super.onSaveInstanceState(outState);
    }
}
