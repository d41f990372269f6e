/*
 * Shows a two-column grid of information menu entries for one device category and passes taps to
 * its presenter. newInstance stores the category in the fragment arguments and getCategory reads
 * it back. When attached, the presenter asks for that category, then calls drawMenu and setTitle.
 * Views are bound in onCreateView and released in onDestroyView, so mRvMenu can only be used
 * between those two calls.
 */
package dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.device_info_menu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bravodex.autoadapter.AutoAdapter;
import com.bravodex.generated.AutoAdapterFactory;

import java.util.ArrayList;

import javax.inject.Inject;

import dortavio.deutschland.ait.eu.novelanalpha.R;
import dortavio.deutschland.ait.eu.novelanalpha.base.BaseFragment;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.InformationLauncherItemModel;
import dortavio.deutschland.ait.eu.novelanalpha.helpers.General;
import dortavio.deutschland.ait.eu.novelanalpha.renderers.DeviceInfoMenuItemRenderer;
import dortavio.deutschland.ait.eu.novelanalpha.toolbar.ToolbarSettings;

public class DeviceInfoMenuFragment extends BaseFragment implements DeviceInfoMenuView {
    /**
     * Argument key shared by newInstance and getCategory.
     */
    private static final String KEY_CATEGORY = "CATEGORY";
    private static final String TAG = "DeviceInfoMenuFragment";
    public static final String FRAGMENT_NAME_DEVICE_INFO_MENU = "FRAGMENT_NAME_DEVICE_INFO_MENU";
    public static final String TAG_FM_DEVICE_INFO_MENU_FRAGMENT = "TAG_FM_DEVICE_INFO_MENU_FRAGMENT";
    /**
     * Filled by DeviceInfoMenuFragment_MembersInjector.
     */
    @Inject
    DeviceInfoMenuPresenter mPresenter;
    private AutoAdapter mAutoAdapter;
    Unbinder unbinder;
    @BindView(R.id.rvMenu)
    RecyclerView mRvMenu;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_device_info_menu;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mAutoAdapter = AutoAdapterFactory.createAutoAdapter();
        // Two menu entries per row.
        mRvMenu.setLayoutManager(new GridLayoutManager(getLastActviveContext(), 2));
        // Each tap on a menu renderer hands the InformationLauncherItemModel that renderer was
        // built with to the presenter.
        mAutoAdapter.clicks(DeviceInfoMenuItemRenderer.class)
                .subscribe(info -> mPresenter.onMenuItemClicked((((DeviceInfoMenuItemRenderer) info.renderer).mInformationLauncherItem)));
        mRvMenu.setAdapter(mAutoAdapter);

        // Attach comes last because the presenter calls drawMenu right away, which writes into
        // mAutoAdapter, and that adapter has to exist and be set on the list first.
        mPresenter.attach(this);
    }

    @Override
    public void setTitle(String title) {
        // Looks up a string resource by the name "dataType_" plus the key. For example, the key
        // "photovoltaik" resolves dataType_photovoltaik, and that text becomes the toolbar title
        // with an up arrow.
        final int strId =
                General.getStringByName("dataType_" + title, getLastActviveContext());

        final ToolbarSettings settings =
                new ToolbarSettings.Builder().setTitle(getString(strId)).setDisplayHomeAsUpEnabled(true).build();

        mIToolbarable.setToolbarSettings(settings);
    }

    public static DeviceInfoMenuFragment newInstance(String category) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_CATEGORY, category);
        DeviceInfoMenuFragment deviceInfoMenuFragment = new DeviceInfoMenuFragment();
        deviceInfoMenuFragment.setArguments(bundle);
        return deviceInfoMenuFragment;
    }

    @Override
    public String getCategory() {
        // Returns the category that newInstance stored.
        return getArguments().getString(KEY_CATEGORY);
    }

    /**
     * Wraps each model in its own renderer and replaces the whole adapter content, so a second
     * call shows only the new list and does not append to it.
     */
    @Override
    public void drawMenu(ArrayList<InformationLauncherItemModel> informationItems) {

        ArrayList<DeviceInfoMenuItemRenderer> list = new ArrayList<>();
        for (InformationLauncherItemModel item : informationItems) {
            DeviceInfoMenuItemRenderer deviceInfoMenuItemRenderer = new DeviceInfoMenuItemRenderer(item);
            list.add(deviceInfoMenuItemRenderer);
        }

        mAutoAdapter.removeAll();
        mAutoAdapter.addAll(list);
        mAutoAdapter.notifyDataSetChanged();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @BindView fields here, before onViewCreated runs, so mRvMenu is already set
        // when the adapter is attached to it.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls mRvMenu through the binding. A second unbind on the same binding would throw, and
        // a new binding is made in each onCreateView.
        unbinder.unbind();
    }
}
