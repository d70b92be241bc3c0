/*
 * Handles key presses on items of two lists. A position of 0 selects the ChannelAdapter branch and
 * any other value selects the ModeAdapter branch, so the adapter and holder passed in must match
 * that value. In both branches, a key that maps to direction 22 records the item's adapter
 * position as selected, asks the listener, cast to FocusController, to move next, and recolours
 * the item with the theme's focused colours. Direction 25 on the first item moves back instead,
 * and any other key returns false.
 */
package unnamed;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class KeyNavigationListener implements View.OnKeyListener {
    public final int position;
    public final RecyclerView.Adapter adapter;
    public final RecyclerView.ViewHolder viewHolder;

    public KeyNavigationListener(RecyclerView.Adapter adapter, RecyclerView.ViewHolder holder, int i) {
        this.position = i;
        this.adapter = adapter;
        this.viewHolder = holder;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        int i = this.position;
        ModeAdapter modeAdapter;
        ModeAdapter.ModeViewHolder modeViewHolder;
        ChannelAdapter channelAdapter;
        ChannelAdapter.ChannelViewHolder channelViewHolder;
        switch (i) {
            case 0:
                channelAdapter = (ChannelAdapter) this.adapter;
                channelViewHolder = (ChannelAdapter.ChannelViewHolder) this.viewHolder;
                ChannelAdapter.ChannelListener channelListener;
                // The theme's colour strings go through Color.parseColor, which throws
                // IllegalArgumentException on a string it cannot parse.
                if (KeyMapper.toDirection(keyCode, event) == 22) {
                    channelAdapter.selectedPosition = channelViewHolder.getAdapterPosition();
                    channelListener = channelAdapter.listener;
                    ((FocusController) channelListener).moveNext();
                    ThemeConfig channelTheme = channelAdapter.theme;
                    int parseColor = Color.parseColor(channelTheme.palette.focused.textColor);
                    channelViewHolder.label.setTextColor(parseColor);
                    parseColor = Color.parseColor(channelTheme.palette.focused.backgroundColor);
                    channelViewHolder.background.setBackgroundColor(parseColor);
                } else if (channelViewHolder.getAdapterPosition() == 0 && KeyMapper.toDirection(keyCode, event) == 25) {
                    ((FocusController) channelAdapter.listener).movePrevious();
                } else {
                    // Returning false leaves the key to the view's default handling, while the
                    // true below marks the key as consumed.
                    return false;
                }
                return true;
            // Every non-zero position lands here, so the casts below throw ClassCastException
            // unless the adapter is a ModeAdapter and the holder is a ModeViewHolder.
            default:
                modeAdapter = (ModeAdapter) this.adapter;
                modeViewHolder = (ModeAdapter.ModeViewHolder) this.viewHolder;
                ModeAdapter.ModeListener modeListener;
                if (KeyMapper.toDirection(keyCode, event) == 22) {
                    modeAdapter.selectedPosition = modeViewHolder.getAdapterPosition();
                    modeListener = modeAdapter.listener;
                    ((FocusController) modeListener).moveNext();
                    ThemeConfig modeTheme = modeAdapter.theme;
                    int parseColor = Color.parseColor(modeTheme.palette.focused.textColor);
                    modeViewHolder.label.setTextColor(parseColor);
                    parseColor = Color.parseColor(modeTheme.palette.focused.backgroundColor);
                    modeViewHolder.background.setBackgroundColor(parseColor);
                } else if (modeViewHolder.getAdapterPosition() == 0 && KeyMapper.toDirection(keyCode, event) == 25) {
                    ((FocusController) modeAdapter.listener).movePrevious();
                } else {
                    return false;
                }
                return true;
        }
    }
}
