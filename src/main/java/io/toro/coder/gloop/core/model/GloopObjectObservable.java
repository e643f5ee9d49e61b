/*
 * Wraps one gloop object, which never changes, together with a parent observable that can be
 * replaced. setParent reports the swap as PROP_PARENT through Model.
 */
package io.toro.coder.gloop.core.model;

import io.toro.coder.core.databind.model.Model;
import io.toro.gloop.object.property.GloopProperty;

/**
 * Observable over one gloop object, knowing the observable of the model that holds it.
 */
public class GloopObjectObservable extends Model {

    public static final String PROP_PARENT = "parent";

    private final GloopProperty gloopObject;
    private GloopObjectObservable parent;

    public GloopObjectObservable(GloopObjectObservable parent, GloopProperty gloopObject) {
        this.parent = parent;
        this.gloopObject = gloopObject;
    }

    public GloopProperty getGloopObject() {
        return gloopObject;
    }

    public GloopObjectObservable getParent() {
        return parent;
    }

    public void setParent(GloopObjectObservable parent) {
        GloopObjectObservable oldParent = this.parent;
        this.parent = parent;
        // Model drops the event when old and new parent are the same non-null object, but null to
        // null still fires.
        firePropertyChange(PROP_PARENT, oldParent, parent);
    }
}
