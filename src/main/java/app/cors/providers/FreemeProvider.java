package app.cors.providers;

import android.content.Context;

/**
 * Freeme's device ID service (see VendorProvider).
 */
public class FreemeProvider extends VendorProvider {

    public FreemeProvider(Context context) {
        super(context);
    }
}
