package dortavio.deutschland.ait.eu.novelanalpha.domain.interactors;

import io.reactivex.Single;

import java.util.ArrayList;

import javax.inject.Inject;

import dortavio.deutschland.ait.eu.novelanalpha.data.model.GraphItemModel;
import dortavio.deutschland.ait.eu.novelanalpha.domain.repositories.IAppRepository;

/**
 * Reads the demo data logger series used for graphs.
 */
public class DemoDataLoggerInfoRetrieverInteractor {
    IAppRepository mAppRepository;

    @Inject
    public DemoDataLoggerInfoRetrieverInteractor(IAppRepository appRepository) {
        mAppRepository = appRepository;
    }

    //--PUBLIC METHODS--

    public Single<ArrayList<GraphItemModel>> getDataLoggerInfo() {
       // Unlike the real logger reader, this takes no URL and passes no flag to the repository.
       return mAppRepository.readDemoDataLogger();
    }
}
