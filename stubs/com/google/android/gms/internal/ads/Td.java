// Stand-in for the ad SDK's executor type.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public class Td implements Executor {
    private final Executor delegate;

    public Td(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable command) {
        delegate.execute(command);
    }
}
