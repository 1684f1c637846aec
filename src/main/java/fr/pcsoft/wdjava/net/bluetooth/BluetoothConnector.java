/*
 * Single shared instance that opens an RFCOMM Bluetooth socket to a remote device and returns it
 * already connected.
 */
package fr.pcsoft.wdjava.net.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothSocket;

import java.io.IOException;
import java.util.UUID;

/**
 * Ouvre les sockets Bluetooth (RFCOMM) des transports.
 */
public class BluetoothConnector {
	private static final BluetoothConnector INSTANCE = new BluetoothConnector();

	public static BluetoothConnector getInstance() {
		return INSTANCE;
	}

	/**
	 * Socket RFCOMM connecté au service szUuid de l'appareil d'adresse szAdresse.
	 */
	public BluetoothSocket connectSocket(String szUuid, String szAdresse) throws BluetoothException, IOException {
		BluetoothAdapter adaptateur = BluetoothAdapter.getDefaultAdapter();
		// getDefaultAdapter returns null on a device without Bluetooth. That case is reported as a
		// BluetoothException rather than an IOException.
		if (adaptateur == null) {
			throw new BluetoothException("Bluetooth absent de l'appareil");
		}
		BluetoothSocket socket = adaptateur.getRemoteDevice(szAdresse).createRfcommSocketToServiceRecord(UUID.fromString(szUuid));
		// connect blocks until the link is made and throws IOException if it cannot be made. The
		// caller receives the open socket.
		socket.connect();
		return socket;
	}
}
