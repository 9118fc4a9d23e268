// Stand-in for Merlin (com.novoda.merlin): Merlin, which tells its Connectables when the device
// gets a network. bind() reports the current state (if connected) and then every later change
// seen by a ConnectivityManager network callback; the callbacks run on the main looper.
package com.novoda.merlin;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Merlin {
    private final ConnectivityManager connectivityManager;
    private final List<Connectable> connectables = new CopyOnWriteArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean connected;
    private boolean bound;

    private final ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
            main.post(() -> setConnected(true));
        }

        @Override
        public void onLost(Network network) {
            main.post(() -> setConnected(isNetworkConnected()));
        }
    };

    Merlin(Context context) {
        connectivityManager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public void bind() {
        if (bound) return;
        bound = true;
        connectivityManager.registerNetworkCallback(new NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build(), networkCallback);
        main.post(() -> setConnected(isNetworkConnected()));
    }

    public void unbind() {
        if (!bound) return;
        bound = false;
        connected = false;
        connectivityManager.unregisterNetworkCallback(networkCallback);
    }

    public void registerConnectable(Connectable connectable) {
        connectables.add(connectable);
    }

    private boolean isNetworkConnected() {
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Connectables hear only of the change from no network to a network. */
    private void setConnected(boolean nowConnected) {
        if (!bound) return;
        boolean wasConnected = connected;
        connected = nowConnected;
        if (nowConnected && !wasConnected) {
            for (Connectable connectable : connectables) connectable.onConnect();
        }
    }

    public static class Builder {
        /** Connectables are the only callbacks the stand-in has, so they are always on. */
        public Builder withConnectableCallbacks() {
            return this;
        }

        public Merlin build(Context context) {
            return new Merlin(context);
        }
    }
}
