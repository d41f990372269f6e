/*
 * Serializable label with a visibility flag. The label is fixed at construction while visibility
 * can be toggled, so an instance can travel in a Bundle or Intent.
 */
package dortavio.deutschland.ait.eu.novelanalpha.data.model;

import java.io.Serializable;

public class GraphSettingModel implements Serializable {

    private final String mLabel;
    private boolean mVisible;

    public GraphSettingModel(String label, boolean visible) {
        mLabel = label;
        mVisible = visible;
    }

    public String getLabel() {
        return mLabel;
    }

    public boolean isVisible() {
        return mVisible;
    }

    public void setVisible(boolean visible) {
        mVisible = visible;
    }
}
