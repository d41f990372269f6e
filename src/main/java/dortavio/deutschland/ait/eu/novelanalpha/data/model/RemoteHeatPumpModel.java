/*
 * Extends HeatPumpModel with a mutable alias and a boxed Integer id, both null until their setters
 * are called.
 */
package dortavio.deutschland.ait.eu.novelanalpha.data.model;

public class RemoteHeatPumpModel extends HeatPumpModel {

    private String mAlias;
    private Integer mId;

    public String getAlias() {
        return mAlias;
    }

    public void setAlias(String alias) {
        mAlias = alias;
    }

    public Integer getId() {
        return mId;
    }

    public void setId(Integer id) {
        mId = id;
    }
}
