package io.toro.gloop.object.property;

/**
 * Stand-in for the outside io.toro.gloop library, which can't be had here: a named gloop object,
 * such as one column of a model.
 */
public class GloopProperty {

    private final String name;

    public GloopProperty(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
