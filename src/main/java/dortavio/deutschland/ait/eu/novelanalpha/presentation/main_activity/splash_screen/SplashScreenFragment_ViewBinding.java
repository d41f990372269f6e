/*
 * Looks up the fragment's three views in the inflated layout by id and checked type, and clears
 * them again on unbind.
 */
package dortavio.deutschland.ait.eu.novelanalpha.presentation.main_activity.splash_screen;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;

import dortavio.deutschland.ait.eu.novelanalpha.R;

public class SplashScreenFragment_ViewBinding implements Unbinder {
    private SplashScreenFragment target;

    public SplashScreenFragment_ViewBinding(SplashScreenFragment target, View source) {
        this.target = target;

        // Each lookup fails at once if the id is absent or the view has another type; the quoted
        // field name goes into that error.
        target.mIvBackground = Utils.findRequiredViewAsType(source, R.id.ivBackground, "field 'mIvBackground'", ImageView.class);
        target.mTvDevicesCount = Utils.findRequiredViewAsType(source, R.id.tvDevicesCount, "field 'mTvDevicesCount'", TextView.class);
        target.mLavLoader = Utils.findRequiredViewAsType(source, R.id.lav_loader, "field 'mLavLoader'", LottieAnimationView.class);
    }

    @Override
    public void unbind() {
        SplashScreenFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so a second unbind hits the check above and throws instead
        // of running twice.
        this.target = null;

        target.mIvBackground = null;
        target.mTvDevicesCount = null;
        target.mLavLoader = null;
    }
}
