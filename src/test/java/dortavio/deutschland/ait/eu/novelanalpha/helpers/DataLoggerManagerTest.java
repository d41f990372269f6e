/*
 * Builds data-logger files byte by byte in little-endian buffers and checks which temperature
 * series DataLoggerManager.parseToLoggerObj returns from them. Each file starts with an int format
 * number, a second int and a short. The 9002 and 9003 files add a further short and their own
 * layouts after that. record writes one fixed-layout record, name writes a zero-terminated string,
 * and bytes cuts the buffer at its position so only written bytes are parsed. Series are compared
 * by name, with " hidden" added for invisible ones, and by their values, which come out in tenths
 * for these formats unless a divisor is given.
 */
package dortavio.deutschland.ait.eu.novelanalpha.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import dortavio.deutschland.ait.eu.novelanalpha.data.model.GraphItemModel;
import dortavio.deutschland.ait.eu.novelanalpha.exceptions.UnsopportedDataLoggerException;

@RunWith(RobolectricTestRunner.class)
public class DataLoggerManagerTest {

    private static ByteBuffer buffer() {
        // 400 bytes is enough for every file here. Writing past it would throw
        // BufferOverflowException.
        return ByteBuffer.allocate(400).order(ByteOrder.LITTLE_ENDIAN);
    }

    private static byte[] bytes(ByteBuffer b) {
        return Arrays.copyOf(b.array(), b.position());
    }

    /** One 9001/9002 record: time, TVL, TRL, 6 other bytes, TBW, 2 bytes, TA, 34 bytes, then extra bytes. */
    private static void record(ByteBuffer b, int time, int tvl, int trl, int tbw, int ta, int extra) {
        // A record with no extra bytes is 54 bytes long. TVL sits at offset 4, TRL at 6, TBW at 14
        // and TA at 18.
        b.putInt(time).putShort((short) tvl).putShort((short) trl).put(new byte[6]).putShort((short) tbw)
                .put(new byte[2]).putShort((short) ta).put(new byte[34 + extra]);
    }

    private static void name(ByteBuffer b, String name) {
        // getBytes uses the platform charset, which is fine for these ASCII-only names.
        b.put(name.getBytes()).put((byte) 0);
    }

    private static List<String> names(List<GraphItemModel> graphs) {
        List<String> out = new ArrayList<>();
        for (GraphItemModel graph : graphs) {
            out.add(graph.getName() + (graph.isVisible() ? "" : " hidden"));
        }
        return out;
    }

    @Test
    public void formats9001And9002GiveFlowReturnHotWaterAndOutdoorSeries() throws Exception {
        ByteBuffer plain = buffer().putInt(9001).putInt(0).putShort((short) 60);
        // Shorts are tenths of a degree: 420 gives 42.0, -15 gives -1.5 and 12 gives 1.2. The int
        // time becomes the timestamp.
        record(plain, 1000, 420, 360, 480, -15, 0);
        record(plain, 1060, 430, 365, 485, 12, 0);
        List<GraphItemModel> graphs = new DataLoggerManager().parseToLoggerObj(bytes(plain));
        assertEquals(Arrays.asList("TVL", "TRL", "TBW", "TA"), names(graphs));
        assertEquals(Arrays.asList(42.0, 43.0), graphs.get(0).getValues());
        assertEquals(Arrays.asList(-1.5, 1.2), graphs.get(3).getValues());
        assertEquals(Arrays.asList(1000L, 1060L), graphs.get(3).getTimestamps());

        // 9002: field flag 0x01 adds 26 bytes a record, and each block of 90 bytes is padded to its size
        ByteBuffer blocks = buffer().putInt(9002).putInt(0x01).putShort((short) 60).putShort((short) 90);
        // 54 bytes of base record, plus 26 for the field flag, plus 10 bytes of padding, fill
        // exactly one 90-byte block.
        record(blocks, 2000, 400, 350, 470, 30, 26 + 10);
        // The second record stores 1300 for TBW, and this file's TBW series comes back hidden.
        record(blocks, 2060, 410, 355, 1300, 35, 26 + 10);
        graphs = new DataLoggerManager().parseToLoggerObj(bytes(blocks));
        assertEquals(Arrays.asList("TVL", "TRL", "TBW hidden", "TA"), names(graphs));
        assertEquals(Arrays.asList(35.0, 35.5), graphs.get(1).getValues());
        assertEquals(Arrays.asList(3.0, 3.5), graphs.get(3).getValues());
    }

    @Test
    public void format9003KeepsTheKnownAnalogChannelsWithTheirDivisors() throws Exception {
        // The second int is filled in later at offset 4. The shorts 2 and 0 are kept as they are.
        ByteBuffer b = buffer().putInt(9003).putInt(0).putShort((short) 2).putShort((short) 0);
        // Each channel entry is a type byte, a zero-terminated name and further bytes. Only TVL,
        // TA and TRL come out as series. Other, Pump and the leading Temperatures entry produce
        // none, and the prefix of Text_TVL is dropped from the series name.
        b.put((byte) 0);
        name(b, "Temperatures");
        b.put((byte) 1);
        name(b, "Text_TVL");
        b.put(new byte[3]);
        // With the 128 bit set, the entry carries an extra short after its three bytes. Here it is
        // the divisor 100 for TA.
        b.put((byte) (1 | 128));
        name(b, "TA");
        b.put(new byte[3]).putShort((short) 100);
        // The 64 bit on TRL makes its series come back hidden.
        b.put((byte) (1 | 64));
        name(b, "TRL");
        b.put(new byte[3]);
        b.put((byte) 1);
        name(b, "Other");
        b.put(new byte[3]);
        // This entry has type 2 and one extra byte before its name, unlike the others.
        b.put((byte) 2).put((byte) 1);
        name(b, "Pump");
        b.put(new byte[3]);
        // An absolute put at index 4 overwrites the second int with the length of everything after
        // the first 8 bytes, that is, the channel description.
        b.putInt(4, b.position() - 8);
        for (int i = 0; i < 2; i++) {
            // One record is the time, then one short per channel in description order. TVL 400
            // gives 40.0 and TA -250 / 100 gives -2.5, the next record -2.49.
            b.putInt(5000 + i * 60).putShort((short) (400 + i)).putShort((short) (-250 + i)).putShort((short) 300)
                    .putShort((short) 7).putShort((short) 1);
        }
        List<GraphItemModel> graphs = new DataLoggerManager().parseToLoggerObj(bytes(b));
        assertEquals(Arrays.asList("TVL", "TA", "TRL hidden"), names(graphs));
        assertEquals(Arrays.asList(40.0, 40.1), graphs.get(0).getValues());
        assertEquals(Arrays.asList(-2.5, -2.49), graphs.get(1).getValues());
        assertEquals(Arrays.asList(5000L, 5060L), graphs.get(2).getTimestamps());
    }

    @Test
    public void otherFormatsAreRefused() {
        // 9004 is not one of the handled formats.
        byte[] file = bytes(buffer().putInt(9004).putInt(0).putShort((short) 60));
        assertThrows(UnsopportedDataLoggerException.class, () -> new DataLoggerManager().parseToLoggerObj(file));
    }
}
