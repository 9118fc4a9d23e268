// Stand-in for androidx.datastore.preferences.rxjava3.RxPreferenceDataStoreBuilder
// (datastore-preferences-rxjava3, not served here): builds the served preferences DataStore for the
// file <files>/datastore/<name>.preferences_pb and wraps it in an RxDataStore.
package androidx.datastore.preferences.rxjava3;

import android.content.Context;

import androidx.datastore.preferences.PreferenceDataStoreFile;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.rxjava3.RxDataStore;

import java.util.Collections;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public class RxPreferenceDataStoreBuilder {
    private final Context context;
    private final String name;

    public RxPreferenceDataStoreBuilder(Context context, String name) {
        this.context = context.getApplicationContext();
        this.name = name;
    }

    public RxDataStore<Preferences> build() {
        // Runs on kotlinx Dispatchers.IO. The library builder uses RxJava's Schedulers.io() unless
        // setIoScheduler says otherwise.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null)));
        return RxDataStore.create(PreferenceDataStoreFactory.INSTANCE.create(null, Collections.emptyList(), scope,
                () -> PreferenceDataStoreFile.preferencesDataStoreFile(context, name)), scope);
    }
}
