/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package dortavio.deutschland.ait.eu.novelanalpha.domain.providers.network;

public class NetworkStateProvider {
}
