// Stand-in for the WheelPicker library (com.Jfpicker.wheelpicker, not served): the items of a wheel.
package com.Jfpicker.wheelpicker.wheelview;

import java.util.ArrayList;
import java.util.List;

public class WheelDataAdapter {
    /** The items, shown through the wheel's formatter. */
    public final List<Object> objects = new ArrayList<>();

    private final List<Runnable> observers = new ArrayList<>();

    public int getItemCount() {
        return objects.size();
    }

    public Object getItem(int index) {
        return index >= 0 && index < objects.size() ? objects.get(index) : null;
    }

    /** Tells the wheels showing this adapter that the items changed. */
    public void notifyDataSetChanged() {
        for (Runnable observer : new ArrayList<>(observers)) observer.run();
    }

    void registerObserver(Runnable observer) {
        if (!observers.contains(observer)) observers.add(observer);
    }

    void unregisterObserver(Runnable observer) {
        observers.remove(observer);
    }
}
