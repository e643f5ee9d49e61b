package io.toro.coder.core.databind.model;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

/**
 * Base of the observable models: keeps their property change listeners and can fire another
 * model's changes as its own.
 */
public abstract class Model {

    private final PropertyChangeSupport changeSupport = new PropertyChangeSupport(this);
    /**
     * This is one shared instance, so unobserveModel removes exactly the listener that
     * observeModel added. A new lambda on each call would never match.
     */
    private final PropertyChangeListener forwarder =
            e -> firePropertyChange(e.getPropertyName(), e.getOldValue(), e.getNewValue());

    public void addPropertyChangeListener(PropertyChangeListener listener) {
        changeSupport.addPropertyChangeListener(listener);
    }

    public void removePropertyChangeListener(PropertyChangeListener listener) {
        changeSupport.removePropertyChangeListener(listener);
    }

    /**
     * Tells the listeners nothing when old and new value are equal and not null; null and null do
     * tell.
     */
    protected void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
        changeSupport.firePropertyChange(propertyName, oldValue, newValue);
    }

    /**
     * Each change that the observed model fires is fired again by this one, same name and values.
     */
    protected void observeModel(Model model) {
        // PropertyChangeSupport keeps duplicates. Observing the same model twice fires each change
        // twice, and one unobserveModel removes only one copy.
        model.addPropertyChangeListener(forwarder);
    }

    /**
     * Stops firing again the changes of a model that {@link #observeModel} observes.
     */
    protected void unobserveModel(Model model) {
        model.removePropertyChangeListener(forwarder);
    }
}
