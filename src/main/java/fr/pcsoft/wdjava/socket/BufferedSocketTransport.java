package fr.pcsoft.wdjava.socket;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.SocketException;
import java.util.Arrays;

/**
 * Base commune des transports adossés à un {@link InputStream} et un
 * {@link OutputStream}.
 *
 * <p>Les implémentations TCP et Bluetooth se contentent ainsi de fournir
 * leurs flux, alors que le découpage par longueur ou jusqu'à un marqueur
 * de fin reste centralisé ici.</p>
 */
public abstract class BufferedSocketTransport implements SocketTransport {
   /**
    * Block size for marker scans and length-prefixed reads. It is also the mark limit, so reset()
    * can only go back within the block just read.
    */
   private static final int BUFFER_SIZE = 4096;

  // Par défaut : trame préfixée par sa longueur
  protected int mode = 1;

  /**
   * Appended after every message in modes 0 and 2 and searched for when reading. setMode replaces
   * it.
   */
  protected byte[] abTerminateur = fr.pcsoft.wdjava.core.Conversions.stringToBytes("<EOF>");

  protected InputStream istInput = null;

  protected OutputStream ostOutput = null;

  /**
   * Lit un flux jusqu'au marqueur de fin de réponse.
   *
   * <p>Le flux est lu par blocs ; si des données suivent le marqueur dans le
   * bloc lu, le flux est repositionné juste après le marqueur.</p>
   *
   * @param bAttendreMarq indique si un tampon temporaire est utilisé et si les
   *        données lues après le marqueur sont signalées
   * @return données lues avant le marqueur de fin
   * @throws IOException si la lecture échoue
   */
  private byte[] litJusquaMarqueur(boolean bAttendreMarq) throws IOException {
    InputStream isInput = getInputStream();
    if (isInput == null) {
      throw new SocketException(Messages.getMessage("#SOCKET_INVALIDE"));
    }
    // Mode 0 wraps the stream for this call only. Mode 2 stores the wrapper in istInput, so bytes
    // it buffered past the marker are still there for the next read.
    if (bAttendreMarq) {
      isInput = new BufferedInputStream(isInput);
    } else {
      if (!(isInput instanceof BufferedInputStream)) {
        isInput = new BufferedInputStream(isInput);
        istInput = isInput;
      }
    }
    ByteArrayOutputStream baos = null;
    try {
      baos = new ByteArrayOutputStream();
      byte abBuffer[] = new byte[BUFFER_SIZE];
      byte bMarq = abTerminateur[0];
      boolean bOk = false;
      int iNb = 0;
      int iOffsetMarq = 0;
      int i;
      byte abAttente[] = null;
      // Marking before each block lets reset() go back to the start of the block where the marker
      // ends. skip(i + 1) then lands just after the marker.
      isInput.mark(BUFFER_SIZE);
      while ((iNb = isInput.read(abBuffer, 0, BUFFER_SIZE)) >= 0) {
        for (i = 0; i < iNb; i++) {
          // iOffsetMarq counts marker bytes matched so far, and bMarq is the next byte expected.
          // With "<EOF>", after "<E" iOffsetMarq is 2 and bMarq is 'O'.
          if (abBuffer[i] == bMarq) {
            iOffsetMarq++;
            if (iOffsetMarq < abTerminateur.length) {
              bMarq = abTerminateur[iOffsetMarq];
            } else {
              bOk = true;
              // This only applies when bytes follow the marker in this block. If the marker closes
              // the block, there is nothing to put back.
              if (i < iNb - 1) {
                if (bAttendreMarq) {
                  byte abReadBuf[] = new byte[iNb];
                  // On recopie
                  System.arraycopy(abBuffer, 0, abReadBuf, 0, iNb);
                  WDErreurManager.reportMessage(Messages.getMessage("#SOCKET_LIT_MARQUEUR_FIN", fr.pcsoft.wdjava.core.Conversions.bytesToString(abReadBuf)));
                }
                isInput.reset();
                // On veut passer après le marqueur
                isInput.skip(i + 1);
              }
              break;
            }
          } else { // Ce n'est pas une partie du marqueur
            // A partial match was broken. It falls back to the longest end of the matched bytes
            // that also starts the marker: with "==END", a third "=" breaks "==" but keeps its last
            // "=". Bytes before it that were held back from the previous block are written as data.
            if (iOffsetMarq > 0) { // Mais on a trouvé une séquence du marqueur
              int iGarde = iOffsetMarq - 1;
              while (iGarde > 0 && !Arrays.equals(Arrays.copyOfRange(abTerminateur, iOffsetMarq - iGarde, iOffsetMarq), Arrays.copyOf(abTerminateur, iGarde))) {
                iGarde--;
              }
              if (abAttente != null) {
                int iEcrits = Math.min(abAttente.length, iOffsetMarq - iGarde);
                baos.write(abAttente, 0, iEcrits);
                abAttente = iEcrits < abAttente.length ? Arrays.copyOf(abTerminateur, abAttente.length - iEcrits) : null;
              }
              // On revient au début du marqueur
              bMarq = abTerminateur[iGarde];
              iOffsetMarq = iGarde;
              i--; // The byte that broke the match may go on with the kept part: it is tried again.
            }
          }
        }
        isInput.mark(BUFFER_SIZE);
        if (bOk) {
          // On écrit les données situées avant le marqueur
          baos.write(abBuffer, 0, Math.max(0, i - iOffsetMarq + 1));
          break;
        } else {
          // Le marqueur peut continuer dans la prochaine lecture
          if (iOffsetMarq > 0) {
            // The matched prefix is not written with this block. It is written later only if the
            // match then fails or the stream ends, and it is dropped if the marker completes.
            abAttente = new byte[iOffsetMarq];
            System.arraycopy(abTerminateur, 0, abAttente, 0, iOffsetMarq);
          }
          // On ajoute le tampon dans le flux buffer
          baos.write(abBuffer, 0, Math.max(0, iNb - iOffsetMarq));
        }
      }
      // If the stream ends without a marker, everything read so far is returned rather than an
      // error. An empty stream gives an empty array.
      if (!bOk && abAttente != null) {
        baos.write(abAttente);
      }
      return baos.toByteArray();
    } finally {
      if (baos != null) {
        baos.close();
      }
    }

  }

  /**
   * Lit au plus le nombre d'octets demandé.
   *
   * @param iLongueurMsg taille à récupérer
   * @return données lues
   * @throws IOException si la lecture échoue
   */
  private byte[] litLongueurFixe(int iLongueurMsg) throws IOException {
    // A zero or negative length reads nothing and returns null, the same result as end of stream.
    if (iLongueurMsg <= 0) {
      return null;
    }
    InputStream isInput = getInputStream();
    if (isInput == null) {
      throw new SocketException(Messages.getMessage("#SOCKET_INVALIDE"));
    }
    byte abBuffer[] = new byte[iLongueurMsg];
    // This is a single read, so it may return fewer bytes than asked. The result is trimmed to the
    // count actually read.
    int iNb = isInput.read(abBuffer, 0, iLongueurMsg);
    if (iNb >= 0) {
      byte abResultat[];
      if (iNb < iLongueurMsg) {
        abResultat = new byte[iNb];
        System.arraycopy(abBuffer, 0, abResultat, 0, iNb);
      } else {
        abResultat = abBuffer;
      }
      return abResultat;
    }
    return null;
  }

  /**
   * Lit une trame préfixée par sa longueur ASCII.
   *
   * @return message alloué de la taille annoncée
   * @throws IOException si la lecture échoue
   */
  private byte[] litAvecLongueur() throws IOException {
    InputStream isInput = getInputStream();
    if (isInput == null) {
      throw new SocketException(Messages.getMessage("#SOCKET_INVALIDE"));
    }
    DataInputStream disInput = new DataInputStream(isInput);
    // The header is one line of decimal digits, as written by sendObject in mode 1. End of stream
    // before the header gives length 0 and an empty array.
    String szLen = disInput.readLine();
    int iLongueurMsg = 0;
    if (szLen != null) {
      iLongueurMsg = fr.pcsoft.wdjava.core.Conversions.parseInt(szLen);
    }
    if (iLongueurMsg < 0) {
      throw new SocketException(Messages.getMessage("#SOCKET_INVALIDE"));
    }
    // The caller's timeout covers only the wait for the header. The body is read with timeout 0,
    // which for TCP sockets waits without limit.
    setTimeout(0);
    // Capacity is capped at one block, so a large announced length is not allocated up front.
    ByteArrayOutputStream baos = new ByteArrayOutputStream(Math.min(iLongueurMsg, BUFFER_SIZE));
    byte abBuffer[] = new byte[BUFFER_SIZE];
    int iReste = iLongueurMsg;
    // read may return fewer bytes than requested. End of stream before the announced length throws
    // EOFException instead of returning a short message.
    while (iReste > 0) {
      int iNb = disInput.read(abBuffer, 0, Math.min(iReste, BUFFER_SIZE));
      if (iNb < 0) {
        throw new EOFException();
      }
      baos.write(abBuffer, 0, iNb);
      iReste -= iNb;
    }
    return baos.toByteArray();
  }

  /**
   * @see fr.pcsoft.wdjava.socket.SocketTransport#read(int, int)
   */
  @Override
  public byte[] read(int iTimeout, int iLongueurMsg) throws IOException {
    setTimeout(iTimeout);
    try {
      if (!isOpen()) {
        throw new SocketException(Messages.getMessage("#SOCKET_INVALIDE"));
      }

      // Modes 0 and 2 read up to the marker, 1 reads a length-prefixed frame, and 3 reads up to
      // iLongueurMsg bytes. This must stay in step with the switch in sendObject.
      switch (mode) {
        case 0:
          return litJusquaMarqueur(true);
        case 2:
          return litJusquaMarqueur(false);
        case 1:
          return litAvecLongueur();
        case 3:
          return litLongueurFixe(iLongueurMsg);
        default:
          throw new SocketException("Mode de transmission invalide");
      }
    } finally {
      // Puts reads back to blocking after a timed read. A zero timeout leaves the resource as it
      // was.
      if (iTimeout > 0) {
        setTimeout(0);
      }
    }
  }

  /**
   * @see fr.pcsoft.wdjava.socket.SocketTransport#sendBlock(byte[], java.lang.String, int)
   */
  @Override
  public void sendBlock(byte[] abData, String szNomHote, int iPort) throws IOException {
   // Rien à faire pour les transports par flux
  }

  /**
   * Définit le mode de lecture/écriture attendu par le transport.
   *
   * @param iMode code de mode Windev
   * @param abMarq séparateur facultatif
   */
  @Override
  public void setMode(int iMode, byte[] abMarq) {
    // Nothing is checked here. An unknown mode is rejected only at the next read or send.
    mode = iMode;
    abTerminateur = abMarq;
  }

  /**
   * Applique le délai de lecture à la ressource sous-jacente.
   *
   * @param iTimeout délai en millisecondes
   * @throws SocketException si la valeur ne peut pas être appliquée
   */
  public abstract void setTimeout(int iTimeout) throws SocketException;

  /**
   * Ferme les flux locaux.
   *
   * @throws IOException si la fermeture échoue
   */
  @Override
  public synchronized void close() throws IOException {
    // Close errors are ignored so the output stream, and in subclasses the socket, still get
    // closed.
    if (istInput != null) {
      try {
        istInput.close();
      } catch (IOException e) { ; }
      istInput = null;
    }
    if (ostOutput != null) {
      try {
        ostOutput.close();
      } catch (IOException e) { ; }
      ostOutput = null;
    }
  }

  /**
   * Renvoie le flux d'entrée du transport.
   *
   * @return entrée réseau
   * @throws IOException si le flux n'est pas disponible
   */
  public abstract InputStream getInputStream() throws IOException;

  /**
   * Renvoie le flux de sortie du transport.
   *
   * @return sortie réseau
   * @throws IOException si le flux n'est pas disponible
   */
  public abstract OutputStream getOutputStream() throws IOException;

  /**
   * Indique si la ressource sous-jacente est ouverte.
   *
   * @return {@code true} si le transport est ouvert
   * @throws IOException si l'état ne peut pas être interrogé
   */
  public abstract boolean isOpen() throws IOException;

  /**
   * Relâche les références internes au terminateur et aux flux courants.
   */
  @Override
  public void release() {
    // Drops references without closing anything. The marker modes need a new marker from setMode
    // after this.
    abTerminateur = null;
    istInput = null;
    ostOutput = null;
  }

  /**
   * Envoie les données binaires d'un objet Windev sur le flux sortant.
   *
   * @param oObjet objet à transmettre
   * @return {@code true} si l'envoi a été accepté
   * @throws IOException si l'écriture échoue
   */
  @Override
  public boolean sendObject(WDObjet oObjet) throws IOException {
    byte abData[] = oObjet.getDonneeBinaire();
    if (!isOpen()) {
      throw new SocketException(Messages.getMessage("#SOCKET_INVALIDE"));
    }
    OutputStream osOutput = getOutputStream();
    if (osOutput == null) {
      throw new SocketException(Messages.getMessage("#SOCKET_INVALIDE"));
    }
    switch (mode) {
      case 0:
      case 2:
        osOutput.write(abData);
        osOutput.write(abTerminateur);
        break;
      case 1:
        // A 5-byte payload goes out as "5\r\n" followed by the 5 bytes.
        String szEntete = String.valueOf(abData.length) + "\r\n";
        osOutput.write(fr.pcsoft.wdjava.core.Conversions.stringToBytes(szEntete));
        osOutput.write(abData);
        break;
      case 3:
        // No framing is added, so the reader has to know the length.
        osOutput.write(abData);
         break;
      default:
        throw new SocketException("Mode de transmission invalide");
    }
    // Flushes so the whole message leaves before returning true.
    osOutput.flush();
    return true;
  }
}
