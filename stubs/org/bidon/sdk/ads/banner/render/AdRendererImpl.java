// Stand-in for Bidon's banner renderer (plain: nothing is rendered); b() is a posted step on a view.
package org.bidon.sdk.ads.banner.render;

import android.view.View;

public final class AdRendererImpl {
    private AdRendererImpl() {}

    public static void b(View view) {}
}
