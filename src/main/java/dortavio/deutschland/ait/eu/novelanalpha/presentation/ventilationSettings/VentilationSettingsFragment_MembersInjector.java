/*
 * Fills the fragment's presenter field from a provider. create and the constructor only store the
 * provider, and each injectMembers call asks it for a presenter and assigns the result to the
 * given fragment.
 */
package dortavio.deutschland.ait.eu.novelanalpha.presentation.ventilationSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VentilationSettingsFragment_MembersInjector implements MembersInjector<VentilationSettingsFragment> {
    public static MembersInjector<VentilationSettingsFragment> create(
            Provider<VentilationSettingsPresenter> ventilationSettingsPresenterProvider) {
        return new VentilationSettingsFragment_MembersInjector(
                ventilationSettingsPresenterProvider);
    }

    private final Provider<VentilationSettingsPresenter> ventilationSettingsPresenterProvider;

    public VentilationSettingsFragment_MembersInjector(
            Provider<VentilationSettingsPresenter> ventilationSettingsPresenterProvider) {
        this.ventilationSettingsPresenterProvider = ventilationSettingsPresenterProvider;
    }

    @Override
    public void injectMembers(VentilationSettingsFragment instance) {
        // A null target fails fast with a clear message instead of failing later on the field
        // write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.ventilationSettingsPresenter = ventilationSettingsPresenterProvider.get();
    }

    /**
     * Makes the same assignment as injectMembers but without its null check, so a null instance
     * throws on the field write.
     */
    public static void injectVentilationSettingsPresenter(VentilationSettingsFragment instance,
            Provider<VentilationSettingsPresenter> ventilationSettingsPresenterProvider) {
        instance.ventilationSettingsPresenter = ventilationSettingsPresenterProvider.get();
    }
}
