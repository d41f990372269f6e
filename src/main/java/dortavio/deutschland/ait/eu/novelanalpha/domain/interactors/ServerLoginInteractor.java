/*
 * An injectable class with an empty no-argument constructor and no other members.
 */
package dortavio.deutschland.ait.eu.novelanalpha.domain.interactors;

import javax.inject.Inject;

public class ServerLoginInteractor {

    @Inject
    public ServerLoginInteractor() {
    }
}
