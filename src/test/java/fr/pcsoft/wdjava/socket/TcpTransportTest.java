package fr.pcsoft.wdjava.socket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import fr.pcsoft.wdjava.core.Conversions;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.EOFException;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.SocketException;
import java.net.SocketTimeoutException;

public class TcpTransportTest {
	private static final byte[] MARQ = Conversions.stringToBytes("<EOF>");

	private ServerSocket ecoute;
	private TcpTransport client;
	private TcpTransport serveur;

	@Before
	public void connecte() throws IOException {
		ecoute = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
		client = new TcpTransport(ecoute.getLocalPort(), "127.0.0.1", 1000);
		serveur = new TcpTransport(ecoute.accept());
	}

	@After
	public void ferme() throws IOException {
		client.close();
		serveur.close();
		ecoute.close();
	}

	/** Le client envoie, le serveur lit et renvoie ce qu'il a lu, le client le relit. */
	private String allerRetour(int iMode, WDObjet valeur, int iLongueur) throws IOException {
		client.setMode(iMode, MARQ);
		serveur.setMode(iMode, MARQ);
		client.sendObject(valeur);
		serveur.sendObject(new WDBuffer(serveur.read(1000, iLongueur)));
		return Conversions.bytesToString(client.read(1000, iLongueur));
	}

	@Test
	public void allerRetourDansChaqueMode() throws IOException {
		assertEquals("bonjour", allerRetour(0, new WDChaineU("bonjour"), 0));
		assertEquals("deux\r\nlignes", allerRetour(1, new WDChaineU("deux\r\nlignes"), 0));
		assertEquals("été", allerRetour(2, new WDChaineU("été"), 0));
		assertEquals("abc", allerRetour(3, new WDChaineU("abc"), 3));
	}

	/** Envoie szPremier puis "b" jusqu'au marqueur, et les relit un à un. */
	private void deuxMessages(byte[] abMarq, String szPremier) throws IOException {
		client.setMode(2, abMarq);
		serveur.setMode(2, abMarq);
		client.sendObject(new WDChaineU(szPremier));
		client.sendObject(new WDChaineU("b"));
		assertEquals(szPremier, Conversions.bytesToString(serveur.read(1000, 0)));
		assertEquals("b", Conversions.bytesToString(serveur.read(1000, 0)));
	}

	/** "a<" s'écrit a<<EOF> : le second < rompt un début de marqueur et en commence un autre. */
	@Test
	public void octetQuiRomptLeMarqueurEnCommenceUn() throws IOException {
		deuxMessages(MARQ, "a<");
		// "a=" s'écrit a===END : le troisième = rompt "==" mais en garde le dernier =.
		deuxMessages(Conversions.stringToBytes("==END"), "a=");
		// Un flux qui se termine sur un début de marqueur le rend comme donnée.
		client.getOutputStream().write(Conversions.stringToBytes("c="));
		client.close();
		assertEquals("c=", Conversions.bytesToString(serveur.read(1000, 0)));
	}

	@Test
	public void lectureMinuteeSansDonneeEchoue() {
		assertThrows(SocketTimeoutException.class, () -> client.read(100, 0));
	}

	/** Le texte du message, pas sa clé (NativeTransport donnait la clé sans #). */
	@Test
	public void acceptEtWaitForDataRefusentAvecLeTexte() {
		String szTexte = Messages.getMessage("#SOCKET_INVALIDE");
		for (SocketTransport t : new SocketTransport[] {client, new NativeTransport("refus")}) {
			assertEquals(szTexte, assertThrows(SocketException.class, t::accept).getMessage());
			assertEquals(szTexte, assertThrows(SocketException.class, () -> t.waitForData(100)).getMessage());
		}
	}

	@Test
	public void longueurAnnonceeAuDelaDeLaFinDuFlux() throws IOException {
		serveur.getOutputStream().write(Conversions.stringToBytes("10\r\nabc"));
		serveur.close();
		assertThrows(EOFException.class, () -> client.read(1000, 0));
	}
}
