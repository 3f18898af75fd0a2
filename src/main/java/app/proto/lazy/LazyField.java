/*
 * Holds a message field as serialized bytes until it is first read, then parses it once with the
 * default instance's parser. LazyEntry and LazyEntryIterator wrap map entries, so iterating a map
 * whose values are LazyField objects yields parsed messages. Setting a value through an entry
 * replaces the bytes.
 */
package app.proto.lazy;

import java.util.Iterator;
import java.util.Map;

public class LazyField extends LazyFieldBase {
 public final MessageLite defaultValue;

 /**
  * Parses byteString on the first call under the instance lock, using the volatile value field for
  * the double check. A ParseFailure or missing bytes fall back to the default message, and
  * delayedByteString records the bytes the value came from.
  */
 public MessageLite getValue() {
  MessageLite defaultValue = this.defaultValue;
  if (this.value == null) {
   synchronized (this) {
    if (this.value == null) {
     try {
      if (this.byteString != null) {
       this.value = (MessageLite) ((ParserBase) defaultValue.getParserForType()).parse(this.byteString, this.extensionRegistry);
       this.delayedByteString = this.byteString;
      } else {
       this.value = defaultValue;
       this.delayedByteString = ByteString2.EMPTY;
      } 
     } catch (ParseFailure e) {
      this.value = defaultValue;
      this.delayedByteString = ByteString2.EMPTY;
     } 
    }
   } 
  }
  return this.value;
 }

 public LazyField(MessageLite defaultValue, ExtensionRegistry extensionRegistry, ByteString2 byteString) {
  super(extensionRegistry, byteString);
  this.defaultValue = defaultValue;
 }
 /**
  * equals, hashCode and toString each force the parse and delegate to the parsed message.
  */
 public boolean equals(Object other) {
  return getValue().equals(other);
 }

 public int hashCode() {
  return getValue().hashCode();
 }

 public String toString() {
  return getValue().toString();
 }

 public static class LazyEntryIterator<K> implements Iterator<Object> {
  public Iterator<Map.Entry<K, Object>> delegate;

  public Object next() {
   Map.Entry<K, Object> entry = delegate.next();
   // Only entries holding a LazyField are wrapped; all others pass through unchanged.
   if (entry.getValue() instanceof LazyField)
    return new LazyEntry<K>((Map.Entry)entry); 
   return entry;
  }

  public LazyEntryIterator(Iterator<Map.Entry<K, Object>> iterator) {
   this.delegate = iterator;
  }

  public boolean hasNext() {
   return this.delegate.hasNext();
  }

  public void remove() {
   this.delegate.remove();
  }
 }

 public static class LazyEntry<K> implements Map.Entry<K, Object> {
  public Map.Entry<K, LazyField> entry;

  public K getKey() {
   return this.entry.getKey();
  }

  public Object getValue() {
   LazyField lazyField = this.entry.getValue();
   if (lazyField == null)
    return null; 
   return lazyField.getValue();
  }

  /**
   * Accepts only a MessageLite, and null fails the instanceof test too. Both byte strings are
   * cleared so getValue returns the new message. Returns the previous parsed value, which is null
   * if it was never read.
   */
  public Object setValue(Object value) {
   if (!(value instanceof MessageLite))
    throw new IllegalArgumentException("LazyField now only used for MessageSet, and the value of MessageSet must be an instance of MessageLite"); 
   LazyField lazyField = this.entry.getValue();
   MessageLite newValue = (MessageLite) value;
   MessageLite oldValue = lazyField.value;
   lazyField.byteString = null;
   lazyField.delayedByteString = null;
   lazyField.value = newValue;
   return oldValue;
  }

  public LazyEntry(Map.Entry<K, LazyField> entry) {
   this.entry = entry;
  }
 }
}
