/*
 * Holds the toolbar setup a screen asks for: the Toolbar widget, the title, whether the home
 * button shows as up, and a menu item id. The private constructor leaves Builder as the only way
 * to make one from outside. Values never set stay at null, false or 0.
 */
package dortavio.deutschland.ait.eu.novelanalpha.toolbar;

import androidx.appcompat.widget.Toolbar;

public class ToolbarSettings {
    private Toolbar mToolbar;
    private String title;
    private boolean displayHomeAsUpEnabled;
    private int menuItemId;

    private ToolbarSettings() {}

    public Toolbar getToolbar() {
        return mToolbar;
    }

    public void setToolbar(Toolbar toolbar) {
        mToolbar = toolbar;
    }

    public String getTitle() {
        return title;
    }

    public int getMenuItemId() {
        return menuItemId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isDisplayHomeAsUpEnabled() {
        return displayHomeAsUpEnabled;
    }

    public void setMenuItemId(int menuItemId) {
        this.menuItemId = menuItemId;
    }

    public void setDisplayHomeAsUpEnabled(boolean displayHomeAsUpEnabled) {
        this.displayHomeAsUpEnabled = displayHomeAsUpEnabled;
    }

    public static class Builder {
        /**
         * One settings object is created per builder and filled in by each chained setter.
         */
        ToolbarSettings mToolbarSettings = new ToolbarSettings();
        public Builder setToolbar(Toolbar toolbar) {
            mToolbarSettings.setToolbar(toolbar);
            return this;
        }
        public  Builder setTitle(String title) {
            mToolbarSettings.setTitle(title);
            return this;
        }
        public Builder setDisplayHomeAsUpEnabled(boolean enabled) {
            mToolbarSettings.setDisplayHomeAsUpEnabled(enabled);
            return this;
        }
        public Builder setMenuItemId(int menuItemId) {
            mToolbarSettings.setMenuItemId(menuItemId);
            return this;
        }
        /**
         * Returns the same instance on every call, so setters called on the builder after build
         * still change that object.
         */
        public ToolbarSettings build() {
            return mToolbarSettings;
        }

    }
}
