// Minecraft 1.15.2 stand-in.
package net.minecraft.state;

import java.util.ArrayList;
import java.util.List;

public class IntegerProperty extends Property<Integer> {

    private IntegerProperty(String name, List<Integer> allowedValues) {
        super(name, allowedValues);
    }

    /**
     * Unchecked here, while the game throws unless 0 <= min < max.
     */
    public static IntegerProperty func_177719_a(String name, int min, int max) {
        List<Integer> values = new ArrayList<>();
        for (int i = min; i <= max; i++) {
            values.add(i);
        }
        return new IntegerProperty(name, values);
    }
}
