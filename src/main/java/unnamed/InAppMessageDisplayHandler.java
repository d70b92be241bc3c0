/*
 * Runs as the ImageLoader callback's finishLoad to finish showing an in-app message. For
 * non-cancelable messages it wires dismissal on outside touch. It starts an impression timer of
 * 5000 and, for focusable messages, an auto-dismiss timer of 20000. It then hands window insertion
 * and slide-in setup to the activity's UI thread. The controller's currentMessage and callbacks
 * fields are the shared state: every dismissal path here clears both, and that also makes a
 * still-running impression timer skip its timeout report.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;
import com.pelderio.common.features.inappmessaging.FiamAnimator;

public final class InAppMessageDisplayHandler extends ImageLoader.Callback {
    public final InAppMessageController controller;
    public final MessageDisplay display;
    public final Activity activity;
    public final ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    public InAppMessageDisplayHandler(InAppMessageController inAppMessageController, MessageDisplay messageDisplay, Activity activity, ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener) {
        this.controller = inAppMessageController;
        this.display = messageDisplay;
        this.activity = activity;
        this.layoutListener = onGlobalLayoutListener;
    }

    @Override
    public final void finishLoad() {
        MessageDisplay messageDisplay = this.display;
        if (!messageDisplay.getDimensions().cancelable) {
            // A touch outside the message (ACTION_OUTSIDE) dismisses it.
            messageDisplay.getView().setOnTouchListener(new View.OnTouchListener() {
                @Override
                public final boolean onTouch(View view, MotionEvent motionEvent) {
                    // Only action 4 consumes the event. Returning false for every other action
                    // leaves ordinary touches to the view's own handling.
                    if (motionEvent.getAction() != 4) {
                        return false;
                    }
                    InAppMessageDisplayHandler inAppMessageDisplayHandler = InAppMessageDisplayHandler.this;
                    InAppMessageController inAppMessageController = inAppMessageDisplayHandler.controller;
                    FirebaseInAppMessagingDisplayCallbacks firebaseInAppMessagingDisplayCallbacks = inAppMessageController.callbacks;
                    // The dismiss type is reported only when callbacks are attached, but the
                    // window is dismissed and the state cleared either way.
                    if (firebaseInAppMessagingDisplayCallbacks != null) {
                        ((DisplayCallbacksImpl) firebaseInAppMessagingDisplayCallbacks).dismissMessage(FirebaseInAppMessagingDisplayCallbacks.InAppMessagingDismissType.UNKNOWN_DISMISS_TYPE);
                    }
                    inAppMessageController.dismiss(inAppMessageDisplayHandler.activity);
                    // With currentMessage null, the impression timer's onFinish later finds no
                    // message and skips onTimeout.
                    inAppMessageController.currentMessage = null;
                    inAppMessageController.callbacks = null;
                    return true;
                }
            });
        }
        InAppMessageController inAppMessageController = this.controller;
        TimerHolder impressionTimer = inAppMessageController.impressionTimer;
        // The timeout is reported only if the controller still holds a message and callbacks when
        // the count ends, so a message dismissed earlier reports nothing.
        TimerHolder.Callback impressionCallback = new TimerHolder.Callback() {
            @Override
            public final void onFinish() {
                InAppMessageController controller = InAppMessageDisplayHandler.this.controller;
                ControlListener controlListener = controller.currentMessage;
                if (controlListener != null) {
                    FirebaseInAppMessagingDisplayCallbacks firebaseInAppMessagingDisplayCallbacks = controller.callbacks;
                    if (firebaseInAppMessagingDisplayCallbacks != null) {
                        String messageId = controlListener.metadata.id;
                        ((DisplayCallbacksImpl) firebaseInAppMessagingDisplayCallbacks).onTimeout();
                    }
                }
            }
        };
        // getClass() only forces a NullPointerException if the holder is null. The started runner
        // is then stored in the holder's timer field.
        impressionTimer.getClass();
        impressionTimer.timer = new CountDownRunner(5000L, impressionCallback).start();
        // Only focusable messages auto-dismiss. Unlike the outside-touch path, the AUTO report
        // here also needs a current message.
        if (messageDisplay.getDimensions().focusable) {
            TimerHolder.Callback dismissCallback = new TimerHolder.Callback() {
                @Override
                public final void onFinish() {
                    InAppMessageDisplayHandler inAppMessageDisplayHandler = InAppMessageDisplayHandler.this;
                    InAppMessageController controller = inAppMessageDisplayHandler.controller;
                    ControlListener controlListener = controller.currentMessage;
                    if (controlListener != null) {
                        FirebaseInAppMessagingDisplayCallbacks firebaseInAppMessagingDisplayCallbacks = controller.callbacks;
                        if (firebaseInAppMessagingDisplayCallbacks != null) {
                            ((DisplayCallbacksImpl) firebaseInAppMessagingDisplayCallbacks).dismissMessage(FirebaseInAppMessagingDisplayCallbacks.InAppMessagingDismissType.AUTO);
                        }
                    }
                    // Dismissal and clearing run even when no message or callbacks remain, so a
                    // later timer firing still removes the window.
                    InAppMessageController inAppMessageController = inAppMessageDisplayHandler.controller;
                    inAppMessageController.dismiss(inAppMessageDisplayHandler.activity);
                    inAppMessageController.currentMessage = null;
                    inAppMessageController.callbacks = null;
                }
            };
            TimerHolder autoDismissTimer = inAppMessageController.autoDismissTimer;
            autoDismissTimer.getClass();
            autoDismissTimer.timer = new CountDownRunner(20000L, dismissCallback).start();
        }
        // The window work below needs the UI thread, so it is wrapped here and handed to
        // runOnUiThread at the end.
        Runnable runnable = new Runnable() {
            @Override
            public final void run() {
                boolean isShown;
                InAppMessageDisplayHandler inAppMessageDisplayHandler = InAppMessageDisplayHandler.this;
                DisplayManager2 displayManager2 = inAppMessageDisplayHandler.controller.displayManager;
                MessageDisplay shownDisplay = displayManager2.shownDisplay;
                Activity activity = inAppMessageDisplayHandler.activity;
                MessageDisplay currentDisplay = inAppMessageDisplayHandler.display;
                // With nothing recorded as shown, isShown is false. Otherwise it reflects that
                // view's current visibility, so a recorded display that is no longer shown does
                // not block a new one.
                if (shownDisplay == null) {
                    isShown = false;
                } else {
                    isShown = shownDisplay.getView().isShown();
                }
                // A window is added only when no recorded display is visible and the activity is
                // not finishing, so two messages never stack through this path.
                if (!isShown && !activity.isFinishing()) {
                    Dimensions dimensions = currentDisplay.getDimensions();
                    // Size, flags and gravity come from the message's Dimensions, while the window
                    // type and format arguments are fixed.
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(dimensions.layoutWidth.intValue(), dimensions.layoutHeight.intValue(), 1003, dimensions.flags.intValue(), -3);
                    Rect displayRect = DisplayManager2.getDisplayRect(activity);
                    // For example, gravity 49 gives 49 & 48 = 48, so y is set to the display
                    // rect's top. Gravity 80 gives 80 & 48 = 16, so y stays at its default.
                    if ((dimensions.gravity.intValue() & 48) == 48) {
                        layoutParams.y = displayRect.top;
                    }
                    layoutParams.dimAmount = 0.3f;
                    layoutParams.gravity = dimensions.gravity.intValue();
                    layoutParams.windowAnimations = 0;
                    WindowManager windowManager = (WindowManager) activity.getSystemService("window");
                    windowManager.addView(currentDisplay.getView(), layoutParams);
                    DisplayManager2.getDisplayRect(activity);
                    // Only banner displays get touch handling. Full-width ones (layout width -1)
                    // get a swipe-dismiss listener. Others get a WindowDragAnimation, which is
                    // also given the layout params, the window manager and the display.
                    if (currentDisplay instanceof BannerViewHolder) {
                        ViewClickListener viewClickListener = new ViewClickListener(currentDisplay);
                        SwipeDismissTouchListener touchListener;
                        if (dimensions.layoutWidth.intValue() == -1) {
                            touchListener = new SwipeDismissTouchListener(currentDisplay.getTouchTarget(), viewClickListener);
                        } else {
                            touchListener = new WindowDragAnimation(currentDisplay.getTouchTarget(), viewClickListener, layoutParams, windowManager, currentDisplay);
                        }
                        currentDisplay.getTouchTarget().setOnTouchListener(touchListener);
                    }
                    // This is recorded only after addView, so the visibility check above sees this
                    // display on later runs.
                    displayManager2.shownDisplay = currentDisplay;
                }
                // The slide-in setup runs whether or not a window was added above.
                if (currentDisplay.getDimensions().outsideTouchable) {
                    InAppMessageController inAppMessageController = inAppMessageDisplayHandler.controller;
                    FiamAnimator fiamAnimator = inAppMessageController.animator;
                    ViewGroup view = currentDisplay.getView();
                    FiamAnimator.Position position = FiamAnimator.Position.TOP;
                    fiamAnimator.getClass();
                    // Alpha 0 makes the view invisible while it jumps to its start offset, and
                    // measure supplies the size that offset is based on.
                    view.setAlpha(0.0f);
                    view.measure(-2, -2);
                    // Start point is just off-screen on the side the view slides in from.
                    Point point;
                    switch (position) {
                        case LEFT:
                            point = new Point(view.getMeasuredWidth() * (-1), 0);
                            break;
                        case RIGHT:
                            point = new Point(view.getMeasuredWidth(), 0);
                            break;
                        // Position is always TOP here, so the start is (0, -measuredHeight): a
                        // view measured 200 high starts at translation (0, -200).
                        case TOP:
                            point = new Point(0, view.getMeasuredHeight() * (-1));
                            break;
                        case BOTTOM:
                            point = new Point(0, view.getMeasuredHeight());
                            break;
                        default:
                            point = new Point(0, view.getMeasuredHeight() * (-1));
                            break;
                    }
                    // A 1 ms animation moves the view to the start point, and
                    // SlideAnimatorListener, built with the controller's animationHost, receives
                    // that animation's events.
                    view.animate().translationX(point.x).translationY(point.y).setDuration(1L).setListener(new FiamAnimator.SlideAnimatorListener(view, inAppMessageController.animationHost));
                }
            }
        };
        // runOnUiThread runs the work at once when already on the UI thread, and otherwise posts
        // it there.
        this.activity.runOnUiThread(runnable);
    }
}
