package app.cors.providers;

import android.content.Context;

/**
 * Samsung's device ID service (see VendorProvider).
 */
public class SamsungProvider extends VendorProvider {

    public SamsungProvider(Context context) {
        super(context);
    }
}
