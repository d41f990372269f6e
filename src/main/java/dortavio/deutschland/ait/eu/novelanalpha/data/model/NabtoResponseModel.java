/*
 * Immutable pair of an address and a value; only the value has a getter.
 */
package dortavio.deutschland.ait.eu.novelanalpha.data.model;

public class NabtoResponseModel {

    private final int address;
    private final int value;

    public NabtoResponseModel(int address, int value) {
        this.address = address;
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
