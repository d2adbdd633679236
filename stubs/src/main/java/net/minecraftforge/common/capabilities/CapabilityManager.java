// Forge 1.15.2 stand-in.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public enum CapabilityManager {
    INSTANCE;

    private final Map<Class<?>, List<Field>> injections = new HashMap<>();

    // The loader hands over each mod class, so that registering a type fills the fields asking for it.
    public void injectCapabilities(Class<?> clazz) {
        for (Field field : clazz.getDeclaredFields()) {
            CapabilityInject inject = field.getAnnotation(CapabilityInject.class);
            if (inject != null) {
                injections.computeIfAbsent(inject.value(), type -> new ArrayList<>()).add(field);
            }
        }
    }

    public <T> void register(Class<T> type, Callable<? extends T> factory) {
        // Registering the same type twice here builds a new Capability and refills its fields,
        // where Forge throws IllegalArgumentException.
        Capability<T> capability = new Capability<>(factory);
        for (Field field : injections.getOrDefault(type, List.of())) {
            try {
                field.set(null, capability);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
