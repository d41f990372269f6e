/*
 * Hosts the device overview screen, which has a toolbar, a content placeholder and a footer of
 * feature icons. When the view is created, it adds the overview into the placeholder and attaches
 * the injected presenter. The presenter then reads the active heat pump, sets the toolbar title
 * and makes the footer icon of each reported feature visible. A footer tap marks that icon
 * activated and asks the presenter to replace the placeholder with the menu for the tapped feature
 * tag. Heat pump change events make the presenter read the pump again on the main thread.
 */
package dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.device_overview_wrapper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import javax.inject.Inject;

import dortavio.deutschland.ait.eu.novelanalpha.R;
import dortavio.deutschland.ait.eu.novelanalpha.base.BasePumpListenerFragment;
import dortavio.deutschland.ait.eu.novelanalpha.events.MessageHeatPumpChanged;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.device_info_menu.DeviceInfoMenuFragment;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.device_overview.DeviceOverviewFragment;
import dortavio.deutschland.ait.eu.novelanalpha.toolbar.ToolbarSettings;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeviceOverviewWrapperFragment extends BasePumpListenerFragment implements DeviceOverviewView {

    public static final String TAG_DEVICE_OVERVIEW_WRAPPER = "DEVICE_OVERVIEW_WRAPPER";

    private static final String TAG = "DeviceOverviewWrapperFr";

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
    @BindView(R.id.llFooter)
    LinearLayout mLlFooter;

    /**
     * Holds the bindings made in onCreateView and is released in onDestroyView, so the fragment
     * drops its view references when its view goes away.
     */
    Unbinder unbinder;

    /**
     * Must be injected before onViewCreated runs, because that method calls attach on it.
     */
    @Inject
    DeviceOverviewWrapperPresenter mPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_device_info;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Binding runs on the view returned by the base class, so every id bound here must exist
        // in that view or binding fails.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings after the base teardown; calling unbind a second time on the same
        // bindings throws.
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The overview is added into the placeholder before the presenter attaches, so it is shown
        // before toolbar and feature icons are set. A recreated view keeps the overview that the
        // child fragment manager still holds.
        if (getChildFragmentManager().findFragmentById(R.id.fPlaceholder) == null) {
            getChildFragmentManager().beginTransaction()
                    .add(R.id.fPlaceholder, DeviceOverviewFragment.newInstance())
                    .addToBackStack("BACK_STACK_DEVICE_OVERVIEW")
                    .commit();
        }

        // Attach fills the toolbar and icons at once, which works because onCreateView has already
        // bound the views.
        mPresenter.attach(this);
    }

    /**
     * Maps the tapped icon's id to a feature tag. For example, the heating icon gives "heating"
     * and the info icon gives "common". Each id in the click list has a case, so clicks routed
     * here always yield a non-null tag.
     */
    @OnClick({R.id.ivNavInfo, R.id.ivNavHeating, R.id.ivNavHotWater, R.id.ivNavVentilation, R.id.ivNavSolar, R.id.ivNavPool, R.id.ivNavCooling})
    public void onNavViewClicked(View v) {
        String deviceClickedTag = null;
        switch (v.getId()) {
            case R.id.ivNavInfo:
                deviceClickedTag = "common";
                break;
            case R.id.ivNavHeating:
                deviceClickedTag = "heating";
                break;
            case R.id.ivNavHotWater:
                deviceClickedTag = "hot_water";
                break;
            case R.id.ivNavVentilation:
                deviceClickedTag = "ventilation";
                break;
            case R.id.ivNavSolar:
                deviceClickedTag = "solar";
                break;
            case R.id.ivNavPool:
                deviceClickedTag = "pool";
                break;
            case R.id.ivNavCooling:
                deviceClickedTag = "cooling";
                break;
        }

        // Clears the activated flag on every footer child before setting it on the tapped view, so
        // the tapped icon ends up as the only activated child of the footer.
        for (int i = 0; i < mLlFooter.getChildCount(); i++) {
            mLlFooter.getChildAt(i).setActivated(false);
        }
        v.setActivated(true);
        // The presenter passes the tag straight back to openFeatureMenuScreen.
        mPresenter.onNavBarFeatureClicked(deviceClickedTag);
    }

    /**
     * Builds the fragment with an empty arguments bundle; the screen needs no arguments.
     */
    public static DeviceOverviewWrapperFragment newInstance() {
        Bundle args = new Bundle();

        DeviceOverviewWrapperFragment fragment = new DeviceOverviewWrapperFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void displayHostName(String hostName) {
        // The title is the host name and an up arrow is shown; the settings go to the host through
        // mIToolbarable, which comes from the base class.
        ToolbarSettings toolbarSettings = new ToolbarSettings.Builder()
                .setDisplayHomeAsUpEnabled(true)
                .setTitle(hostName)
                .setToolbar(mToolbar)
                .build();

        mIToolbarable.setToolbarSettings(toolbarSettings);
    }

    @Override
    public void setHeatingState(int heatingState) {
        // Each feature setter only makes its footer icon visible. Nothing in this class sets an
        // icon back to hidden, so icons shown for one pump stay shown after a pump change.
        setActionToViewByState(mIvNavHeating);
    }

    @Override
    public void setHotWaterState(int hotWaterState) {
        setActionToViewByState(mIvNavHotWater);
    }

    @Override
    public void setCoolingState(int coolingState) {
        setActionToViewByState(mIvNavFreeze);
    }

    @Override
    public void setPoolState(int poolState) {
        setActionToViewByState(mIvNavPool);
    }

    @Override
    public void setSolarState(int solarState) {
        setActionToViewByState(mIvNavSolar);
    }

    @Override
    public void setVentilationState(int ventilationState) {
        setActionToViewByState(mIvNavVentilation);
    }

    @Override
    public void openFeatureMenuScreen(String tag) {
        // Replaces whatever is in the placeholder, the overview included, with the menu for the
        // tag. Unlike the initial add, this transaction is not added to the back stack.
        DeviceInfoMenuFragment fragment = DeviceInfoMenuFragment.newInstance(tag);
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.fPlaceholder, fragment, "TAG_FM_DEVICE_INFO_MENU_FRAGMENT")
                .commit();
    }

    private void setActionToViewByState(ImageView navItem) {
        showBottomNavItem(navItem);
    }

    /**
     * Shows both views and marks the ripple view activated; the switched-off variant below differs
     * only in clearing that flag.
     */
    private void setStateNoDemand(View rippleView, ImageView image) {
        rippleView.setVisibility(View.VISIBLE);
        image.setVisibility(View.VISIBLE);

        rippleView.setActivated(true);
    }

    private void setStateSwitchedOff(View rippleView, ImageView image) {
        rippleView.setVisibility(View.VISIBLE);
        image.setVisibility(View.VISIBLE);

        rippleView.setActivated(false);
    }

    private void showBottomNavItem(View bottomNavItem) {
        bottomNavItem.setVisibility(View.VISIBLE);
    }

    /**
     * Delivered on the main thread because the presenter updates views; it reads the active pump
     * again and refreshes the title and icons.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHeatPumpChanged(MessageHeatPumpChanged message) {
        mPresenter.setActiveHeatPump();
    }
}
