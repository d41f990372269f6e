/*
 * Talks to a heat pump over TCP, at the IP and port of a LocalHeatPumpModel, through
 * ByteCommunication. Each read request writes an operation code and a flag word and flushes; the
 * pump must echo the code, then send a count and that many values. fetchData connects, clears old
 * data, then reads parameters, visibilities and calculated values in that order, handing each
 * array to inherited setters. sendPendingParameters writes changed parameters back one at a time
 * with OPERATION_STORE. Fault memory and features are not requested on this connection.
 */
package dortavio.deutschland.ait.eu.novelanalpha.communication;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import dortavio.deutschland.ait.eu.novelanalpha.data.model.AvailableDataLoggerFileModel;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.HeatPumpModel;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.InformationLauncherItemModel;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.LocalHeatPumpModel;

public class HeatPumpLocalCommunication extends HeatPumpCommunication {

	private static final String TAG = "HeatPumpLocalComm";
	private LocalHeatPumpModel mHeatPump;

	/**
	 * Sent as big-endian ints; the three read methods throw when a reply does not start with the
	 * code they sent.
	 */
	private static final int OPERATION_STORE = 3002;
	private static final int OPERATION_PARAMETERS = 3003;
	private static final int OPERATION_CALCULATED_VALUES = 3004;
	private static final int OPERATION_VISIBILITIES = 3005;

	public HeatPumpLocalCommunication(LocalHeatPumpModel heatPump,
			Context context) {
		super(context);
		this.mHeatPump = heatPump;
	}

	/**
	 * Open communication before sending, receiving data
	 *
	 */
	@Override
	public void connect() {
		// A new ByteCommunication is built on each connect, using the model's current IP and port,
		// before the inherited connect runs.
		this.mByteCommunication = new ByteCommunication(
				this.mHeatPump.getIp(), this.mHeatPump.getPort());
		super.connect();
	}

	/**
	 * Connect and fetch new data
	 */
	@Override
	public boolean fetchData() {
		// Open connection
		this.connect();

		// Returns false without reading anything when the inherited mConnected flag is false after
		// connecting.
		if (!this.mConnected) {
			Log.i(TAG, "Aborting fetch data!");
			return false;
		}

		// Any exception from the reads below ends the fetch with false; steps that already
		// finished keep the data they set.
		try {
			// Clear data before fetching data
			this.clearDataBeforeFetchingData();

			// Load parameters and visibilities
			this.readParameters();
			this.readVisibilities();

			// Load calculated values
			this.readCalculatedValues();

			return true;
		} catch (Exception ex) {
			ex.printStackTrace();
			return false;
		}
	}

	private void readCalculatedValues() throws Exception {
		// Fails before writing anything when the byte channel is not open.
		if (!this.mByteCommunication.isConnected()) {
			throw new Exception("No connection");
		}

		this.mByteCommunication.writeInt(OPERATION_CALCULATED_VALUES);

		// Flags sent to the heat pump, 0: No flags
		this.mByteCommunication.writeInt(0);
		this.mByteCommunication.flush();

		int receivedOperation = this.mByteCommunication.readInt();
		if (receivedOperation != OPERATION_CALCULATED_VALUES) {
			throw new Exception("Berechnete Werte lesen unmglich");
		}

		// Flags received from the heat pump, 0: No flags
		int flags = this.mByteCommunication.readInt();
		// Any flag set: reload visibilities and parameters
		if (flags != 0) {
			this.mFetchParametersAndVisibilities = true;
		}

		// Number of values to receive
		int len = this.mByteCommunication.readInt();
		Log.w("Length", "Received calculated values length: " + len);

		// A count of zero or less leaves calculated values and widget states as they were.
		if (len > 0) {
			List<Integer> receivedCalcvalues = new ArrayList<Integer>();

			for (int i = 0; i < len; i++) {
				receivedCalcvalues.add(this.mByteCommunication.readInt());
			}
			int[] fullCalcvalues = toIntArray(receivedCalcvalues);

			// The first non-empty read adds one data logger entry of type 1 named NewProc,
			// addressed over HTTP at the pump's IP; clearing the flag stops later fetches from
			// adding it again.
			if (mFirstReadCalculatedValues) {
				AvailableDataLoggerFileModel calcValuesDataLoggerFile = new AvailableDataLoggerFileModel();
				calcValuesDataLoggerFile.setType(1);
				calcValuesDataLoggerFile.setName("NewProc");
				calcValuesDataLoggerFile.setUrl(String.format(
						"http://%s/NewProc",
						this.mHeatPump.getIp()));
				mAvailableDataLoggerFiles.add(calcValuesDataLoggerFile);

				mFirstReadCalculatedValues = false;
			}

			setCalculatedValues(fullCalcvalues);

			// Refresh states of widgets
			this.refreshStates();
		}
	}

	/**
	 * This reply has no flag word: it holds the echoed code, a count, then that many ints.
	 */
	private void readParameters() throws Exception {
		// Send operation
		this.mByteCommunication.writeInt(OPERATION_PARAMETERS);

		// 0: No flags
		this.mByteCommunication.writeInt(0);
		this.mByteCommunication.flush();

		// Receive operation
		int receivedOperation = this.mByteCommunication.readInt();
		if (receivedOperation != OPERATION_PARAMETERS) {
			throw new Exception("Parameter lesen unmglich");
		}

		// Number of values to receive
		int len = this.mByteCommunication.readInt();
		Log.w("Length", "Received parameters length: " + len);

		if (len > 0) {
			List<Integer> receivedParameters = new ArrayList<Integer>();

			for (int i = 0; i < len; ++i) {
				int parameter = this.mByteCommunication.readInt();
				receivedParameters.add(parameter);
				Log.i(TAG, "Parameters - Index " + i + ": "
						+ parameter);
			}

			setParameters(toIntArray(receivedParameters));
		}
	}

	/**
	 * Unboxes in list order; a null element would throw NullPointerException.
	 */
	private static int[] toIntArray(List<Integer> values) {
		int[] result = new int[values.size()];
		for (int i = 0; i < result.length; i++) {
			result[i] = values.get(i);
		}
		return result;
	}

	private static boolean[] toBooleanArray(List<Boolean> values) {
		boolean[] result = new boolean[values.size()];
		for (int i = 0; i < result.length; i++) {
			result[i] = values.get(i);
		}
		return result;
	}

	private void readVisibilities() throws Exception {
		Log.w(TAG, "Reading visibilities");

		// Send operation
		this.mByteCommunication.writeInt(OPERATION_VISIBILITIES);

		// 0: No flags
		this.mByteCommunication.writeInt(0);

		this.mByteCommunication.flush();

		int receivedOperation = this.mByteCommunication.readInt();
		if (receivedOperation != OPERATION_VISIBILITIES) {
			Log.w(TAG, "Did not receive repeated operation");
			throw new Exception("Sichtbarkeiten lesen unmglich");
		}

		int len = this.mByteCommunication.readInt();
		Log.w("Length", "Received visibilities length: " + len);

		if (len > 0) {
			// Visibilities
			List<Boolean> visibilities = new ArrayList<Boolean>();
			// Visibilities arrive as one byte each, not as ints, so len bytes follow the count.
			for (int i = 0; i < len; ++i) {
				byte b = this.mByteCommunication.readByte();
				// Only a byte of exactly 1 counts as visible; 0 and every other value count as
				// hidden.
				boolean visible = b == 1 ? true : false;
				visibilities.add(visible);
			}
			setVisibilities(toBooleanArray(visibilities));
		}
	}

	@Override
	protected boolean sendPendingParameters(List<PendingParameter> parameters) {
		int id;
		int value;
		boolean result = true;

		try {
		// Each parameter is a full round trip: code, id and value go out, then two ints are read
		// back and dropped before the local copy is updated.
		for (PendingParameter item : parameters) {
			id = item.getID();
			value = item.getValue();
				this.mByteCommunication.writeInt(OPERATION_STORE);
				this.mByteCommunication.writeInt(id);
				this.mByteCommunication.writeInt(value);
				this.mByteCommunication.flush();
				// Read parameter and value
				this.mByteCommunication.readInt();
				this.mByteCommunication.readInt();

				// Also directly update in parameters and refresh states
				this.setParameter(id, value);
			}
		} catch (Exception e) {
			// The first failure ends the loop; parameters sent before it stay stored on the pump
			// and locally, and the method returns false. An empty list returns true with no I/O.
			Log.i(TAG, "Exception while writing parameters: " + e);
			result = false;
		}

		return result;
	}

	@Override
	public String getName() {
		// The pump's IP serves as the display name.
		return mHeatPump.getIp();
	}

	@Override
	public HeatPumpModel getHeatPump() {
		return mHeatPump;
	}

	@Override
	protected void getFaultMemoryData() {
		// Nothing to fetch for a local connection
	}

	@Override
	public ArrayList<InformationLauncherItemModel> getInformationLauncherItems(
			String category) {
		ArrayList<InformationLauncherItemModel> informationLauncherItems = super
				.getInformationLauncherItems(category);

		if (category.equals("common")) {
			// Data logger
			if (this.mAvailableDataLoggerFiles.size() > 0) {
				informationLauncherItems
						.add(new InformationLauncherItemModel(category,
								"dataLogger"));
			}
		}

		return informationLauncherItems;
	}

	@Override
	protected void requestFeatures(){
		// No features are requested for a local connection
		return;
	}
}
