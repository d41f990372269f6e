/*
 * Dagger factory for the "WEEK_DAILY" binding that calls the module's provideTimeWeekDailyList on
 * every get and stores nothing. A null result from the module fails at once with a
 * NullPointerException holding the message below, so the presenter never receives a null list.
 */
package dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.interaval_type_selector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import dortavio.deutschland.ait.eu.novelanalpha.data.model.IntervalSelectorModel;

public final class IntervalListModule_ProvideTimeWeekDailyListFactory implements Factory<List<IntervalSelectorModel>> {
  private final IntervalListModule module;

  public IntervalListModule_ProvideTimeWeekDailyListFactory(IntervalListModule module) {
    this.module = module;
  }

  @Override
  public List<IntervalSelectorModel> get() {
    // No caching here; each get builds a new seven-entry list, and the per-fragment sharing has to
    // come from the scope around this factory.
    return Preconditions.checkNotNull(
        module.provideTimeWeekDailyList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<IntervalSelectorModel>> create(IntervalListModule module) {
    return new IntervalListModule_ProvideTimeWeekDailyListFactory(module);
  }
}
