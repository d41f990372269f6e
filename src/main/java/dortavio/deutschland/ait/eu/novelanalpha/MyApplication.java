/*
 * Sets up the process once at start: crash reporting, a global RxJava error filter, then the
 * Dagger component that fills the injected fields, then BlurKit. The activity injector it exposes
 * and the ActiveHeatPump field stay null until onCreate has run the injection step.
 */
package dortavio.deutschland.ait.eu.novelanalpha;

import android.app.Activity;
import android.app.Application;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.core.CrashlyticsCore;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;

import io.alterac.blurkit.BlurKit;
import io.fabric.sdk.android.Fabric;
import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.plugins.RxJavaPlugins;

import java.io.IOException;
import java.net.SocketException;

import javax.inject.Inject;

import dortavio.deutschland.ait.eu.novelanalpha.communication.ActiveHeatPump;
import dortavio.deutschland.ait.eu.novelanalpha.di.components.ApplicationComponent;
import dortavio.deutschland.ait.eu.novelanalpha.di.components.DaggerApplicationComponent;

public class MyApplication extends Application implements HasActivityInjector {
    private static final String TAG = "MyApplication";

    @Inject
    DispatchingAndroidInjector<Activity> activityDispatchingAndroidInjector;

    @Inject
    ActiveHeatPump mActiveHeatPump;

    private ApplicationComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();

        // The crash reporting core is turned off when BuildConfig.DEBUG is true; with the release
        // settings, where DEBUG is false, it stays on.
        Crashlytics crashlyticsKit = new Crashlytics.Builder()
                .core(new CrashlyticsCore.Builder()
                        .disabled(BuildConfig.DEBUG)
                        .build())
                .build();

        Fabric.with(this, crashlyticsKit, new Crashlytics());

        // network and interruption errors are ignored, runtime errors go to the uncaught exception handler
        RxJavaPlugins.setErrorHandler(e -> {
            // RxJava wraps errors that no subscriber can receive in UndeliverableException, so the
            // cause is unwrapped before being classified below.
            if (e instanceof UndeliverableException) {
                e = e.getCause();
            }
            if ((e instanceof IOException) || (e instanceof SocketException)) {
                return;
            }
            if (e instanceof InterruptedException) {
                return;
            }
            if ((e instanceof NullPointerException) || (e instanceof IllegalArgumentException)) {
                Thread.currentThread().getUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                return;
            }
            // Any type not tested here, such as other runtime exceptions or errors, falls through
            // and is dropped silently.
            if (e instanceof IllegalStateException) {
                Thread.currentThread().getUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        });

        appComponent = DaggerApplicationComponent.builder()
                .application(this)
                .build();
        // inject has to run right after build; until then activityInjector() returns null.
        appComponent.inject(this);

        BlurKit.init(this);
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return activityDispatchingAndroidInjector;
    }

    /**
     * Returns null if called before onCreate has built the component.
     */
    public ApplicationComponent getAppComponent() {
        return appComponent;
    }
}
