/*
 * A read-only view that forwards get, size, getRaw and getUnmodifiableList to the wrapped list, so
 * later changes to it show through; addByteString throws, as do the add, set and remove inherited
 * from AbstractList.
 */
package app.proto.lazy;

import java.util.AbstractList;
import java.util.List;

/**
 * Read-only view of a LazyStringList.
 */
public class UnmodifiableLazyStringList extends AbstractList<Object> implements LazyStringList {
    private final LazyStringList list;

    public UnmodifiableLazyStringList(LazyStringList list) {
        this.list = list;
    }

    @Override
    public Object get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public Object getRaw(int index) {
        return list.getRaw(index);
    }

    @Override
    public void addByteString(ByteString2 element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public List<?> getUnmodifiableList() {
        return list.getUnmodifiableList();
    }

    /**
     * Already read-only, so it returns itself rather than wrapping again.
     */
    @Override
    public LazyStringList asUnmodifiable() {
        return this;
    }
}
