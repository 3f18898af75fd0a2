package app.cors.providers;

import android.content.Context;

/**
 * Huawei's device ID service (see VendorProvider).
 */
public class HuaweiProvider extends VendorProvider {

    public HuaweiProvider(Context context) {
        super(context);
    }
}
