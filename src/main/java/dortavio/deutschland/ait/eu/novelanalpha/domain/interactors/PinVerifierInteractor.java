/*
 * Checks a PIN by passing it to IAppRepository.verifyPin and returning the boolean result
 * synchronously, with no checks of its own.
 */
package dortavio.deutschland.ait.eu.novelanalpha.domain.interactors;

import javax.inject.Inject;

import dortavio.deutschland.ait.eu.novelanalpha.domain.repositories.IAppRepository;

public class PinVerifierInteractor {
    IAppRepository mAppRepository;
    @Inject
    public PinVerifierInteractor(IAppRepository appRepository) {
        mAppRepository = appRepository;
    }

    // -- PUBLIC METHODS --
    public boolean verifyPin(String pin) {
        return mAppRepository.verifyPin(pin);
    }
}
