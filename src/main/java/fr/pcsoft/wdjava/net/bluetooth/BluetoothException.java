package fr.pcsoft.wdjava.net.bluetooth;

/**
 * Erreur Bluetooth qui n'est pas une erreur d'entrée/sortie : pas d'adaptateur sur l'appareil.
 */
public class BluetoothException extends Exception {
	public BluetoothException(String message) {
		super(message);
	}
}
