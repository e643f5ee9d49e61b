package io.toro.gloop.object.property;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the outside io.toro.gloop library, which can't be had here: a named gloop object
 * holding its own mutable list of properties.
 */
public class GloopModel extends GloopProperty {

    private final List<GloopProperty> properties = new ArrayList<>();

    public GloopModel(String name) {
        super(name);
    }

    public List<GloopProperty> getProperties() {
        return properties;
    }
}
