package app.proto.lazy;

/**
 * Parses a message from its bytes.
 */
public interface ParserBase {
    Object parse(ByteString2 data, ExtensionRegistry extensionRegistry) throws ParseFailure;
}
