/*
 * Decodes a data-logger byte dump into GraphItemModel series for charting. parseToLoggerObj stores
 * the buffer, reads a 4-byte type and hands off to one of two parsers. Every read goes through
 * getValueFromBuffer, which takes little-endian unsigned values at the shared cursor mOffset and
 * advances it, so the order of reads is the record layout. Types 9001 and 9002 hold fixed-layout
 * records that feed four fixed series, while 9003 describes its channels in a header and then
 * lists the samples. parseToLoggerObj does not reset mOffset, so each buffer needs a fresh
 * instance.
 */
package dortavio.deutschland.ait.eu.novelanalpha.helpers;

import android.util.Log;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import java.util.ArrayList;

import dortavio.deutschland.ait.eu.novelanalpha.data.model.GraphItemModel;
import dortavio.deutschland.ait.eu.novelanalpha.exceptions.UnsopportedDataLoggerException;

public class DataLoggerManager
{

    private static final String TAG = "DataLoggerManager";
    private       byte[]        mBuffer;
    /**
     * Read cursor into mBuffer shared by all readers; each read or skip advances it by the bytes
     * consumed.
     */
    long mOffset    = 0;
    /**
     * Record stride, read only for type 9002; zero means records are not realigned.
     */
    Long blockSize = 0L;

    public DataLoggerManager()
    {
    }

    /**
     * Any type other than 9001, 9002 or 9003 throws; with leading bytes 29 23 00 00 the type is
     * 9001.
     */
    public ArrayList<GraphItemModel> parseToLoggerObj(byte[] buffer) throws UnsopportedDataLoggerException
    {
        mBuffer = buffer;
        long logType = getValueFromBuffer(4);
        switch ((int) logType)
        {
            case 9001:
            case 9002:
                return parse9001_9002(logType);
            case 9003:
                return parse9003();
            default:
                throw new UnsopportedDataLoggerException();
        }

    }


    private ArrayList<GraphItemModel> parse9001_9002(long logType)
    {
        ArrayList<GraphItemModel> tList = new ArrayList<>();
        GraphItemModel tvl = new GraphItemModel();
        GraphItemModel trl = new GraphItemModel();
        GraphItemModel tbw = new GraphItemModel();
        GraphItemModel ta  = new GraphItemModel();

        tvl.setName("TVL");
        trl.setName("TRL");
        tbw.setName("TBW");
        ta.setName("TA");

        // Bit flags choosing which optional groups each record carries, used below to skip 26, 18,
        // 28 or 10 bytes.
        Long typesOfFields = getValueFromBuffer(4);

        Long intervalTime = getValueFromBuffer(2);
        // The 2-byte block size exists only from 9002 on, so 9001 headers are two bytes shorter.
        if (logType >= 9002)
        {
            blockSize = getValueFromBuffer(2);
        }

        Log.i("parse", "offset" + mOffset + " < bufferLength: " + mBuffer.length);

        // Each pass decodes one record: a 4-byte seconds timestamp, then signed 2-byte TVL, TRL,
        // TBW and TA values with fixed skips between them; the loop stops once the cursor reaches
        // or passes the end.
        while (mOffset < mBuffer.length)
        {
            Log.i("parse", "offset" + mOffset + " < bufferLength: " + mBuffer.length);
            Long offsetStart = mOffset;
            long timeStampSeconds = getValueFromBuffer(4); // seconds;
            tvl.addValueTimestamp((int) getSignedValueFromBuffer(2), timeStampSeconds);
            trl.addValueTimestamp((int) getSignedValueFromBuffer(2), timeStampSeconds);
            fastForward(6); // reading additional bytes
            int valTBW = (int) getSignedValueFromBuffer(2);
            // Visibility is set again on every record, so the last record's TBW value decides it.
            tbw.addValueTimestamp(valTBW, timeStampSeconds);
            fastForward(2);


            // TBW nur anzeigen, solange der Wert unter 1250 liegt

            tbw.setVisible(valTBW < 1250);


            ta.addValueTimestamp((int) getSignedValueFromBuffer(2), timeStampSeconds);

            fastForward(10);
            // Flag bits 0x01, 0x02, 0x08 and 0x1000 each add a fixed-size group; flags 0x09 skip
            // 10 + 26 + 24 + 28 = 88 bytes after TA.
            if ((int) (typesOfFields & 0x01) != 0) fastForward(26);
            if ((int) (typesOfFields & 0x02) != 0) fastForward(18);
            fastForward(24);
            if ((int) (typesOfFields & 0x08) != 0) fastForward(28);
            if ((typesOfFields & 0x1000) > 0) fastForward(10);

            // 9001 records are taken to be exactly the bytes read above.
            if (logType < 9002) continue;

            // realign to the start of the next block
            if (blockSize > 0 && (mOffset - offsetStart) != blockSize)
            {
                // A 9002 record of a different length than the fields decoded is stepped over by
                // stride; with blockSize 64 and 50 bytes read, 14 more are skipped.
                mOffset = offsetStart + blockSize;
            }
        }
        Log.i("TAG", "New Loggers added here");
        tList.add(tvl);
        tList.add(trl);
        tList.add(tbw);
        tList.add(ta);


        Log.i(TAG, "Data parsing and sorting finished");
        return tList;
    }


    private ArrayList<GraphItemModel> parse9003()
    {
        // Header after the type: a 4-byte block length, a 2-byte sample count and 2 skipped bytes;
        // the descriptor block then runs up to offset mBlockLen + 8.
        long mBlockLen = getValueFromBuffer(4);
        long mDataCount = getValueFromBuffer(2);
        getValueFromBuffer(2);

        ArrayList<GraphItemModel> tList = new ArrayList<>();

        do
        {

            int temp  = (int) getValueFromBuffer(1);
            // For example, 0xC1 gives type 1 with style 0xC0, so a divisor follows the name and
            // the series is hidden.
            int mType = temp & 15;       // Gets the type <- get last 4 bits of value
            int mStyle = temp & 240;      // Gets the style <- get first 4 bits of value

            // Consumes a zero-terminated string and creates no series, so this channel takes no
            // slot in the sample rows.
            if (mType == 0)
            {

                StringBuilder name = new StringBuilder();
                long          b    = 0;
                while ((b = getValueFromBuffer(1)) != 0)
                {
                    name.append((char) b);
                }

            }
            else if (mType == 1)
            {
                String mName = getName();
                fastForward(3);
                int divisor = 10;
                // Style bit 128 means a 2-byte divisor follows; otherwise 10 applies.
                if ((mStyle & 128) != 0)
                {
                    divisor = (int) getValueFromBuffer(2);
                }

                boolean isVisible = (mStyle & 64) == 0;


                GraphItemModel temperature = new GraphItemModel();
                temperature.setName(mName);
                temperature.setVisible(isVisible);
                temperature.setDivisor(divisor);
                temperature.setType(mType);
                tList.add(temperature);
            }
            else if (mType == 2 || mType == 4)
            {
                // Types 2 and 4 carry a count of entries, each a name plus 3 bytes, after optional
                // 2-byte fields set by style bits 64 and 32 and one more for type 4; a placeholder
                // model keeps their slot for the sample loop.
                int mCount = (int) getValueFromBuffer(1);
                if ((mStyle & 64) != 0)
                {
                    fastForward(2);
                }
                if ((mStyle & 32) != 0)
                {
                    fastForward(2);
                }
                if (mType == 4)
                {
                    fastForward(2);
                }
                for (int j = 0; j < mCount; j++)
                {
                    skipName();
                    fastForward(3);
                }

                GraphItemModel temperature = new GraphItemModel();
                temperature.setType(mType);
                tList.add(temperature);
            }
            else if (mType == 3)
            {
                skipName();
                int count = (int) getValueFromBuffer(1);
                for (int j = 0; j < count; j++)
                {
                    skipName();
                }
                GraphItemModel temperature = new GraphItemModel();
                temperature.setType(mType);
                tList.add(temperature);
            }

        }
        while (mOffset != mBlockLen + 8);

        // Each row is a timestamp followed by one signed 2-byte value per model in tList, in
        // descriptor order, so placeholders must stay in the list until here; only type-1 values
        // are kept.
        for (int i = 0; i < mDataCount; i++)
        {
            long timeStampSeconds = getValueFromBuffer(4); // seconds;

            //Temperaturlog
            for (GraphItemModel temperature : tList)
            {
                int tempVal = (int) getSignedValueFromBuffer(2);
                if (temperature.getType() == 1)
                {
                    temperature.addValueTimestamp(tempVal, timeStampSeconds);
                }
            }
        }

        String[] mAllowedStringNames = {"TVL", "Text_TVL", "TRL", "TBW", "TA", "RT", "Text_Vorlauf", "Text_Rucklauf", "Text_BW_Ist", "Text_Aussent", "RBE_RT_Ist", "RT Ist"};

        // Keeps type-1 series whose names are allowed and renames Text_TVL to TVL; names such as
        // Text_Vorlauf pass unchanged and General.convertDataLoggerLabels maps them to labels.
        tList = Stream.of(tList).filter(item -> item.getType() == 1 && arrayContainsValue(mAllowedStringNames, item.getName())).map(graphItem -> {

            if (graphItem.getName().equals("Text_TVL"))
            {
                graphItem.setName("TVL");
            }

            return graphItem;
        }).collect(Collectors.toCollection(ArrayList::new));


        return tList;
    }

    private boolean arrayContainsValue(String[] values, String value)
    {

        return Stream.of(values).anyMatch(value::equals);
    }


    /**
     * Advances past a zero-terminated name, terminator included, without keeping it.
     */
    private void skipName()
    {
        while (getValueFromBuffer(1) != 0)
        {
        }
    }

    /**
     * Each byte becomes one char directly, so names are read as single-byte characters up to the
     * zero terminator.
     */
    private String getName()
    {
        StringBuilder name = new StringBuilder();
        long          b;
        while ((b = getValueFromBuffer(1)) != 0)
        {
            name.append((char) b);
        }

        return name.toString();
    }


    /**
     * Byte j is shifted by 8*j, so bytes 29 23 give 0x2329 = 9001; a read past mBuffer's end
     * throws ArrayIndexOutOfBoundsException.
     */
    private long getValueFromBuffer(int len)
    {

        long temp = 0;
        for (int j = len - 1; j >= 0; j--)
        {
            temp += ((long) ((mBuffer[(int) (mOffset + j)] & 0xff) << (8 * j)));
        }
        mOffset += len;

        return temp;
    }

    private long getSignedValueFromBuffer(int len)
    {

        long val = getValueFromBuffer(len);
        // The top bit of the len-byte value marks a negative number; for len 2, 0xFFFE gives 65536
        // + (~65534 + 1) = 2, negated to -2.
        if ((val >> (len * 8) - 1) == 1)
        {
            double v = Math.pow(2, 16);
            v += ~val + 1;
            val = (long) v;
            System.out.println("val = " + val);
            val *= -1;
        }

        return val;
    }

    /**
     * Skips bytes without reading them; going past the buffer end ends the 9001/9002 record loop.
     */
    protected void fastForward(int steps)
    {
        mOffset += steps;
    }
}
