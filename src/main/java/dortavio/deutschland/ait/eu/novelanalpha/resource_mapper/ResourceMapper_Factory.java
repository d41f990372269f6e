/*
 * Dagger factory that builds a new ResourceMapper on every get call, taking the Context from the
 * provider at that moment.
 */
package dortavio.deutschland.ait.eu.novelanalpha.resource_mapper;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourceMapper_Factory implements Factory<ResourceMapper> {
  private final Provider<Context> contextProvider;

  public ResourceMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourceMapper get() {
    return new ResourceMapper(contextProvider.get());
  }

  /**
   * Wraps the provider without calling it, so no Context is fetched until get.
   */
  public static Factory<ResourceMapper> create(Provider<Context> contextProvider) {
    return new ResourceMapper_Factory(contextProvider);
  }
}
