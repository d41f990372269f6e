package dortavio.deutschland.ait.eu.novelanalpha.presentation.ventilationInfo;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import dortavio.deutschland.ait.eu.novelanalpha.base.BasePresenter;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.NabtoRequestNode;
import dortavio.deutschland.ait.eu.novelanalpha.di.scopes.PerFragment;
import dortavio.deutschland.ait.eu.novelanalpha.nabto.NabtoManager;

/**
 * One presenter per fragment scope.
 */
@PerFragment
public class VentilationInfoPresenter extends BasePresenter<VentilationInfoView> {

    private NabtoManager nabtoManager;

    @Inject
    public VentilationInfoPresenter(NabtoManager nabtoManager) {
        this.nabtoManager = nabtoManager;
    }

    @Override
    public void attach(VentilationInfoView view) {
        super.attach(view);

        // Order matters: the fragment reads results by position, so reordering or adding nodes
        // shifts every index it uses.
        NabtoRequestNode[] nabtoRequestRecoveryInfoModels = {
                new NabtoRequestNode(0, 15),
                new NabtoRequestNode(0, 2),
                new NabtoRequestNode(0, 0),
                new NabtoRequestNode(0, 6),
                new NabtoRequestNode(0, 3),
                new NabtoRequestNode(0, 9),
                new NabtoRequestNode(0, 10),
                new NabtoRequestNode(0, 13)
        };

        NabtoRequestNode[] nabtoRequestHeatRecoveryValueModels = {
                new NabtoRequestNode(0, 6),
                new NabtoRequestNode(0, 0),
                new NabtoRequestNode(0, 45),
                new NabtoRequestNode(0, 7),
                new NabtoRequestNode(0, 8),
                new NabtoRequestNode(0, 9),
                new NabtoRequestNode(0, 10),
                new NabtoRequestNode(0, 11),
                new NabtoRequestNode(0, 12)
        };

        // Polls both node sets every 30 seconds and hands the merged list to the view. A failed
        // poll is skipped, so the next one still runs.
        registerDisposable(Observable.interval(30, TimeUnit.SECONDS)
                .startWith(0L)
                .flatMap(t -> Observable.zip(nabtoManager.readDataPointValues(nabtoRequestRecoveryInfoModels),
                        nabtoManager.readValues(nabtoRequestHeatRecoveryValueModels), (res1, res2) -> {
                            // res1 is mutated and returned; res1 before res2 fixes the index
                            // layout the view relies on.
                            res1.addAll(res2);
                            return res1;
                        }).onErrorResumeNext(Observable.empty())
                )
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(nabtoResponseModels -> {
                            mView.hideLoader();
                            mView.drawState(nabtoResponseModels);
                        },
                        throwable -> mView.hideLoader()));

    }

    /**
     * Writes 1 to node (0, 47). The alert is hidden only on success; on error only the loader is
     * cleared.
     */
    void onResetFilterTimerRequested() {
        mView.showLoader();
        registerDisposable(nabtoManager.writeValues(new NabtoRequestNode(0, 47, 1))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                            mView.hideLoader();
                            mView.hideFilterAlert();
                        },
                        throwable -> mView.hideLoader()));
    }
}
