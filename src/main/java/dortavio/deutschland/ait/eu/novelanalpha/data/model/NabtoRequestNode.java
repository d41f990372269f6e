/*
 * Immutable triple of obj, address and value ints, set once in a constructor and read back through
 * getters.
 */
package dortavio.deutschland.ait.eu.novelanalpha.data.model;

public class NabtoRequestNode {
    private final int obj;
    private final int address;
    private final int value;

    public NabtoRequestNode(int obj, int address, int value)
    {
        this.obj = obj;
        this.address = address;
        this.value = value;
    }

    public NabtoRequestNode(int obj, int address)
    {
        this.obj = obj;
        this.address = address;
        // The two-argument form stores -1, which getValue returns exactly as if -1 had been passed
        // to the three-argument constructor.
        this.value = -1;
    }

    public int getObj() {
        return obj;
    }

    public int getAddress() {
        return address;
    }

    public int getValue() {
        return value;
    }

}
