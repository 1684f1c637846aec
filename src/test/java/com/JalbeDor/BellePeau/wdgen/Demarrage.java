/*
 * Builds the launcher activity under Robolectric with native graphics, then rebuilds whichever
 * activity it started from the recorded intent. The window's root view and each field view carry
 * their WDChamp in the view tag, which is how names are found. The test asserts nothing: it only
 * prints to standard output and writes an image file.
 */
package com.JalbeDor.BellePeau.wdgen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Démarrage de l'application sur un téléphone : le lanceur, puis l'activité qu'il lance. Affiche la
 * fenêtre et ses champs visibles et écrit une copie d'écran dans target/demarrage.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Demarrage {
	@Test
	public void demarrer() throws Exception {
		// setup() runs the whole create-to-resume cycle, so the launcher's startActivity call is
		// recorded by the shadow application.
		Robolectric.buildActivity(GWDPAvoirUneBellePeau.WDLanceur.class).setup();
		// Pops the recorded intent; if the launcher started nothing, this is null and the next
		// line fails with a NullPointerException.
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		// Resolving the class by name from the intent keeps the test free of a compile-time link
		// to the target window. Passing the intent gives the activity its extras.
		Activity activite = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
		// The first child of the content frame is the window's root view; its tag must be a
		// WDChamp or the cast fails.
		View contenu = ((ViewGroup) activite.findViewById(android.R.id.content)).getChildAt(0);
		System.out.println("Fenêtre " + ((WDChamp) contenu.getTag()).getNom() + ", titre : " + activite.getTitle());
		afficher((ViewGroup) contenu);

		View ecran = activite.getWindow().getDecorView();
		// A decor view that is not laid out has width or height 0, and createBitmap then throws
		// IllegalArgumentException.
		Bitmap image = Bitmap.createBitmap(ecran.getWidth(), ecran.getHeight(), Bitmap.Config.ARGB_8888);
		ecran.draw(new Canvas(image));
		// The path is relative to the working directory, so the target folder must exist;
		// try-with-resources closes the stream even if compress fails.
		try (FileOutputStream fichier = new FileOutputStream("target/demarrage.png")) {
			image.compress(Bitmap.CompressFormat.PNG, 100, fichier);
		}
	}

	private static void afficher(ViewGroup parent) {
		// Only direct children are listed; fields nested deeper are not printed.
		for (int i = 0; i < parent.getChildCount(); i++) {
			View vue = parent.getChildAt(i);
			if (vue.getTag() instanceof WDChamp && vue.getVisibility() == View.VISIBLE) {
				System.out.println("  " + ((WDChamp) vue.getTag()).getNom() + " : " + texte(vue));
			}
		}
	}

	/**
	 * Textes de la vue et de ses vues filles (la bannière d'un conteneur natif).
	 */
	private static String texte(View vue) {
		if (vue instanceof TextView) {
			return ((TextView) vue).getText().toString();
		}
		StringBuilder texte = new StringBuilder();
		// The instanceof check sits in the loop condition, so a view that is neither TextView nor
		// ViewGroup returns "". Child texts are joined depth-first with no separator.
		for (int i = 0; vue instanceof ViewGroup && i < ((ViewGroup) vue).getChildCount(); i++) {
			texte.append(texte(((ViewGroup) vue).getChildAt(i)));
		}
		return texte.toString();
	}
}
