/*
 * Checks BluetoothTransport against Robolectric's shadow RFCOMM socket: distant reads what the
 * transport writes through its output sink and feeds what the transport reads through its input
 * feeder.
 */
package fr.pcsoft.wdjava.socket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;

import fr.pcsoft.wdjava.core.Conversions;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.core.types.WDChaineU;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBluetoothSocket;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
public class BluetoothTransportTest {
	private static final String ADRESSE = "00:11:22:AA:BB:CC";
	private static final String UUID_SPP = "00001101-0000-1000-8000-00805F9B34FB";

	private BluetoothTransport transport;
	/** Côté distant : ses tubes sont l'autre bout du socket. */
	private ShadowBluetoothSocket distant;

	@Before
	public void connecte() throws Exception {
		transport = new BluetoothTransport(UUID_SPP, ADRESSE, 0);
		// Robolectric rend le même socket RFCOMM à chaque appel.
		distant = shadowOf(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(ADRESSE)
				.createRfcommSocketToServiceRecord(UUID.fromString(UUID_SPP)));
	}

	@Test
	public void envoieEnMode1EtLitCeQueLeDistantEnvoie() throws IOException {
		transport.sendObject(new WDChaineU("salut"));
		// Eight bytes: the 3 of the length header "5\r\n" and the 5 of salut; readFully blocks
		// until all have arrived.
		byte[] abRecu = new byte[8];
		new DataInputStream(distant.getOutputStreamSink()).readFully(abRecu);
		assertEquals("5\r\nsalut", Conversions.bytesToString(abRecu));
		distant.getInputStreamFeeder().write(Conversions.stringToBytes("3\r\nabc"));
		// The header 3\r\n is consumed and only the 3 announced bytes are returned.
		assertEquals("abc", Conversions.bytesToString(transport.read(1000, 0)));
	}

	@Test
	public void lectureMinuteeSansDonneeEchoueAvecLeTexte() {
		// With nothing fed, a 100 ms read must fail with the readable timeout text rather than the
		// message key.
		IOException e = assertThrows(IOException.class, () -> transport.read(100, 0));
		assertEquals(Messages.getMessage("#ERR_TIMEOUT"), e.getMessage());
	}
}
