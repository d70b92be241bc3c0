/*
 * Dialog button listener that passes each click's dialog and button index straight to
 * InstabugAlertDialog.Builder.a.
 */
package unnamed;

import android.content.DialogInterface;

import com.instabug.library.ui.custom.InstabugAlertDialog;

public final class DismissClickListener implements DialogInterface.OnClickListener {
   
   @Override
   public final void onClick(DialogInterface dialog, int which) {
      InstabugAlertDialog.Builder.a(dialog, which);
   }
}
