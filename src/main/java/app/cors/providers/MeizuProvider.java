package app.cors.providers;

import android.content.Context;

/**
 * Meizu's device ID service (see VendorProvider).
 */
public class MeizuProvider extends VendorProvider {

    public MeizuProvider(Context context) {
        super(context);
    }
}
