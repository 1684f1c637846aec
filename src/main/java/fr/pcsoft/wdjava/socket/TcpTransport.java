/*
 * Provides the TCP stream transport: a java.net.Socket, either connected here as a client or
 * handed over ready-made, whose streams the base class uses for framed reads and writes. Streams
 * are fetched lazily and cached in the shared base fields. The base read applies its delay through
 * setTimeout and resets it to 0 afterwards. close shuts the streams and then the socket, while
 * release only drops references.
 */
package fr.pcsoft.wdjava.socket;

import fr.pcsoft.wdjava.core.ressources.messages.Messages;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketException;

public class TcpTransport extends BufferedSocketTransport {
  private Socket sckSocket;

  /**
   * Constructeur pour un client
   */
  public TcpTransport(int iPort, String szNomHote, int iTimeOut) throws IOException {
    if(szNomHote.equals("")){
    	szNomHote="0.0.0.0";
    }
    sckSocket = new Socket();
    // The options are set on the unconnected socket because address reuse only takes effect before
    // the socket binds, which connect does. An iTimeOut of 0 makes connect wait with no limit.
    sckSocket.setReuseAddress(SocketSettings.reuseAddress);
    sckSocket.setTcpNoDelay(SocketSettings.tcpNoDelay);
    InetSocketAddress inetSocketAddress = new InetSocketAddress(szNomHote, iPort);
    sckSocket.connect(inetSocketAddress, iTimeOut);
  }

  /**
   * Constructeur d'un transport à partir du socket
   */
  public TcpTransport(Socket socket) {
    sckSocket = socket;
  }

  @Override
  public void setTimeout(int iTimeout) throws SocketException {
    if (sckSocket != null) {
      // A value of 0 makes reads block with no limit; a positive value makes a blocked read throw
      // SocketTimeoutException after that many milliseconds.
      sckSocket.setSoTimeout(iTimeout);
    }
  }

  @Override
  public synchronized void close() throws IOException {
    super.close();
    if (sckSocket != null) {
      sckSocket.close();
    }
  }

  @Override
  public int getPort() {
    if (sckSocket != null) {
      // Returns the remote port of the connection; -1 is returned only when no socket is held.
      return sckSocket.getPort();
    }
    return -1;
  }

  @Override
  public InputStream getInputStream() throws IOException {
    if (istInput == null && sckSocket != null) {
      istInput = sckSocket.getInputStream();
    }
    return istInput;
  }

  @Override
  public OutputStream getOutputStream() throws IOException {
    if (ostOutput == null && sckSocket != null) {
      ostOutput = sckSocket.getOutputStream();
    }
    return ostOutput;
  }

  /**
   * TcpTransport ne peut pas accepter de connexion
   * @see fr.pcsoft.wdjava.socket.SocketTransport#accept()
   */
  @Override
  public TcpTransport accept()  throws IOException {
    throw new SocketException(Messages.getMessage("#SOCKET_INVALIDE"));
  }

  /**
   * @see fr.pcsoft.wdjava.socket.SocketTransport#isReady()
   */
  @Override
  public  boolean isReady() throws IOException {
    return true;
  }

  /**
   * @see fr.pcsoft.wdjava.socket.BufferedSocketTransport#isOpen()
   */
  @Override
  public  boolean isOpen() throws IOException {
    // False once close has closed the socket, even before release clears sckSocket.
    return sckSocket != null && !sckSocket.isClosed();
  }

  /**
   * @see fr.pcsoft.wdjava.socket.SocketTransport#getRemoteAddress()
   */
  @Override
  public String getRemoteAddress() {
    if (sckSocket != null) {
      return sckSocket.getInetAddress().getHostAddress();
    }
    return "0";
  }
  
  @Override
  public boolean waitForData(int iTimeout) throws IOException {
    throw new SocketException(Messages.getMessage("#SOCKET_INVALIDE"));
  }
  
  @Override
  public void release() {
    // Closes nothing, so close must be called first for this object to free the socket.
    super.release();    
    sckSocket = null;    
  }  
}
