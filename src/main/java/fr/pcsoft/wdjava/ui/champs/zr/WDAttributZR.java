package fr.pcsoft.wdjava.ui.champs.zr;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * Attribut d'une zone répétée : sa valeur est celle de la ligne courante ; lié à une propriété d'un
 * champ de ligne, il la montre dans chaque ligne.
 */
public abstract class WDAttributZR extends WDObjet {
	private WDZoneRepetee zoneRepetee;
	private WDChamp champAssocie;
	private EWDPropriete proprieteAssocie;

	public void initialiserObjet() {
	}

	public void terminerInitialisation() {
	}

	public void setNom(String nom) {
	}

	public void setChampAssocie(WDChamp champ) {
		champAssocie = champ;
	}

	public void setProprieteAssocie(EWDPropriete propriete) {
		proprieteAssocie = propriete;
	}

	WDChamp getChampAssocie() {
		return champAssocie;
	}

	EWDPropriete getProprieteAssocie() {
		return proprieteAssocie;
	}

	void setZoneRepetee(WDZoneRepetee zoneRepetee) {
		this.zoneRepetee = zoneRepetee;
	}

	@Override
	public WDObjet getValeur() {
		return zoneRepetee.getValeurAttribut(this);
	}
}
