/*
 * Talks to the heat pump's server over a REST connector instead of the local device, for the one
 * remote heat pump it is built with. fetchData pulls the full data set by the pump's id and feeds
 * it into the parent class's stores: parameters, current values, visibilities and data logger
 * files. sendPendingParameters pushes edited parameters and writes the values the server returns
 * back into the same stores. Each request builds a new connector from the server login saved in
 * preferences, so a changed login takes effect on the next call.
 */
package dortavio.deutschland.ait.eu.novelanalpha.communication;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dortavio.deutschland.ait.eu.novelanalpha.AppConstants;
import dortavio.deutschland.ait.eu.novelanalpha.MyApplication;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.AvailableDataLoggerFileModel;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.HeatPumpModel;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.InformationLauncherItemModel;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.RemoteHeatPumpModel;
import dortavio.deutschland.ait.eu.novelanalpha.managers.shared_prefs.IPreferences;

public class HeatPumpRemoteCommunication extends HeatPumpCommunication {
    private static final String LOG_TAG = "HPRemoteCommunication";

    /**
     * Supplies the id for every server request and the alias used as the display name.
     */
    private RemoteHeatPumpModel mRemoteHeatPump = null;

    /**
     * Filled by dependency injection inside the constructor, so it is set before any request
     * method can read the saved login.
     */
    @Inject
    IPreferences mPreferences;

    public HeatPumpRemoteCommunication(RemoteHeatPumpModel heatPump, Context context) {
        super(context);
        mRemoteHeatPump = heatPump;
        ((MyApplication) context.getApplicationContext()).getAppComponent().inject(this);
    }

    /**
     * Reads the credentials again on each call rather than caching a connector, so no connection
     * state is kept between requests.
     */
    private Connector connectToREST() {
        String username = mPreferences.get(AppConstants.KEY_SERVER_LOGIN, "");
        String password = mPreferences.get(AppConstants.KEY_SERVER_PASSWORD, "");
        return  new Connector(username, password, true);
    }

    @Override
    public boolean fetchData() {

        try {
            Connector connector = connectToREST();
            // The fetch comes before the clear step, so a failed download throws here and leaves
            // the previously loaded data in place.
            HeatpumpData heatpumpData = connector.fetchHeatpumpData(mRemoteHeatPump.getId());

            clearDataBeforeFetchingData();
            setParameters(heatpumpData.getParameters());
            setCalculatedValues(heatpumpData.getCurrentValues());
            setVisibilities(heatpumpData.getVisibilities());
            parseAvailableDataLogs(heatpumpData.getAvailableLogs());
            // States are refreshed last, after all parameters, values and visibilities for this
            // fetch have been stored.
            refreshStates();
        } catch (Exception ex) {
            // Any exception from the connector or from the setters ends up here; if it happens
            // after the clear step, the stores can be left partly filled.
            Log.i(LOG_TAG,"Fetching data failed " + ex.getLocalizedMessage());
            return false;
        }
        return true;
    }

    @Override
    protected void requestFeatures() {
    }

    /**
     * Appends one file entry per log to the inherited list and does not clear that list itself.
     */
    private void parseAvailableDataLogs(List<Datalog> logs) {
        for (Datalog log : logs) {
            String filename = log.getFilename();
            AvailableDataLoggerFileModel file = new AvailableDataLoggerFileModel();
            file.setType(2);
            // The long timestamp is narrowed to int to fit the model's setter.
            file.setTimestamp((int)log.getTimestamp());
            file.setName(filename);
            file.setVersion(log.getVersion());
            // The download address is built from a fixed host, the pool path and the log's
            // filename.
            String url = String.format("%s/pool/%s", "https://www.pump-cloud.example", filename);
            file.setUrl(url);

            mAvailableDataLoggerFiles.add(file);
        }
    }

    @Override
    protected void getFaultMemoryData() {
    }

    /**
     * Lists every heat pump the given account can reach, without needing an instance; unlike
     * fetchData, connector errors are thrown to the caller rather than turned into false.
     */
    public static List<RemoteHeatPumpModel> findHeatPumps(String username, String password) throws Exception {
        Connector connector = new Connector(username, password, true);
        List<RemoteHeatPumpModel> result = new ArrayList<>();
        List<HeatpumpListData> data = connector.listHeatpumps();

        for (HeatpumpListData item : data) {
            RemoteHeatPumpModel model = new RemoteHeatPumpModel();
            model.setAlias(item.getAlias());
            model.setId(item.getID());
            result.add(model);
        }
        return result;
    }

    // Adds the Datalogger button as click item
    @Override
    public ArrayList<InformationLauncherItemModel> getInformationLauncherItems(String category) {
        ArrayList<InformationLauncherItemModel> ret = super.getInformationLauncherItems(category);
        // The data logger entry is offered only in the "common" category and only once at least
        // one log file was found by the last fetch.
        if(category.equals("common") && mAvailableDataLoggerFiles.size() > 0){
            ret.add(new InformationLauncherItemModel(category, "dataLogger"));
        }

        return ret;
    }

    @Override
    protected boolean sendPendingParameters(List<PendingParameter> list) {
        try {
            Connector connector = connectToREST();
            // The server answers with the settings it actually applied, and only those are written
            // back locally.
            List<PendingParameter> updatedSettings = connector.applyPendingParameters(mRemoteHeatPump.getId(), list);
            for (PendingParameter setting : updatedSettings) {
                setParameter(setting.getID(), setting.getValue());
            }
        } catch (Exception ex) {
            Log.i(LOG_TAG, "Saving parameters failed: " + ex.getLocalizedMessage());
            // If applying on the server fails, no local parameter is changed.
            return false;
        }
        return true;
    }

    @Override
    public String getName()
    {
        return mRemoteHeatPump.getAlias();
    }

    @Override
    public HeatPumpModel getHeatPump() {
        // Returns the remote model itself, which the return type shows is a HeatPumpModel.
        return mRemoteHeatPump;
    }
}
