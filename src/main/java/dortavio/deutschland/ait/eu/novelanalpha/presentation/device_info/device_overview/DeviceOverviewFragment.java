/*
 * Drives a heat pump overview screen for DeviceOverviewPresenter. Seven feature icons show a state
 * through visibility, the activated flag, a repeating double blink or a toggling color, and a
 * RecyclerView lists heat pump values under category headers. onViewCreated builds the adapter and
 * the two animation maps before attaching the presenter; onDestroyView detaches it and cancels the
 * animations. Icon and row clicks go to the presenter, which answers through the set, open and
 * display methods. Each icon's tags carry shared state: R.id.view_state holds the last applied int
 * state, and the plain tag holds the description string that the open...Dialog methods show.
 */
package dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.device_overview;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.bravodex.autoadapter.SortedAutoAdapter;
import com.bravodex.generated.AutoAdapterFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import dortavio.deutschland.ait.eu.novelanalpha.R;
import dortavio.deutschland.ait.eu.novelanalpha.base.BasePumpListenerFragment;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.HeatPumpDataModel;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.HeatPumpFeatureModel;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.NabtoResponseModel;
import dortavio.deutschland.ait.eu.novelanalpha.events.MessageHeatPumpChanged;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.DeviceInfoActivity;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.dialogs.DataInfoListDialogProducer;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.dialogs.DialogsPack;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.dialogs.FeatureInfoDialog;
import dortavio.deutschland.ait.eu.novelanalpha.renderers.FeatureHeaderRenderer;
import dortavio.deutschland.ait.eu.novelanalpha.renderers.HeatPumpDataOrderIds;
import dortavio.deutschland.ait.eu.novelanalpha.renderers.HeatPumpDataRenderer;
import dortavio.deutschland.ait.eu.novelanalpha.renderers.VentilationItemRenderer;
import dortavio.deutschland.ait.eu.novelanalpha.toolbar.ToolbarSettings;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeviceOverviewFragment extends BasePumpListenerFragment implements DeviceOverviewView {

	public static final String BACK_STACK_DEVICE_OVERVIEW = "BACK_STACK_DEVICE_OVERVIEW";
	public static final String TAG_FM_DEVICE_OVERVIEW = "TAG_FM_DEVICE_OVERVIEW";

	/**
	 * In milliseconds, this is both the total and the tick interval of the coloring timer, so with
	 * the restart in onFinish the activated flag flips about every 1500 ms.
	 */
	private static final int BLINK_TIMEOUT = 1500;
	private static final String TAG = "DeviceOverviewFragment";

	@BindView(R.id.ivHeating)
	ImageView mIvHeating;

	@BindView(R.id.ivHotWater)
	ImageView mIvHotWater;

	@BindView(R.id.ivFreeze)
	ImageView mIvFreeze;

	@BindView(R.id.ivVentilation)
	ImageView mIvVentilation;

	@BindView(R.id.ivSolar)
	ImageView mIvSolar;

	@BindView(R.id.ivPool)
	ImageView mIvPool;

	@BindView(R.id.ivPhotoVoltaik)
	ImageView mIvPhotoVoltaik;

	@BindView(R.id.tvDate)
	TextView tvDate;

	@BindView(R.id.tvTemperature)
	TextView tvTemperature;

	@BindView(R.id.rvData)
	RecyclerView mRvData;

	@Inject
	DeviceOverviewPresenter mPresenter;

	/**
	 * Holds the running coloring timer for each icon in the executing state; a later put for the
	 * same icon replaces the entry, and resetState cancels the current one.
	 */
	private HashMap<View, CountDownTimer> countdownTimersMap;
	/**
	 * Holds the scheduled double-blink task for each icon in the pending state, cancelled the same
	 * way as the timers.
	 */
	private HashMap<View, ScheduledFuture<?>> blinkerHandleMap;
	private SortedAutoAdapter mAdapter;

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_device_overview;
	}

	public static DeviceOverviewFragment newInstance() {
		Bundle args = new Bundle();
		DeviceOverviewFragment fragment = new DeviceOverviewFragment();
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * The maps and the adapter are created before mPresenter.attach, so state and data calls that
	 * follow find them ready.
	 */
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		blinkerHandleMap = new HashMap<>();
		countdownTimersMap = new HashMap<>();
		mAdapter = AutoAdapterFactory.createSortedAutoAdapter();
		mRvData.setLayoutManager(new LinearLayoutManager(getLastActviveContext()));
		mRvData.setAdapter(mAdapter);
		// A ventilation row click opens the ventilation details only when the host is
		// DeviceInfoActivity; in any other host it does nothing.
		registerDisposable(
			mAdapter.clicks(VentilationItemRenderer.class).subscribe(
				item -> {
					if(getActivity() instanceof DeviceInfoActivity) {
						((DeviceInfoActivity) getActivity()).goToVentilationDetailsScreen();
					}
				}
			)
		);
		// A value row click hands that row's HeatPumpDataModel to the presenter, which can answer
		// with openValueDialog.
		registerDisposable(
				mAdapter.clicks(HeatPumpDataRenderer.class)
					.subscribe(item ->
						mPresenter.onHeatPumpItemClicked(((HeatPumpDataRenderer) item.renderer).mHeatPumpData)
					)
		);
		mPresenter.attach(this);
	}

	@Override
	public void updateTime(String time) {
		tvDate.setText(time);
	}

	@Override
	public void displayOutDoorTemperature(String temperature) {
		tvTemperature.setText(temperature);
	}

	@OnClick({R.id.ivFreeze, R.id.ivHeating, R.id.ivHotWater, R.id.ivVentilation, R.id.ivSolar, R.id.ivPool, R.id.ivPhotoVoltaik})
	public void onViewClicked(View view) {
		switch(view.getId()) {
			case R.id.ivFreeze:
				mPresenter.onFreezeButtonClicked();
				break;
			case R.id.ivHeating:
				mPresenter.onHeatingButtonClicked();
				break;
			case R.id.ivHotWater:
				mPresenter.onHotWaterButtonClicked();
				break;
			case R.id.ivVentilation:
				mPresenter.onVentilationButtonClicked();
				break;
			case R.id.ivSolar:
				mPresenter.onSolarButtonClicked();
				break;
			case R.id.ivPool:
				mPresenter.onPoolButtonClicked();
				break;
			case R.id.ivPhotoVoltaik:
				mPresenter.onPhotoVoltaikClicked();
			break;
		}
	}

	@Override
	public void setHeatingState(int state) {
		setActionToViewByState(mIvHeating, state);
	}

	@Override
	public void setHotWaterState(int state) {
		setActionToViewByState(mIvHotWater, state);
	}

	@Override
	public void setCoolingState(int state) {
		setActionToViewByState(mIvFreeze, state);
	}

	@Override
	public void setPoolState(int state) {
		// Pool and photovoltaik share one slot: showing a pool state hides the photovoltaik icon,
		// and setPhotoVoltaikState does the reverse.
		mIvPhotoVoltaik.setVisibility(View.INVISIBLE);
		setActionToViewByState(mIvPool, state);
	}

	@Override
	public void setSolarState(int state) {
		setActionToViewByState(mIvSolar, state);
	}

	@Override
	public void setVentilationState(int state) {
		setActionToViewByState(mIvVentilation, state);
	}

	@Override
	public void setPhotoVoltaikState(int state) {
		mIvPool.setVisibility(View.INVISIBLE);
		Log.e("PhotoVoltaik","set state = " + state);
		setActionToViewByState(mIvPhotoVoltaik, state);
	}

	@Override
	public void openHeatingDialog() {
		// Like the other open...Dialog methods, this shows the icon's description tag, set by its
		// last state change, as the dialog message.
		openFeatureInfoDialog(getString(R.string.dataType_heating), (String) mIvHeating.getTag());
	}

	@Override
	public void openFreezeDialog() {
		openFeatureInfoDialog(getString(R.string.dataType_cooling), (String) mIvFreeze.getTag());
	}

	@Override
	public void openVentilationDialog() {
		openFeatureInfoDialog(getString(R.string.ventilation), (String) mIvVentilation.getTag());
	}

	@Override
	public void openSolarDialog() {
		openFeatureInfoDialog(getString(R.string.dataType_solar), (String) mIvSolar.getTag());
	}

	@Override
	public void openPoolDialog() {
		openFeatureInfoDialog(getString(R.string.dataType_pool), (String) mIvPool.getTag());
	}

	@Override
	public void openPhotoVoltaikDialog() {
		openFeatureInfoDialog(getString(R.string.dataType_photovoltaik), (String) mIvPhotoVoltaik.getTag());
	}

	@Override
	public void showVentilationItem(boolean show, List<NabtoResponseModel> data) {
		mIvVentilation.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
		// Index 0 is the automatic state and index 1 the next switch; a shorter list reads as off
		// and 0.
		boolean automaticState = !data.isEmpty() && data.get(0).getValue() == 1;
		mIvVentilation.setActivated( (data.isEmpty() ? false : automaticState) );
		int nexSwitch = data.size() > 1 ? data.get(1).getValue() : 0;
		if(show)
			mAdapter.add(new VentilationItemRenderer(nexSwitch,automaticState));
	}

	@Override
	public void openHotWaterDialog() {
		openFeatureInfoDialog(getString(R.string.dataType_hot_water), (String) mIvHotWater.getTag());
	}

	@Override
	public void displayHeatPumpData(List<HeatPumpDataModel> data, boolean photoVoltaikEnabled) {
		List currentAdapterData = new ArrayList<>();

		Map<String, List<HeatPumpDataModel>> groupedModels =
				Stream.of(data)
						.collect(Collectors.groupingBy(HeatPumpDataModel::getCategory));
		String[] categories = groupedModels.keySet().toArray(new String[0]);
		Arrays.sort(categories, (o1, o2) -> Integer.compare(
				HeatPumpDataOrderIds.getHeaderOrderIdByFeatureName(o1),
				HeatPumpDataOrderIds.getHeaderOrderIdByFeatureName(o2)
				)
		);
		// With photovoltaik enabled only the header label changes; the rows still come from the
		// pool group under its original key.
		for(String key : categories) {
			String category = key;
			// with photovoltaik enabled the pool slot shows photovoltaik data
			if(photoVoltaikEnabled)
				if(key.equals("pool"))
					category = "photovoltaik";

			currentAdapterData.add(new FeatureHeaderRenderer(category));
			List<HeatPumpDataRenderer> ren = Stream.of(groupedModels.get(key))
				.sorted((o1, o2) -> Integer.compare(o1.getOrder(), o2.getOrder()))
				.map(HeatPumpDataRenderer::new)
				.collect(Collectors.toList());
			currentAdapterData.addAll(ren);
		}
		mAdapter.updateAll(currentAdapterData);
	}

	@Override
	public void openValueDialog(HeatPumpDataModel mHeatPumpData) {
		DataInfoListDialogProducer dataInfoListDialogProducer = new DataInfoListDialogProducer(getLastActviveContext(), mHeatPumpData);
		dataInfoListDialogProducer.setListener((data, value, name) ->
				mPresenter.setHeatPumpValue(data,value,name)
		);
		dataInfoListDialogProducer.show();
	}

	@Override
	public void notifyHeatPumpChange() {
		EventBus.getDefault().post(new MessageHeatPumpChanged());
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onHeatPumpChanged(MessageHeatPumpChanged event) {
		mPresenter.onHeatPumpChanged();
	}

	@Override
	public void setTitle(String title) {
		ToolbarSettings settings = new ToolbarSettings.Builder().setDisplayHomeAsUpEnabled(true).setTitle(title).build();
		mIToolbarable.setToolbarSettings(settings);
	}

	private void openFeatureInfoDialog(String title, String message) {
		FeatureInfoDialog.newInstance(title, message).show(getFragmentManager(), null);
	}

	/**
	 * Skips the work when the icon's R.id.view_state tag already holds this state, so a running
	 * blink or color cycle is not restarted on repeated updates. Otherwise it records the state,
	 * resets the icon and applies the new look. For example, EXECUTING twice leaves the first
	 * timer running, while EXECUTING then PENDING cancels the timer and starts a blinker. A state
	 * outside the four cases leaves the icon invisible with its previous description tag.
	 */
	private void setActionToViewByState(View view, int state) {
		Integer currentState = (Integer) view.getTag(R.id.view_state);
		if(currentState != null && currentState == state)
			return;
		else {
			view.setTag(R.id.view_state, state);
			resetState(view);

		}
			switch(state) {
				case HeatPumpFeatureModel.FEATURESTATE_OFF:
					view.setTag(getString(R.string.featurestatedescription_off));
					setStateSwitchedOff(view);
					break;
				case HeatPumpFeatureModel.FEATURESTATE_EXECUTING:
					view.setTag(getString(R.string.featurestatedescription_executing));
					changeColoring(view);
					break;
				case HeatPumpFeatureModel.FEATURESTATE_PENDING:
					view.setTag(getString(R.string.featurestatedescription_pending));
					doubleBlink(view);
					break;
				case HeatPumpFeatureModel.FEATURESTATE_NO_DEMAND:
					view.setTag(getString(R.string.no_demand));
					setStateNoDemand(view);
					break;
			}
	}

	/**
	 * Hides the icon, marks it activated and cancels any blinker or timer stored for it; the map
	 * entries stay, and cancelling them again later has no further effect.
	 */
	private void resetState(View view) {
		view.setVisibility(View.INVISIBLE);
		view.setActivated(true);
		if(blinkerHandleMap.get(view) != null) {
			blinkerHandleMap.get(view).cancel(true);
		}
		if(countdownTimersMap.get(view) != null) {
			countdownTimersMap.get(view).cancel();
		}
	}

	/**
	 * Every 2 seconds, starting at once, the scheduler thread sets alpha 0, 1, 0, 1 with 150 ms
	 * sleeps between steps and posts each change to the UI thread. One double blink therefore
	 * takes about 450 ms of each period.
	 */
	private void doubleBlink(View view) {
		view.setVisibility(View.VISIBLE);
		view.setActivated(true);
		// Each call creates a new single-thread scheduler. Cancelling the future removes the task,
		// and the idle thread then ends, so no scheduler outlives its blinker.
		ScheduledThreadPoolExecutor scheduler = new ScheduledThreadPoolExecutor(1);
		scheduler.setRemoveOnCancelPolicy(true);
		scheduler.setKeepAliveTime(1, TimeUnit.SECONDS);
		scheduler.allowCoreThreadTimeOut(true);
		ScheduledFuture<?> handle =
			scheduler.scheduleAtFixedRate(() -> {
				// The outer catch logs any failure, such as a context that is not an Activity, so
				// the exception does not end the periodic task. cancel(true) can interrupt a
				// sleep, and the inner catches let the run finish on alpha 1.
				try {
					((Activity) getLastActviveContext()).runOnUiThread(() -> view.setAlpha(0));
					try {
						Thread.sleep(150);
					} catch(InterruptedException e) {
						e.printStackTrace();
					}
					((Activity) getLastActviveContext()).runOnUiThread(() -> view.setAlpha(1));
					try {
						Thread.sleep(150);
					} catch(InterruptedException e) {
						e.printStackTrace();
					}
					((Activity) getLastActviveContext()).runOnUiThread(() -> view.setAlpha(0));
					try {
						Thread.sleep(150);
					} catch(InterruptedException e) {
						e.printStackTrace();
					}
					((Activity) getLastActviveContext()).runOnUiThread(() -> view.setAlpha(1));
				} catch(Exception e) {
					Log.e(TAG, "error:  " + e.getMessage());
				}
			}, 0, 2, TimeUnit.SECONDS);
		blinkerHandleMap.put(view, handle);
	}

	/**
	 * Shows the icon and starts a timer whose ticks flip the activated flag, giving a two-look
	 * color cycle that stops only when resetState or releaseBlinkerHandlers cancels it.
	 */
	private void changeColoring(View view) {
		view.setVisibility(View.VISIBLE);
		CountDownTimer countDownTimer = new CountDownTimer(BLINK_TIMEOUT, BLINK_TIMEOUT) {
			public void onTick(long millisUntilFinished) {
				view.setActivated(!view.isActivated());
			}

			// restart so the coloring keeps toggling
			public void onFinish() {
				start();
			}
		}.start();
			countdownTimersMap.put(view, countDownTimer);
	}

	/**
	 * No demand looks like a steady activated icon and off like a steady deactivated one; only
	 * executing and pending animate.
	 */
	private void setStateNoDemand(View view) {
		view.setVisibility(View.VISIBLE);
		view.setActivated(true);
	}

	private void setStateSwitchedOff(View view) {
		view.setVisibility(View.VISIBLE);
		view.setActivated(false);
	}

	@Override
	public void showDeviceCommunicationError() {
		// The dialog is shown only while the fragment has an activity that is not finishing.
		if(getActivity() != null && !getActivity().isFinishing()) {
			DialogsPack.getSimpleDialog(getLastActviveContext(), getString(R.string.deviceCommunicationError)).show();
		}

	}

	/**
	 * Cancels the scheduled blinkers and the self-restarting countdown timers from changeColoring.
	 */
	private void releaseBlinkerHandlers() {
		for(ScheduledFuture<?> task : blinkerHandleMap.values()) {
			if(task != null) {
				task.cancel(true);
			}
		}
		// The maps are not cleared, so a later call cancels the same handles again without effect.
		for(CountDownTimer timer : countdownTimersMap.values()) {
			timer.cancel();
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		mPresenter.detach();
		releaseBlinkerHandlers();
	}
}
