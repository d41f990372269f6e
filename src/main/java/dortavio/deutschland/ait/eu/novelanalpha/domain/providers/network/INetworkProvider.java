package dortavio.deutschland.ait.eu.novelanalpha.domain.providers.network;

import io.reactivex.Observable;

import java.io.IOException;

/**
 * Network state and raw data logger downloads.
 */
public interface INetworkProvider {
    Observable provideNetworkState();
    byte[] getDataLogger(String url, boolean doNotZip) throws IOException;
}
