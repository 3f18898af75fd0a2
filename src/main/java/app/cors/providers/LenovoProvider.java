package app.cors.providers;

import android.content.Context;

/**
 * Lenovo's device ID service (see VendorProvider).
 */
public class LenovoProvider extends VendorProvider {

    public LenovoProvider(Context context) {
        super(context);
    }
}
