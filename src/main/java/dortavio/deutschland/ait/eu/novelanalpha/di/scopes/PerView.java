package dortavio.deutschland.ait.eu.novelanalpha.di.scopes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Scope for views.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerView {
}
