/*
 * Restyles a list item row when it gains or loses focus, using colors from the adapter's theme. On
 * focus it hands the item's JSON to the adapter's listener, applies the focused text and
 * background colors, and records the row's position as the adapter's selected position. On blur it
 * restores the normal text and background colors.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;

import org.json.JSONObject;

public final class ColorFocusListener implements View.OnFocusChangeListener {
  public final ItemListAdapter editor;
  public final JSONObject styleJson;
  public final ItemListAdapter.ItemViewHolder holder;
  public ColorFocusListener(
          ItemListAdapter editor,
          JSONObject jsonObject,
          ItemListAdapter.ItemViewHolder holder) {
    this.editor = editor;
    styleJson = jsonObject;
    this.holder = holder;
  }

  @Override
  public final void onFocusChange(View view, boolean hasFocus) {
    final ItemListAdapter editor;
    editor = this.editor;
    final ThemeConfig theme = editor.theme;
    final ItemListAdapter.ItemViewHolder holder;
    final JSONObject styleJson;
    holder = this.holder;
    styleJson = this.styleJson;
    int color;
    if (hasFocus) {
      // The listener must be an ItemFocusHandler, or this cast throws ClassCastException.
      ItemFocusHandler focusHandler = (ItemFocusHandler) editor.listener;
      // The skip flag is cleared before onItemFocused is called.
      focusHandler.skipFocusUpdate = false;
      focusHandler.onItemFocused(styleJson);
      holder.label.setTextColor(Color.parseColor(theme.styles.listItem.focusedTextColor));
      color = Color.parseColor(theme.styles.listItem.focusedBackgroundColor);
      holder.itemLayout.setBackgroundColor(color);
      // getAdapterPosition returns -1 when the holder has no bound position, and then the
      // selection is left unchanged.
      if ((holder.getAdapterPosition() != -1)) {
        if (holder.getAdapterPosition() != editor.selectedPosition) {
          editor.selectedPosition = holder.getAdapterPosition();
        }
      }
    } else {
      holder.label.setTextColor(Color.parseColor(theme.styles.listItem.textColor));
      color = Color.parseColor(theme.styles.listItem.backgroundColor);
      holder.itemLayout.setBackgroundColor(color);
    }
  }
}
