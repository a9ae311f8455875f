/*
 * Draws recorded clicks as thick, translucent strokes on a full-screen overlay window. While that
 * window is touchable, it turns the user's finger gesture into a new tap, swipe or two-finger
 * record for the AutoClickFloatManager. setLines replaces the drawn segments and asks for a
 * redraw. Touch handling is a small state machine: the first finger sets state 1, a second finger
 * sets state 2, and the final up or cancel reports by state and then resets. The window is built
 * untouchable, so setFloatTouchable(true) must come before any gesture is recorded.
 */
package com.qj.zddjq.service.floatview.console;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import app.autoclick.AutoClickFloatManager;

import com.blankj.utilcode.util.LogUtils;
import com.mc.ldq.R;
import com.qj.zddjq.database.entity.DBClick;

import java.util.ArrayList;
import java.util.List;

import app.floatwindow.FloatControl;

public class PathView extends View {

    public FloatControl floatWindow;

    public List<DBClick> lines = new ArrayList<>();
    public Paint paint = new Paint();

    public int offsetX;
    public int offsetY;
    public AutoClickFloatManager gestureListener;

    public PathView(Context context, AutoClickFloatManager gestureListener) {
        super(context);
        this.gestureListener = gestureListener;
        // Slop is in pixels for this screen's density; ACTION_MOVE compares squared distances
        // against it.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        paint.setStrokeWidth(context.getResources().getDimensionPixelOffset(R.dimen.dp_16));
        paint.setTextSize(context.getResources().getDimensionPixelOffset(R.dimen.dp_10));
        paint.setColor(Color.parseColor("#99FF7755"));
        // Round caps give a tap, a line of no length, a dot.
        paint.setStrokeCap(Paint.Cap.ROUND);
        // Full-screen at 0,0 and built not touchable, so onTouchEvent ignores everything until
        // setFloatTouchable(true) is called.
        floatWindow = new FloatControl.Builder(context, this)
                .setDraggable(false)
                .setFocusable(false)
                .setTouchable(false)
                .setLayoutNoLimits(true)
                .setAlpha(0.7f)
                .setWidth(WindowManager.LayoutParams.MATCH_PARENT)
                .setHeight(WindowManager.LayoutParams.MATCH_PARENT)
                .setPosition(0, 0)
                .build();
        offsetX = offsetY = 0;
    }

    public void showFloat() {
        floatWindow.show();
    }

    public void setFloatTouchable(boolean touchable) {
        floatWindow.setTouchable(touchable);
    }

    public void hideFloat() {
        floatWindow.hide();
    }

    public void dismissFloat() {
        floatWindow.dismiss();
    }

    /**
     * Elements are copied into the view's own list, so the caller may change its list afterwards;
     * null simply clears the drawing.
     */
    public void setLines(List<DBClick> lines) {
        this.lines.clear();
        if (lines != null) this.lines.addAll(lines);
        this.invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (DBClick line : lines) {
            // Both offsets start at 0, so by default each segment is drawn at its stored
            // endpoints.
            canvas.drawLine(line.getX1() + offsetX, line.getY1() - offsetY + offsetX,
                    line.getX2() + offsetX, line.getY2() - offsetY + offsetX, paint);
        }
    }

    /**
     * 区分验证手势不存在冲突
     */
    public boolean moved = false;
    public long downTime = 0;
    public float downY;
    public float downX;
    public float pointerX;
    public float pointerY;
    public int touchState = 0;
    public float touchSlop;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!floatWindow.isTouchable()) return false;
        int maskedEvent = event.getAction() & MotionEvent.ACTION_MASK;
        LogUtils.d("onTouchEvent=" + maskedEvent);
        switch (maskedEvent) {
            case MotionEvent.ACTION_DOWN:
                downTime = System.currentTimeMillis();
                downX = event.getX();
                downY = event.getY();
                moved = false;
                touchState = 1;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                LogUtils.d("" + touchState + "=time=" + (event.getEventTime() - event.getDownTime()) + " move=" + moved);
                // State 1 means only one finger took part: a movement beyond the slop makes it a
                // swipe, otherwise it is a tap.
                if (touchState == 1) {
                    if (moved) {
                        // Duration is event time minus the gesture's down time, in milliseconds
                        // from the first finger touching to the last one lifting.
                        gestureListener.addSwipeAt(downX, downY, event.getRawX(), event.getRawY(), downTime, event.getEventTime() - event.getDownTime());
                    } else {
                        gestureListener.addTapAt(downX, downY, downTime, event.getEventTime() - event.getDownTime());
                    }
                } else if (touchState == 2) {
                    gestureListener.addMultipleAt(downX, downY, pointerX, pointerY, downTime, event.getEventTime() - event.getDownTime());
                }
                // Reset so that a stray up or cancel with no preceding down reports nothing.
                touchState = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                int x = (int) Math.abs(event.getX() - downX);
                int y = (int) Math.abs(event.getY() - downY);
                // Recomputed on every move, so coming back within the slop before lifting turns a
                // swipe back into a tap. Example with a slop of 8: offsets 5 and 7 give 25 + 49 =
                // 74 > 64, so the touch counts as moved.
                moved = x * x + y * y > touchSlop * touchSlop;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                final int actIdx = event.getActionIndex();
                pointerX = event.getX(actIdx);
                pointerY = event.getY(actIdx);
                // Only the latest extra finger's down position is kept. Its own pointer-up falls
                // to default, so the final ACTION_UP reports the two-finger gesture.
                touchState = 2;
                break;
            default:
                break;
        }
        // Consuming the down event is what makes the later move and up events reach this view.
        return true;
    }

}
