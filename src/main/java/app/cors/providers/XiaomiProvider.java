package app.cors.providers;

import android.content.Context;

/**
 * Xiaomi's device ID service (see VendorProvider).
 */
public class XiaomiProvider extends VendorProvider {

    public XiaomiProvider(Context context) {
        super(context);
    }
}
