package app.cors.providers;

import app.cors.CorsListener;
import app.cors.ICorsProvider;

/**
 * Last in DeviceAuthorizer's chain: it has no ID and reports an empty one at once.
 */
public class EmptyProvider implements ICorsProvider {

    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public void setListener(CorsListener listener) {
        listener.onIdLoaded("");
    }
}
