package app.cors.providers;

import android.content.Context;

import app.cors.CorsListener;
import app.cors.ICorsProvider;

/**
 * Base of the providers that read a device ID from a vendor's own ID service. Those services
 * belong to the vendors' system images and are not part of this build, so these providers report
 * no support and an empty ID, and DeviceAuthorizer goes on to the generic providers.
 */
public class VendorProvider implements ICorsProvider {
    public VendorProvider(Context context) {
    }

    @Override
    public boolean isSupported() {
        return false;
    }

    @Override
    public void setListener(CorsListener listener) {
        listener.onIdLoaded("");
    }
}
