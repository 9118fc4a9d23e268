// Stand-in for the StartApp SDK (4.x): the internal adsbase.remoteconfig.MetaDataRequest (only why
// the remote settings are asked for).
package com.startapp.sdk.adsbase.remoteconfig;

public class MetaDataRequest {
    public enum RequestReason {
        LAUNCH,
        PERIODIC
    }
}
