package app.cors.providers;

import android.content.Context;

/**
 * Vivo's device ID service (see VendorProvider).
 */
public class VivoProvider extends VendorProvider {

    public VivoProvider(Context context) {
        super(context);
    }
}
