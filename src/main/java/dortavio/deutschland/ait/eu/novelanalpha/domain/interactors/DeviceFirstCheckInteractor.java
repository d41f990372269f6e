/*
 * Answers whether a PIN is being entered for the first time for a device, identified by an IP
 * string, by asking IAppRepository synchronously.
 */
package dortavio.deutschland.ait.eu.novelanalpha.domain.interactors;

import javax.inject.Inject;

import dortavio.deutschland.ait.eu.novelanalpha.domain.repositories.IAppRepository;

public class DeviceFirstCheckInteractor {
    IAppRepository mAppRepository;

    @Inject
    public DeviceFirstCheckInteractor(IAppRepository appRepository) {
        mAppRepository = appRepository;
    }

    // -- PUBLIC METHODS --
    public boolean firstPinEnter(String ip) {
        // The result comes straight from the repository with no caching here.
        return mAppRepository.isFirstPinEnter(ip);
    }
}
