/*
 * Checked exception with no added fields or constructors; its type identifies the failure.
 */
package dortavio.deutschland.ait.eu.novelanalpha.exceptions;

public class ServerIncorrectLoginException extends Exception {
}
