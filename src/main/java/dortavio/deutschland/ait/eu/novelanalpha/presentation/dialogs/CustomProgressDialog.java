/*
 * Shows the progress_dialog layout as a fragment-managed dialog that the user cannot dismiss, so
 * it can only be closed from code. The window is set up in onCreateView: the title bar is removed,
 * the background is made transparent, the views are bound, and the window is sized to 40% of the
 * display width and centred.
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

import butterknife.ButterKnife;

import java.util.ArrayList;

import dortavio.deutschland.ait.eu.novelanalpha.R;

public class CustomProgressDialog extends DialogFragment {

    public static final String KEY_LOADER_FRAGMENT_TAG = "LOADER_FRAGMENT_TAG";
    public final static float DIALOG_WIDTH_MULTIPLIER = 0.4f;
    public static final String TAG = "CustomProgressDialog";

    public static CustomProgressDialog newInstance() {

        Bundle args = new Bundle();

        CustomProgressDialog fragment = new CustomProgressDialog();
        fragment.setArguments(args);
        return fragment;
    }

    public static CustomProgressDialog newInstance(String fragmentTag, String displayMessage, ArrayList<String> messageSource) {

        Bundle args = new Bundle();

        CustomProgressDialog fragment = new CustomProgressDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // requestFeature only works before the window gets its content, so it has to run before
        // the view is inflated and handed to the dialog.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        View view = inflater.inflate(R.layout.progress_dialog, container);
        ButterKnife.bind(this, view);
        // With cancelable set to false, the back key and touches outside the window leave the
        // dialog open, so whoever shows it must also dismiss it.
        setCancelable(false);
        setDialogSize();

        return view;
    }


    @Override
    public void onViewCreated(View view, Bundle savedState) {
        super.onViewCreated(view, savedState);
    }

    /**
     * The display's full pixel width is multiplied by DIALOG_WIDTH_MULTIPLIER and the cast
     * truncates the result, so a 1080 px wide display gives a 432 px wide window; the height
     * follows the content.
     */
    private void setDialogSize() {
        Display display = getDialog().getWindow().getWindowManager().getDefaultDisplay();

        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        Window window = getDialog().getWindow();
        window.setLayout((int) (width * DIALOG_WIDTH_MULTIPLIER), WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
    }
}
