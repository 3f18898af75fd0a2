/*
 * Base state for a lazily parsed field: the registry and serialized bytes it was given, plus
 * volatile value and delayedByteString fields that the subclass fills on first read.
 */
package app.proto.lazy;

public class LazyFieldBase {
 public volatile ByteString2 delayedByteString;
 public ExtensionRegistry extensionRegistry;
 public ByteString2 byteString;
 public volatile MessageLite value;

 static {
  ExtensionRegistry.getDefault();
 }
 
 /**
  * Both arguments must be non-null; checkArgs throws NullPointerException otherwise.
  */
 public LazyFieldBase(ExtensionRegistry extensionRegistry, ByteString2 byteString) {
  checkArgs(extensionRegistry, byteString);
  this.extensionRegistry = extensionRegistry;
  this.byteString = byteString;
 }

 public static void checkArgs(ExtensionRegistry extensionRegistry, ByteString2 byteString) {
  if (extensionRegistry == null)
   throw new NullPointerException("found null ExtensionRegistry"); 
  if (byteString == null) {
   throw new NullPointerException("found null ByteString");
  } 
 }
}
