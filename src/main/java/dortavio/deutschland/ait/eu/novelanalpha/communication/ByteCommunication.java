/*
 * Wraps one TCP socket to a fixed host and port and exchanges raw bytes and big-endian ints over
 * it. open must run before any read, write, flush or close, since each of those uses the socket
 * that open creates; close sets it back to null. Every call wraps the socket stream in a new
 * DataInputStream or DataOutputStream. These add no buffering, so no bytes are held back or lost
 * between calls. The connected flag follows only open and close, not the socket's own state.
 */
package dortavio.deutschland.ait.eu.novelanalpha.communication;

import android.util.Log;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;

public class ByteCommunication {

    private static final String TAG = "ByteCommunication";
    /**
     * Used as both the connect timeout and the read timeout, in milliseconds; a read that waits
     * longer throws SocketTimeoutException.
     */
    private static final int TIMEOUT = 5000;
    private Socket mSocket;
    private String mHost;
    private int mPort;
    private boolean mConnected;

    public ByteCommunication(String host, int port) {
        this.mHost = host;
        this.mPort = port;
    }

    public void open() throws IOException {
        Log.i(TAG, "Opening connection to " + this.mHost + ":" + this.mPort);
        InetSocketAddress address = new InetSocketAddress(this.mHost, this.mPort);

        mSocket = new Socket();
        mSocket.connect(address, TIMEOUT);
        // Read timeout
        mSocket.setSoTimeout(TIMEOUT);
        // false keeps Nagle's algorithm on, so the TCP stack may combine small writes before
        // sending them.
        mSocket.setTcpNoDelay(false);

        // Reached only when connect succeeds; a failed connect throws and leaves the flag as it
        // was.
        mConnected = true;
    }

    public void sendBytes(byte[] bytes) throws IOException {
        Log.i(TAG, "Sending bytes with length " + bytes.length);
        sendBytes(bytes, 0, bytes.length);
    }

    public void sendBytes(byte[] bytes, int offset, int length)
            throws IOException {
        if (length < 0) {
            throw new IllegalArgumentException("Negative length not allowed");
        }
        // An empty array fails here whatever the length, since offset 0 is not below length 0.
        if (offset < 0 || offset >= bytes.length) {
            throw new IndexOutOfBoundsException("Out of bounds: " + offset);
        }
        OutputStream outputStream = mSocket.getOutputStream();
        DataOutputStream dataOutputStream = new DataOutputStream(outputStream);

        if (length > 0) {
            dataOutputStream.write(bytes, offset, length);
        }
    }

    public void writeByte(byte byteToWrite) throws Exception {
        OutputStream outputStream = mSocket.getOutputStream();
        DataOutputStream dataOutputStream = new DataOutputStream(outputStream);
        dataOutputStream.writeByte(byteToWrite);
    }

    public void writeInt(int intToWrite) throws IOException {
        OutputStream outputStream = this.mSocket.getOutputStream();
        DataOutputStream dataOutputStream = new DataOutputStream(outputStream);
        dataOutputStream.writeInt(intToWrite);
    }

    public void flush() throws IOException {
        OutputStream outputStream = this.mSocket.getOutputStream();
        DataOutputStream dataOutputStream = new DataOutputStream(outputStream);
        dataOutputStream.flush();
    }

    public byte readByte() throws IOException {
        InputStream inputStream = this.mSocket.getInputStream();
        DataInputStream dataInputStream = new DataInputStream(inputStream);

        return dataInputStream.readByte();
    }

    public int readInt() throws IOException {
        InputStream inputStream = this.mSocket.getInputStream();
        DataInputStream dataInputStream = new DataInputStream(inputStream);
        // Reads exactly four bytes as a big-endian int, blocking until they arrive or the timeout
        // fires.
        return dataInputStream.readInt();
    }

    public byte[] readBytes(int length) throws IOException {
        InputStream inputStream = mSocket.getInputStream();
        DataInputStream dataInputStream = new DataInputStream(inputStream);

        byte[] data = new byte[length];
        // readFully blocks until all length bytes have arrived; a stream that ends first throws
        // EOFException.
        dataInputStream.readFully(data);

        return data;
    }

    public Boolean isConnected() {
        return this.mConnected;
    }

    public void close() {
        try {
            this.mSocket.close();
            // If close throws, this line and the next are skipped, so the flag stays true and the
            // socket reference is kept.
            this.mConnected = false;
            this.mSocket = null;
        } catch (IOException e) {
            Log.i(TAG, "IOException: " + e.getMessage());
        }
    }

}
