/*
 * Shows the splash screen: a blurred background image and one status text that the presenter
 * rewrites as the device search moves through its states. Once the view exists, the fragment
 * queues the background blur on the view and then attaches the injected presenter. From then on
 * the presenter drives every later update through the four view callbacks.
 */
package dortavio.deutschland.ait.eu.novelanalpha.presentation.main_activity.splash_screen;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;

import io.alterac.blurkit.BlurKit;

import javax.inject.Inject;

import dortavio.deutschland.ait.eu.novelanalpha.R;
import dortavio.deutschland.ait.eu.novelanalpha.base.BaseFragment;

public class SplashScreenFragment extends BaseFragment implements SplashScreenView {

    private static final String TAG = "DeviceInfoMenuFragment";

    @BindView(R.id.ivBackground)
    ImageView mIvBackground;
    @BindView(R.id.tvDevicesCount)
    TextView mTvDevicesCount;
    @BindView(R.id.lav_loader)
    LottieAnimationView mLavLoader;

    @Inject
    SplashScreenPresenter mPresenter;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Deferred with post so the blur runs after layout, when the image view has a size to
        // capture. 20 is passed as the blur radius, and the blurred bitmap replaces the view's own
        // image.
        mIvBackground.post(() -> {
            mIvBackground.setImageBitmap(BlurKit.getInstance().blur(mIvBackground, 20));
        });
        // Attach comes last because the presenter may call back into the status text straight
        // away.
        mPresenter.attach(this);
    }

    public static SplashScreenFragment newInstance() {
        return new SplashScreenFragment();
    }

    @Override
    public void updateFoundDevicesCount(int count) {
        mTvDevicesCount.setText(getString(R.string.found_devices, count));
    }

    @Override
    public void showSearchingError() {
        mTvDevicesCount.setText(R.string.error_searching_devices);
    }

    @Override
    public void showNoWifiConnection() {
        mTvDevicesCount.setText(R.string.warning_turn_on_wifi);
    }

    @Override
    public void showSearchingForDevices() {
        mTvDevicesCount.setText(R.string.searching_for_devices);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_splash;
    }
}
