package app.proto.lazy;

/**
 * A message as LazyField sees it: l() is its parser, a ParserBase.
 */
public interface MessageLite {
    Object l();
}
