// Stand-in for the Appodeal SDK's numbered lazy initializer: the id picks the factory the lazy runs.
package com.appodeal.ads;

import com.appodeal.ads.bidon.BidonFactory;
import com.appodeal.ads.bidon.EndpointValidator;
import com.appodeal.ads.context.ActivityHolderFactory;
import com.appodeal.ads.context.ApplicationContextFactory;

import kotlin.jvm.functions.Function0;

public final class LazyInitializer implements Function0<Object> {
    private final int id;

    public LazyInitializer(int id) {
        this.id = id;
    }

    @Override
    public Object invoke() {
        switch (id) {
            case 15: return BidonFactory.create();
            case 16: return EndpointValidator.createValidator();
            case 17: return ActivityHolderFactory.create();
            case 18: return ApplicationContextFactory.create();
            default: throw new IllegalArgumentException("LazyInitializer id " + id);
        }
    }
}
