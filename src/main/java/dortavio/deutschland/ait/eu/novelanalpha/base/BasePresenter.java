/*
 * Ties a view to a presenter between attach and detach. It also gathers the presenter's Rx
 * subscriptions so that detach can end them all at once.
 */
package dortavio.deutschland.ait.eu.novelanalpha.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BasePresenter<T extends IView> implements IPresenter<T> {

    protected T mView;
    /**
     * Subclasses pass their subscriptions to registerDisposable. Detach calls clear, which
     * disposes each subscription but leaves the container usable, so the presenter can be attached
     * again.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    public void registerDisposable(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    @Override
    public void attach(T view) {
        mView = view;
    }

    @Override
    public void detach() {
        // Disposing before dropping the view cuts the streams before mView becomes null.
        compositeDisposable.clear();
        mView = null;
    }
}
