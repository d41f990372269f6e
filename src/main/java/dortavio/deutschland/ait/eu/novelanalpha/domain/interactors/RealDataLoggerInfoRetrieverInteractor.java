package dortavio.deutschland.ait.eu.novelanalpha.domain.interactors;

import io.reactivex.Single;

import java.util.ArrayList;

import javax.inject.Inject;

import dortavio.deutschland.ait.eu.novelanalpha.data.model.GraphItemModel;
import dortavio.deutschland.ait.eu.novelanalpha.domain.repositories.IAppRepository;

/**
 * Reads real data logger series for graphs from the given URL.
 */
public class RealDataLoggerInfoRetrieverInteractor {
    IAppRepository mAppRepository;

    @Inject
    public RealDataLoggerInfoRetrieverInteractor(IAppRepository appRepository) {
        mAppRepository = appRepository;
    }

    //--PUBLIC METHODS--
    public Single<ArrayList<GraphItemModel>> getDataLoggerInfo(String url, boolean unzip) {
       // Both arguments are passed on unchanged; how the flag is used is decided by the
       // repository.
       return mAppRepository.readDataLogger(url, unzip);
    }
}
