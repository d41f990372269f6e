/*
 * Dagger factory for the OkHttpClient, which needs only the module because the client has no
 * dependencies. Each get() asks the module to build a client with the body-rewriting interceptor
 * and rejects a null result with a NullPointerException.
 */
package dortavio.deutschland.ait.eu.novelanalpha.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class NetworkingModule_ProvideOkHtppClientFactory implements Factory<OkHttpClient> {
  private final NetworkingModule module;

  public NetworkingModule_ProvideOkHtppClientFactory(NetworkingModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return Preconditions.checkNotNull(module.provideOkHtppClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(NetworkingModule module) {
    return new NetworkingModule_ProvideOkHtppClientFactory(module);
  }

  /**
   * Proxies {@link NetworkingModule#provideOkHtppClient()}.
   */
  public static OkHttpClient proxyProvideOkHtppClient(NetworkingModule instance) {
    return instance.provideOkHtppClient();
  }
}
