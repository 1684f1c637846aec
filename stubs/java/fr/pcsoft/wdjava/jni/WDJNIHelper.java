// Stand-in for the framework's native runtime (the JNI library), which can't be had here. Only
// module 10, sockets, is known: 87 sets the mode, 78 sends, 79 reads, 80 closes. Each socket id
// gets on first use a loop-back channel, framed like BufferedSocketTransport (a subclass of it over
// an in-memory pipe), so what is sent can be read back. After 80 the id is gone; any other call
// throws WDJNIException.
package fr.pcsoft.wdjava.jni;

import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.socket.BufferedSocketTransport;
import fr.pcsoft.wdjava.socket.TcpTransport;

import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.Map;

public class WDJNIHelper {
	private static final int MODULE_SOCKET = 10;

	/** Canal de chaque identifiant ; null une fois fermé. */
	private static final Map<String, Canal> CANAUX = new HashMap<>();

	public static void callVoidIntBytes(int module, int code, String id, int iMode, byte[] abMarq) throws WDJNIException {
		appelle(module, code, 87, id, c -> { c.setMode(iMode, abMarq); return null; });
	}

	public static boolean callBooleanBytes(int module, int code, String id, byte[] abData) throws WDJNIException {
		return appelle(module, code, 78, id, c -> c.sendObject(new WDBuffer(abData)));
	}

	public static boolean callBooleanString(int module, int code, String id, String s) throws WDJNIException {
		return appelle(module, code, 78, id, c -> c.sendObject(new WDChaineU(s)));
	}

	/** Bloc explicite : en boucle locale, l'hôte et le port ne servent pas. */
	public static void callVoidBytesStringInt(int module, int code, String id, byte[] abData, String szHote, int iPort) throws WDJNIException {
		appelle(module, code, 78, id, c -> c.sendObject(new WDBuffer(abData)));
	}

	/** bSansLimite : délai 0, attente sans limite. */
	public static byte[] callBytes(int module, int code, String id, boolean bSansLimite, int iTimeout, int iLongueur) throws WDJNIException {
		return appelle(module, code, 79, id, c -> c.read(bSansLimite ? 0 : iTimeout, iLongueur));
	}

	public static void callVoid(int module, int code, String id) throws WDJNIException {
		appelle(module, code, 80, id, c -> { c.close(); return null; });
	}

	private interface Appel<T> {
		T sur(Canal c) throws IOException;
	}

	/** Passe l'appel au canal de l'identifiant ; une erreur d'entrée/sortie devient l'erreur native. */
	private static <T> T appelle(int module, int code, int iCodeAttendu, String id, Appel<T> appel) throws WDJNIException {
		try {
			Canal c;
			synchronized (CANAUX) {
				if (module != MODULE_SOCKET || code != iCodeAttendu) {
					throw new WDJNIException("Appel natif inconnu : module " + module + ", code " + code);
				}
				c = CANAUX.get(id);
				if (c == null && CANAUX.containsKey(id)) {
					throw new WDJNIException("Socket " + id + " fermé");
				}
				if (c == null) {
					c = new Canal();
				}
				CANAUX.put(id, code == 80 ? null : c);
			}
			return appel.sur(c);
		} catch (IOException e) {
			throw new WDJNIException(e.getMessage());
		}
	}

	/** Boucle locale : ce qui est écrit dans le tube se relit. */
	private static class Canal extends BufferedSocketTransport {
		private volatile int iDelai = 0;

		Canal() throws IOException {
			PipedInputStream entree = new PipedInputStream(1 << 16) {
				/** Attend une donnée au plus iDelai ms (0 : sans limite). */
				@Override
				public synchronized int read() throws IOException {
					long lFin = System.currentTimeMillis() + iDelai;
					while (iDelai > 0 && available() == 0) {
						long lReste = lFin - System.currentTimeMillis();
						if (lReste <= 0) {
							throw new SocketTimeoutException(Messages.getMessage("#ERR_TIMEOUT"));
						}
						try {
							wait(lReste);
						} catch (InterruptedException e) {
							throw new InterruptedIOException();
						}
					}
					return super.read();
				}
			};
			istInput = entree;
			ostOutput = new PipedOutputStream(entree);
		}

		@Override
		public void setTimeout(int iTimeout) {
			iDelai = iTimeout;
		}

		@Override
		public InputStream getInputStream() {
			return istInput;
		}

		@Override
		public OutputStream getOutputStream() {
			return ostOutput;
		}

		@Override
		public boolean isOpen() {
			return true;
		}

		@Override
		public int getPort() {
			return 0;
		}

		@Override
		public TcpTransport accept() throws IOException {
			throw new UnsupportedOperationException();
		}

		@Override
		public boolean isReady() {
			return true;
		}

		@Override
		public String getRemoteAddress() {
			return "";
		}

		@Override
		public boolean waitForData(int iTimeout) {
			throw new UnsupportedOperationException();
		}
	}
}
