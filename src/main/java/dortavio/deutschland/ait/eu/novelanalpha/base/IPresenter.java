/*
 * Presenter contract: attach to a view, detach, and register Rx subscriptions.
 */
package dortavio.deutschland.ait.eu.novelanalpha.base;

import io.reactivex.disposables.Disposable;

public interface IPresenter<T extends IView> {
    void registerDisposable(Disposable disposable);

    void attach(T view);

    void detach();
}
