/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package dortavio.deutschland.ait.eu.novelanalpha.domain.providers;

public class ApiProvider {
}
