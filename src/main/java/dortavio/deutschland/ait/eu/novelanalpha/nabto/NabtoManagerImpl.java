package dortavio.deutschland.ait.eu.novelanalpha.nabto;

import android.content.Context;
import android.content.res.AssetManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.nabto.api.NabtoAndroidAssetManager;
import com.nabto.api.NabtoApi;
import com.nabto.api.NabtoStatus;
import com.nabto.api.RpcResult;
import com.nabto.api.Session;

import io.reactivex.Observable;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import dortavio.deutschland.ait.eu.novelanalpha.data.model.BigBoxUser;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.NabtoRequestNode;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.NabtoResponseModel;

import org.json.JSONArray;
import org.json.JSONObject;

public class NabtoManagerImpl implements NabtoManager {

    public static final String PING_REQUEST = "ping.json?json={\"request\":{\"ping\": 1885957735}}";
    public static final String WRITE_VALUE_REQUEST = "setpointWriteValue.json?json=";
    public static final String READ_VALUE_REQUEST = "setpointReadListValue.json?json=";
    public static final String DATAPOINT_READ_VALUE_REQUEST = "datapointReadListValue.json?json=";

    private NabtoApi nabtoApi;
    private BigBoxUser bigBoxUser;
    /**
     * Null until start succeeds and again after finish; every RPC call passes it to the library.
     */
    private Session session;
    private Context context;
    /**
     * Set only after the library accepts the default interface; while it is true, start returns
     * early.
     */
    private boolean isStarted;

    public NabtoManagerImpl(Context context) {
        nabtoApi = new NabtoApi(new NabtoAndroidAssetManager(context));
        this.context = context;
    }

    /**
     * Sizes the buffer from available() and decodes the bytes with the platform default charset;
     * on IOException it prints the trace and returns null.
     */
    private String getXml() {
        AssetManager assetManager = context.getAssets();
        String result = null;
        try (InputStream inputStream = assetManager.open("unabto_queries.xml")) {
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            result = new String(buffer);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public Observable<Boolean> finish() {
        // Does nothing when not started, so calling it again does no harm. The close runs at call
        // time rather than on subscription, and the returned Observable only ever emits true.
        if (isStarted && session != null) {
            nabtoApi.closeSession(session);
            session = null;
            isStarted = false;
        }
        return Observable.just(true);
    }

    @Override
    synchronized public Observable<Boolean> start(BigBoxUser user) {
        // The user is stored at call time, before anyone subscribes, so getBaseUrl sees it even if
        // the Observable never runs. synchronized covers only this assignment, not the deferred
        // callable.
        this.bigBoxUser = user;
        return Observable.fromCallable(() -> {
            // A later subscription after a successful start skips startup and reuses the session
            // that is already open.
            if (isStarted) {
                return true;
            }
            nabtoApi.startup();
            nabtoApi.setOption("urlPortalHostName", "acmeportal");
            nabtoApi.createProfile(user.getEmail(), user.getPassword());
            session = nabtoApi.openSession(user.getEmail(), user.getPassword());
            final String xml = getXml();
            // The session is opened before the interface is set; a failure here closes it again and
            // leaves isStarted false.
            final RpcResult rpcResult = nabtoApi.rpcSetDefaultInterface(xml, session);
            if (rpcResult.getStatus() != NabtoStatus.OK) {
                nabtoApi.closeSession(session);
                session = null;
                throw new RuntimeException(rpcResult.getJson() != null ? rpcResult.getJson() : "ERROR");
            }
            isStarted = true;
            return true;
        });
    }

    @Override
    public Observable<Boolean> ping() {
        return Observable.fromCallable(() -> {
            final String url = getBaseUrl() + PING_REQUEST;
            // Any non-OK status gives false instead of an error.
            final RpcResult rpcResult = nabtoApi.rpcInvoke(url, session);
            return rpcResult.getStatus() == NabtoStatus.OK;
        });
    }

    @Override
    public Observable<Boolean> writeValues(NabtoRequestNode... nodes) {
        return Observable.fromCallable(() -> {
            // Each node is written in its own RPC. The first failure stops the loop, and writes
            // already sent stay applied.
            for (NabtoRequestNode node : nodes) {
                // Called with one node, so the body's list always holds a single item.
                final String url = getBaseUrl() + WRITE_VALUE_REQUEST + getWriteRequestJsonBody(node);
                final RpcResult rpcResult = nabtoApi.rpcInvoke(url, session);
                if (rpcResult.getStatus() != NabtoStatus.OK) {
                    throw new RuntimeException(rpcResult.getJson() != null ? rpcResult.getJson() : "ERROR");
                }
            }
            return true;
        });
    }

    @Override
    public Observable<List<NabtoResponseModel>> readValues(NabtoRequestNode... nodes) {
        return Observable.fromCallable(() -> {
            // All nodes go in one request, and response data entries are matched to nodes by
            // position, so entry i must answer nodes[i]. Example: nodes at addresses 7 and 10 with
            // data [{value:3},{value:5}] give the models (7,3) and (10,5).
            final String url = getBaseUrl() + READ_VALUE_REQUEST + getReadValuesRequestJsonBody(nodes);
            final RpcResult rpcResult = nabtoApi.rpcInvoke(url, session);
            if (rpcResult.getStatus() != NabtoStatus.OK) {
                throw new RuntimeException(rpcResult.getJson() != null ? rpcResult.getJson() : "ERROR");
            }
            List<NabtoResponseModel> result = new ArrayList<>();
            // A missing response, data or value key, or fewer entries than nodes, makes org.json
            // throw, and fromCallable passes that on as the Observable's error.
            JSONObject jsonObject = new JSONObject(rpcResult.getJson());
            JSONArray valuesArray = jsonObject.getJSONObject("response").getJSONArray("data");
            for (int i = 0; i < nodes.length; i++) {
                NabtoRequestNode node = nodes[i];
                int value = valuesArray.getJSONObject(i).getInt("value");
                result.add(new NabtoResponseModel(node.getAddress(), value));
            }
            return result;
        });
    }

    @Override
    public Observable<List<NabtoResponseModel>> readDataPointValues(NabtoRequestNode... nodes) {
        return Observable.fromCallable(() -> {
            // Same as readValues except for the datapointReadListValue endpoint.
            final String url = getBaseUrl() + DATAPOINT_READ_VALUE_REQUEST + getReadValuesRequestJsonBody(nodes);
            final RpcResult rpcResult = nabtoApi.rpcInvoke(url, session);
            if (rpcResult.getStatus() != NabtoStatus.OK) {
                throw new RuntimeException(rpcResult.getJson() != null ? rpcResult.getJson() : "ERROR");
            }
            List<NabtoResponseModel> result = new ArrayList<>();
            JSONObject jsonObject = new JSONObject(rpcResult.getJson());
            JSONArray valuesArray = jsonObject.getJSONObject("response").getJSONArray("data");
            for (int i = 0; i < nodes.length; i++) {
                NabtoRequestNode node = nodes[i];
                int value = valuesArray.getJSONObject(i).getInt("value");
                result.add(new NabtoResponseModel(node.getAddress(), value));
            }
            return result;
        });
    }

    private String getBaseUrl() {
        if (bigBoxUser == null) {
            throw new RuntimeException("User not exists");
        }
        return String.format("nabto://%s.remote.acmeportal.example/", bigBoxUser.getDeviceId());
    }

    /**
     * Builds {"request":{"list":[{"obj":..,"address":..,"value":..}]}} with one entry per node.
     * The string is appended to the URL as is, without URL encoding.
     */
    private String getWriteRequestJsonBody(NabtoRequestNode... nodes) {
        JsonArray list = new JsonArray();
        for (NabtoRequestNode node : nodes) {
            JsonObject item = new JsonObject();
            item.addProperty("obj", node.getObj());
            item.addProperty("address", node.getAddress());
            item.addProperty("value", node.getValue());
            list.add(item);
        }
        JsonObject dataRequest = new JsonObject();
        dataRequest.add("list", list);
        JsonObject request = new JsonObject();
        request.add("request", dataRequest);
        return request.toString();
    }

    /**
     * Same shape as the write body, but each entry has only obj and address, with no value.
     */
    private String getReadValuesRequestJsonBody(NabtoRequestNode... nodes) {
        JsonArray list = new JsonArray();
        for (NabtoRequestNode node : nodes) {
            JsonObject item = new JsonObject();
            item.addProperty("obj", node.getObj());
            item.addProperty("address", node.getAddress());
            list.add(item);
        }
        JsonObject dataRequest = new JsonObject();
        dataRequest.add("list", list);
        JsonObject request = new JsonObject();
        request.add("request", dataRequest);
        return request.toString();
    }

}
