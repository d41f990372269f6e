/*
 * Shows the heat-pump values of one category as a list and lets the user edit the settable ones
 * through a dialog. newInstance stores the category in the arguments. onViewCreated sets up the
 * adapter, attaches the presenter and passes the category to initData, which calls back setTitle
 * and initList. A tapped item goes to the presenter, which may call openValueDialog; the dialog's
 * new value goes back to setHeatPumpValue, and on success the presenter reloads the list.
 * Heat-pump change events, received on the main thread, also make the presenter reload.
 */
package dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.data_summary_list;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.bravodex.autoadapter.SortedAutoAdapter;
import com.bravodex.generated.AutoAdapterFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import dortavio.deutschland.ait.eu.novelanalpha.R;
import dortavio.deutschland.ait.eu.novelanalpha.base.BasePumpListenerFragment;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.HeatPumpDataModel;
import dortavio.deutschland.ait.eu.novelanalpha.events.MessageHeatPumpChanged;
import dortavio.deutschland.ait.eu.novelanalpha.helpers.General;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.dialogs.DataInfoListDialogProducer;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.dialogs.DialogsPack;
import dortavio.deutschland.ait.eu.novelanalpha.renderers.DataItemRenderer;
import dortavio.deutschland.ait.eu.novelanalpha.toolbar.ToolbarSettings;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DataSummaryFragment extends BasePumpListenerFragment implements DataSummaryView {
    public static final String FRAGMENT_NAME_DATA_SUMMARY = "FRAGMENT_NAME_DATA_SUMMARY";
    private static final String TAG = DataSummaryFragment.class.getSimpleName();
    private static final String KEY_DATA_TYPE = "DATA_TYPE";
    @BindView(R.id.rvDataList)
    RecyclerView mRvDataList;
    @Inject
    DataSummaryPresenter mPresenter;
    private SortedAutoAdapter mAdapter;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mAdapter = AutoAdapterFactory.createSortedAutoAdapter();
        // The clicked renderer is cast back to DataItemRenderer to reach the data model it wraps.
        mAdapter.clicks(DataItemRenderer.class).subscribe(dataItemRendererItemInfo -> {
            DataItemRenderer clickedRenderer = (DataItemRenderer) dataItemRendererItemInfo.renderer;
            mPresenter.onInfoListItemClicked(clickedRenderer.mDataItem);

        });


        mRvDataList.setLayoutManager(new LinearLayoutManager(getLastActviveContext()));
        mRvDataList.setAdapter(mAdapter);

        // The adapter and layout manager are set before attach and initData, since initData makes
        // the presenter call initList on this fragment at once.
        mPresenter.attach(this);

        // Reads the category that newInstance stored; a fragment built with the bare constructor
        // has no arguments bundle.
        mPresenter.initData(getArguments().getString(KEY_DATA_TYPE));

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_data_summary;
    }

    @Override
    public void setTitle(String category) {
        // Resolves the string resource named after the category: category pool gives
        // dataType_pool, and photovoltaik gives dataType_photovoltaik.
        int stringResId = General.getStringByName("dataType_" + category, getLastActviveContext());

        ToolbarSettings toolbarSettings = new ToolbarSettings.Builder()
                .setTitle(getString(stringResId))
                .setDisplayHomeAsUpEnabled(true)
                .build();
        mIToolbarable.setToolbarSettings(toolbarSettings);
    }

    /**
     * EventBus delivers this on the main thread, so the presenter's reload may update the list
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHeatPumpChanged(MessageHeatPumpChanged msg) {
        mPresenter.onHeatPumpChanged();
    }

    public DataSummaryFragment() {
        // Required empty public constructor
    }

    public static DataSummaryFragment newInstance(String category) {
        Bundle args = new Bundle();
        args.putString(KEY_DATA_TYPE, category);

        DataSummaryFragment fragment = new DataSummaryFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void initList(HashMap<String, HeatPumpDataModel> heatPumpDataModelHashMap) {


        // Orders the keys by each model's order value, so keys whose models have order 3, 1 and 2
        // come out as 1, 2, 3; the map's own iteration order plays no part.
        List<String> sortedList = Stream.of(heatPumpDataModelHashMap.keySet())
                .sortBy(category -> heatPumpDataModelHashMap.get(category).getOrder())
                .collect(Collectors.toList());

        List<DataItemRenderer> renderers = new ArrayList<>();
        for (String key : sortedList) {
            HeatPumpDataModel dataItem = heatPumpDataModelHashMap.get(key);
            renderers.add(new DataItemRenderer(dataItem));
        }

        // Clearing first makes a reload replace the items rather than add to the old ones.
        mAdapter.removeAll();
        mAdapter.addAll(renderers);
        mAdapter.notifyDataSetChanged();


    }

    @Override
    public void openValueDialog(HeatPumpDataModel dataItem) {
        DataInfoListDialogProducer dataInfoListDialogProducer = new DataInfoListDialogProducer(getLastActviveContext(), dataItem);
        // The dialog reports category, key and new value, which go straight to the presenter to be
        // written to the heat pump.
        dataInfoListDialogProducer.setListener((category, key, newValue) -> {
            mPresenter.setHeatPumpValue(category, key, newValue);
        });
        dataInfoListDialogProducer.show();
    }

    @Override
    public void showDeviceCommunicationError() {
        DialogsPack.getSimpleDialog(getLastActviveContext(), getString(R.string.deviceCommunicationError)).show();
    }
}
