/*
 * Wraps a Map from String keys to BitmapData so the whole map can be passed as one Parcelable.
 * writeToParcel writes the entry count followed by each key and value. readFromParcel and the
 * Parcel constructor both rebuild a new HashMap by reading that same count-then-pairs layout.
 */
package com.zalnero.media.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnero.media.camera.entity.BitmapData;

import java.util.HashMap;
import java.util.Map;

public class SerializableMap implements Parcelable {
    public static final Creator<SerializableMap> CREATOR = new Creator<SerializableMap>() {
        @Override
        public SerializableMap createFromParcel(Parcel in) {
            return new SerializableMap(in);
        }

        @Override
        public SerializableMap[] newArray(int size) {
            return new SerializableMap[size];
        }
    };
    /**
     * 实现序列化的Map集合对象
     */
    private Map<String, BitmapData> map;

    public Map<String, BitmapData> getMap() {
        return this.map;
    }

    public void setMap(Map<String, BitmapData> map) {
        this.map = map;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null map throws here, so setMap must be called before the object is parcelled; the
        // count tells the reader how many key and value pairs follow.
        dest.writeInt(map.size());
        for (Map.Entry<String, BitmapData> entry : map.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeParcelable(entry.getValue(), flags);
        }
    }

    public void readFromParcel(Parcel in) {
        int size = in.readInt();
        // readFromParcel replaces any existing map with a fresh HashMap, so entries set before the
        // call are discarded; if a key repeats in the stream, the last value read wins.
        map = new HashMap<>(size);
        for (int i = 0; i < size; i++) {
            String key = in.readString();
            BitmapData value = in.readParcelable(BitmapData.class.getClassLoader());
            map.put(key, value);
        }
    }

    public SerializableMap() {
    }

    protected SerializableMap(Parcel in) {
        int size = in.readInt();
        map = new HashMap<>(size);
        for (int i = 0; i < size; i++) {
            String key = in.readString();
            BitmapData value = in.readParcelable(BitmapData.class.getClassLoader());
            map.put(key, value);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
