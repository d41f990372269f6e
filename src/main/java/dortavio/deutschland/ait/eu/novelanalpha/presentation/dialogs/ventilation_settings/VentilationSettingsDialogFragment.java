/*
 * Shows a dialog where the user enters a login, password and device id, and passes each button
 * press with the current values of those three fields to the injected presenter. The presenter is
 * injected and attached in onViewCreated and detached in onDestroyView. On attach it can fill the
 * fields with a stored user. Results come back through the draw methods as toasts or, after a
 * successful ping, by starting the ventilation activity. One progress dialog, found by its tag in
 * the activity's fragment manager, is shown and hidden around requests.
 */
package dortavio.deutschland.ait.eu.novelanalpha.presentation.dialogs.ventilation_settings;

import android.app.DialogFragment;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import dortavio.deutschland.ait.eu.novelanalpha.R;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.BigBoxResponseModel;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.BigBoxUser;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.dialogs.CustomProgressDialog;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.ventilations.VentilationHolderActivity;

public class VentilationSettingsDialogFragment extends DialogFragment implements VentilationSettingsView {


    /**
     * Screen height is divided by this, so the dialog takes about 83% of the display height; a
     * 1920 px tall display gives 1600 px.
     */
    public static final float HEIGHT_RATIO = 1.2f;
    /**
     * Width is this fraction of the computed height; a 1600 px height gives a 992 px wide dialog.
     */
    public static final float LAYOUT_ASPECT_RATIO = 0.62f;
    /**
     * Tag under which the progress dialog is added, so showLoader and hideLoader find the same
     * instance.
     */
    private static String LOADER_TAG = "LOADER_TAG";
    private Unbinder unbinder;
    private View mBtnCreateUser;
    private View mBtnForgotPassword;
    private View mBtnDeleteUser;
    private EditText etLogin;
    private EditText etPassword;
    private EditText etDeviceId;

    @Inject
    VentilationSettingsPresenter mPresenter;

    @Override
    public void showLoader() {
        FragmentManager fm = getActivity().getFragmentManager();
        // Checking the tag first keeps repeated calls from stacking several progress dialogs.
        if (fm.findFragmentByTag(LOADER_TAG) == null) {
            CustomProgressDialog.newInstance().show(fm, LOADER_TAG);
        }
    }

    @Override
    public void hideLoader() {
        FragmentManager fm = getActivity().getFragmentManager();
        Fragment fragment = fm.findFragmentByTag(LOADER_TAG);
        // dismissAllowingStateLoss lets the loader close even after the activity has saved its
        // state, where a plain dismiss would throw.
        if (fragment != null) {
            ((CustomProgressDialog) fragment).dismissAllowingStateLoss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Removing the title and making the window background transparent leaves the inflated
        // layout as the dialog's whole visible shape.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        View view = inflater.inflate(R.layout.dialog_ventilation_settings, container, false);
        // The Unbinder is kept so onDestroyView can release the binding.
        unbinder = ButterKnife.bind(view);
        return view;
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection must come before attach, because mPresenter stays null until the injector sets
        // it.
        AndroidInjection.inject(this);
        mPresenter.attach(this);

        etDeviceId = (EditText) view.findViewById(R.id.etDeviceId);
        etLogin = (EditText) view.findViewById(R.id.etLogin);
        etPassword = (EditText) view.findViewById(R.id.etPassword);
        mBtnCreateUser = view.findViewById(R.id.btnCreateUser);
        mBtnDeleteUser = view.findViewById(R.id.btnDeleteUser);
        mBtnForgotPassword = view.findViewById(R.id.btnForgotPassword);

        // Each listener reads the fields at click time, so the presenter gets whatever is typed
        // when the button is pressed, empty strings included.
        mBtnCreateUser.setOnClickListener(v -> mPresenter.createUser(getUsername(), getPassword(), getDeviceId()));
        mBtnForgotPassword.setOnClickListener(v -> mPresenter.forgotPassword(getUsername(), getPassword(), getDeviceId()));
        mBtnDeleteUser.setOnClickListener(v -> mPresenter.deleteUser(getUsername(), getPassword(), getDeviceId()));
        view.findViewById(R.id.btnPingDevice).setOnClickListener(v -> mPresenter.onPingDeviceRequested(getUsername(), getPassword(), getDeviceId()));
        // Cancel only closes the dialog and does not reach the presenter.
        view.findViewById(R.id.btnCancel).setOnClickListener(v -> dismissAllowingStateLoss());

    }

    private String getUsername() {
        return etLogin.getText().toString();
    }

    private String getPassword() {
        return etPassword.getText().toString();
    }

    private String getDeviceId() {
        return etDeviceId.getText().toString();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching here pairs with the attach in onViewCreated; a recreated view is injected and
        // attached again.
        mPresenter.detach();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // super.onStart shows the dialog, so setting the window layout after it overrides the
        // layout's default size.
        setDialogSize();
    }

    private void setDialogSize() {
        Display display = getDialog().getWindow().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int height = (int) (size.y / HEIGHT_RATIO);
        // Width follows from height rather than screen width, so the dialog keeps the same
        // proportions on any display.
        int width = (int) (height * LAYOUT_ASPECT_RATIO);
        Window window = getDialog().getWindow();
        window.setLayout(width, height);
        window.setGravity(Gravity.CENTER);
    }

    /**
     * The arguments bundle is created empty, and nothing in this class reads it.
     */
    public static VentilationSettingsDialogFragment newInstance() {
        Bundle arguments = new Bundle();
        VentilationSettingsDialogFragment fragment = new VentilationSettingsDialogFragment();
        fragment.setArguments(arguments);
        return fragment;
    }


    @Override
    public void drawPingResult(Boolean result) {
        // The result is the last value of the presenter's ping-then-save chain; true opens the
        // ventilation screen and leaves this dialog open, false shows a short error toast.
        if(result) {
            startActivity(new Intent(getActivity(), VentilationHolderActivity.class));
        } else {
            Toast.makeText(getActivity(), "error", Toast.LENGTH_SHORT).show();
        }


    }

    @Override
    public void drawPingError(Throwable error) {
        Toast.makeText(getActivity(), error.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void drawCreateUserSuccessMessage(BigBoxResponseModel model) {
        // An empty error string counts as success; otherwise the response's message is shown.
        Toast.makeText(getActivity(), model.getError().isEmpty() ? "success" : model.getMessage(), Toast.LENGTH_SHORT).show();

    }

    @Override
    public void drawCreateUserErrorMessage(Throwable error) {

        Toast.makeText(getActivity(), error.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void drawExistingUsersData(BigBoxUser user) {
        // Fills the form with the user the presenter selects on attach.
        etDeviceId.setText(user.getDeviceId());
        etLogin.setText(user.getEmail());
        etPassword.setText(user.getPassword());
    }

    @Override
    public void close() {
        dismissAllowingStateLoss();
    }
}
