package app.cors.providers;

import android.content.Context;

/**
 * Asus's device ID service (see VendorProvider).
 */
public class AsusProvider extends VendorProvider {

    public AsusProvider(Context context) {
        super(context);
    }
}
