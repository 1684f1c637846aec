/*
 * Dialogs shown on the current activity. info returns at once, while ouiNon blocks its caller
 * until the user answers. It does this by pulling messages from the current thread's queue through
 * the private MessageQueue.next method and dispatching them itself, which keeps the dialog's
 * clicks and dismissal flowing.
 */
package fr.pcsoft.wdjava.api;

import android.app.AlertDialog;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.types.WDBooleen;

import java.lang.reflect.Method;

public class WDAPIDialogue {
	/**
	 * Message montré sans attendre.
	 */
	public static void info(String message) {
		new AlertDialog.Builder(WDCollProcAndroid.getActiviteEnCours()).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
	}

	/**
	 * Question Oui/Non, modale : la file du fil principal est servie jusqu'à la réponse. Fermer la
	 * fenêtre sans répondre vaut Non.
	 */
	public static WDObjet ouiNon(String question) {
		// A one-element array lets the button and dismiss lambdas write the answer; null means no
		// answer yet. The dismiss listener also fires after a button click, but then the answer is
		// already set and stays unchanged.
		Boolean[] reponse = {null};
		new AlertDialog.Builder(WDCollProcAndroid.getActiviteEnCours()).setMessage(question)
				.setPositiveButton("Oui", (dialogue, bouton) -> reponse[0] = true)
				.setNegativeButton("Non", (dialogue, bouton) -> reponse[0] = false)
				.setOnDismissListener(dialogue -> {
					if (reponse[0] == null) {
						reponse[0] = false;
					}
				}).show();
		try {
			// next is not public, so reflection is used to reach it.
			Method suivant = MessageQueue.class.getDeclaredMethod("next");
			suivant.setAccessible(true);
			MessageQueue file = Looper.myQueue();
			while (reponse[0] == null) {
				// Each call returns the next queued message, waiting for one if the queue is
				// empty.
				Message message = (Message) suivant.invoke(file);
				// Messages without a target handler are not dispatched and are simply taken off
				// the queue.
				if (message.getTarget() != null) {
					message.getTarget().dispatchMessage(message);
				}
			}
		} catch (ReflectiveOperationException e) {
			// Any reflection failure is rethrown unchecked, so ouiNon returns no answer in that
			// case.
			throw new IllegalStateException(e);
		}
		return new WDBooleen(reponse[0]);
	}
}
