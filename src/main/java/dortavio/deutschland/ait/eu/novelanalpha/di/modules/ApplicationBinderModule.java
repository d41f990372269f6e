/*
 * Maps three interfaces to their implementations, so a request for IAppRepository,
 * IPreferenceProvider or IUDPProvider receives the matching Impl instance. @Binds adds no
 * construction code: each Impl must be buildable by Dagger itself, for instance through an @Inject
 * constructor, and any scope comes from that class.
 */
package dortavio.deutschland.ait.eu.novelanalpha.di.modules;

import dagger.Binds;
import dagger.Module;

import dortavio.deutschland.ait.eu.novelanalpha.domain.providers.prefs.IPreferenceProvider;
import dortavio.deutschland.ait.eu.novelanalpha.domain.providers.prefs.PreferenceProviderImpl;
import dortavio.deutschland.ait.eu.novelanalpha.domain.providers.udp.IUDPProvider;
import dortavio.deutschland.ait.eu.novelanalpha.domain.providers.udp.UDPProviderImpl;
import dortavio.deutschland.ait.eu.novelanalpha.domain.repositories.AppRepositoryImpl;
import dortavio.deutschland.ait.eu.novelanalpha.domain.repositories.IAppRepository;

@Module
public abstract class ApplicationBinderModule {

    @Binds
    abstract IAppRepository bindAppRepository(AppRepositoryImpl appRepositoryImpl);

    @Binds
    abstract IPreferenceProvider bindPreferenceProvider(PreferenceProviderImpl preferenceProviderImpl);

    @Binds
    abstract IUDPProvider bindUdpProvider(UDPProviderImpl udpProviderImpl);

}
