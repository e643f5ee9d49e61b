package io.toro.coder.gloop.core.model;

import io.toro.gloop.object.property.GloopModel;
import io.toro.gloop.object.property.GloopProperty;

import java.util.List;

import org.eclipse.core.databinding.observable.list.ListDiffEntry;
import org.eclipse.core.databinding.observable.list.WritableList;

/**
 * Observable over a GloopModel; its properties are kept in a WritableList whose edits land in the
 * model's own property list and are fired as PROP_PROPERTIES.
 */
public class GloopModelObservable extends GloopObjectObservable {

    public static final String PROP_PROPERTIES = "properties";

    private final WritableList<GloopObjectObservable> properties = new WritableList<>();

    /**
     * The model's present properties are made through GloopObservableFactory, with this observable
     * as their parent and the same resolver and flag.
     */
    public GloopModelObservable(CoderGloopResolver resolver, boolean readOnly, GloopObjectObservable parent,
            GloopModel gloopModel) {
        super(parent, gloopModel);
        // The list is filled before the listener below is added. Otherwise these entries would be
        // written into gloopModel's list a second time and fire events.
        gloopModel.getProperties()
                .forEach(p -> properties.add(GloopObservableFactory.make(resolver, readOnly, this, p)));

        // Entries come in the order that keeps each position right when applied one after another.
        properties.addListChangeListener(e -> {
            List<GloopProperty> modelProperties = gloopModel.getProperties();
            for (ListDiffEntry<? extends GloopObjectObservable> entry : e.diff.getDifferences()) {
                if (entry.isAddition()) {
                    // Both lists are kept in the same order, so the addition goes in at the same
                    // index. For example, adding "name" to [id] arrives as an addition at 1.
                    modelProperties.add(entry.getPosition(), entry.getElement().getGloopObject());
                } else {
                    // This removes by position, not by element. It relies on the two lists
                    // matching, so edits made straight to gloopModel's list, which this observable
                    // never sees, break that.
                    modelProperties.remove(entry.getPosition());
                }
            }
            // Null old and new values: the list itself stays, only its entries changed.
            firePropertyChange(PROP_PROPERTIES, null, null);
        });
    }

    public WritableList<GloopObjectObservable> getProperties() {
        return properties;
    }
}
