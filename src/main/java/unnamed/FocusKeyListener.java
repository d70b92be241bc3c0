/*
 * Key listener for one row of a list that moves focus between the list and its host screen. When
 * normalizeKey returns 22, it records the row as selected, hands its position to the
 * ScreenFragment through the fragment's arguments and paints the row in the theme's active colors.
 * Other codes refresh the list, keep focus on the first row, or return focus to the fragment from
 * the last row.
 */
package unnamed;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

public final class FocusKeyListener implements View.OnKeyListener {
   public final FocusAdapter adapter;
   public final FocusAdapter.Holder holder;
   public final TextProperty theme;
   public final int position;

   public FocusKeyListener(FocusAdapter adapter, final FocusAdapter.Holder holder, final TextProperty theme, int position) {
      this.adapter = adapter;
      this.holder = holder;
      this.theme = theme;
      this.position = position;
   }

   @Override
   public final boolean onKey(final View view, final int keyCode, final KeyEvent event) {
      FocusAdapter adapter = this.adapter;
      FocusAdapter.Holder holder = this.holder;
      FocusAdapter.Listener listener = adapter.listener;
      if (KeyEventMapper.normalizeKey(keyCode, event) == 22) {
         int selected = adapter.selectedPosition = holder.getAdapterPosition();
         // The adapter's listener is cast to ScreenFragment, so any other listener type throws
         // ClassCastException here.
         ScreenFragment fragment = (ScreenFragment) listener;
         fragment.focusedFromList = true;
         fragment.listFocusController.reset();
         Bundle arguments = new Bundle();
         // Replaces the fragment's arguments with a new bundle that holds only the selected
         // position.
         arguments.putInt("OT_FOCUSED_PC_LIST_ITEM", selected);
         fragment.setArguments(arguments);
         TextProperty theme = this.theme;
         // The colors are theme strings; Color.parseColor throws IllegalArgumentException if a
         // value cannot be parsed.
         holder.container.setBackgroundColor(Color.parseColor(theme.activeColor));
         holder.label.setTextColor(Color.parseColor(theme.activeTextColor));
         return true;
      } else {
         // Code 24 refreshes the whole list but does not consume the event. The checks below test
         // other codes, so this path returns false.
         if (KeyEventMapper.normalizeKey(keyCode, event) == 24) {
            ((ScreenFragment) listener).adapter.notifyDataSetChanged();
         }

         // Code 25 on adapter position 0, or code 26 when the constructor position is the last
         // keyOrder index, is consumed and returns true.
         if (holder.getAdapterPosition() == 0 && KeyEventMapper.normalizeKey(keyCode, event) == 25) {
            holder.container.requestFocus();
            return true;
         } else if (this.position == adapter.keyOrder.length() - 1 && KeyEventMapper.normalizeKey(keyCode, event) == 26) {
            ScreenFragment fragment = (ScreenFragment) listener;
            fragment.focusedFromList = false;
            fragment.focusTarget.requestFocus();
            return true;
         } else {
            return false;
         }
      }
   }
}
