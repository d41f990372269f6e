/*
 * Contract for observing network connectivity changes and for downloading data logger bytes from a
 * URL, optionally unpacked, with failures thrown as IOException.
 */
package dortavio.deutschland.ait.eu.novelanalpha.domain.providers.network;

import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity;

import io.reactivex.Observable;

import java.io.IOException;

public interface INetworkProvider {
    Observable<Connectivity> provideNetworkState();
    byte[] getDataLogger(String url, boolean unzip) throws IOException;
}
