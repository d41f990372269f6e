/*
 * Shows a six-field PIN entry dialog and hands the joined PIN to a listener. onCreateView inflates
 * the layout and binds the fields, onViewCreated attaches a focus-moving text watcher to each
 * field and asks for the soft keyboard, and onStart sizes the window. Typing a character moves
 * focus right, and emptying a field clears and focuses the one to its left, so the six fields act
 * as one input. OK joins the six texts and, if at least six characters are present, passes them to
 * the listener registered with setListener; Clear empties all fields and returns focus to the
 * first.
 */
package dortavio.deutschland.ait.eu.novelanalpha.presentation.dialogs;

import android.app.DialogFragment;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;

import dortavio.deutschland.ait.eu.novelanalpha.R;

public class PinEnterDialog extends DialogFragment {

    public static final String TAG = "ListPickerDialog";
    /**
     * Fraction of the display width the dialog window takes; used in setDialogSize.
     */
    public static final float DIALOG_WIDTH_MULTIPLIER = 0.8f;
    private int mSelectedIndex;
    @BindView(R.id.tvValidation)
    TextView mTvValidation;
    @BindView(R.id.etChar1)
    EditText mEtChar1;
    @BindView(R.id.etChar2)
    EditText mEtChar2;
    @BindView(R.id.etChar3)
    EditText mEtChar3;
    @BindView(R.id.etChar4)
    EditText mEtChar4;
    @BindView(R.id.etChar5)
    EditText mEtChar5;
    @BindView(R.id.etChar6)
    EditText mEtChar6;
    /**
     * Receives the PIN on a valid OK press; codeConfirmed calls it without a null check, so
     * setListener must be called before the user can press OK with six characters entered.
     */
    private PinCodeDialogListener mPinCodeDialogListener;

    public PinEnterDialog() {
    }

    public static PinEnterDialog newInstance() {
        Bundle args = new Bundle();
        PinEnterDialog fragment = new PinEnterDialog();
        fragment.setArguments(args);
        return fragment;
    }

    public static PinEnterDialog newInstance(String title, String validText, ArrayList<String> secondTitles) {
        Bundle args = new Bundle();
        PinEnterDialog fragment = new PinEnterDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Window features must be requested before the dialog content is set, which for a
        // DialogFragment happens after onCreateView returns; the transparent background leaves
        // only the inflated layout's own drawing visible.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(
                android.R.color.transparent);
        View view = inflater.inflate(R.layout.dialog_enter_pin, container);
        // Fills the @BindView fields from the inflated view; they are null until this runs, and
        // the returned Unbinder is not kept.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each field gets its own watcher that holds that field, so the watcher can search for
        // that field's neighbours.
        setTextWatcherToInput(mEtChar1);
        setTextWatcherToInput(mEtChar2);
        setTextWatcherToInput(mEtChar3);
        setTextWatcherToInput(mEtChar4);
        setTextWatcherToInput(mEtChar5);
        setTextWatcherToInput(mEtChar6);

        // Posted so it runs after onViewCreated returns, once the dialog can report a focused
        // view; if no view has focus, the keyboard is not requested.
        mEtChar1.post(() -> {
            InputMethodManager imm =
                    (InputMethodManager) getActivity()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
            View focusedView = getDialog().getCurrentFocus();
            if (focusedView!=null){
                imm.showSoftInput(focusedView, 0);
            }
        });
    }

    private void setTextWatcherToInput(EditText editText) {
        editText.addTextChangedListener(new OnPinCodeEnterTextWatcher(editText));
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog window exists by onStart, so the size is applied each time the dialog starts.
        setDialogSize();
    }

    private void setDialogSize() {
        Display display = getDialog().getWindow().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        Window window = getDialog().getWindow();
        // Width is the display width times 0.8, truncated: a 1080 px wide display gives (int)(1080
        // * 0.8f) = 864 px; the height follows the content.
        window.setLayout((int) (width * DIALOG_WIDTH_MULTIPLIER), WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
    }

    public void setListener(PinCodeDialogListener codeDialogListener) {
        mPinCodeDialogListener = codeDialogListener;
    }

    public void setSelectedItem(int selectedItem) {
        mSelectedIndex = selectedItem;
    }

    /**
     * One handler serves the three bound buttons, reached through the bindings' debounced click
     * listeners.
     */
    @OnClick({R.id.bClear, R.id.bOk, R.id.ivClose})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bClear:
                clearInput();
                break;
            case R.id.bOk:
                codeConfirmed();
                break;
            case R.id.ivClose:
                dismiss();
                break;
        }
    }

    /**
     * Clears the six fields, hides any warning and returns focus to the first field so entry
     * starts over from the left.
     */
    private void clearInput() {
        mEtChar1.setText("");
        mEtChar2.setText("");
        mEtChar3.setText("");
        mEtChar4.setText("");
        mEtChar5.setText("");
        mEtChar6.setText("");
        clearValidation();
        mEtChar1.requestFocus();
    }

    private void codeConfirmed() {
        clearValidation();
        // The six texts are joined and checked only by total length: fields holding 1, 2, 3, 4, 5
        // and an empty sixth give "12345", length 5, so the warning shows and the listener is not
        // called.
        if (getPinCode().length() < 6) {
            setValidationWarning(R.string.wrong_input);
            return;
        }
        // The dialog stays open after passing the PIN; closing it is left to the listener or the
        // close button.
        mPinCodeDialogListener.onCodeSelected(getPinCode());

    }

    private String getStringOfInput(EditText et) {
        return et.getText().toString();
    }

    /**
     * Concatenates the fields from first to sixth, so that order sets the order of the PIN's
     * characters.
     */
    private String getPinCode() {
        return getStringOfInput(mEtChar1) +
                getStringOfInput(mEtChar2) +
                getStringOfInput(mEtChar3) +
                getStringOfInput(mEtChar4) +
                getStringOfInput(mEtChar5) +
                getStringOfInput(mEtChar6);
    }

    /**
     * Sets the text first, then fades the warning to full opacity over 250 ms.
     */
    public void setValidationWarning(String msg) {
        mTvValidation.setText(msg);
        mTvValidation.animate()
                .alpha(1f)   // make it opaque
                .setDuration(250)
                .start();
    }

    public void setValidationWarning(int stringID) {
        setValidationWarning(getString(stringID));
    }

    /**
     * Drops alpha to 0 at once; the old text stays in place but is invisible, and a later warning
     * fades in again from 0.
     */
    public void clearValidation() {
        mTvValidation.animate()
                .alpha(0f)  // make it transparent
                .setDuration(0)
                .start();
    }

    @FunctionalInterface
    public interface PinCodeDialogListener {
        void onCodeSelected(String pinCode);
    }

    public class OnPinCodeEnterTextWatcher implements TextWatcher {
        EditText mInput;

        public OnPinCodeEnterTextWatcher(EditText input) {
            mInput = input;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        /**
         * Fires on every change to this field, including changes made by code, such as the setText
         * calls in clearInput or from a neighbour's watcher.
         */
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Neighbours are found by focus search over the layout rather than by field order, so
            // field placement decides where focus moves; a null result at either end of the row is
            // handled below.
            View navigateToRight = mInput.focusSearch(View.FOCUS_RIGHT);
            View navigateToLeft = mInput.focusSearch(View.FOCUS_LEFT);

            // Any non-empty text moves focus right; for example, typing 7 in the third field
            // focuses the fourth.
            if (navigateToRight != null && s.length() != 0) {
                navigateToRight.requestFocus();
            }
            // Clearing the left field fires its own watcher as well; only the focused field, the
            // one the user emptied, acts, so the clearing goes no further left.
            if (navigateToLeft != null && navigateToLeft instanceof EditText
                    && s.length() == 0 && mInput.hasFocus()) {
                ((EditText) navigateToLeft).setText("");
                navigateToLeft.requestFocus();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }
}
