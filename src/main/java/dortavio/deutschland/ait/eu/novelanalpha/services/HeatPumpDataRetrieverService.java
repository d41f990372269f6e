package dortavio.deutschland.ait.eu.novelanalpha.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import dortavio.deutschland.ait.eu.novelanalpha.MyApplication;
import dortavio.deutschland.ait.eu.novelanalpha.communication.ActiveHeatPump;
import dortavio.deutschland.ait.eu.novelanalpha.communication.HeatPumpLocalCommunication;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.LocalHeatPumpModel;
import dortavio.deutschland.ait.eu.novelanalpha.domain.providers.udp.IUDPProvider;
import dortavio.deutschland.ait.eu.novelanalpha.events.MessageHeatPumpChanged;
import dortavio.deutschland.ait.eu.novelanalpha.helpers.RxHelper;

import org.greenrobot.eventbus.EventBus;

/**
 * Started service that polls the active local heat pump every POLL_PERIOD seconds and posts
 * MessageHeatPumpChanged when its data changed.
 */
public class HeatPumpDataRetrieverService extends Service {
    private static final String TAG = "HeatPumpDataRetriever";
    /**
     * In seconds.
     */
    private static final long POLL_PERIOD = 10;
    private ScheduledFuture pollerHandle;
    /**
     * One scheduler for every start, shut down with the service.
     */
    private final ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(1);

    @Inject
    ActiveHeatPump mActiveHeatPump;

    @Inject
    IUDPProvider mIUDPProvider;

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service only runs through startService.
        return null;
    }

    @Override
    public void onCreate() {
        // Injection must happen here, before onStartCommand reads the injected fields.
        super.onCreate();
        ((MyApplication) getApplication()).getAppComponent().inject(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when onStartCommand never ran.
        if (pollerHandle != null) {
            pollerHandle.cancel(true);
        }
        scheduler.shutdownNow();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        final Runnable poller = () -> {
            try {
                // The casts throw when the active pump is not local. The catch below keeps the
                // exception out of the scheduler, which would otherwise stop all later runs.
                HeatPumpLocalCommunication heatPumpCommunication = (HeatPumpLocalCommunication) mActiveHeatPump.getHeatPumpCommunication();
                LocalHeatPumpModel heatPumpModel = (LocalHeatPumpModel) heatPumpCommunication.getHeatPump();

                // Poll the local heat pump and handle the response
                RxHelper.prepareObservable(mIUDPProvider.getLocalHeatPumpData(heatPumpModel)).subscribe(aBoolean -> {
                    // If something changed
                    if (aBoolean) {
                        // Notify subscribers that the heat pump data changed
                        EventBus.getDefault().post(new MessageHeatPumpChanged());
                    }
                }, throwable -> {
                });
            } catch (Exception e) {
                // Errors are ignored; the next poll tries again
            }
        };
        // Stop a poller left over from an earlier start before scheduling a new one
        if (pollerHandle != null) {
            pollerHandle.cancel(true);
        }
        // The first poll runs at once, then every POLL_PERIOD seconds. A slow run delays the next one
        // rather than overlapping it.
        pollerHandle = scheduler.scheduleAtFixedRate(poller, 0, POLL_PERIOD, TimeUnit.SECONDS);
        // The intent is not read, so a restart with a null intent still works.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        if (pollerHandle != null) {
            pollerHandle.cancel(true);
        }
        return super.onUnbind(intent);
    }
}
