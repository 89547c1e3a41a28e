// Stand-in for the startup steps StartupInit runs; nothing in the tree says what they start, so
// each is empty.
package app.runner;

public final class StartupTasks {
    private StartupTasks() {}

    public static void runCore() {}

    public static void runPlatform() {}

    public static void runServices() {}

    public static void runExtensions() {}
}
