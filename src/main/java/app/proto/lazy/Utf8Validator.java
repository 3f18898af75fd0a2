/*
 * Checks whether a byte array is well-formed UTF-8 by decoding it with ProtoInternal's charset.
 */
package app.proto.lazy;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CodingErrorAction;

public final class Utf8Validator {

    /** Whether bytes are well-formed UTF-8. */
    public static boolean isValid(byte[] bytes) {
        try {
            // REPORT makes bad input throw CharacterCodingException instead of being replaced; the
            // decoded text is discarded.
            ProtoInternal.UTF_8.newDecoder().onMalformedInput(CodingErrorAction.REPORT)
                    .onUnmappableCharacter(CodingErrorAction.REPORT).decode(ByteBuffer.wrap(bytes));
            return true;
        } catch (CharacterCodingException e) {
            return false;
        }
    }
}
