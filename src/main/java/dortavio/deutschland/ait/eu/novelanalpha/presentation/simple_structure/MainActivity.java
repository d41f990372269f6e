/*
 * Activity that shows the splash layout and attaches itself to an injected MainPresenter after the
 * base onCreate has run; mPresenter must already be injected by then, or the attach call throws a
 * NullPointerException.
 */
package dortavio.deutschland.ait.eu.novelanalpha.presentation.simple_structure;

import android.os.Bundle;

import javax.inject.Inject;

import dortavio.deutschland.ait.eu.novelanalpha.R;
import dortavio.deutschland.ait.eu.novelanalpha.base.BaseActivity;

public class MainActivity extends BaseActivity implements MainView{

    @Inject
    MainPresenter mPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter.attach(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_splash;
    }
}
