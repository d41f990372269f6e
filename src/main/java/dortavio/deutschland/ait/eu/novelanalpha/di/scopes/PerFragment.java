package dortavio.deutschland.ait.eu.novelanalpha.di.scopes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Scope for fragments.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerFragment {

}
