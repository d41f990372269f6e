/*
 * Stores and reads server login credentials by handing each call straight to IAppRepository, so
 * saving and later reading go through the same injected repository.
 */
package dortavio.deutschland.ait.eu.novelanalpha.domain.interactors;

import javax.inject.Inject;

import dortavio.deutschland.ait.eu.novelanalpha.domain.repositories.IAppRepository;

public class CredentialsSaverInteractor {
    private IAppRepository mRepository;

    @Inject
    public CredentialsSaverInteractor(IAppRepository repository) {
        mRepository = repository;
    }

    // --PUBLIC METHODS --
    public void saveServerCredentionals(String login, String password) {
        // Login and password are saved together in one call; the getters read them back
        // separately.
        mRepository.saveServerCredentials(login, password);
    }

    public String getServerLogin() {
        return mRepository.getServerLogin();
    }

    public String getServerPassword() {
        return mRepository.getServerPassword();
    }
}
