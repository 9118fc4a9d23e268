// Stand-in for the StartApp SDK (4.x): the internal adsbase.remoteconfig.RemoteConfigListener.
package com.startapp.sdk.adsbase.remoteconfig;

public interface RemoteConfigListener {
    void onMetaDataReceived(MetaDataRequest.RequestReason requestReason, boolean notChanged);

    void onMetaDataFailed();
}
