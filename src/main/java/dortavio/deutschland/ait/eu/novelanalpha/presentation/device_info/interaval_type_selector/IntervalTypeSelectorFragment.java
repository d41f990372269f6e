/*
 * Android fragment that shows interval types in a RecyclerView and leaves every decision to
 * IntervalTypeSelectorPresenter. The newInstance factories store category, sub type and selection
 * type as arguments, and the presenter reads them back through the view getters. The presenter
 * then pushes either ready models or heating circuit data, which the fragment wraps in
 * IntervalTypeItemRenderer rows. Taps on a row go back to the presenter, and heat pump change
 * events rebuild the list. The adapter must exist before the presenter is attached, because
 * attaching fills it immediately.
 */
package dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.interaval_type_selector;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bravodex.autoadapter.AutoAdapter;
import com.bravodex.autoadapter.listeners.ItemInfo;
import com.bravodex.generated.AutoAdapterFactory;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dortavio.deutschland.ait.eu.novelanalpha.R;
import dortavio.deutschland.ait.eu.novelanalpha.base.BasePumpListenerFragment;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.HeatPumpDataModel;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.IntervalSelectorModel;
import dortavio.deutschland.ait.eu.novelanalpha.events.MessageHeatPumpChanged;
import dortavio.deutschland.ait.eu.novelanalpha.helpers.General;
import dortavio.deutschland.ait.eu.novelanalpha.renderers.IntervalTypeItemRenderer;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IntervalTypeSelectorFragment extends BasePumpListenerFragment implements IntervalTypeSelectorView {
    public static final String FRAGMENT_NAME_TIME_INTERVAL_SELECTOR = "FRAGMENT_NAME_TIME_INTERVAL_SELECTOR";
    private static final String TAG = "IntervalTypeSelectorFra";

    // ARGS
    private static final String KEY_CATEGORY = "CATEGORY";
    /**
     * These two keys are stored only by the three-argument newInstance. With the one-argument form
     * their getters return null, which the presenter reads as the top level.
     */
    private static final String KEY_SUB_TYPE = "SUB_TYPE";
    private static final String KEY_SELECTION_TYPE = "SELECTION_TYPE";

    @Inject
    IntervalTypeSelectorPresenter mPresenter;

    @BindView(R.id.rvList)
    RecyclerView mRvList;
    private AutoAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_time_interval_selector;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter is created first because attach runs initLists, which ends in initList or
        // initHeatingList writing to mAdapter.
        initRecyclerVIew();
        mPresenter.attach(this);
    }

    private void initRecyclerVIew() {
        mRvList.setLayoutManager(new LinearLayoutManager(getLastActviveContext()));
        mAdapter = AutoAdapterFactory.createAutoAdapter();
        // Clicks are subscribed for IntervalTypeItemRenderer rows only, so the cast below holds.
        // The model it yields is the one built in initList or initHeatingList.
        mAdapter.clicks(IntervalTypeItemRenderer.class).subscribe((ItemInfo itemInfo) -> {
            IntervalTypeItemRenderer renderer = (IntervalTypeItemRenderer) itemInfo.renderer;
            mPresenter.onIntervalTypeClicked(renderer.mTimeIntervalSelectorModel);
        });
        mRvList.setAdapter(mAdapter);
    }

    /**
     * Delivered on the main thread because the rebuild ends in adapter updates. initLists rereads
     * the arguments and rebuilds the list for the heat pump that is now active.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHeatPumpChanged(MessageHeatPumpChanged message) {
        mPresenter.initLists();
    }
    
    /**
     * Top-level entry: only the category is set, so the presenter shows either the heating circuit
     * list or the initial list.
     */
    public static IntervalTypeSelectorFragment newInstance(String category) {
        Bundle args = new Bundle();
        // ARGUMENTS
        args.putString(KEY_CATEGORY, category);

        IntervalTypeSelectorFragment fragment = new IntervalTypeSelectorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * For example, newInstance("heating", "mixed_circuit_1", "week_5_2") opens the working days
     * and weekend list for that circuit.
     */
    public static IntervalTypeSelectorFragment newInstance(String category, String subType, String selectionType) {
        Bundle args = new Bundle();
        // ARGUMENTS
        args.putString(KEY_CATEGORY, category);
        args.putString(KEY_SUB_TYPE, subType);
        args.putString(KEY_SELECTION_TYPE, selectionType);

        IntervalTypeSelectorFragment fragment = new IntervalTypeSelectorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getCategory() {
        // Relies on the arguments set by newInstance; a fragment created any other way has no
        // arguments bundle here.
        return getArguments().getString(KEY_CATEGORY);
    }

    @Override
    public String getSubType() {
        return getArguments().getString(KEY_SUB_TYPE);
    }

    @Override
    public String getSelectionType() {
        // A missing key yields null, which the presenter takes to mean that the initial list is
        // wanted.
        return getArguments().getString(KEY_SELECTION_TYPE, null);
    }

    @Override
    public void initList(List<IntervalSelectorModel> list) {
        List<IntervalTypeItemRenderer> itemRenderers = new ArrayList<>();
        for (IntervalSelectorModel model : list) {
            itemRenderers.add(new IntervalTypeItemRenderer(model));
        }
        mAdapter.removeAll();
        mAdapter.addAll(itemRenderers);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void initHeatingList(List<HeatPumpDataModel> list) {
        List<IntervalTypeItemRenderer> timeSelectorItemRenderers = new ArrayList<>();
        for (HeatPumpDataModel model : list) {
            // The label resource is looked up by a name built from category and circuit type. For
            // example, "heating" and "mixed_circuit_1" give "feature_heating_mixed_circuit_1". The
            // data type becomes the row id, which onIntervalTypeClicked passes on as the sub type.
            int stringResId = General.getStringByName("feature_" + getCategory() + "_" + model.getDataType(), getLastActviveContext());
            IntervalSelectorModel intervalSelectorModel = new IntervalSelectorModel(model.getDataType(), stringResId);
            timeSelectorItemRenderers.add(new IntervalTypeItemRenderer(intervalSelectorModel));
        }
        mAdapter.removeAll();
        mAdapter.addAll(timeSelectorItemRenderers);
        mAdapter.notifyDataSetChanged();
    }
}
