/*
 * Keeps a fragment subscribed to the default EventBus only while it is started: onStart registers
 * it and onStop unregisters it.
 */
package dortavio.deutschland.ait.eu.novelanalpha.base;

import org.greenrobot.eventbus.EventBus;

public abstract class BasePumpListenerFragment extends BaseFragment {

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}
