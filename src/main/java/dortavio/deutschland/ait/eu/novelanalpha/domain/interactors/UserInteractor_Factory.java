/*
 * Dagger factory for UserInteractor, which has no dependencies. create returns one shared factory,
 * while get builds a new interactor on every call.
 */
package dortavio.deutschland.ait.eu.novelanalpha.domain.interactors;

import dagger.internal.Factory;

public final class UserInteractor_Factory implements Factory<UserInteractor> {
  private static final UserInteractor_Factory INSTANCE = new UserInteractor_Factory();

  @Override
  public UserInteractor get() {
    return new UserInteractor();
  }

  public static Factory<UserInteractor> create() {
    return INSTANCE;
  }
}
