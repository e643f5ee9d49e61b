package io.toro.coder.gloop.flatfile.core;

import io.toro.coder.core.databind.model.Model;
import io.toro.coder.gloop.core.model.CoderGloopResolver;
import io.toro.coder.gloop.core.model.GloopModelObservable;
import io.toro.coder.gloop.core.model.GloopObservableFactory;
import io.toro.gloop.object.property.GloopProperty;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.databinding.observable.Realm;
import org.junit.jupiter.api.extension.ExtensionContext;
import org.junit.jupiter.api.extension.InvocationInterceptor;
import org.junit.jupiter.api.extension.ReflectiveInvocationContext;
import org.junit.jupiter.api.extension.RegisterExtension;

/**
 * Base of the tests: each runs inside a default realm of its own thread, as the editor would supply
 * one, and can record the events a model fires and add columns to a model.
 */
abstract class RealmTest {

    @RegisterExtension
    static final InvocationInterceptor CURRENT_THREAD_REALM = new InvocationInterceptor() {
        @Override
        public void interceptTestMethod(Invocation<Void> invocation, ReflectiveInvocationContext<Method> context,
                ExtensionContext extensionContext) throws Throwable {
            Thread thread = Thread.currentThread();
            // A lambda cannot assign a local variable, so the failure is held in a one-slot array.
            Throwable[] failure = new Throwable[1];
            // The realm counts as current only on the thread that runs the test.
            Realm.runWithDefault(new Realm() {
                @Override
                public boolean isCurrent() {
                    return Thread.currentThread() == thread;
                }
            }, () -> {
                // The Runnable cannot throw a checked Throwable. So a failure is caught here and
                // rethrown after runWithDefault has restored the previous default realm, which
                // means assertion failures still fail the test.
                try {
                    invocation.proceed();
                } catch (Throwable t) {
                    failure[0] = t;
                }
            });
            if (failure[0] != null) {
                throw failure[0];
            }
        }
    };

    /**
     * Events of the model from now on, each as "name:old>new".
     */
    static List<String> record(Model model) {
        List<String> events = new ArrayList<>();
        // The listener is never removed, so the list keeps growing as long as the model fires
        // events.
        model.addPropertyChangeListener(e -> events.add(e.getPropertyName() + ":" + e.getOldValue() + ">" + e.getNewValue()));
        return events;
    }

    /**
     * Adds a column of that name through the model's observable list, as the editor would.
     */
    static GloopProperty addColumn(GloopModelObservable model, String name) {
        GloopProperty column = new GloopProperty(name);
        // The column goes in through the observable list so that its listener writes it into the
        // GloopModel and fires the event. Adding it to the GloopModel directly would leave the
        // observable unaware of it.
        model.getProperties().add(GloopObservableFactory.make(CoderGloopResolver.empty(), false, model, column));
        return column;
    }
}
