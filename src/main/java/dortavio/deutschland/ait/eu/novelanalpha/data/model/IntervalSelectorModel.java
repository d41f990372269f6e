/*
 * Mutable holder of a string id, an int resource value and a checked flag, all reachable through
 * plain getters and setters.
 */
package dortavio.deutschland.ait.eu.novelanalpha.data.model;

public class IntervalSelectorModel {
    private String id;
    private int valueRes;
    /**
     * The constructor leaves this unset, so every new instance starts unchecked (false) until
     * setChecked is called.
     */
    private boolean checked;
    public IntervalSelectorModel(String id, int valueRes) {
        this.id = id;
        this.valueRes = valueRes;
    }

    // region Getter and Setter

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getValueRes() {
        return valueRes;
    }

    public void setValueRes(int valueRes) {
        this.valueRes = valueRes;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    // endregion
}
