// Minecraft 1.15.2 stand-in.
package net.minecraft.state;

import java.util.Collection;
import java.util.List;

/**
 * Identity equality here, while the game compares properties by name and values.
 */
public abstract class Property<T extends Comparable<T>> implements IProperty<T> {

    private final String name;
    private final List<T> allowedValues;

    protected Property(String name, Collection<T> allowedValues) {
        this.name = name;
        this.allowedValues = List.copyOf(allowedValues);
    }

    @Override
    public Collection<T> func_177700_c() {
        return allowedValues;
    }

    @Override
    public String toString() {
        return name;
    }
}
