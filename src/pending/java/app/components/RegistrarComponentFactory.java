/*
 * Supplies Firebase component instances: the id given at construction picks one registrar method,
 * and create passes the container straight to it and returns its result.
 */
package app.components;

import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.database.DatabaseRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;

public final class RegistrarComponentFactory implements ComponentFactory {
    /**
     * Fixed at construction, so one factory always builds the same kind of component.
     */
    public final int componentId;

    public RegistrarComponentFactory(int i) {
        this.componentId = i;
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        // Each id delegates to one registrar's component factory
        switch (this.componentId) {
            case 0:
                return AbtRegistrar.a(componentContainer);
            case 1:
                // Ids 1 to 4 all go to ExecutorsRegistrar, each to a different method.
                return ExecutorsRegistrar.h(componentContainer);
            case 2:
                return ExecutorsRegistrar.a(componentContainer);
            case 3:
                return ExecutorsRegistrar.f(componentContainer);
            case 4:
                return ExecutorsRegistrar.e(componentContainer);
            // For example, new RegistrarComponentFactory(5).create(c) returns
            // DatabaseRegistrar.a(c).
            case 5:
                return DatabaseRegistrar.a(componentContainer);
            case 6:
                // Ids 6 to 8 go to TransportRegistrar, each to a different method.
                return TransportRegistrar.b(componentContainer);
            case 7:
                return TransportRegistrar.c(componentContainer);
            case 8:
                return TransportRegistrar.a(componentContainer);
            case 9:
                return FirebaseInstallationsRegistrar.a(componentContainer);
            case 10:
                return FirebasePerfRegistrar.a(componentContainer);
            // Any id outside 0 to 10, negative ones included, falls through to the user-agent
            // publisher; no id is rejected.
            default:
                return DefaultUserAgentPublisher.a(componentContainer);
        }
    }
}
