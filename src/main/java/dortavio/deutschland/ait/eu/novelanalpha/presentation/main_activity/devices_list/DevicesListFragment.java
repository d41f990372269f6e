/*
 * Shows local and remote heat pumps plus demo, server-config and ventilation entries, turns taps
 * into DevicesListPresenter calls, and draws whatever the presenter sends back through
 * DevicesListView. The PIN and server-login dialogs live in the activity's fragment manager under
 * fixed tags, so each show call first checks that none exists and at most one of each is open. The
 * presenter is attached in onViewCreated and detached in onDestroyView. Across recreation, the
 * selected local pump goes through the state bundle back into the presenter, and dialog listeners
 * are set again.
 */
package dortavio.deutschland.ait.eu.novelanalpha.presentation.main_activity.devices_list;

import android.app.FragmentManager;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.annimon.stream.Stream;

import java.util.List;

import javax.inject.Inject;

import dortavio.deutschland.ait.eu.novelanalpha.R;
import dortavio.deutschland.ait.eu.novelanalpha.base.BaseFragment;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.BigBoxUser;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.LocalHeatPumpModel;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.RemoteHeatPumpModel;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.DeviceInfoActivity;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.dialogs.DialogsPack;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.dialogs.PinEnterDialog;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.dialogs.server_login.ServerLoginEnterDialog;
import dortavio.deutschland.ait.eu.novelanalpha.toolbar.ToolbarSettings;
import dortavio.deutschland.ait.eu.novelanalpha.ui.ItemDetailView;

public class DevicesListFragment extends BaseFragment implements DevicesListView {

    /**
     * Tags used to find the two dialogs again, both when guarding against duplicates and after
     * recreation.
     */
    private static final String TAG_PIN_DIALOG = "TAG_PIN_DIALOG";
    private static final String TAG_SERVER_DIALOG = "TAG_SERVER_DIALOG";
    /**
     * Argument set only by newInstance(String); setUpViews reads it and then clears it.
     */
    private static final String KEY_ERROR_TEXT = "ERROR_TEXT";
    private static final String KEY_SELECTED_PUMP = "SELECTED_PUMP";
    @Inject
    DevicesListPresenter mPresenter;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.ll_local_pumps_wrapper)
    LinearLayout mLlLocalPumpsWrapper;
    @BindView(R.id.ll_remote_pumps_wrapper)
    LinearLayout mLlRemotePumpsWrapper;
    @BindView(R.id.idvServerConfig)
    ItemDetailView mIdvServerConfig;
    @BindView(R.id.idVentilationServerConfig)
    ItemDetailView mIdVentilationServerConfig;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are configured before attach, so any render the presenter makes during attach
        // finds the toolbar and wrappers ready.
        setUpViews();
        mPresenter.attach(this);
        // After recreation the system restores the dialogs without listeners, and a new presenter
        // without the pump that the PIN is for; both are handed on again.
        if (savedInstanceState != null) {
            // The key is always written in onSaveInstanceState, but the stored pump may itself be
            // null if none was selected.
            mPresenter.setSelectedLocalHeatPump((LocalHeatPumpModel) savedInstanceState.getSerializable(KEY_SELECTED_PUMP));
        }
        PinEnterDialog pinEnterDialog = (PinEnterDialog) getSupportFragmentManager().findFragmentByTag(TAG_PIN_DIALOG);
        if (pinEnterDialog != null) {
            pinEnterDialog.setListener(mPresenter::onPinEntered);
        }
        ServerLoginEnterDialog serverLoginEnterDialog = (ServerLoginEnterDialog) getSupportFragmentManager().findFragmentByTag(TAG_SERVER_DIALOG);
        if (serverLoginEnterDialog != null) {
            serverLoginEnterDialog.setListener(this::onServerLoginSuccess);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // May store null when no local pump has been picked yet.
        outState.putSerializable(KEY_SELECTED_PUMP, mPresenter.getSelectedLocalHeatPump());
    }

    private void setUpViews() {
        ToolbarSettings toolbarSettings = new ToolbarSettings.Builder()
                .setDisplayHomeAsUpEnabled(true)
                .setToolbar(mToolbar)
                .build();

        mIToolbarable.setToolbarSettings(toolbarSettings);

        if (getArguments() != null) {
            // A null default means that when the argument is missing or already cleared, no dialog
            // is shown.
            String errorText = getArguments().getString(KEY_ERROR_TEXT, null);
            if (errorText != null) {
                // Arguments survive recreation, so without clearing, a rotation would show the
                // same error dialog again.
                getArguments().putString(KEY_ERROR_TEXT, null);
                DialogsPack.getSimpleDialog(getLastActviveContext(), errorText).show();
            }
        }
    }


    public static DevicesListFragment newInstance() {
        return new DevicesListFragment();
    }

    /**
     * For example MainActivity passes the error_searching_devices text here, and the dialog
     * appears on the first view creation only.
     */
    public static DevicesListFragment newInstance(String errorMessage) {
        DevicesListFragment fragment = new DevicesListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_ERROR_TEXT, errorMessage);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_devices_list;
    }

    @Override
    public void renderRemoteHeatPumps(List<RemoteHeatPumpModel> remoteHeatPumpModels) {
        // Clearing first makes each render replace the list: rendering three pumps twice leaves
        // three rows, not six.
        mLlRemotePumpsWrapper.removeAllViews();

        Stream.of(remoteHeatPumpModels).forEach(heatPump -> {
            ItemDetailView idvRemotePump = new ItemDetailView(mContext);
            // Remote entries are titled by alias, while local ones are titled by IP address.
            idvRemotePump.setTitle(heatPump.getAlias());
            // Each listener captures its own model, so the tap reports exactly the pump of that
            // row.
            idvRemotePump.setOnClickListener(v -> mPresenter.onHeatPumpSelected(heatPump));
            mLlRemotePumpsWrapper.addView(idvRemotePump);
        });
    }

    @Override
    public void renderLocalHeatPumps(List<LocalHeatPumpModel> localHeatPumpModels) {
        mLlLocalPumpsWrapper.removeAllViews();
        // An empty list leaves the wrapper empty after the clear above.
        Stream.of(localHeatPumpModels).forEach(heatPump -> {
            ItemDetailView idvLocalPump = new ItemDetailView(mContext);
            idvLocalPump.setTitle(heatPump.getIp());
            idvLocalPump.setOnClickListener(v -> mPresenter.onLocalHeatPumpSelected(heatPump));
            mLlLocalPumpsWrapper.addView(idvLocalPump);
        });
    }

    @Override
    public void clearRemoteViews() {
        mLlRemotePumpsWrapper.removeAllViews();
    }


    @Override
    public void closeDialog() {
        // Closes only the PIN dialog; when it is not showing, nothing happens.
        FragmentManager fragmentManager = getSupportFragmentManager();

        if (fragmentManager.findFragmentByTag(
                TAG_PIN_DIALOG) != null) {
            ((PinEnterDialog) fragmentManager.findFragmentByTag(
                    TAG_PIN_DIALOG)).dismiss();
        }
    }

    @Override
    public void showDeviceCommunicationError() {
        DialogsPack.getSimpleDialog(getLastActviveContext(), getString(R.string.deviceCommunicationError)).show();
    }

    @Override
    public void navigateToDeviceOverviewScreen() {
        DeviceInfoActivity.start(getLastActviveContext());
    }

    @Override
    public void drawBigBoxUser(BigBoxUser bigBoxUser) {
        // The ventilation entry's title shows the device id of the given user.
        mIdVentilationServerConfig.setTitle(bigBoxUser.getDeviceId());
    }

    @Override
    public void showPinEnterDialog() {
        FragmentManager fragmentManager = getSupportFragmentManager();

        // Guard against stacking: a second call while the dialog is showing does nothing.
        if (fragmentManager.findFragmentByTag(
                TAG_PIN_DIALOG) == null) {
            PinEnterDialog pinEnterDialog = PinEnterDialog.newInstance();
            pinEnterDialog.show(fragmentManager, TAG_PIN_DIALOG);
            // The listener is set after show; onViewCreated sets it again on a dialog that the
            // system recreated.
            pinEnterDialog.setListener(mPresenter::onPinEntered);
        }
    }


    @Override
    public void showConnectionToLocalDeviceProblemWarning() {
        DialogsPack.getSimpleDialog(mContext, getString(R.string.cannot_connect_to_device)).show();
    }

    @Override
    public void showWrongPinDialog() {
        // Does not open a dialog; it only puts the wrong-input warning on an already open PIN
        // dialog and does nothing when none is open.
        PinEnterDialog pinEnterDialog = (PinEnterDialog) getSupportFragmentManager().findFragmentByTag(TAG_PIN_DIALOG);
        if (pinEnterDialog != null) {
            pinEnterDialog.setValidationWarning(R.string.wrong_input);
        }
    }


    /**
     * Returns the host activity's fragment manager rather than a child manager, so the tags are
     * looked up across the activity; it needs the fragment to be attached, since getActivity is
     * used directly.
     */
    private FragmentManager getSupportFragmentManager() {
        return getActivity().getFragmentManager();
    }

    @Override
    public void openServerLoginDialog() {
        FragmentManager fragmentManager = getSupportFragmentManager();

        // Same one-dialog guard as for the PIN dialog.
        if (fragmentManager.findFragmentByTag(
                TAG_SERVER_DIALOG) == null) {
            ServerLoginEnterDialog serverLoginEnterDialog = ServerLoginEnterDialog.newInstance();
            serverLoginEnterDialog.show(fragmentManager, TAG_SERVER_DIALOG);
            serverLoginEnterDialog.setListener(this::onServerLoginSuccess);
        }
    }

    /**
     * Named method rather than a lambda, so the same handler is used both when showing the dialog
     * and when restoring it in onViewCreated.
     */
    private void onServerLoginSuccess(List<RemoteHeatPumpModel> remoteHeatPumpModels) {
        mPresenter.onRemoteDevicesRetrieved(remoteHeatPumpModels);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with attach in onViewCreated, so each view lifetime attaches the presenter once
        // and releases it when the views go away.
        mPresenter.detach();
    }

    @OnClick({R.id.idvDemo, R.id.idvServerConfig, R.id.idVentilationServerConfig})
    public void onViewClicked(View view) {
        // Ids not listed here fall through with no action.
        switch (view.getId()) {
            case R.id.idvDemo:
                mPresenter.onDemoPumpSelected();
                break;
            case R.id.idvServerConfig:
                mPresenter.onServerConfigSelected();
                break;
            case R.id.idVentilationServerConfig:
                mPresenter.onVentilationSettingsSelected();
                break;
        }
    }
}
