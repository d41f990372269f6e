/*
 * Root Dagger graph that joins the networking, data, heat pump, app, activity-binding, Android
 * injection and interface-binding modules. It is built by handing the MyApplication instance to
 * the Builder, which puts that instance into the graph, where AppModule exposes it as the Context.
 * The inject methods then fill the @Inject members of the application, the remote communication
 * object and the data retriever service from this graph.
 */
package dortavio.deutschland.ait.eu.novelanalpha.di.components;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjectionModule;

import javax.inject.Singleton;

import dortavio.deutschland.ait.eu.novelanalpha.MyApplication;
import dortavio.deutschland.ait.eu.novelanalpha.communication.HeatPumpRemoteCommunication;
import dortavio.deutschland.ait.eu.novelanalpha.di.modules.ActivityBuilder;
import dortavio.deutschland.ait.eu.novelanalpha.di.modules.AppModule;
import dortavio.deutschland.ait.eu.novelanalpha.di.modules.ApplicationBinderModule;
import dortavio.deutschland.ait.eu.novelanalpha.di.modules.DataModule;
import dortavio.deutschland.ait.eu.novelanalpha.di.modules.HeatPumpsModule;
import dortavio.deutschland.ait.eu.novelanalpha.di.modules.NetworkingModule;
import dortavio.deutschland.ait.eu.novelanalpha.services.HeatPumpDataRetrieverService;

@Singleton
@Component(
        modules = {
                NetworkingModule.class,
                DataModule.class,
                HeatPumpsModule.class,
                AppModule.class,
                ActivityBuilder.class,
                AndroidInjectionModule.class,
                ApplicationBinderModule.class})
public interface ApplicationComponent {

    @Component.Builder
    interface Builder {
        /**
         * Binding the application instance makes it a graph node that any module can depend on,
         * for example AppModule.provideContext; it must be supplied before build() is called.
         */
        @BindsInstance
        Builder application(MyApplication application);

        ApplicationComponent build();
    }

    // Each inject method fills the @Inject members of the passed object from this graph's
    // bindings.
    void inject(MyApplication app);
    void inject(HeatPumpRemoteCommunication heatPumpRemoteCommunication);
    void inject(HeatPumpDataRetrieverService heatPumpDataRetrieverService);

}
