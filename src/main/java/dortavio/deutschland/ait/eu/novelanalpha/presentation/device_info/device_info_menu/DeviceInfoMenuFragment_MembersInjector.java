/*
 * Sets the mPresenter field of a DeviceInfoMenuFragment from a provider of
 * DeviceInfoMenuPresenter.
 */
package dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.device_info_menu;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceInfoMenuFragment_MembersInjector implements MembersInjector<DeviceInfoMenuFragment> {
    private final Provider<DeviceInfoMenuPresenter> mPresenterProvider;

    public DeviceInfoMenuFragment_MembersInjector(Provider<DeviceInfoMenuPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<DeviceInfoMenuFragment> create(
            Provider<DeviceInfoMenuPresenter> mPresenterProvider) {
        return new DeviceInfoMenuFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(DeviceInfoMenuFragment instance) {
        // A null fragment is rejected before the provider is asked for anything.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injection calls get on the provider, so whether fragments share a presenter depends
        // on that provider.
        instance.mPresenter = mPresenterProvider.get();
    }

    /**
     * Static form that takes the provider directly and has no null check of its own.
     */
    public static void injectMPresenter(DeviceInfoMenuFragment instance,
            Provider<DeviceInfoMenuPresenter> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }
}
