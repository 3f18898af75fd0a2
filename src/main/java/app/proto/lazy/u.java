package app.proto.lazy;

/**
 * Hash steps for message fields.
 */
public final class u {
    public static int a(long n) {
        return (int) (n ^ (n >>> 32));
    }

    public static int a(boolean b) {
        return b ? 1231 : 1237;
    }
}
