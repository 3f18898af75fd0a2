/*
 * Base for sensor wrappers: keeps a list of listeners without duplicates, which subclasses walk
 * when notifying, and declares start and stop.
 */
package com.zalnero.android.framework.sensor;

import com.zalnero.android.framework.Interface.SensorListener;

import java.util.ArrayList;

public abstract class SensorManager {
    protected ArrayList<SensorListener>listeners;
    public SensorManager(){
        listeners = new ArrayList<>();
    }
    public void registerListener(SensorListener sensorListener){
        // A listener that is already registered is not added again, so it is notified only once
        // per event.
        if(listeners.contains(sensorListener)){
            return;
        }
        listeners.add(sensorListener);
    }
    public void unregisterListener(SensorListener sensorListener){
        if(listeners.contains(sensorListener)){
            listeners.remove(sensorListener);
        }
    }
    public abstract void start();
    public abstract void stop();
}
