package app.cors.providers;

import android.content.Context;

/**
 * Prize's device ID service (see VendorProvider).
 */
public class PrizeProvider extends VendorProvider {

    public PrizeProvider(Context context) {
        super(context);
    }
}
