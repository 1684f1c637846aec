/*
 * Forwards each socket operation to native code through WDJNIHelper, naming the socket only by the
 * id string given at construction; no stream or buffer is kept on the Java side. Each native
 * failure, reported as WDJNIException, is rethrown as an IOException that carries only its
 * message. Port, remote address, accept and waitForData are answered in Java without any native
 * call.
 */
package fr.pcsoft.wdjava.socket;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.jni.WDJNIException;
import fr.pcsoft.wdjava.jni.WDJNIHelper;

import java.io.IOException;
import java.net.SocketException;

public class NativeTransport implements SocketTransport {
  private String szSocketId = null;

  public NativeTransport(String szSocketId) {
    this.szSocketId = szSocketId;
  }
  @Override
  public byte[] read(int iTimeout, int iLongueurMsg) throws IOException {
    try {
      // Passes a flag that is true only when iTimeout is 0, the delay itself, and the expected
      // length used for fixed-size reads.
      return WDJNIHelper.callBytes(10,
          79, szSocketId,
          iTimeout == 0, iTimeout, iLongueurMsg);
    } catch (WDJNIException e) {
      throw new IOException(e.getMessage());
    }
  }
  @Override
  public void sendBlock(byte[] abData, String szNomHote, int iPort)
      throws IOException {
    try {
      WDJNIHelper.callVoidBytesStringInt(10,
          78, szSocketId, abData,
          szNomHote, iPort);
    } catch (WDJNIException e) {
      throw new IOException(e.getMessage());
    }
  }
  @Override
  public void setMode(int iMode, byte[] abTerminateur) throws IOException {
    try {
      WDJNIHelper.callVoidIntBytes(10,
          87, szSocketId, iMode,
          abTerminateur);
    } catch (WDJNIException e) {
      throw new IOException(e.getMessage());
    }
  }
  @Override
  public void close() throws IOException {
    try {
      WDJNIHelper.callVoid(10,
          80, szSocketId);
    } catch (WDJNIException e) {
      throw new IOException(e.getMessage());
    }
  }
  @Override
  public int getPort() {
    return 0;
  }
  @Override
  public TcpTransport accept() throws IOException {
    throw new SocketException(Messages.getMessage("#SOCKET_INVALIDE"));
  }
  @Override
  public boolean isReady() throws IOException {
    return true;
  }
  @Override
  public String getRemoteAddress() {
    return "";
  }
  @Override
  public boolean waitForData(int iTimeout) throws IOException {
    throw new SocketException(Messages.getMessage("#SOCKET_INVALIDE"));
  }
  @Override
  public void release() {
    // After this, any further call sends a null id to native code.
    szSocketId = null;
  }
  @Override
  public boolean sendObject(WDObjet oObjet) throws IOException {
    try {
      // Binary memo objects are sent as raw bytes and anything else as its string form, both
      // through the same native selector as sendBlock; the boolean result comes straight from
      // native code.
      if (oObjet.isMemoBinaire()) {
        return WDJNIHelper.callBooleanBytes(10,
            78, szSocketId,
            oObjet.getDonneeBinaire());
      } else {
        return WDJNIHelper.callBooleanString(10,
            78, szSocketId,
            oObjet.getString());
        }
      } catch (WDJNIException e) {
      throw new IOException(e.getMessage());
    }
  }
}
