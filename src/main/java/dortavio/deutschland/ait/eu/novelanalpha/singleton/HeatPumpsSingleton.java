/*
 * Keeps one mutable list of heat pump models, local and remote mixed, in a copy-on-write list so
 * that readers can iterate while others add or remove. Removal and filtering work by instanceof
 * checks. The local and remote getters build new lists on each call, while getHeatPumps hands out
 * the live list itself.
 */
package dortavio.deutschland.ait.eu.novelanalpha.singleton;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import dortavio.deutschland.ait.eu.novelanalpha.data.model.HeatPumpModel;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.LocalHeatPumpModel;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.RemoteHeatPumpModel;

public class HeatPumpsSingleton {
    private CopyOnWriteArrayList<HeatPumpModel> mHeatPumps = new CopyOnWriteArrayList<>();

    public void clearPumps() {
        // Swaps in a new empty list instead of clearing the old one, so a list got earlier from
        // getHeatPumps still holds the old pumps.
        mHeatPumps = new CopyOnWriteArrayList<>();
    }

    public void clearLocalPumps() {
        // The copy-on-write iterator walks a snapshot, so removing inside the loop throws no
        // ConcurrentModificationException.
        for (HeatPumpModel heatPump : mHeatPumps) {
            if (heatPump instanceof LocalHeatPumpModel) {
                mHeatPumps.remove(heatPump);
            }
        }
    }

    public void clearRemotePumps() {
        for (HeatPumpModel heatPump : mHeatPumps) {
            if (heatPump instanceof RemoteHeatPumpModel) {
                mHeatPumps.remove(heatPump);
            }
        }
    }

    public void addPump(HeatPumpModel pump) {
        mHeatPumps.add(pump);
    }

    public void addPumps(List<? extends HeatPumpModel> pump) {
        mHeatPumps.addAll(pump);
    }

    public void removePump(HeatPumpModel pump) {
        mHeatPumps.remove(pump);
    }

    /**
     * Returns the live list, so changes made through it change the stored pumps.
     */
    public List<HeatPumpModel> getHeatPumps() {
        return mHeatPumps;
    }

    public List<LocalHeatPumpModel> getLocalHeatPumps() {
        List<LocalHeatPumpModel> localHeatPumps = new ArrayList<>();
        for (HeatPumpModel heatPump : getHeatPumps()) {
            if (heatPump instanceof LocalHeatPumpModel) {
                localHeatPumps.add((LocalHeatPumpModel) heatPump);
            }
        }
        return localHeatPumps;
    }

    public List<RemoteHeatPumpModel> getRemoteHeatPumps() {
        List<RemoteHeatPumpModel> remoteHeatPumps = new ArrayList<>();
        for (HeatPumpModel heatPump : getHeatPumps()) {
            if (heatPump instanceof RemoteHeatPumpModel) {
                remoteHeatPumps.add((RemoteHeatPumpModel) heatPump);
            }
        }
        return remoteHeatPumps;
    }

    public int getHeatPumpCount() {
        return mHeatPumps.size();
    }
}
