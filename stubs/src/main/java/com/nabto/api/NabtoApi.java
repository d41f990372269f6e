// Stand-in for the Nabto remote-access client (not served by any registry): starts locally, but reaches no
// remote unit, so every call that needs one fails.
package com.nabto.api;

public class NabtoApi {

    public NabtoApi(NabtoAndroidAssetManager assetManager) {
    }

    public NabtoStatus startup() {
        return NabtoStatus.OK;
    }

    public NabtoStatus setOption(String name, String value) {
        return NabtoStatus.OK;
    }

    public NabtoStatus createProfile(String email, String password) {
        return NabtoStatus.FAILED;
    }

    public Session openSession(String email, String password) {
        return new Session();
    }

    public RpcResult rpcSetDefaultInterface(String xml, Session session) {
        return new RpcResult(NabtoStatus.FAILED, null);
    }

    public RpcResult rpcInvoke(String url, Session session) {
        return new RpcResult(NabtoStatus.FAILED, null);
    }

    public NabtoStatus closeSession(Session session) {
        return NabtoStatus.OK;
    }
}
