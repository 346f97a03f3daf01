package com.dranero.android.tapwiser.app.startup;

import com.dranero.android.sdk.log.SDKLogs;
import com.dranero.android.tapwiser.util.AppInstanceId;

import java.util.ArrayList;
import java.util.List;

/**
 * The work done once at start, in the order registered. A failing task is logged and the next one
 * still runs.
 */
public class AppStartupTasks {

    private final List<Runnable> tasks = new ArrayList<>();

    public void registerTasks() {
        tasks.clear();
        tasks.add(AppInstanceId::get);
        tasks.add(() -> SDKLogs.INSTANCE.setCustomKey("app_instance_id", AppInstanceId.get()));
    }

    public void runTasks() {
        for (Runnable task : tasks) {
            try {
                task.run();
            } catch (RuntimeException e) {
                SDKLogs.INSTANCE.error("AppStartupTasks", e.getMessage(), e);
            }
        }
    }
}
