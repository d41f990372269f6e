/*
 * Activity base with a single fragment container: it adds the subclass's initial fragment on first
 * creation and swaps fragments through the shared transactor, each change going on the back stack.
 */
package dortavio.deutschland.ait.eu.novelanalpha.base;

import android.app.Fragment;
import android.os.Bundle;

public abstract class BaseFragmentActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // After recreation the platform restores the fragment in the placeholder, so the initial
        // one is added only when the slot is empty.
        if (getFragmentManager().findFragmentById(getPlaceholderId()) == null) {
            getFragmentManager().beginTransaction()
                    .add(getPlaceholderId(), getInitFragment(), getInitialFragmentTag())
                    .addToBackStack(getInitialFragmentBackStack())
                    .commit();
        }
    }

    protected abstract int getPlaceholderId();

    protected abstract Fragment getInitFragment();

    protected String getInitialFragmentTag() {
        return null;
    }

    protected String getInitialFragmentBackStack() {
        return null;
    }

    protected void replaceFragment(Fragment fragment, String fragmentTag) {
        replaceFragment(fragment, fragmentTag, null);
    }

    public void replaceFragment(Fragment fragment, String fragmentTag, String backStackTag) {
        // A null backStackTag still adds an unnamed back stack entry.
        mSafeFragmentTransactor.registerFragmentTransition((transaction) -> transaction.replace(getPlaceholderId(), fragment, fragmentTag).addToBackStack(backStackTag));

    }
}
