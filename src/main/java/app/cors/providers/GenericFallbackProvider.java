package app.cors.providers;

import android.content.Context;

/**
 * The ID service that devices of no listed vendor may offer (see VendorProvider).
 */
public class GenericFallbackProvider extends VendorProvider {

    public GenericFallbackProvider(Context context) {
        super(context);
    }
}
