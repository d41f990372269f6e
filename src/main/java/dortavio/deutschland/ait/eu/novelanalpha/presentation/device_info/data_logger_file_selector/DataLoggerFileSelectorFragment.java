/*
 * Shows a list of data-logger files and passes a tapped file on to the presenter. onViewCreated
 * builds the adapter, attaches the presenter, then sets the toolbar title. Attaching makes the
 * presenter call updateListItems, which wraps each file model in a renderer and adds it to the
 * adapter. Each click event from the adapter carries a renderer, and that renderer's file model
 * goes to onDataLoggerFileSelected.
 */
package dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.data_logger_file_selector;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bravodex.autoadapter.SortedAutoAdapter;
import com.bravodex.generated.AutoAdapterFactory;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dortavio.deutschland.ait.eu.novelanalpha.R;
import dortavio.deutschland.ait.eu.novelanalpha.base.BaseFragment;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.AvailableDataLoggerFileModel;
import dortavio.deutschland.ait.eu.novelanalpha.renderers.DataLoggerFileSelectorRenderer;
import dortavio.deutschland.ait.eu.novelanalpha.toolbar.ToolbarSettings;

public class DataLoggerFileSelectorFragment extends BaseFragment implements DataLoggerFileSelectorView {
    public static final String FRAGMENT_NAME_DATA_LOGGER_FILE_SELECTOR = "FRAGMENT_NAME_DATA_LOGGER_FILE_SELECTOR";

    /**
     * Keeps the first 23 characters of the simple class name; this class name has 30 characters,
     * so the substring stays within range.
     */
    private static final String TAG = DataLoggerFileSelectorFragment.class.getSimpleName().substring(0, 23);
    @Inject
    DataLoggerFileSelectorPresenter mPresenter;
    @BindView(R.id.rvDataList)
    RecyclerView mRvDataList;
    private SortedAutoAdapter mAdapter;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter must exist before attach, because attach makes the presenter call
        // updateListItems, which adds to mAdapter straight away.
        initList();
        mPresenter.attach(this);
        setTitle();
    }

    private void setTitle() {
        ToolbarSettings toolbarSettings = new ToolbarSettings.Builder()
                .setDisplayHomeAsUpEnabled(true)
                .setTitle(getString(R.string.label_informationlauncher_datalogger))
                .build();
        mIToolbarable.setToolbarSettings(toolbarSettings);
    }

    private void initList() {
        mAdapter = AutoAdapterFactory.createSortedAutoAdapter();
        // Each click emits an item info whose renderer is cast back to
        // DataLoggerFileSelectorRenderer to reach the file model it holds.
        mAdapter.clicks(DataLoggerFileSelectorRenderer.class).subscribe(dataLoggerFileSelectorRendererItemInfo -> {
            DataLoggerFileSelectorRenderer clickedRenderer = (DataLoggerFileSelectorRenderer) dataLoggerFileSelectorRendererItemInfo.renderer;
            mPresenter.onDataLoggerFileSelected(clickedRenderer.mAvailableDataLoggerFile);

        });


        mRvDataList.setLayoutManager(new LinearLayoutManager(getLastActviveContext()));
        mRvDataList.setAdapter(mAdapter);
    }

    public DataLoggerFileSelectorFragment() {
        // Required empty public constructor
    }

    /**
     * Returns a fragment with no arguments bundle; this class never reads any arguments.
     */
    public static DataLoggerFileSelectorFragment newInstance() {
        return new DataLoggerFileSelectorFragment();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_file_selector;
    }

    /**
     * Appends one renderer per model in the order given, which the presenter has already sorted by
     * timestamp; items already in the adapter are not removed first.
     */
    @Override
    public void updateListItems(ArrayList<AvailableDataLoggerFileModel> availableDataLoggerFiles) {
        List<DataLoggerFileSelectorRenderer> renderers = new ArrayList<>();

        for(AvailableDataLoggerFileModel model:availableDataLoggerFiles){
            renderers.add(new DataLoggerFileSelectorRenderer(model));
        }
        mAdapter.addAll(renderers);

    }
}
