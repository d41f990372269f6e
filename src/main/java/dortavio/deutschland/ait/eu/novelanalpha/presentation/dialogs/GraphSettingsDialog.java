/*
 * Lists graph series settings, each with a switch, lets the user toggle which series are visible,
 * and on OK hands a visibility array to a listener. The settings travel as a Serializable
 * ArrayList in the arguments. initList wraps each model in a renderer and copies each switch state
 * into the renderer's model when the switch is clicked. On OK, onClick reads isVisible back from
 * the items list in order. The close icon only dismisses, and setListener must be called before OK
 * is pressed, because onClick calls the listener without a null check.
 */
package dortavio.deutschland.ait.eu.novelanalpha.presentation.dialogs;

import android.app.DialogFragment;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravodex.autoadapter.AutoAdapter;
import com.bravodex.autoadapter.listeners.ItemInfo;
import com.bravodex.generated.AutoAdapterFactory;
import com.bravodex.generated.DataLoggerSettingItemRendererViewHolder;

import java.util.ArrayList;
import java.util.List;

import dortavio.deutschland.ait.eu.novelanalpha.R;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.GraphSettingModel;
import dortavio.deutschland.ait.eu.novelanalpha.renderers.DataLoggerSettingItemRenderer;

public class GraphSettingsDialog extends DialogFragment {

    public final static float DIALOG_WIDTH_MULTIPLIER = 0.4f;
    private static final String KEY_LIST_ITEMS = "LIST_ITEMS";
    public static final String TAG = "CustomProgressDialog";
    GraphSettingsListener mListener;
    @BindView(R.id.rvList)
    RecyclerView mRvList;
    private AutoAdapter mAdapter;
    /**
     * These are the models read in onClick, so their order sets the index order of the visibility
     * array.
     */
    private ArrayList<GraphSettingModel> items;

    public static GraphSettingsDialog newInstance() {

        Bundle args = new Bundle();
        // Storing an empty list means initList loops over nothing instead of reading a missing
        // key.
        args.putSerializable(KEY_LIST_ITEMS, new ArrayList<GraphSettingModel>());

        GraphSettingsDialog fragment = new GraphSettingsDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * settings must not be null, because initList iterates over it without a check.
     */
    public static GraphSettingsDialog newInstance(ArrayList<GraphSettingModel> settings) {

        Bundle args = new Bundle();
        args.putSerializable(KEY_LIST_ITEMS, settings);

        GraphSettingsDialog fragment = new GraphSettingsDialog();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // requestFeature must come before the view is inflated and the window gets its content.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        View view = inflater.inflate(R.layout.dialog_data_log_chooser_info, container);
        ButterKnife.bind(this, view);

        // initList runs after binding because it needs mRvList to be set.
        initList();

        return view;
    }

    private void initList() {

        // The no-argument factory stores an empty list under this key.
        items = (ArrayList<GraphSettingModel>) getArguments().getSerializable(KEY_LIST_ITEMS);
        mRvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = AutoAdapterFactory.createAutoAdapter();
        mRvList.setAdapter(mAdapter);
        // All renderers are collected first and handed to the adapter in one addAll, in the same
        // order as items.
        List<Object> renderers = new ArrayList<>();

        for (GraphSettingModel item : items) {
            DataLoggerSettingItemRenderer renderer = new DataLoggerSettingItemRenderer(item);
            renderers.add(renderer);
        }


        // Keep the model's visibility in sync with the item's switch
        mAdapter.clicks(DataLoggerSettingItemRenderer.class, R.id.swItem)
                .subscribe((ItemInfo itemInfo) -> {
                    DataLoggerSettingItemRenderer renderer = (DataLoggerSettingItemRenderer) itemInfo.renderer;
                    DataLoggerSettingItemRendererViewHolder holder = (DataLoggerSettingItemRendererViewHolder) itemInfo.viewHolder;
                    renderer.mDataItem.setVisible(holder.swItem.isChecked());
                });

        mAdapter.addAll(renderers);
    }

    @Override
    public void onViewCreated(View view, Bundle savedState) {
        super.onViewCreated(view, savedState);
    }

    @OnClick({R.id.bOk, R.id.ivClose})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.bOk:
                // For example, three items with visibility true, false and true give {true, false,
                // true}, with index i matching position i in the list passed to newInstance.
                boolean[] newVisibility = new boolean[items.size()];
                for (int i = 0; i < items.size(); i++) {
                    newVisibility[i] = items.get(i).isVisible();
                }
                mListener.onSettingsSet(newVisibility);

                dismiss();
                break;
            case R.id.ivClose:
                dismiss();
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sizing in onStart runs once the dialog window exists: 40% of the display width, so a
        // 1080 px wide display gives 432 px.
        setDialogSize();

    }

    private void setDialogSize() {
        Display display = getDialog().getWindow().getWindowManager().getDefaultDisplay();

        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        Window window = getDialog().getWindow();
        window.setLayout((int) (width * DIALOG_WIDTH_MULTIPLIER), WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
    }

    public void setListener(GraphSettingsListener listener) {
        this.mListener = listener;
    }

    /**
     * The array passed to onSettingsSet has one entry per setting, in list order.
     */
    public interface GraphSettingsListener {
        void onSettingsSet(boolean[] visibility);
    }
}
