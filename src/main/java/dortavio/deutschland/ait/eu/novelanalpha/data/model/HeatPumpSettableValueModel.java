/*
 * Represents one selectable value of a setting, with an id, a label and an order.
 * HeatPumpDataModel hides any entry whose order is below 0 from its list of settable values.
 */
package dortavio.deutschland.ait.eu.novelanalpha.data.model;

public class HeatPumpSettableValueModel {

    private String id = null;
    private String label = null;
    /**
     * Order can be changed after construction, e.g. to -1 to hide the entry.
     */
    private Integer order = 0;

    public HeatPumpSettableValueModel(String id, String label, int order) {
        this.id = id;
        this.label = label;
        this.order = order;
    }

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public Integer getOrder() {
        return order;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }
}
