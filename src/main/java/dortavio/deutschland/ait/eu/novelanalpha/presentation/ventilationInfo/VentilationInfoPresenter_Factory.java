/*
 * Builds a new VentilationInfoPresenter on each get call. It takes a NabtoManager from its
 * provider and passes it to the constructor. It then runs the members injector on the new instance
 * and returns it. The factory keeps no instance, so each get returns a fresh presenter, and any
 * reuse has to happen outside this class.
 */
package dortavio.deutschland.ait.eu.novelanalpha.presentation.ventilationInfo;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dortavio.deutschland.ait.eu.novelanalpha.nabto.NabtoManager;

public final class VentilationInfoPresenter_Factory implements Factory<VentilationInfoPresenter> {
  private final MembersInjector<VentilationInfoPresenter> ventilationInfoPresenterMembersInjector;

  private final Provider<NabtoManager> nabtoManagerProvider;

  public VentilationInfoPresenter_Factory(
      MembersInjector<VentilationInfoPresenter> ventilationInfoPresenterMembersInjector,
      Provider<NabtoManager> nabtoManagerProvider) {
    this.ventilationInfoPresenterMembersInjector = ventilationInfoPresenterMembersInjector;
    this.nabtoManagerProvider = nabtoManagerProvider;
  }

  @Override
  public VentilationInfoPresenter get() {
    return MembersInjectors.injectMembers(
        ventilationInfoPresenterMembersInjector,
        new VentilationInfoPresenter(nabtoManagerProvider.get()));
  }

  public static Factory<VentilationInfoPresenter> create(
      MembersInjector<VentilationInfoPresenter> ventilationInfoPresenterMembersInjector,
      Provider<NabtoManager> nabtoManagerProvider) {
    return new VentilationInfoPresenter_Factory(
        ventilationInfoPresenterMembersInjector, nabtoManagerProvider);
  }
}
