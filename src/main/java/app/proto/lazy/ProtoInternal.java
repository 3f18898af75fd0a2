/*
 * Holds the shared UTF-8 charset that Utf8Validator decodes with.
 */
package app.proto.lazy;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class ProtoInternal {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;
}
