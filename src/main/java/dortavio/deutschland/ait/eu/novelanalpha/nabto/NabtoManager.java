package dortavio.deutschland.ait.eu.novelanalpha.nabto;

import io.reactivex.Observable;

import java.util.List;

import dortavio.deutschland.ait.eu.novelanalpha.data.model.BigBoxUser;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.NabtoRequestNode;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.NabtoResponseModel;

/**
 * Contract for a connection to one device: start opens it for a user, finish closes it, and the
 * other calls send requests. Each call returns an RxJava Observable that reports success, the read
 * values or an error.
 */
public interface NabtoManager {

    Observable<Boolean> start(BigBoxUser user);

    Observable<Boolean> finish();

    Observable<Boolean> ping();

    Observable<Boolean> writeValues(NabtoRequestNode... nodes);

    Observable<List<NabtoResponseModel>> readValues(NabtoRequestNode... nodes);

    Observable<List<NabtoResponseModel>> readDataPointValues(NabtoRequestNode... nodes);

}
