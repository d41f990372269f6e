/*
 * Dagger factory that returns the module's Gson. Each get calls provideGson anew and rejects a
 * null result with NullPointerException, and create wraps a module in a new factory.
 */
package dortavio.deutschland.ait.eu.novelanalpha.di.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkingModule_ProvideGsonFactory implements Factory<Gson> {
  private final NetworkingModule module;

  public NetworkingModule_ProvideGsonFactory(NetworkingModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return Preconditions.checkNotNull(module.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Gson> create(NetworkingModule module) {
    return new NetworkingModule_ProvideGsonFactory(module);
  }
}
