/*
 * Builds a single-choice AlertDialog that offers each settable value of one heat pump data point,
 * with the current value pre-checked, and hands the id of the chosen value to a listener when OK
 * is pressed. The whole builder is prepared in the constructor, so a missing title resource fails
 * at construction with IllegalArgumentException rather than at show(). The positive-button lambda
 * reads the listener field at click time, so setListener may be called any time before OK is
 * pressed.
 */
package dortavio.deutschland.ait.eu.novelanalpha.presentation.dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import dortavio.deutschland.ait.eu.novelanalpha.R;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.HeatPumpDataModel;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.HeatPumpSettableValueModel;

public class DataInfoListDialogProducer {

    private static final String KEY_HEATPUMP = "HEATPUMP";
    private final Context mContext;
    private final HeatPumpDataModel mHeatPumpData;
    private OnValueSelectedListener listener;
    private AlertDialog.Builder builder;

    public DataInfoListDialogProducer(Context context, HeatPumpDataModel heatPumpDataModel) {
        mContext = context;
        mHeatPumpData = heatPumpDataModel;
        initDialog();
    }

    public void setListener(OnValueSelectedListener listener) {
        this.listener = listener;
    }

    private void initDialog() {
        // This stays -1 when no settable id equals the current value, and -1 tells
        // setSingleChoiceItems to start with nothing checked.
        int selectedItemPos = -1;
        List<CharSequence> items = new ArrayList<>();
        List<String> itemsID = new ArrayList<>();
        builder = new AlertDialog.Builder(mContext);

        String category = mHeatPumpData.getCategory();
        String datatype = mHeatPumpData.getDataType();
        Log.i("ReactiveNetwork", "Currently selecting " + datatype);


        String currentValue = mHeatPumpData.heatPumpValue();
        int index = 0;
        // Labels and ids are appended at the same time, so list position n maps back to
        // itemsID.get(n). If two ids equal the current value, the later position is checked.
        for (HeatPumpSettableValueModel dataValue : mHeatPumpData.getSettableValues()) {
            if (dataValue.getId().equals(currentValue))
                selectedItemPos = index;
            itemsID.add(dataValue.getId());
            items.add(dataValue.getLabel());
            index++;
        }

        final CharSequence[] charSequenceItems = items.toArray(new CharSequence[items.size()]);

        // For example, category "heating" and data type "mode" look up the string resource named
        // "feature_heating_mode".
        String textIdName = "feature_" + mHeatPumpData.getCategory() + "_" + mHeatPumpData.getDataType();
        // getIdentifier returns 0 when no resource has that name, which is the case checked next.
        int textIdValue = mContext.getResources().getIdentifier(textIdName, "string", mContext.getApplicationInfo().packageName);

        if (textIdValue == 0)
            throw new IllegalArgumentException("No resource string found with name " + textIdName);
        else {
            // The "{{dataType}}" placeholder in the set_value text is replaced with the localised
            // feature name.
            String message = mContext.getString(R.string.set_value).replace("{{dataType}}", mContext.getString(textIdValue));
            builder.setTitle(message);

            // The click handler is empty because a tap only moves the check mark; the choice is
            // read from the list view when OK is pressed.
            builder.setSingleChoiceItems(charSequenceItems, selectedItemPos, (dialogInterface, i) -> {

            });

            builder.setPositiveButton(mContext.getString(android.R.string.ok), (dialog, which) -> {
                AlertDialog alertDialog = (AlertDialog) dialog;
                // getCheckedItemPosition returns -1 when nothing is checked, and the guard below
                // then skips the callback, just as it does when no listener is set.
                int position = alertDialog.getListView().getCheckedItemPosition();

                if (listener != null && position != -1) {
                    String itemID = itemsID.get(position);
                    listener.onValueSelected(category, datatype, itemID);
                }
            });

            // Cancel only closes the dialog and never notifies the listener.
            builder.setNegativeButton(mContext.getString(android.R.string.cancel), (dialog, which) -> {
            });
        }

    }

    /**
     * Each call asks the same builder for a new dialog and shows it.
     */
    public void show() {
        builder.show();
    }

    public interface OnValueSelectedListener {
        void onValueSelected(String category, String dataType, String itemID);
    }

}
