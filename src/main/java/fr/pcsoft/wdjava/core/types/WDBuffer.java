/*
 * Byte-array value whose text form comes from Conversions.bytesToString, and which reports itself
 * as binary.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.Conversions;
import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Suite d'octets ; lue comme chaîne, elle est décodée en UTF-8.
 */
public class WDBuffer extends WDObjet {
	private byte[] valeur;

	public WDBuffer() {
		this(new byte[0]);
	}

	public WDBuffer(byte[] valeur) {
		this.valeur = valeur;
	}

	@Override
	public String getString() {
		return Conversions.bytesToString(valeur);
	}

	@Override
	public byte[] getDonneeBinaire() {
		return valeur;
	}

	@Override
	public boolean isMemoBinaire() {
		return true;
	}

	@Override
	public void setValeur(WDObjet valeur) {
		// Stores the array the source returns. From another WDBuffer that is the very same array,
		// so both share the bytes.
		this.valeur = valeur.getDonneeBinaire();
	}

	@Override
	public WDObjet inferCopie() {
		// Clones the bytes so the copy does not follow later changes to this array.
		return new WDBuffer(valeur.clone());
	}
}
