/*
 * Dagger factory that produces the BigBoxDataProvider binding. It pulls a Retrofit instance from
 * its provider and hands it to the module's provision method. get() runs that chain on each call,
 * create() builds the factory, and the static proxy calls the provision directly with a Retrofit
 * already in hand.
 */
package dortavio.deutschland.ait.eu.novelanalpha.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dortavio.deutschland.ait.eu.novelanalpha.domain.providers.network.BigBoxDataProvider;

import retrofit2.Retrofit;

public final class NetworkingModule_ProvideBigBoxDataProviderFactory implements Factory<BigBoxDataProvider> {
  private final NetworkingModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkingModule_ProvideBigBoxDataProviderFactory(NetworkingModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * A null from the module becomes a NullPointerException with this message, so a caller of get()
   * never receives null.
   */
  @Override
  public BigBoxDataProvider get() {
    return Preconditions.checkNotNull(module.provideBigBoxDataProvider(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BigBoxDataProvider> create(NetworkingModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkingModule_ProvideBigBoxDataProviderFactory(module, retrofitProvider);
  }

  /**
   * Proxies {@link NetworkingModule#provideBigBoxDataProvider(Retrofit)}.
   */
  public static BigBoxDataProvider proxyProvideBigBoxDataProvider(NetworkingModule instance,
      Retrofit retrofit) {
    return instance.provideBigBoxDataProvider(retrofit);
  }
}
