/*
 * Shows a feature's name and state in a centred, untitled dialog with a transparent background,
 * 80% of the display width. newInstance puts both strings in the fragment arguments, and
 * onViewCreated copies them into the two bound text views. The window is sized in onStart, the
 * close icon and the OK button both dismiss the dialog, and the Unbinder kept from onCreateView
 * releases the bound views in onDestroyView.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import dortavio.deutschland.ait.eu.novelanalpha.R;

public class FeatureInfoDialog extends DialogFragment {

    public final static float DIALOG_WIDTH_MULTIPLIER = 0.8f;
    public static final String TAG = "FeatureInfoDialog";
    private static final String KEY_FEATURE_STATE = "FEATURE_STATE";
    private static final String KEY_FEATURE_NAME = "FEATURE_NAME";
    @BindView(R.id.tvName)
    TextView mTvName;
    @BindView(R.id.tvStatus)
    TextView mTvStatus;
    private Unbinder binding;

    /**
     * The framework recreates fragments through this empty constructor, so the displayed data has
     * to travel in the arguments bundle and not in constructor parameters.
     */
    public FeatureInfoDialog() {
    }

    public static FeatureInfoDialog newInstance(String featureName, String featureState) {

        Bundle args = new Bundle();
        args.putString(KEY_FEATURE_NAME, featureName);
        args.putString(KEY_FEATURE_STATE, featureState);
        FeatureInfoDialog fragment = new FeatureInfoDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        View view = inflater.inflate(R.layout.dialog_feature_info, container);
        // The Unbinder is kept so that onDestroyView can clear the view fields and click listeners
        // that binding set up.
        binding = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedState) {
        super.onViewCreated(view, savedState);
        // getArguments() is non-null only when the fragment was built with newInstance, which
        // always sets a bundle.
        String featureName = getArguments().getString(KEY_FEATURE_NAME);
        String featureState = getArguments().getString(KEY_FEATURE_STATE);
        mTvName.setText(featureName);
        mTvStatus.setText(featureState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sizing runs on every start, once the dialog window exists; a 1080 px wide display gives
        // an 864 px wide window.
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

    /**
     * Both ids lead to the same dismiss(), so the close icon and OK behave the same way.
     */
    @OnClick({R.id.ivClose, R.id.bOk})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bOk:
            case R.id.ivClose:
                dismiss();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls the text view fields and removes the click listeners; a second unbind on
        // the same binding throws IllegalStateException.
        binding.unbind();
    }
}
