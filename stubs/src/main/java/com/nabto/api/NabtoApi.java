// Stand-in for the Nabto remote-access client (not served by any registry): carries each call to the unit stand-in
// in stubs/device_cloud.py (POST /unit: the nabto:// URL as body, the session's login and password as headers).
package com.nabto.api;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class NabtoApi {
    private static final String UNIT = "https://api.device-cloud.example:4160/unit";

    public NabtoApi(NabtoAndroidAssetManager assetManager) {
    }

    /**
     * Always OK and starts nothing, unlike the real Nabto client.
     */
    public NabtoStatus startup() {
        return NabtoStatus.OK;
    }

    public NabtoStatus setOption(String name, String value) {
        return NabtoStatus.OK;
    }

    public NabtoStatus createProfile(String email, String password) {
        return NabtoStatus.OK;
    }

    public Session openSession(String email, String password) {
        return new Session(email, password);
    }

    public RpcResult rpcSetDefaultInterface(String xml, Session session) {
        session.xml = xml;
        return new RpcResult(xml != null && xml.contains("<unabto_queries") ? NabtoStatus.OK : NabtoStatus.FAILED, null);
    }

    public RpcResult rpcInvoke(String url, Session session) {
        String query = url.replaceAll("^.*/|\\?.*$", "");
        if (session == null || session.xml == null || !session.xml.contains("name=\"" + query + "\"")) {
            return new RpcResult(NabtoStatus.FAILED, null);
        }
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(UNIT).openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("X-Login", session.login);
            c.setRequestProperty("X-Password", session.password);
            try (OutputStream out = c.getOutputStream()) {
                out.write(url.getBytes("UTF-8"));
            }
            boolean ok = c.getResponseCode() == 200;
            ByteArrayOutputStream json = new ByteArrayOutputStream();
            try (InputStream in = ok ? c.getInputStream() : c.getErrorStream()) {
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    json.write(buffer, 0, n);
                }
            }
            return new RpcResult(ok ? NabtoStatus.OK : NabtoStatus.FAILED, json.toString("UTF-8"));
        } catch (IOException e) {
            return new RpcResult(NabtoStatus.FAILED, null);
        }
    }

    public NabtoStatus closeSession(Session session) {
        return NabtoStatus.OK;
    }
}
