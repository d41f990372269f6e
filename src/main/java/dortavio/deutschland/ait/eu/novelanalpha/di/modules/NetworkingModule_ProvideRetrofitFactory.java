/*
 * Dagger factory that assembles Retrofit from three other bindings: the OkHttp client, the Gson
 * converter factory and the RxJava2 call adapter factory. Each is held as a provider and resolved
 * only when get() runs, then passed to the module's provision method. create() wires the module
 * and the three providers into a factory, and the static proxy calls the provision with ready
 * objects.
 */
package dortavio.deutschland.ait.eu.novelanalpha.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkingModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NetworkingModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  private final Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider;

  /**
   * Holding providers rather than instances defers building the client and the two factories until
   * get() is called.
   */
  public NetworkingModule_ProvideRetrofitFactory(NetworkingModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
    this.rxJava2CallAdapterFactoryProvider = rxJava2CallAdapterFactoryProvider;
  }

  /**
   * The providers are resolved left to right, client first, so any work they trigger happens in
   * that order before Retrofit is built; a null result throws a NullPointerException with the
   * given message.
   */
  @Override
  public Retrofit get() {
    return Preconditions.checkNotNull(module.provideRetrofit(okHttpClientProvider.get(), gsonConverterFactoryProvider.get(), rxJava2CallAdapterFactoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(NetworkingModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider) {
    return new NetworkingModule_ProvideRetrofitFactory(module, okHttpClientProvider, gsonConverterFactoryProvider, rxJava2CallAdapterFactoryProvider);
  }

  /**
   * Proxies {@link NetworkingModule#provideRetrofit(OkHttpClient, GsonConverterFactory, RxJava2CallAdapterFactory)}.
   */
  public static Retrofit proxyProvideRetrofit(NetworkingModule instance,
      OkHttpClient okHttpClient, GsonConverterFactory gsonConverterFactory,
      RxJava2CallAdapterFactory rxJava2CallAdapterFactory) {
    return instance.provideRetrofit(okHttpClient, gsonConverterFactory, rxJava2CallAdapterFactory);
  }
}
