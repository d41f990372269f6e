/*
 * Dagger factory for the "INITIAL_LIST" binding that calls the module's provideInitialList on
 * every get and keeps nothing itself. A null result from the module is turned into a
 * NullPointerException carrying the message below, instead of a null list reaching the presenter.
 */
package dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.interaval_type_selector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import dortavio.deutschland.ait.eu.novelanalpha.data.model.IntervalSelectorModel;

public final class IntervalListModule_ProvideInitialListFactory implements Factory<List<IntervalSelectorModel>> {
  private final IntervalListModule module;

  public IntervalListModule_ProvideInitialListFactory(IntervalListModule module) {
    this.module = module;
  }

  @Override
  public List<IntervalSelectorModel> get() {
    // Each call asks the module again, so two get calls return two separate lists unless something
    // wrapping this factory caches the first.
    return Preconditions.checkNotNull(
        module.provideInitialList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<IntervalSelectorModel>> create(IntervalListModule module) {
    return new IntervalListModule_ProvideInitialListFactory(module);
  }
}
