// Stand-in for AdColony 4.x: AdColonyZone, the zone of a request that was not filled.
package com.adcolony.sdk;

public class AdColonyZone {
    private final boolean valid;

    AdColonyZone(boolean valid) {
        this.valid = valid;
    }

    public boolean isValid() {
        return valid;
    }
}
