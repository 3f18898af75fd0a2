package app.cors.providers;

import android.content.Context;

/**
 * Coolpad's device ID service (see VendorProvider).
 */
public class CoolpadProvider extends VendorProvider {

    public CoolpadProvider(Context context) {
        super(context);
    }
}
