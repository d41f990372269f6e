/*
 * Finds heat pumps and installs the communication object the app uses to talk to one. Local
 * discovery broadcasts a UDP request on two ports and streams each pump that answers, while remote
 * discovery fetches the list for an account. Found pumps are recorded in the shared
 * HeatPumpsSingleton. A successful connection is stored in the shared ActiveHeatPump, which
 * setTimeIntervals later reads, so a pump must be made active before intervals are written. The
 * work runs inside Rx create blocks, so nothing happens until someone subscribes, and socket waits
 * run on the subscribing thread unless the caller applies a scheduler.
 */
package dortavio.deutschland.ait.eu.novelanalpha.domain.providers.udp;

import android.content.Context;
import android.util.Log;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import javax.inject.Inject;

import dortavio.deutschland.ait.eu.novelanalpha.communication.ActiveHeatPump;
import dortavio.deutschland.ait.eu.novelanalpha.communication.HeatPumpCommunication;
import dortavio.deutschland.ait.eu.novelanalpha.communication.HeatPumpLocalCommunication;
import dortavio.deutschland.ait.eu.novelanalpha.communication.HeatPumpRemoteCommunication;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.HeatPumpIntervalModel;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.HeatPumpModel;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.LocalHeatPumpModel;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.RemoteHeatPumpModel;
import dortavio.deutschland.ait.eu.novelanalpha.exceptions.CommunicationException;
import dortavio.deutschland.ait.eu.novelanalpha.factories.HeatPumpFactory;
import dortavio.deutschland.ait.eu.novelanalpha.singleton.HeatPumpsSingleton;

public class UDPProviderImpl implements IUDPProvider {

    private static final String TAG = "UDPProviderImpl";

    /**
     * Broadcast target for the discovery request in searchLocalHeatPumps; it is injected rather
     * than computed here.
     */
    InetAddress mBroadcastAddress;
    private Context mContext;
    private ActiveHeatPump mActiveHeatPump;
    /**
     * Shared registry of pumps: local discovery adds each newly seen pump, and remote discovery
     * clears the remote entries and then adds its results.
     */
    private HeatPumpsSingleton mHeatPumpsSingleton;


    @Inject
    public UDPProviderImpl(InetAddress broadcastAddress, Context context, ActiveHeatPump activeHeatPump, HeatPumpsSingleton heatPumpsSingleton) {
        mBroadcastAddress = broadcastAddress;
        mContext = context;
        mActiveHeatPump = activeHeatPump;
        mHeatPumpsSingleton = heatPumpsSingleton;
    }

    @Override
    public Observable<LocalHeatPumpModel> searchLocalHeatPumps() {
        // Each port is probed in turn with its own socket, and the search completes only after
        // both ports have gone quiet.
        ArrayList<Integer> ports = new ArrayList<>();
        ports.add(4444);
        ports.add(47808);
        return Observable.create(emitter -> {
            // Lives for one subscription, so a new subscription starts with an empty set and may
            // emit the same pumps again.
            HashSet<String> found = new HashSet<>();
            for (Integer port : ports) {
                Boolean finished = false;
                String msg = "2000;111;1;\0";
                // Fallback port for a pump whose reply is too short to carry one; it is reset for
                // each probed port.
                int emittingPort = 8888;
                // The socket binds the same local port it sends to, and try-with-resources closes
                // it before the next port is probed; binding fails if another socket already holds
                // that port.
                try (DatagramSocket clientSocket = new DatagramSocket(port)) {
                    // Each receive waits at most 2000 ms, and that timeout is what ends the
                    // receive loop once pumps stop replying.
                    clientSocket.setSoTimeout(2000);
                    clientSocket.setBroadcast(true);
                    DatagramPacket sendPacket = new DatagramPacket(msg.getBytes(), msg.getBytes().length, mBroadcastAddress, port);
                    clientSocket.send(sendPacket);

                    while (!finished) {
                        try {
                            // A fresh 1024-byte buffer for each reply, so a longer datagram is cut
                            // to 1024 bytes.
                            byte[] recvBuf = new byte[1024];
                            DatagramPacket receivePacket = new DatagramPacket(recvBuf, recvBuf.length);
                            clientSocket.receive(receivePacket);

                            try {
                                String data = new String(receivePacket.getData(), "ASCII");

                                // The string spans the whole buffer, so unused zero bytes follow
                                // the reply; trim removes them because it strips every char up to
                                // a space.
                                data = data.trim();
                                Log.i(TAG, "Broadcast response: " + data);

                                // Only replies with this prefix count, so a copy of the outgoing
                                // request, which starts differently, is ignored if the socket
                                // receives it.
                                if (data.startsWith("2500;111;")) {
                                    String[] list = data.split(";");
                                    // A reply longer than the 9-character prefix is taken to carry
                                    // a port in its third field: for the reply 2500;111;5000 the
                                    // split gives list[2] equal to 5000. A non-numeric field
                                    // throws, and the inner catch then ends this port's loop.
                                    if (data.length() > 9) {
                                        emittingPort = Integer.valueOf(list[2]);
                                    }
                                    String ip = receivePacket.getAddress().toString();
                                    Log.e(TAG, "ip is  " + ip);
                                    // InetAddress.toString() prefixes the address with '/'
                                    while (String.valueOf(ip.charAt(0)).equals("/")) {
                                        ip = ip.substring(1, ip.length());
                                    }
                                    // a pump answering on both ports is listed once
                                    if (!found.add(ip)) continue;

                                    LocalHeatPumpModel model = new LocalHeatPumpModel();
                                    model.setIp(ip);
                                    model.setPort(emittingPort);
                                    mHeatPumpsSingleton.addPump(model);
                                    // Pumps are emitted as they answer, before the search
                                    // completes.
                                    emitter.onNext(model);
                                }
                            } catch (Exception e) {
                                Log.i(TAG, "Exception (Broadcast): " + e);
                                // A parsing failure ends listening on this port instead of
                                // skipping the bad reply.
                                finished = true;
                            }
                        } catch (Exception e) {
                            Log.i(TAG, "Exception: " + e.getMessage());
                            // Reached on the receive timeout and on any other receive error,
                            // ending the loop for this port.
                            finished = true;
                        }
                    }
                } catch (IOException e) {
                    // Bind and send failures go to onError, which is skipped when the subscriber
                    // has already disposed.
                    if (!emitter.isDisposed()) {
                        emitter.onError(e);
                    }
                    e.printStackTrace();
                }
            }
            emitter.onComplete();
        });
    }

    @Override
    public Single<Boolean> getLocalHeatPumpData(LocalHeatPumpModel localHeatPumpModel) {
        return Single.create(emitter -> {
            // A new local communication is built on each call, and it becomes the active one only
            // when its fetch succeeds.
            HeatPumpLocalCommunication heatPumpLocalCommunication = new HeatPumpLocalCommunication(localHeatPumpModel, mContext);
            Boolean successful = heatPumpLocalCommunication.fetchData();
            if (successful) {
                mActiveHeatPump.setHeatPumpCommunication(heatPumpLocalCommunication);
            } else {
                // On failure the subscriber gets a CommunicationException.
                emitter.onError(new CommunicationException());
            }
            emitter.onSuccess(successful);
        });
    }

    @Override
    public Observable<List<RemoteHeatPumpModel>> findRemoteDevices(String userName, String password) {
        return Observable.create(emitter -> {
            // An exception thrown here reaches the subscriber as onError because Rx create routes
            // it there, and the registry is then left untouched.
            List<RemoteHeatPumpModel> heatPumpsList = HeatPumpRemoteCommunication.findHeatPumps(userName, password);

            // The registry is changed only after the lookup has returned, first clearing and then
            // adding the new list.
            mHeatPumpsSingleton.clearRemotePumps();
            mHeatPumpsSingleton.addPumps(heatPumpsList);

            // The whole list arrives as one item, followed by completion.
            emitter.onNext(heatPumpsList);
            emitter.onComplete();
        });
    }

    @Override
    public Observable<Boolean> setActiveHeatPump(HeatPumpModel model) {
        return Observable.create(emitter -> {
            // The factory picks the communication for the model, and the active one is replaced
            // only after fetchData succeeds, so a failed switch leaves the previous communication
            // in place.
            HeatPumpCommunication communication = HeatPumpFactory.getHeatPumpCommunication(mContext, model);
            Boolean successful = communication.fetchData();
            if (successful) {
                mActiveHeatPump.setHeatPumpCommunication(communication);
                emitter.onNext(true);
            } else {
                emitter.onError(new CommunicationException());
            }
        });
    }

    @Override
    public void setActiveHeatPumpCommunicationAsDemo() {
        // A null model is passed to the factory, and the result is installed at once on the
        // caller's thread, with no data fetch.
        HeatPumpCommunication communication = HeatPumpFactory.getHeatPumpCommunication(mContext, null);
        mActiveHeatPump.setHeatPumpCommunication(communication);
    }

    @Override
    public Observable<Boolean> setTimeIntervals(String category, String type, String circuit, List<HeatPumpIntervalModel> intervals) {
        return Observable.create(emitter -> {
            // Uses whatever communication is currently stored in ActiveHeatPump, so one of the
            // calls that install a communication must have run first.
            Boolean result = mActiveHeatPump.getHeatPumpCommunication().setIntervals(category,type,circuit,intervals, true);
                emitter.onNext(result);
        });
    }
}
