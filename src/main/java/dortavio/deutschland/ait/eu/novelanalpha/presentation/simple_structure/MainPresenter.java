/*
 * Presenter for MainView, created through its injectable empty constructor; attach hands the view
 * to BasePresenter first and only then calls searchDevices.
 */
package dortavio.deutschland.ait.eu.novelanalpha.presentation.simple_structure;

import javax.inject.Inject;

import dortavio.deutschland.ait.eu.novelanalpha.base.BasePresenter;

public class MainPresenter extends BasePresenter<MainView> {

    @Inject
    public MainPresenter() {
    }

    @Override
    public void attach(MainView iMvpView) {
        super.attach(iMvpView);
        searchDevices();
    }

    private void searchDevices() {
    }
}
