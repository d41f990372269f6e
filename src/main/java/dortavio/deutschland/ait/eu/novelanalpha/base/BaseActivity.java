/*
 * Abstract activity base that sets the subclass layout, runs Dagger injection and ButterKnife
 * binding, and owns a SafeFragmentTransactor through which loader dialogs and, in subclasses,
 * fragment changes are routed. It applies toolbar settings received through IToolbarable and keeps
 * the options menu it is given so those settings can refill it. The Up button is mapped onto back
 * handling, which pops fragments until one remains and then finishes.
 */
package dortavio.deutschland.ait.eu.novelanalpha.base;

import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import dagger.android.AndroidInjection;

import dortavio.deutschland.ait.eu.novelanalpha.presentation.dialogs.CustomProgressDialog;
import dortavio.deutschland.ait.eu.novelanalpha.toolbar.ToolbarSettings;

public abstract class BaseActivity extends AppCompatActivity implements IView, IToolbarable {

    private Unbinder butterknifeBinding;
    private Menu menu;
    protected SafeFragmentTransactor mSafeFragmentTransactor;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before ButterKnife.bind below, which looks up views in it.
        setContentView(getLayoutId());

        AndroidInjection.inject(this);
        butterknifeBinding = ButterKnife.bind(this);

        createSafeFragmentTransactor();
    }

    protected abstract int getLayoutId();

    @Override
    protected void onDestroy() {
        super.onDestroy();

        butterknifeBinding.unbind();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up is handled exactly like the back key, so it follows the fragment stack rules in
            // onBackPressed.
            onHomePressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    private void onHomePressed() {
        onBackPressed();
    }

    /**
     * Applies the toolbar, title, home-as-up flag and options menu given in the settings.
     * A null toolbar or title leaves the current one in place; a menu id of 0 leaves the options menu empty.
     */
    @Override
    public void setToolbarSettings(ToolbarSettings settings) {
        Toolbar toolbar = settings.getToolbar();
        String title = settings.getTitle();
        boolean displayHomeAsUpEnabled = settings.isDisplayHomeAsUpEnabled();

        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }

        if (title != null) {
            getSupportActionBar().setTitle(title);
        }

        // Runs even when both toolbar and title are null, so an action bar must already exist from
        // an earlier call or the theme.
        getSupportActionBar().setDisplayHomeAsUpEnabled(displayHomeAsUpEnabled);

        // The menu is only known after onCreateOptionsMenu; settings applied before that skip the
        // menu part.
        if (menu != null) {
            menu.clear();
            if (settings.getMenuItemId() != 0) {
                getMenuInflater().inflate(settings.getMenuItemId(), menu);
            }
        }

    }

    @Override
    public void showLoader() {
        mSafeFragmentTransactor.registerSimpleTransition((fragmentManager) -> CustomProgressDialog.newInstance().show(fragmentManager, "LOADER_FRAGMENT_TAG"));
    }

    @Override
    public void hideLoader() {
        // The lookup happens now, so the dismissal registered below targets the dialog present at
        // this call; with none found nothing is registered.
        Fragment fragment = getFragmentManager().findFragmentByTag("LOADER_FRAGMENT_TAG");

        if (fragment != null) {
            mSafeFragmentTransactor.registerSimpleTransition((fragmentManager) -> {
                CustomProgressDialog dialog = (CustomProgressDialog) fragment;
                dialog.dismissAllowingStateLoss();
            });
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Kept so setToolbarSettings can clear and reinflate the menu later.
        this.menu = menu;
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onBackPressed() {
        int stackSize = getFragmentManager().getBackStackEntryCount();

        // In BaseFragmentActivity the first fragment is on the back stack too, so popping the last
        // entry would empty the screen: with 2 entries one is popped, with 1 or 0 the activity
        // finishes.
        if (stackSize > 1) {
            getFragmentManager().popBackStack();
        } else {
            finish();
        }

    }

    private void createSafeFragmentTransactor() {
        mSafeFragmentTransactor = new SafeFragmentTransactor(getApplication());
        mSafeFragmentTransactor.attachHostActivityClass(hashCode());
    }
}
