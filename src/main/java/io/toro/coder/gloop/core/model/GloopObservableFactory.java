package io.toro.coder.gloop.core.model;

import io.toro.gloop.object.property.GloopModel;
import io.toro.gloop.object.property.GloopProperty;

/**
 * Static-only factory of the observable that fits a gloop object.
 */
public abstract class GloopObservableFactory {

    /**
     * With the constructor private, the class cannot be instantiated or subclassed from outside.
     */
    private GloopObservableFactory() {}

    /**
     * A GloopModelObservable for a GloopModel, a GloopObjectObservable for any other gloop object;
     * the resolver and flag are handed on to the properties of a model.
     */
    public static GloopObjectObservable make(CoderGloopResolver resolver, boolean readOnly,
            GloopObjectObservable parent, GloopProperty gloopObject) {
        // A model gets an observable that wraps its own properties through this method again, so
        // nested models are wrapped all the way down with the same resolver and flag.
        if (gloopObject instanceof GloopModel) {
            return new GloopModelObservable(resolver, readOnly, parent, (GloopModel) gloopObject);
        }
        // A plain object's observable drops the resolver and readOnly.
        return new GloopObjectObservable(parent, gloopObject);
    }
}
