/*
 * Wraps a caller's view in a drag-handling frame and manages that frame as a standalone window.
 * The Builder collects the choices and the private constructor turns them into one LayoutParams
 * object that every later step shares. A drag, a touchable change or edge snapping writes into
 * that object and pushes it with updateViewLayout, but only while the window is added. The added
 * flag keeps addView and removeView from running twice, so show must come first for any update to
 * reach the screen.
 */
package app.floatwindow;

import android.accessibilityservice.AccessibilityService;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * A view shown in its own WindowManager window. From an accessibility service the window is an
 * accessibility overlay, otherwise an application overlay. A draggable window follows the finger
 * once it moves past the touch slop; with edge snap it then settles at the nearer side.
 */
public class FloatControl {

    public interface OnPositionChanged {
        void onPositionChanged(int x, int y);
    }

    private final WindowManager windowManager;
    private final View view;
    private final Frame frame;
    private final WindowManager.LayoutParams params;
    private final boolean draggable;
    private final boolean edgeSnap;
    private boolean added;
    private OnPositionChanged positionListener;

    private FloatControl(Builder builder) {
        Context context = builder.context;
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        view = builder.view;
        draggable = builder.draggable;
        edgeSnap = builder.edgeSnap;
        params = new WindowManager.LayoutParams();
        // Only a context that is an accessibility service gets the accessibility overlay type; any
        // other context gets the application overlay type, which needs the draw-over-other-apps
        // permission.
        params.type = context instanceof AccessibilityService
                ? WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY
                : WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        params.format = PixelFormat.TRANSLUCENT;
        params.gravity = Gravity.TOP | Gravity.START;
        params.width = builder.width;
        params.height = builder.height;
        params.x = builder.x;
        params.y = builder.y;
        params.alpha = builder.alpha;
        // Not touch-modal, so touches outside the window's bounds go to the windows behind it.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        if (!builder.focusable) params.flags |= WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        if (!builder.touchable) params.flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        if (builder.layoutNoLimits) params.flags |= WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        // The overlay option only adds this layout flag; it does not change the window type chosen
        // above.
        if (builder.overlay) params.flags |= WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        frame = new Frame(context);
        // The view gets the same width and height as the window, so both wrap their content unless
        // the Builder set sizes.
        frame.addView(view, new FrameLayout.LayoutParams(builder.width, builder.height));
    }

    public View getView() {
        return view;
    }

    public void show() {
        if (!added) {
            windowManager.addView(frame, params);
            added = true;
        }
        // Runs on every call, so show also brings back a window that hide made GONE.
        frame.setVisibility(View.VISIBLE);
    }

    public void hide() {
        // The window stays added, so isShowing turns false while show can reveal it again without
        // adding it again.
        frame.setVisibility(View.GONE);
    }

    public void dismiss() {
        if (added) {
            windowManager.removeView(frame);
            added = false;
        }
    }

    public void remove() {
        dismiss();
    }

    public boolean isShowing() {
        return added && frame.getVisibility() == View.VISIBLE;
    }

    public void setTouchable(boolean touchable) {
        if (touchable) {
            params.flags &= ~WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        } else {
            params.flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        }
        // Changing params alone changes nothing on screen; an added window has to be updated to
        // take the new flag.
        if (added) windowManager.updateViewLayout(frame, params);
    }

    public boolean isTouchable() {
        return (params.flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) == 0;
    }

    public void setOnPositionChanged(OnPositionChanged listener) {
        positionListener = listener;
    }

    public static int getStatusBarHeight() {
        Resources res = Resources.getSystem();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        // Looks the platform dimension up by name and falls back to 0 when it is not found.
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    /** Holds the view and moves the window when a drag starts on it. */
    private class Frame extends FrameLayout {
        private final int slop;
        private float downX, downY;
        private int startX, startY;
        private boolean dragging;

        Frame(Context context) {
            super(context);
            slop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        /** Records the start of a touch and tells whether it has become a drag. */
        private boolean track(MotionEvent ev) {
            if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
                downX = ev.getRawX();
                downY = ev.getRawY();
                startX = params.x;
                startY = params.y;
                dragging = false;
            } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !dragging) {
                // A drag starts when either axis passes the slop: with a slop of 24 px, a 30 px
                // sideways move counts and a 20 px one does not.
                dragging = Math.abs(ev.getRawX() - downX) > slop || Math.abs(ev.getRawY() - downY) > slop;
            }
            return dragging;
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            // Returning true once a drag starts takes the gesture away from the children, so a tap
            // still reaches a child while a drag moves the window.
            return draggable && track(ev);
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            if (!draggable) return super.onTouchEvent(ev);
            // Events before a drag are consumed without moving, which keeps the rest of the
            // gesture coming here when no child took the DOWN.
            if (!track(ev)) return true;
            // The window follows the raw screen delta from the DOWN: starting at x 100 with the
            // finger down at raw 300, a move to raw 350 gives x 150.
            params.x = startX + (int) (ev.getRawX() - downX);
            params.y = startY + (int) (ev.getRawY() - downY);
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                dragging = false;
                if (edgeSnap) {
                    int screenWidth = getResources().getDisplayMetrics().widthPixels;
                    // Compares the view's centre with the screen's: on a 1080 px screen with a 200
                    // px view, x 500 (centre 600) snaps to 880 and x 300 (centre 400) snaps to 0.
                    params.x = params.x + getWidth() / 2 <= screenWidth / 2 ? 0 : screenWidth - getWidth();
                }
            }
            if (added) windowManager.updateViewLayout(this, params);
            // Fires on every moving event and once more at release, carrying the snapped position.
            if (positionListener != null) positionListener.onPositionChanged(params.x, params.y);
            return true;
        }
    }

    /**
     * Defaults are position 0,0, wrap-content size, full opacity and touchable, with draggable,
     * snapping, focusable, overlay and no-limits all off.
     */
    public static class Builder {
        private final Context context;
        private final View view;
        private boolean overlay, draggable, edgeSnap, focusable, layoutNoLimits;
        private boolean touchable = true;
        private int x, y;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private float alpha = 1f;

        public Builder(Context context, View view) {
            this.context = context;
            this.view = view;
        }

        public Builder setOverlay(boolean overlay) {
            this.overlay = overlay;
            return this;
        }

        public Builder setDraggable(boolean draggable) {
            this.draggable = draggable;
            return this;
        }

        public Builder setEdgeSnap(boolean edgeSnap) {
            this.edgeSnap = edgeSnap;
            return this;
        }

        public Builder setFocusable(boolean focusable) {
            this.focusable = focusable;
            return this;
        }

        public Builder setTouchable(boolean touchable) {
            this.touchable = touchable;
            return this;
        }

        public Builder setLayoutNoLimits(boolean layoutNoLimits) {
            this.layoutNoLimits = layoutNoLimits;
            return this;
        }

        public Builder setAlpha(float alpha) {
            this.alpha = alpha;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setPosition(int x, int y) {
            this.x = x;
            this.y = y;
            return this;
        }

        public FloatControl build() {
            return new FloatControl(this);
        }
    }
}
