/*
 * Implemented by hosts that accept toolbar settings from their fragments.
 */
package dortavio.deutschland.ait.eu.novelanalpha.base;

import dortavio.deutschland.ait.eu.novelanalpha.toolbar.ToolbarSettings;

public interface IToolbarable {
    void setToolbarSettings(ToolbarSettings toolbarSettings);
}
