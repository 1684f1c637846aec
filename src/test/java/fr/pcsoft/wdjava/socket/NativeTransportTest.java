/*
 * Checks NativeTransport over WDJNIHelper, whose in-memory channel per socket id gives back what
 * that id sends.
 */
package fr.pcsoft.wdjava.socket;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import fr.pcsoft.wdjava.core.Conversions;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.jni.WDJNIException;
import fr.pcsoft.wdjava.jni.WDJNIHelper;

import org.junit.Test;

import java.io.IOException;

public class NativeTransportTest {
	/** Un tampon part en octets, une chaîne en texte : chacun se relit tel qu'envoyé. */
	@Test
	public void relitCeQuiEstEnvoye() throws IOException {
		NativeTransport t = new NativeTransport("boucle");
		// Mode 2 ends each message with the <EOF> marker, so two sends come back as two reads,
		// bytes 0 and -1 unchanged.
		t.setMode(2, Conversions.stringToBytes("<EOF>"));
		t.sendObject(new WDBuffer(new byte[] {0, -1, 2}));
		t.sendObject(new WDChaineU("été"));
		assertArrayEquals(new byte[] {0, -1, 2}, t.read(1000, 0));
		assertEquals("été", Conversions.bytesToString(t.read(1000, 0)));
		t.close();
	}

	@Test
	public void apresFermetureLaLectureDonneLErreurNative() throws IOException {
		NativeTransport t = new NativeTransport("fermee");
		t.close();
		IOException e = assertThrows(IOException.class, () -> t.read(100, 0));
		// Module 10 code 79 is the helper's read; on a closed id it throws, and the transport's
		// error must carry that same text.
		WDJNIException eNative = assertThrows(WDJNIException.class, () -> WDJNIHelper.callBytes(10, 79, "fermee", false, 100, 0));
		assertEquals(eNative.getMessage(), e.getMessage());
	}
}
