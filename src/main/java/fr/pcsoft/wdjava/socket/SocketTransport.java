package fr.pcsoft.wdjava.socket;

import fr.pcsoft.wdjava.core.WDObjet;

import java.io.IOException;

/**
 * Abstraction de transport utilisée par les sockets.
 *
 * <p>Cette interface est implémentée par les transports TCP, Bluetooth et
 * natif afin de manipuler un flux unifié.</p>
 */
public interface SocketTransport {
   /**
    * Lit la prochaine unité disponible sur le transport.
    *
    * @param iTimeout délai d'attente en millisecondes
    * @param iLongueur taille attendue en mode fixe
    * @return tampon lu ou {@code null} si rien n'est disponible
    * @throws IOException si la lecture échoue
    */
   byte[] read(int iTimeout, int iLongueur) throws IOException;

   /**
    * Envoie un bloc explicitement sur le transport.
    *
    * @param abData données à envoyer
    * @param szNomHote nom de destination si nécessaire
    * @param iPort port de destination si nécessaire
    * @throws IOException si l'envoi échoue
    */
   void sendBlock(byte[] abData, String szNomHote, int iPort) throws IOException;

   /**
    * Définit le mode de lecture à appliquer.
    *
    * @param iMode code interne du mode Windev
    * @param abMarqueurFin marqueur éventuel de fin de réponse
    * @throws IOException si le transport n'accepte pas la configuration
    */
   void setMode(int iMode, byte[] abMarqueurFin) throws IOException;

   /**
    * Ferme le transport sous-jacent.
    *
    * @throws IOException si la fermeture échoue
    */
   void close() throws IOException;

   /**
    * Renvoie le port associé au transport lorsque cette information est
    * disponible.
    *
    * @return port, {@code 0} ou {@code -1}
    */
   int getPort();

   /**
    * Accepte une connexion entrante si le transport est en mode serveur.
    *
    * @return transport connecté
    * @throws IOException si l'acceptation échoue
    */
   TcpTransport accept() throws IOException;

   /**
    * Indique si le transport est prêt à être manipulé.
    *
    * @return {@code true} si le transport est utilisable
    * @throws IOException si l'état ne peut pas être interrogé
    */
   boolean isReady() throws IOException;

   /**
    * Renvoie l'adresse distante connue du transport.
    *
    * @return adresse distante, {@code 0} ou chaîne vide
    */
   String getRemoteAddress();

   /**
    * Attend la présence de données lisibles.
    *
    * @param iTimeout délai d'attente en millisecondes
    * @return {@code true} si des données peuvent être lues
    * @throws IOException si l'attente échoue
    */
   boolean waitForData(int iTimeout) throws IOException;

   /**
    * Libère les références internes retenues par le transport.
    */
   void release();

   /**
    * Envoie un objet Windev brut sur le transport.
    *
    * @param oObjet objet à transmettre
    * @return {@code true} si l'envoi est accepté
    * @throws IOException si l'écriture échoue
    */
   boolean sendObject(WDObjet oObjet) throws IOException;
}
