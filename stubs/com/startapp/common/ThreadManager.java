// Stand-in for the StartApp SDK (4.x): com.startapp.common.ThreadManager, its background runner.
package com.startapp.common;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadManager {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "StartAppThreadManager");
        thread.setDaemon(true);
        return thread;
    });

    public enum Priority {
        DEFAULT
    }

    private ThreadManager() {
    }

    public static void execute(Priority priority, Runnable task) {
        EXECUTOR.execute(task);
    }
}
