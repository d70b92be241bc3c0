package unnamed;

import android.content.DialogInterface;

/**
 * Appelé quand l'une des options du dialogue est sélectionnée.
 * Appelle la méthode d'interface DialogActionListener#onAction si un écouteur
 * est lié.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
   public final ActionDialog host;

   public DialogClickListener(ActionDialog host) {
      this.host = host;
   }

   @Override
   public void onClick(
         DialogInterface dialog,
         int which
   ) {
      DialogActionListener listener;

      // Clicks are ignored when no listener is attached; which option was chosen is not passed on.
      if ((listener = host.listener) != null) {
         listener.onAction();
      }
   }
}
