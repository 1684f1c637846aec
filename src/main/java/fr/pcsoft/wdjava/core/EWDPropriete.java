/*
 * Properties that getProp and setProp take; for each one, the base WDObjet raises an
 * invalid-property error naming the constant.
 */
package fr.pcsoft.wdjava.core;

public enum EWDPropriete {
	PROP_TITRE,
	PROP_COULEURFOND,
	PROP_VALEUR,
	PROP_OCCURRENCE,
	PROP_UNDEF
}
