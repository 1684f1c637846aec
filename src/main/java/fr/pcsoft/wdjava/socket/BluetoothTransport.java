/*
 * Wraps an Android Bluetooth socket as a stream transport: the base class frames data by mode on
 * the streams this class supplies, and those streams are fetched lazily and cached in the shared
 * istInput and ostOutput fields. Since setTimeout does nothing here, read enforces a delay itself
 * by polling available() before handing over to the base read. The socket is either passed in
 * ready-made or obtained from BluetoothConnector, and close shuts the cached streams before the
 * socket.
 */
package fr.pcsoft.wdjava.socket;

import android.bluetooth.BluetoothSocket;

import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.net.bluetooth.BluetoothConnector;
import fr.pcsoft.wdjava.net.bluetooth.BluetoothException;

import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.net.SocketException;

public class BluetoothTransport extends BufferedSocketTransport {
  private BluetoothSocket bsSocket = null;

  /**
   * Constructeur à partir d'un socket existant
   */
  public BluetoothTransport(BluetoothSocket socket) {
    bsSocket = socket;
  }

  /**
   * Constructeur pour un client
   */
  public BluetoothTransport(String szSocketUuid, String szAddress, int iPort) throws BluetoothException,
      IOException {
    bsSocket = BluetoothConnector.getInstance().connectSocket(szSocketUuid, szAddress);
  }

  /**
   * Lecture avec attente des données jusqu'au délai
   */
  @Override
  public byte[] read(int iTimeout, int iLongueurMsg) throws IOException {
    if (!isOpen()) {
      throw new SocketException(Messages.getMessage("#SOCKET_INVALIDE"));
    }
    // With a delay of 0 or less there is no wait, and the base read blocks until its frame is
    // read. The wait covers only the first byte: once any byte is available, the base read runs
    // with no time limit. Example: iTimeout 1000 sleeps 50 ms per round, so there are about 20
    // checks before the timeout error.
    if (iTimeout > 0) {
      // Le timeout est implémenté directement dans le code.
      InputStream isInput = getInputStream();
      long lDebutTimeOut = System.currentTimeMillis();
      boolean bErr = false;
      // Polls every 50 ms, or sooner for shorter delays, until data arrives or the delay passes.
      // An interrupt stops the wait and stays set on the thread. bErr is true only when time ran
      // out.
      while (isInput.available() == 0 && !(bErr = System.currentTimeMillis() - lDebutTimeOut > iTimeout))  {
        try {
          Thread.sleep(Math.min(50, iTimeout));
        } catch (InterruptedException e) {
          Thread.currentThread().interrupt();
          throw new InterruptedIOException();
        }
      }
      if (bErr) {
        throw new IOException(Messages.getMessage("#ERR_TIMEOUT"));
      }
    }
    return super.read(iTimeout, iLongueurMsg);
  }


  /**
   * Empty, so the setTimeout calls made by the base read have no effect on this socket.
   */
  @Override
  public void setTimeout(int iTimeout) throws SocketException {
  }

  @Override
  public synchronized void close() throws IOException {
    super.close();
    // The streams were closed and cleared by super.close just before; bsSocket itself is kept, so
    // isOpen still reports true afterwards.
    if (bsSocket != null) {
      bsSocket.close();
    }
  }

  @Override
  public int getPort() {
    return 0;
  }

  @Override
  public InputStream getInputStream() throws IOException {
    // Keeps whatever is already cached, including a BufferedInputStream that the base marker read
    // may store in istInput, so bytes it buffered stay readable; after close clears the field, the
    // socket's stream is fetched again.
    if (istInput == null && bsSocket != null) {
      istInput = bsSocket.getInputStream();
    }
    return istInput;
  }

  @Override
  public OutputStream getOutputStream() throws IOException {
    if (ostOutput == null && bsSocket != null) {
      ostOutput = bsSocket.getOutputStream();
    }
    return ostOutput;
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
  public boolean isOpen() throws IOException {
    return bsSocket != null;
  }

  @Override
  public String getRemoteAddress() {
    if (bsSocket != null) {
      return bsSocket.getRemoteDevice().getAddress();
    }
    return "0";
  }

  @Override
  public boolean waitForData(int iTimeout) throws IOException {
   throw new SocketException(Messages.getMessage("#SOCKET_INVALIDE"));
  }
  
}
