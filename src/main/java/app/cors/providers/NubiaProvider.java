package app.cors.providers;

import android.content.Context;

/**
 * Nubia's device ID service (see VendorProvider).
 */
public class NubiaProvider extends VendorProvider {

    public NubiaProvider(Context context) {
        super(context);
    }
}
