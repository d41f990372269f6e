/*
 * Holds back fragment work on one host activity until its FragmentManager can accept it. It hears
 * every activity's lifecycle through the Application and tracks the host's resumed and state-saved
 * flags. A handler runs at once when both flags allow it; otherwise it is appended to pending,
 * which onActivityResumed drains in order. When the host is destroyed, the queue is dropped and
 * listening stops, so each instance serves a single host lifetime.
 */
package dortavio.deutschland.ait.eu.novelanalpha.base;

import android.app.Activity;
import android.app.Application;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/** Runs transitions while the host is resumed with unsaved state, else queues them until it resumes. */
public class SafeFragmentTransactor implements Application.ActivityLifecycleCallbacks {

    public interface TransitionHandler {
        void onTransitionAvailable(FragmentManager manager);
    }

    public interface FragmentTransitionHandler {
        FragmentTransaction onTransitionAvailable(FragmentTransaction transaction);
    }

    private final Application application;
    private final List<TransitionHandler> pending = new ArrayList<>();
    /**
     * Only an activity whose hashCode equals this value counts as the host. It must be set through
     * attachHostActivityClass before the host resumes; otherwise that resume is ignored and queued
     * handlers stay where they are.
     */
    private int hostHashCode;
    private Activity host;
    private boolean resumed;
    private boolean stateSaved;

    public SafeFragmentTransactor(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
    }

    public void attachHostActivityClass(int hostHashCode) {
        this.hostHashCode = hostHashCode;
    }

    public void registerSimpleTransition(TransitionHandler handler) {
        // All three conditions must hold. host is only set when the host resumes, resumed drops on
        // pause, and stateSaved rises on onSaveInstanceState, after which a commit would throw
        // IllegalStateException.
        if (host != null && resumed && !stateSaved) {
            handler.onTransitionAvailable(host.getFragmentManager());
        } else {
            pending.add(handler);
        }
    }

    public void registerFragmentTransition(FragmentTransitionHandler handler) {
        // The handler receives a fresh transaction, and commit is called on whichever transaction
        // it returns, so it may add steps and return the same object. The commit happens only when
        // registerSimpleTransition finds the host ready.
        registerSimpleTransition(manager -> handler.onTransitionAvailable(manager.beginTransaction()).commit());
    }

    private boolean isHost(Activity activity) {
        return activity.hashCode() == hostHashCode;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (!isHost(activity)) {
            return;
        }
        host = activity;
        resumed = true;
        stateSaved = false;
        // Handlers run first in, first out. Both flags are checked again before each handler, so
        // the drain stops and leaves the rest queued if either flag changes while handlers run.
        while (!pending.isEmpty() && resumed && !stateSaved) {
            pending.remove(0).onTransitionAvailable(activity.getFragmentManager());
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (isHost(activity)) {
            resumed = false;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        if (isHost(activity)) {
            stateSaved = true;
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (isHost(activity)) {
            pending.clear();
            host = null;
            resumed = false;
            // After this the instance gets no more lifecycle events, so handlers registered later
            // are only queued.
            application.unregisterActivityLifecycleCallbacks(this);
        }
    }
}
