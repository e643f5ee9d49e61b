package io.toro.coder.gloop.core.model;

/**
 * Resolves the gloop references met by the observables; empty() is the resolver that resolves
 * nothing.
 */
public final class CoderGloopResolver {

    /**
     * There is a single instance, so empty() always returns the same object.
     */
    private static final CoderGloopResolver EMPTY = new CoderGloopResolver();

    private CoderGloopResolver() {}

    public static CoderGloopResolver empty() {
        return EMPTY;
    }
}
