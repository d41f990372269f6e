/*
 * Dagger factory for the "WEEK_5_2" binding that calls the module's provideTimeWeek52List on every
 * get and stores nothing. A null result from the module fails at once with a NullPointerException
 * holding the message below, so the presenter never receives a null list.
 */
package dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.interaval_type_selector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import dortavio.deutschland.ait.eu.novelanalpha.data.model.IntervalSelectorModel;

public final class IntervalListModule_ProvideTimeWeek52ListFactory implements Factory<List<IntervalSelectorModel>> {
  private final IntervalListModule module;

  public IntervalListModule_ProvideTimeWeek52ListFactory(IntervalListModule module) {
    this.module = module;
  }

  @Override
  public List<IntervalSelectorModel> get() {
    // No caching here; each get builds a new two-entry list, and the per-fragment sharing has to
    // come from the scope around this factory.
    return Preconditions.checkNotNull(
        module.provideTimeWeek52List(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<IntervalSelectorModel>> create(IntervalListModule module) {
    return new IntervalListModule_ProvideTimeWeek52ListFactory(module);
  }
}
