/*
 * Shows a login and password dialog that asks an injected presenter to find remote heat pumps with
 * those credentials. onCreateView inflates and binds the layout, and onViewCreated injects the
 * presenter and attaches this dialog as its view, which prefills the login; onDestroyView detaches
 * it and releases the bindings. OK clears any warning and passes both texts to the presenter,
 * which calls back through the view methods to show or hide a progress dialog, show a warning or
 * deliver the found devices. On success the dialog dismisses itself and forwards the list to the
 * listener set with setListener.
 */
package dortavio.deutschland.ait.eu.novelanalpha.presentation.dialogs.server_login;

import android.app.DialogFragment;
import android.app.FragmentManager;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import dagger.android.AndroidInjection;

import java.util.List;

import javax.inject.Inject;

import dortavio.deutschland.ait.eu.novelanalpha.R;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.RemoteHeatPumpModel;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.dialogs.CustomProgressDialog;

public class ServerLoginEnterDialog extends DialogFragment implements ServerLoginEnterView {

    public static final String TAG = "ListPickerDialog";
    public static final float DIALOG_WIDTH_MULTIPLIER = 0.8f;
    /**
     * Null until onViewCreated injects it, so no presenter call may happen before the view is
     * created.
     */
    @Inject
    ServerLoginEnterPresenter mPresenter;
    @BindView(R.id.tvValidation)
    TextView mTvValidation;
    @BindView(R.id.etLogin)
    EditText mEtLogin;
    @BindView(R.id.etPassword)
    EditText mEtPassword;
    @BindView(R.id.ivClose)
    ImageView mIvClose;
    private Unbinder viewUnBinder;
    /**
     * The progress dialog most recently shown; hideLoader dismisses only this one.
     */
    private CustomProgressDialog mLoader;
    private CredentialsFilledListener mCredentialsFilledListener;

    public ServerLoginEnterDialog() {
    }

    public static ServerLoginEnterDialog newInstance() {
        Bundle args = new Bundle();
        ServerLoginEnterDialog fragment = new ServerLoginEnterDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Window features must be requested before the dialog content is set, which happens after
        // onCreateView returns.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        View view = inflater.inflate(R.layout.dialog_server_login, container);
        // Kept so onDestroyView can release the bindings made here.
        viewUnBinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection must come before attach, because attach uses the presenter at once to prefill
        // the login.
        AndroidInjection.inject(this);
        mPresenter.attach(this);
    }

    @Override
    public void onStart() {
        super.onStart();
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

    public void setListener(CredentialsFilledListener listener) {
        mCredentialsFilledListener = listener;
    }

    @OnClick({R.id.bClear, R.id.bOk, R.id.ivClose})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bClear:
                dismiss();
                break;
            case R.id.bOk:
                OkPressed();
                break;
            case R.id.ivClose:
                dismiss();
                break;
        }
    }

    /**
     * Both texts are passed as typed, including empty strings; no length check happens here.
     */
    private void OkPressed() {
        clearValidation();
        String login = mEtLogin.getText().toString();
        String password = mEtPassword.getText().toString();
        mPresenter.formSubmitted(login, password);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the presenter, then clears the bindings; unbind throws if it runs twice, so
        // this relies on one onCreateView for each onDestroyView.
        mPresenter.detach();
        viewUnBinder.unbind();
    }

    @Override
    public void wrongCredentials() {
        setValidationWarning(R.string.wrong_input);
    }

    @Override
    public void errorOccured() {
        setValidationWarning(R.string.error_occured);
    }

    @Override
    public void onRemoteDevicesDevicesRetreived(List<RemoteHeatPumpModel> remoteHeatPumpsList) {
        // Dismisses before calling the listener, which has no null check, so setListener must be
        // called before the search can succeed.
        dismiss();
        mCredentialsFilledListener.onHeatPumpsRetreived(remoteHeatPumpsList);
    }

    @Override
    public void setLoginUserName(String login) {
        mEtLogin.setText(login);
    }

    @Override
    public void showLoader() {
        // Each call creates a new progress dialog and shows it through the activity's fragment
        // manager, replacing the reference to any earlier one.
        FragmentManager fm = getActivity().getFragmentManager();
        mLoader = CustomProgressDialog.newInstance();
        mLoader.show(fm, null);
    }

    @Override
    public void hideLoader() {
        // Guards against hideLoader arriving before any showLoader.
        if (mLoader != null) {
            mLoader.dismiss();
        }
    }

    public void setValidationWarning(String msg) {
        mTvValidation.setText(msg);
        mTvValidation.animate()
                .alpha(1f)   // make it opaque
                .setDuration(250)
                .start();
    }

    /**
     * Resolves the string resource and shows it with the same 250 ms fade-in.
     */
    public void setValidationWarning(int stringId) {
        setValidationWarning(getString(stringId));
    }

    public void clearValidation() {
        mTvValidation.animate()
                .alpha(0f)  // make it transparent
                .setDuration(0)
                .start();

    }

    @FunctionalInterface
    public interface CredentialsFilledListener {
        void onHeatPumpsRetreived(List<RemoteHeatPumpModel> remoteHeatPumpsList);
    }

}
