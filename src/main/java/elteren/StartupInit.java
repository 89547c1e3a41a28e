package elteren;

import app.runner.StartupTasks;

public abstract class StartupInit {

    static {
        StartupTasks.runCore();
        StartupTasks.runPlatform();
        StartupTasks.runServices();
        StartupTasks.runExtensions();
    }

    public static final int STATUS_OK = 0;
}
