/*
 * Shows one available data logger file as a row holding its timestamp, formatted as day, month,
 * two-digit year and time. Rows sort newest first, because compareTo compares the other file's
 * timestamp against this one's.
 */
package dortavio.deutschland.ait.eu.novelanalpha.renderers;

import com.bravodex.autoadapter.renderables.OrderableRenderer;
import com.bravodex.generated.DataLoggerFileSelectorRendererViewHolder;

import java.text.SimpleDateFormat;
import java.util.Date;

import dortavio.deutschland.ait.eu.novelanalpha.data.model.AvailableDataLoggerFileModel;

public class DataLoggerFileSelectorRenderer extends OrderableRenderer<DataLoggerFileSelectorRendererViewHolder> {

    public AvailableDataLoggerFileModel mAvailableDataLoggerFile;

    public DataLoggerFileSelectorRenderer(AvailableDataLoggerFileModel availableDataLoggerFile) {
        this.mAvailableDataLoggerFile = availableDataLoggerFile;
    }

    @Override
    public boolean areItemsTheSame(OrderableRenderer otherItem) {
        return false;
    }

    @Override
    public boolean areContentsTheSame(OrderableRenderer otherItem) {
        return false;
    }

    @Override
    public int compareTo(OrderableRenderer otherItem) {
        // Reversed operands give descending order: with timestamps 200 and 100, the 200 file
        // compares as -1 and sorts first.
        return ((DataLoggerFileSelectorRenderer) otherItem).mAvailableDataLoggerFile.getTimestamp().compareTo(mAvailableDataLoggerFile.getTimestamp());
    }

    @Override
    public void apply(DataLoggerFileSelectorRendererViewHolder viewHolder) {
        // Pattern letter k gives the hour of day from 1 to 24, so midnight shows as 24:05 rather
        // than 0:05. The formatter uses the device's default locale and time zone.
        SimpleDateFormat formatter = new SimpleDateFormat("dd.MM.yy,  k:mm");
        // The timestamp is in seconds. Widening it to long before multiplying by 1000 keeps the
        // product exact: 1,600,000,000 seconds becomes 1,600,000,000,000 ms, far beyond the int
        // range.
        long timeInMillis = ((long) mAvailableDataLoggerFile.getTimestamp()) * 1000;
        viewHolder.tvValue.setText(formatter.format(new Date(timeInMillis)));
    }

}
