// Stand-in for a type-switched task; type 7 (the only one used) runs a Processor's step.
package dispatch;

import processing.Processor;

public final class SwitchTask implements Runnable {
    public final int type;
    public final Object target;

    public SwitchTask(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void run() {
        ((Processor) target).step.run();
    }
}
