/*
 * Supplies a ReactiveNetwork connectivity stream and downloads raw bytes over HTTP. getDataLogger
 * accepts only a 200 response, reads the body, releases the connection and then optionally unpacks
 * gzip. The finally block repeats the release, so paths that throw still close the stream and
 * disconnect.
 */
package dortavio.deutschland.ait.eu.novelanalpha.domain.providers.network;

import android.content.Context;

import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity;
import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork;

import io.reactivex.Observable;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.GZIPInputStream;

import dortavio.deutschland.ait.eu.novelanalpha.helpers.ByteHelper;
import dortavio.deutschland.ait.eu.novelanalpha.helpers.RxHelper;

import org.apache.commons.io.IOUtils;

public class NetworkProviderImpl implements INetworkProvider {

    private Context mContext;

    public NetworkProviderImpl(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public Observable<Connectivity> provideNetworkState() {
        // ReactiveNetwork needs the Context, and RxHelper.prepareObservable wraps the stream
        // before callers see it.
        return RxHelper.prepareObservable(ReactiveNetwork.observeNetworkConnectivity(mContext));
    }

    @Override
    public byte[] getDataLogger(String url, boolean unzip) throws IOException {
        URL address = new URL(url);
        HttpURLConnection urlConnection = null;
        InputStream responseStream = null;
        try {
            byte[] data;
            urlConnection = (HttpURLConnection) address.openConnection();
            // Connect and read each give up after 5000 ms, which surfaces as an IOException such
            // as SocketTimeoutException.
            urlConnection.setConnectTimeout(5000);
            urlConnection.setReadTimeout(5000);
            urlConnection.connect();
            int response = urlConnection.getResponseCode();
            // Any status other than 200, including other 2xx codes such as 204, is treated as
            // failure.
            if (response != HttpURLConnection.HTTP_OK) {
                throw  new IOException();
            } else {
                // getContentLength returns -1 when the server sends no length, and that value is
                // passed on to ByteHelper.readStream as is.
                int contentLength = urlConnection.getContentLength();
                responseStream = new BufferedInputStream(urlConnection.getInputStream());

                data = ByteHelper.readStream(responseStream, contentLength);
            }

            responseStream.close();
            urlConnection.disconnect();

            // When unzip is true, gzip data is unpacked. Data without the gzip header is copied
            // through unchanged.
            if (unzip) {
                InputStream is = new ByteArrayInputStream(data);

                // GZIP_MAGIC is 0x8b1f, so the first two bytes must be 0x1f then 0x8b, low byte
                // first as gzip stores it.
                if (data[0] == (byte) (GZIPInputStream.GZIP_MAGIC) && data[1] == (byte) (GZIPInputStream.GZIP_MAGIC >> 8)) {
                    is = new GZIPInputStream(is);
                }
                data = IOUtils.toByteArray(is);
            }

            return data;
        } finally {
            if (responseStream != null) {
                responseStream.close();
            }
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }

    }
}
