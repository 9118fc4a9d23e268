// Stand-in for Merlin (com.novoda.merlin): Connectable, told when the device gets a network.
package com.novoda.merlin;

public interface Connectable {
    void onConnect();
}
