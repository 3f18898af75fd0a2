package app.proto.lazy;

import java.util.AbstractList;

/**
 * A list that can be frozen: once isMutable is false, every change throws.
 */
public abstract class ProtobufListBase extends AbstractList<Object> {
    public boolean isMutable = true;

    public void ensureMutable() {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
    }
}
