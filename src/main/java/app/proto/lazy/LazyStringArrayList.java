/*
 * A list of strings whose elements may be stored raw as String, ByteString2 or byte[] and are
 * decoded as UTF-8 on read. get replaces an element with its decoded String only when the bytes
 * are valid UTF-8, while getRaw returns elements untouched. Mutators call ensureMutable first, and
 * EMPTY is a shared frozen instance.
 */
package app.proto.lazy;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public class LazyStringArrayList extends ProtobufListBase implements LazyStringList, RandomAccess {
 
	public static final LazyStringArrayList EMPTY;

	/**
	 * Anything that is neither String nor ByteString2 is cast to byte[]; any other type throws
	 * ClassCastException.
	 */
	public static String asString(Object object) {
		if (object instanceof String) {
			return (String) object;
		}
		if (object instanceof ByteString2) {
			return ((ByteString2) object).toStringUtf8();
		}
		return new String((byte[]) object, ProtoInternal.UTF_8);
	}

	/**
	 * Only a String is accepted; other types throw ClassCastException before the mutability check.
	 */
	public void add(int index, Object obj) {
		String s = (String) obj;
		ensureMutable();
		this.list.add(index, s);
		modCount++;
	}

	public boolean addAll(Collection<? extends Object> collection) {
		return addAll(this.list.size(), collection);
	}

	public LazyStringList asUnmodifiable() {
		if (isMutable) {
			return new UnmodifiableLazyStringList(this);
		}
		return this;
	}

	/**
	 * Valid UTF-8 is cached back as a String so later reads skip decoding; invalid bytes are
	 * decoded again on every call.
	 */
	public Object get(int index) {
		Object s = this.list.get(index);
		if (s instanceof String) {
			return (String) s;
		}
		if (s instanceof ByteString2) {
			ByteString2 s2 = (ByteString2) s;
			String d = s2.toStringUtf8();
			if (s2.isValidUtf8()) {
				this.list.set(index, d);
			}
			return d;
		}
		byte[] bArr = (byte[]) s;
		String a = new String(bArr, ProtoInternal.UTF_8);
		if (Utf8Validator.isValid(bArr)) {
			this.list.set(index, a);
		}
		return a;
	}

	public Object getRaw(int index) {
		return this.list.get(index);
	}

	public void addByteString(ByteString2 element) {
		ensureMutable();
		this.list.add(element);
		this.modCount++;
	}

	public Object remove(int i) {
		ensureMutable();
		Object remove = this.list.remove(i);
		this.modCount++;
		return asString(remove);
	}

	/**
	 * Does not bump modCount, since replacing an element leaves the size unchanged.
	 */
	public Object set(int index, Object obj) {
		String s = (String) obj;
		ensureMutable();
		return asString(this.list.set(index, s));
	}

	public final List<Object> list;

	public LazyStringArrayList() {
		this(10);
	}

	public LazyStringArrayList(int initialCapacity) {
		this(new ArrayList<Object>(initialCapacity));
	}

	/**
	 * Starts empty with the source's size as capacity, then copies the source's raw elements
	 * through addAll.
	 */
	public LazyStringArrayList(LazyStringList from) {
		this.list = new ArrayList(from.size());
		addAll(from);
	}

	public LazyStringArrayList(ArrayList<Object> list) {
		this.list = list;
	}

	@Override
	public boolean addAll(int index, Collection<? extends Object> c) {
		ensureMutable();
		// A LazyStringList source is read through its unmodifiable view, so its raw ByteString2
		// and byte[] elements are copied as they are.
		if (c instanceof LazyStringList) {
			c = ((LazyStringList) c).getUnmodifiableList();
		}
		boolean b = this.list.addAll(index, c);
		this.modCount++;
		return b;
	}

	@Override
	public void clear() {
		ensureMutable();
		this.list.clear();
		this.modCount++;
	}

	@Override
	public List<?> getUnmodifiableList() {
		return Collections.unmodifiableList(list);
	}

	@Override
	public int size() {
		return this.list.size();
	}
	
	static {
		// Built mutable and then frozen; UNMODIFIABLE_EMPTY refers to the same object.
		final LazyStringArrayList empty = new LazyStringArrayList(10);
		empty.isMutable = false;
		EMPTY = empty;
		UNMODIFIABLE_EMPTY = EMPTY;
	}
	public static final LazyStringList UNMODIFIABLE_EMPTY;
}
