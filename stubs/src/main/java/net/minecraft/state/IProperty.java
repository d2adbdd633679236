// Minecraft 1.15.2 stand-in.
package net.minecraft.state;

import java.util.Collection;

public interface IProperty<T extends Comparable<T>> {

    Collection<T> func_177700_c();
}
