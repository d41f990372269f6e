/*
 * Dagger factory that builds a NabtoManager. It obtains a Context from its provider and passes it
 * to the module's provision, which constructs a NabtoManagerImpl. The factory holds only the
 * module and the context provider, and each get() call repeats the lookup and construction.
 */
package dortavio.deutschland.ait.eu.novelanalpha.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dortavio.deutschland.ait.eu.novelanalpha.nabto.NabtoManager;

public final class NetworkingModule_ProvideNabtoManagerFactory implements Factory<NabtoManager> {
  private final NetworkingModule module;

  private final Provider<Context> contextProvider;

  public NetworkingModule_ProvideNabtoManagerFactory(NetworkingModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * The context provider is queried on each call before the module runs; a null product raises a
   * NullPointerException with this message.
   */
  @Override
  public NabtoManager get() {
    return Preconditions.checkNotNull(module.provideNabtoManager(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NabtoManager> create(NetworkingModule module,
      Provider<Context> contextProvider) {
    return new NetworkingModule_ProvideNabtoManagerFactory(module, contextProvider);
  }

  /**
   * Proxies {@link NetworkingModule#provideNabtoManager(Context)}.
   */
  public static NabtoManager proxyProvideNabtoManager(NetworkingModule instance, Context context) {
    return instance.provideNabtoManager(context);
  }
}
