/*
 * Dagger factory for ServerLoginInteractor, which needs no dependencies, so one shared factory
 * instance serves all callers.
 */
package dortavio.deutschland.ait.eu.novelanalpha.domain.interactors;

import dagger.internal.Factory;

public final class ServerLoginInteractor_Factory implements Factory<ServerLoginInteractor> {
  private static final ServerLoginInteractor_Factory INSTANCE = new ServerLoginInteractor_Factory();

  @Override
  public ServerLoginInteractor get() {
    // The factory is shared, but each call still returns a new interactor.
    return new ServerLoginInteractor();
  }

  public static Factory<ServerLoginInteractor> create() {
    return INSTANCE;
  }
}
