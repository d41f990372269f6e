/*
 * View contract for showing and hiding a loading indicator.
 */
package dortavio.deutschland.ait.eu.novelanalpha.base;

public interface IView {
    void showLoader();

    void hideLoader();
}
