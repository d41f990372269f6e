/*
 * Dagger subcomponent that injects an IntervalTypeSelectorFragment. It draws the named lists from
 * IntervalListModule and gives its scoped bindings a per-fragment lifetime. The nested Builder
 * lets dagger.android create one component for each fragment instance.
 */
package dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.interaval_type_selector;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import dortavio.deutschland.ait.eu.novelanalpha.di.scopes.PerFragment;

/**
 * Dagger interface the fragment Component
 */
@PerFragment
@Subcomponent(modules = {IntervalListModule.class})
public interface IntervalTypeSelectorComponent extends AndroidInjector<IntervalTypeSelectorFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<IntervalTypeSelectorFragment> {
    }
}
