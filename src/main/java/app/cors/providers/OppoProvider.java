package app.cors.providers;

import android.content.Context;

/**
 * Oppo's device ID service (see VendorProvider).
 */
public class OppoProvider extends VendorProvider {

    public OppoProvider(Context context) {
        super(context);
    }
}
