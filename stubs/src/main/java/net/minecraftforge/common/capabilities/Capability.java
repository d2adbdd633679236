// Forge 1.15.2 stand-in.
package net.minecraftforge.common.capabilities;

import java.util.concurrent.Callable;

import net.minecraftforge.common.util.LazyOptional;

public class Capability<T> {

    private final Callable<? extends T> factory;

    Capability(Callable<? extends T> factory) {
        this.factory = factory;
    }

    public T getDefaultInstance() {
        try {
            return factory.call();
        } catch (Exception e) {
            // Forge rethrows unchecked exceptions unwrapped; here every one is wrapped.
            throw new RuntimeException(e);
        }
    }

    public <R> LazyOptional<R> orEmpty(Capability<R> toCheck, LazyOptional<T> inst) {
        return this == toCheck ? inst.cast() : LazyOptional.empty();
    }
}
