/*
 * Supplies the app's networking objects through Dagger: a shared Gson, the broadcast address of
 * the current Wi-Fi network, the Nabto and network-provider implementations, and a Retrofit stack.
 * The Retrofit chain is built from other provisions here. Gson feeds the converter factory, which
 * joins the RxJava2 adapter factory and the OkHttp client to build Retrofit, and Retrofit then
 * creates the BigBoxDataProvider service. The OkHttp client carries an interceptor that rewrites
 * each outgoing request body before it is sent. Every provision is marked as a singleton.
 */
package dortavio.deutschland.ait.eu.novelanalpha.di.modules;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;

import com.google.gson.Gson;

import dagger.Provides;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;

import javax.inject.Named;
import javax.inject.Singleton;

import dortavio.deutschland.ait.eu.novelanalpha.MyApplication;
import dortavio.deutschland.ait.eu.novelanalpha.domain.providers.network.BigBoxDataProvider;
import dortavio.deutschland.ait.eu.novelanalpha.domain.providers.network.INetworkProvider;
import dortavio.deutschland.ait.eu.novelanalpha.domain.providers.network.NetworkProviderImpl;
import dortavio.deutschland.ait.eu.novelanalpha.nabto.NabtoManager;
import dortavio.deutschland.ait.eu.novelanalpha.nabto.NabtoManagerImpl;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@dagger.Module
@Singleton
public class NetworkingModule {

    @Provides
    @Singleton
    Gson provideGson() {
        return new Gson();
    }
    // Liefert die Broadcast-Adresse des aktuellen WLANs.
    @Provides
    @Singleton
    InetAddress provideInetAddress(MyApplication context) {
        // Reads the DHCP lease of the current Wi-Fi connection, where the own address and the
        // netmask are stored as plain ints.
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        DhcpInfo dhcp = wifi.getDhcpInfo();

        int localIP = dhcp.ipAddress;
        int netmask = dhcp.netmask;

        int subnet = localIP & netmask;
        int broadcastAddress = subnet | ~netmask;
        byte[] quads = new byte[4];
        // The lowest byte goes to quads[0], so the int is read as holding the first octet in its
        // low byte; for example, 0xFF01A8C0 yields 192, 168, 1, 255.
        for (int i = 0; i < 4; i++) {
            quads[i] = (byte) ((broadcastAddress >> i * 8) & 0xFF);
        }
        InetAddress broadcast = null;
        try {
            broadcast = InetAddress.getByAddress(quads);
        } catch (UnknownHostException e) {
            return null;
        }
        return broadcast;
    }

    @Provides
    @Singleton
    NabtoManager provideNabtoManager(Context context) {
        return new NabtoManagerImpl(context);
    }

    @Provides
    @Singleton
    INetworkProvider providesNetworkProvider(Context context) {
        return new NetworkProviderImpl(context);
    }

    // für Retrofit2

    public static String bodyToString(final RequestBody request){
        // Writes the body into an in-memory buffer and decodes it as UTF-8; a null body gives an
        // empty string, and a write failure gives a fixed fallback text instead of throwing.
        try {
            final Buffer buffer = new Buffer();
            if(request != null)
                request.writeTo(buffer);
            else
                return "";
            return buffer.readUtf8();
        }
        catch (final IOException e) {
            return "did not work";
        }
    }

    @Provides
    @Singleton
    OkHttpClient provideOkHtppClient() {
        // Builds a client whose single interceptor rewrites every request before passing it down
        // the chain.
        return new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request();
                        Request.Builder builder = request.newBuilder();

                        // The body is handled as text split on newlines; a null body yields one
                        // empty line, so the rebuilt body is then just a single newline.
                        String s[] = bodyToString(request.body()).split("\n");
                        StringBuilder modifiedBodyString = new StringBuilder();
                        for(String t: s){
                            // Drops lines that start with these two header names; since the split
                            // is on the newline alone, a line ending in CRLF keeps its carriage
                            // return, and every kept line gets a trailing newline.
                            if(!(t.startsWith("Content-Transfer-Encoding")) && !(t.startsWith("Content-Length"))){
                                modifiedBodyString.append(t).append("\n");
                            }
                        }
                        // The rebuilt body is attached through post() with a bare
                        // multipart/form-data type, so the request leaves as POST whatever its
                        // method was, while newBuilder keeps the original URL and headers.
                        builder.post(RequestBody.create(MediaType.parse("multipart/form-data"),modifiedBodyString.toString()));
                        request = builder.build();
                        return chain.proceed(request);
                    }
                })
                .build();
    }

    @Provides
    @Singleton
    GsonConverterFactory provideGsonConverterFactory(Gson gson) {
        return GsonConverterFactory.create(gson);
    }

    @Provides
    @Singleton
    RxJava2CallAdapterFactory provideRxJava2CallAdapterFactory() {
        return RxJava2CallAdapterFactory.create();
    }

    @Provides
    @Singleton
    Retrofit provideRetrofit(OkHttpClient okHttpClient, GsonConverterFactory gsonConverterFactory, RxJava2CallAdapterFactory rxJava2CallAdapterFactory) {
        // The client, converter and adapter come from the provisions above, so calls go through
        // the rewriting interceptor and JSON is mapped with the shared Gson.
        return new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl("https://api.device-cloud.example:4160")
                .addCallAdapterFactory(rxJava2CallAdapterFactory)
                .addConverterFactory(gsonConverterFactory)
                .build();
    }

    @Provides
    @Singleton
    BigBoxDataProvider provideBigBoxDataProvider(Retrofit retrofit) {
        // Retrofit generates an implementation of the service interface at runtime from its
        // annotations.
        return retrofit.create(BigBoxDataProvider.class);
    }

    @Provides
    @Singleton
    @Named("BASE_URL")
    String provideBaseUrl() {
        // The name qualifier lets this String be injected without clashing with other String
        // bindings.
        return "www.service-portal.example";
    }
}
