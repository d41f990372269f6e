/*
 * Hosts the ventilation screens in one activity: it starts with the details fragment and swaps in
 * the settings or info fragment when the matching menu item is picked. It also hands its injected
 * fragment injector to any fragment that asks through HasFragmentInjector. Toolbar settings are
 * kept in a field so they can be applied again once the options menu has been built.
 */
package dortavio.deutschland.ait.eu.novelanalpha.presentation.ventilations;

import android.app.Fragment;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasFragmentInjector;

import javax.inject.Inject;

import dortavio.deutschland.ait.eu.novelanalpha.R;
import dortavio.deutschland.ait.eu.novelanalpha.base.BaseFragmentActivity;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.ventilationDetails.VentilationDetailsFragment;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.ventilationInfo.VentilationInfoFragment;
import dortavio.deutschland.ait.eu.novelanalpha.presentation.ventilationSettings.VentilationSettingsFragment;
import dortavio.deutschland.ait.eu.novelanalpha.toolbar.ToolbarSettings;

public class VentilationHolderActivity extends BaseFragmentActivity implements HasFragmentInjector {

    /**
     * Last value passed to setToolbarSettings; it stays null until the first call, and then
     * onCreateOptionsMenu reapplies nothing.
     */
    private ToolbarSettings toolbarSettings;

    /**
     * Set by the members injector; fragmentInjector returns it, so it has to be filled before any
     * hosted fragment asks to be injected.
     */
    @Inject
    DispatchingAndroidInjector<Fragment> mFragmentDispatchingAndroidInjector;

    @Override
    protected Fragment getInitFragment() {
        return VentilationDetailsFragment.newInstance();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Both handled items still reach the super call below, so the base class sees every item;
        // any other id is only passed on.
        switch (item.getItemId()) {
            case R.id.miSettings:
                drawVentilationSettingsScreen();
                break;
            case R.id.miInfo:
                drawVentilationInfoScreen();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ventilations_holder;
    }

    @Override
    protected int getPlaceholderId() {
        return R.id.fPlaceholder;
    }

    @Override
    public void setToolbarSettings(final ToolbarSettings toolbarSettings) {
        super.setToolbarSettings(toolbarSettings);
        // Stored after the super call so that onCreateOptionsMenu can apply the same settings
        // again.
        this.toolbarSettings = toolbarSettings;
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        boolean result = super.onCreateOptionsMenu(menu);
        // Settings given before the menu existed are applied again here; calling the override also
        // stores the same reference again.
        if (toolbarSettings != null) {
            setToolbarSettings(toolbarSettings);
        }
        return result;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate because findViewById can only find the toolbar once a content
        // view is set, and this class sets none itself.
        initToolbar();
    }

    private void drawVentilationSettingsScreen() {
        // The settings and info screens use different tag strings, each passed as both tag
        // arguments of replaceFragment.
        replaceFragment(VentilationSettingsFragment.newInstance(), "TAG2", "TAG2");
    }

    private void drawVentilationInfoScreen() {
        replaceFragment(VentilationInfoFragment.newInstance(), "TAG1", "TAG1");
    }

    private void initToolbar() {
        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
    }

    @Override public AndroidInjector<Fragment> fragmentInjector() {
        return mFragmentDispatchingAndroidInjector;
    }
}
