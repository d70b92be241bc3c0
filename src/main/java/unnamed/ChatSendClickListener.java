/*
 * On a click, passes the string in message's field c to the presenter's target, which must be a
 * TaskOwner, and calls a_2.g() on both the normal and the failing path, so each a_2.f(v) is paired
 * with one a_2.g().
 */
package unnamed;

import android.view.View;

public final class ChatSendClickListener implements View.OnClickListener {

  public final AudioAdapter presenter;
  public final com.instabug.chat.model.e message;

  public ChatSendClickListener(AudioAdapter presenter, com.instabug.chat.model.e data) {
    this.presenter = presenter;
    message = data;
  }

  @Override
  public final void onClick(View v) {
    com.dynatrace.android.callback.a_2.f(v);
    try {
      AudioAdapter.Target target = presenter.target;
      String text = message.c;

      ((TaskOwner) target).handleClick(text);
      com.dynatrace.android.callback.a_2.g();
    } catch (Throwable error) {
      com.dynatrace.android.callback.a_2.g();
      throw error;
    }
  }
}
