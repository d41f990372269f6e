/*
 * Dagger factory that builds the Retrofit GsonConverterFactory through the module, using the Gson
 * instance its provider supplies.
 */
package dortavio.deutschland.ait.eu.novelanalpha.di.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkingModule_ProvideGsonConverterFactoryFactory implements Factory<GsonConverterFactory> {
  private final NetworkingModule module;

  private final Provider<Gson> gsonProvider;

  public NetworkingModule_ProvideGsonConverterFactoryFactory(NetworkingModule module,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GsonConverterFactory get() {
    // Each get passes whatever Gson the provider returns at that moment, so whether one Gson is
    // shared depends on that provider. A null from the module throws NullPointerException.
    return Preconditions.checkNotNull(module.provideGsonConverterFactory(gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GsonConverterFactory> create(NetworkingModule module,
      Provider<Gson> gsonProvider) {
    return new NetworkingModule_ProvideGsonConverterFactoryFactory(module, gsonProvider);
  }
}
