package unnamed;

import com.bumptech.glide.load.engine.a_2;

public final class EngineQueueRunner implements Runnable {
    public final a_2 engine;

    public EngineQueueRunner(a_2 engine) {
        this.engine = engine;
    }

    @Override
    public final void run() {
        a_2 engine = this.engine;
        // getClass() throws NullPointerException on a null engine, before the loop starts.
        engine.getClass();
        // The loop exits only on interrupt. Each pass removes one entry from c and hands it to b.
        while (true) {
            try {
                engine.b((a_2.a_3) engine.c.remove());
            } catch (InterruptedException unused) {
                // The interrupt flag is restored and the loop ends.
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
