/*
 * A list of strings whose elements may also be held raw as bytes, with raw access and read-only
 * views.
 */
package app.proto.lazy;

import java.util.List;

public interface LazyStringList extends List<Object> {
 Object getRaw(int paramInt);

 void addByteString(ByteString2 paramByteString);

 List<?> getUnmodifiableList();

 LazyStringList asUnmodifiable();
}
