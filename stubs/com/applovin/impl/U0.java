// Stand-in for an AppLovin executor under its obfuscated name: runs each task in the caller's
// thread.
package com.applovin.impl;

import java.util.concurrent.Executor;

public final class U0 implements Executor {
    public U0(int kind) {}

    @Override
    public void execute(Runnable task) {
        task.run();
    }
}
