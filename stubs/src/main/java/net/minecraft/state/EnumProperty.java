// Minecraft 1.15.2 stand-in.
package net.minecraft.state;

import java.util.Collection;
import java.util.EnumSet;

public class EnumProperty<T extends Enum<T>> extends Property<T> {

    protected EnumProperty(String name, Collection<T> allowedValues) {
        super(name, allowedValues);
    }

    public static <T extends Enum<T>> EnumProperty<T> func_177709_a(String name, Class<T> clazz) {
        return new EnumProperty<>(name, EnumSet.allOf(clazz));
    }
}
