/* Stand-in for Forge 1.8.9's EventBus (the host, not served here). */
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus {
    private final List<Object> targets = new ArrayList<>();
    private final List<Method> methods = new ArrayList<>();

    /** Subscribes each @SubscribeEvent method of target to the event type of its one parameter. */
    public void register(Object target) {
        for (Method method : target.getClass().getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterTypes().length == 1) {
                targets.add(target);
                methods.add(method);
            }
        }
    }

    public void post(Event event) {
        for (int i = 0; i < methods.size(); i++) {
            if (!methods.get(i).getParameterTypes()[0].isInstance(event)) continue;
            try {
                methods.get(i).invoke(targets.get(i), event);
            } catch (InvocationTargetException e) {
                throw new RuntimeException(e.getCause());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
