/*
 * Dagger factory for the INetworkProvider binding. It obtains a Context from its provider and
 * passes it to the module, which constructs a NetworkProviderImpl. create() builds the factory
 * from the module and the provider, and the static proxy runs the provision with a context
 * supplied by the caller.
 */
package dortavio.deutschland.ait.eu.novelanalpha.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dortavio.deutschland.ait.eu.novelanalpha.domain.providers.network.INetworkProvider;

public final class NetworkingModule_ProvidesNetworkProviderFactory implements Factory<INetworkProvider> {
  private final NetworkingModule module;

  private final Provider<Context> contextProvider;

  public NetworkingModule_ProvidesNetworkProviderFactory(NetworkingModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Each call resolves the context first and then builds a new implementation through the module;
   * a null return becomes a NullPointerException with this message.
   */
  @Override
  public INetworkProvider get() {
    return Preconditions.checkNotNull(module.providesNetworkProvider(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<INetworkProvider> create(NetworkingModule module,
      Provider<Context> contextProvider) {
    return new NetworkingModule_ProvidesNetworkProviderFactory(module, contextProvider);
  }

  /**
   * Proxies {@link NetworkingModule#providesNetworkProvider(Context)}.
   */
  public static INetworkProvider proxyProvidesNetworkProvider(NetworkingModule instance,
      Context context) {
    return instance.providesNetworkProvider(context);
  }
}
