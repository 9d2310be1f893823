// Stand-in for SwipeRevealLayout's ViewBinderHelper (com.chauthai.swipereveallayout, not served): remembers by id which
// rows are open, so a recycled SwipeRevealLayout shows the state of the row it is bound to; with openOnlyOne, opening
// one row closes the others.
package com.chauthai.swipereveallayout;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class ViewBinderHelper {

    private final Map<String, SwipeRevealLayout> layouts = new HashMap<>();
    private final Set<String> openIds = new HashSet<>();
    private boolean openOnlyOne;

    public void setOpenOnlyOne(boolean openOnlyOne) {
        this.openOnlyOne = openOnlyOne;
    }

    public void bind(SwipeRevealLayout layout, String id) {
        Iterator<SwipeRevealLayout> it = layouts.values().iterator();
        while (it.hasNext()) if (it.next() == layout) it.remove();
        layouts.put(id, layout);
        layout.setStateListener(null);
        if (openIds.contains(id)) layout.open(false);
        else layout.close(false);
        layout.setStateListener((l, open) -> {
            if (!open) {
                openIds.remove(id);
                return;
            }
            if (openOnlyOne) {
                for (String other : new HashSet<>(openIds)) {
                    if (other == null ? id == null : other.equals(id)) continue;
                    openIds.remove(other);
                    SwipeRevealLayout o = layouts.get(other);
                    if (o != null) o.close(true);
                }
            }
            openIds.add(id);
        });
    }

    public void closeLayout(String id) {
        openIds.remove(id);
        SwipeRevealLayout layout = layouts.get(id);
        if (layout != null) layout.close(true);
    }
}
