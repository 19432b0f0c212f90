// Stand-in for Forge's EventBus: hands each posted event to the @SubscribeEvent methods that take it.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

public class EventBus {
    private final Set<Object> targets = Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>());
    private final List<Object[]> listeners = new ArrayList<Object[]>();

    public void register(Object target) {
        if (!targets.add(target)) {
            return;
        }
        for (Method m : target.getClass().getMethods()) {
            SubscribeEvent sub = m.getAnnotation(SubscribeEvent.class);
            if (sub != null && m.getParameterTypes().length == 1 && Event.class.isAssignableFrom(m.getParameterTypes()[0])) {
                m.setAccessible(true);
                listeners.add(new Object[]{target, m, sub.priority()});
            }
        }
        // A stable sort keeps registration order within one priority.
        Collections.sort(listeners, new Comparator<Object[]>() {
            public int compare(Object[] a, Object[] b) {
                return ((EventPriority) a[2]).compareTo((EventPriority) b[2]);
            }
        });
    }

    /**
     * Unlike Forge's EventBus, whose post returns whether the event was cancelled, this stub's
     * post returns nothing and has no cancellation.
     */
    public void post(Event event) {
        for (Object[] l : new ArrayList<Object[]>(listeners)) {
            Method m = (Method) l[1];
            if (m.getParameterTypes()[0].isInstance(event)) {
                try {
                    m.invoke(l[0], event);
                } catch (InvocationTargetException e) {
                    throw new RuntimeException(e.getCause());
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }
}
