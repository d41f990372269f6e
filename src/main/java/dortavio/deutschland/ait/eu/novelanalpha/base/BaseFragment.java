/*
 * Abstract fragment base that records its host as context and IToolbarable on attach, injects
 * dependencies, inflates and binds the subclass layout, and collects Rx subscriptions that are
 * disposed together with the view. Showing the loader goes through the host BaseActivity's
 * transactor, while hiding dismisses the dialog directly.
 */
package dortavio.deutschland.ait.eu.novelanalpha.base;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import dagger.android.AndroidInjection;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import dortavio.deutschland.ait.eu.novelanalpha.presentation.dialogs.CustomProgressDialog;

/**
 * Base class for all reused fragment methods
 */
public abstract class BaseFragment extends Fragment {

    private static final String TAG_LOADER = "LOADER";
    protected IToolbarable mIToolbarable;
    protected Context mContext;
    private CompositeDisposable compositeDisposable;

    private Unbinder unbinder;

    protected void registerDisposable(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    private void onFirstAttach(Context context) {
        mContext = context;
        // The host must implement IToolbarable, otherwise attaching throws ClassCastException.
        mIToolbarable = (IToolbarable) context;
    }
    /**
     * Both onAttach overloads call onFirstAttach so the fields are set whichever one the platform
     * invokes; running it twice only reassigns the same values.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        onFirstAttach(context);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        onFirstAttach(activity);
    }

    public void showLoader() {
        // Before the first attach this does nothing; afterwards the host must be a BaseActivity
        // for the cast below.
        if(mContext != null) {
            BaseActivity baseActivity = (BaseActivity) mContext;
            baseActivity.mSafeFragmentTransactor.registerSimpleTransition((fragmentManager) -> CustomProgressDialog.newInstance().show(fragmentManager, "LOADER_FRAGMENT_TAG"));
        }
    }

    /**
     * Dismisses at once instead of through the transactor, allowing state loss as the activity
     * variant does, since this may run after the host saved its state.
     */
    public void hideLoader() {
        Fragment fragment = getFragmentManager().findFragmentByTag("LOADER_FRAGMENT_TAG");

        if (getFragmentManager().findFragmentByTag("LOADER_FRAGMENT_TAG") != null) {
            CustomProgressDialog dialog = (CustomProgressDialog) fragment;
            dialog.dismissAllowingStateLoss();
        }
    }

    protected abstract int getLayoutId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Created per view, so registerDisposable works only from onCreateView on; before it the
        // field is null.
        compositeDisposable = new CompositeDisposable();

        AndroidInjection.inject(this);
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        unbinder.unbind();
        compositeDisposable.dispose();
        compositeDisposable.clear();
    }

    /**
     * Returns the context from the latest attach, or null before the first one.
     */
    public Context getLastActviveContext() {
        return mContext;
    }
}
