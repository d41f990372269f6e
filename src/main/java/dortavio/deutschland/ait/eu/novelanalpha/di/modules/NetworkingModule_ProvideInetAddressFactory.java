/*
 * Dagger factory for the broadcast InetAddress. Each get() asks its provider for the application
 * instance and passes it to the module, which computes the address from the current Wi-Fi lease.
 * create() constructs the factory, and the static proxy invokes the provision without one.
 */
package dortavio.deutschland.ait.eu.novelanalpha.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.net.InetAddress;

import javax.inject.Provider;

import dortavio.deutschland.ait.eu.novelanalpha.MyApplication;

public final class NetworkingModule_ProvideInetAddressFactory implements Factory<InetAddress> {
  private final NetworkingModule module;

  private final Provider<MyApplication> contextProvider;

  public NetworkingModule_ProvideInetAddressFactory(NetworkingModule module,
      Provider<MyApplication> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * The Wi-Fi lease is read inside the module call, so the address reflects the network at the
   * moment get() runs; a null result throws here.
   */
  @Override
  public InetAddress get() {
    return Preconditions.checkNotNull(module.provideInetAddress(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InetAddress> create(NetworkingModule module,
      Provider<MyApplication> contextProvider) {
    return new NetworkingModule_ProvideInetAddressFactory(module, contextProvider);
  }

  /**
   * Proxies {@link NetworkingModule#provideInetAddress(MyApplication)}.
   */
  public static InetAddress proxyProvideInetAddress(NetworkingModule instance,
      MyApplication context) {
    return instance.provideInetAddress(context);
  }
}
