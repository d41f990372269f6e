/*
 * Dagger factory for the RxJava2 call adapter factory, which lets Retrofit service methods return
 * RxJava2 types. It depends only on the module. get() calls the provision and checks that the
 * result is non-null, create() wraps the module, and the static proxy calls the provision
 * directly.
 */
package dortavio.deutschland.ait.eu.novelanalpha.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public final class NetworkingModule_ProvideRxJava2CallAdapterFactoryFactory implements Factory<RxJava2CallAdapterFactory> {
  private final NetworkingModule module;

  public NetworkingModule_ProvideRxJava2CallAdapterFactoryFactory(NetworkingModule module) {
    this.module = module;
  }

  @Override
  public RxJava2CallAdapterFactory get() {
    return Preconditions.checkNotNull(module.provideRxJava2CallAdapterFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RxJava2CallAdapterFactory> create(NetworkingModule module) {
    return new NetworkingModule_ProvideRxJava2CallAdapterFactoryFactory(module);
  }

  /**
   * Proxies {@link NetworkingModule#provideRxJava2CallAdapterFactory()}.
   */
  public static RxJava2CallAdapterFactory proxyProvideRxJava2CallAdapterFactory(
      NetworkingModule instance) {
    return instance.provideRxJava2CallAdapterFactory();
  }
}
