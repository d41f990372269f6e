// Stand-in for the Nabto remote-access client (not served by any registry): status and JSON reply of a call.
package com.nabto.api;

public class RpcResult {
    private final NabtoStatus mStatus;
    private final String mJson;

    RpcResult(NabtoStatus status, String json) {
        mStatus = status;
        mJson = json;
    }

    public NabtoStatus getStatus() {
        return mStatus;
    }

    public String getJson() {
        return mJson;
    }
}
