package app.proto.lazy;

/**
 * A message as LazyField sees it: getParserForType() is its parser, a ParserBase.
 */
public interface MessageLite {
    Object getParserForType();
}
