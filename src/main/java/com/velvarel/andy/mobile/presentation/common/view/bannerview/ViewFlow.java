package com.velvarel.andy.mobile.presentation.common.view.bannerview;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Horizontal banner that shows one adapter view at a time, each as wide as the flow. The views of
 * mSideBuffer positions on either side of the current one are kept loaded, and views leaving that
 * range are handed back to the adapter as convertView. Pages change by swiping or, once
 * {@link #startAutoFlowTimer()} has run, every timeSpan ms. The attached {@link FlowIndicator}
 * hears every page switch and every scroll.
 */
public class ViewFlow extends AdapterView<Adapter> {

    private static final int SNAP_VELOCITY = 1000;
    private static final int SNAP_DURATION = 500;
    private static final int INVALID_SCREEN = -1;
    private static final int TOUCH_STATE_REST = 0;
    private static final int TOUCH_STATE_SCROLLING = 1;

    private final LinkedList<View> mLoadedViews = new LinkedList<>();
    /**
     * Index of the current view in mLoadedViews; the flow is scrolled to this index times its
     * width.
     */
    private int mCurrentBufferIndex;
    private int mCurrentAdapterIndex;
    private int mSideBuffer = 2;
    private Scroller mScroller;
    private VelocityTracker mVelocityTracker;
    private int mTouchState = TOUCH_STATE_REST;
    private float mLastMotionX;
    private int mTouchSlop;
    private int mMaximumVelocity;
    private int mNextScreen = INVALID_SCREEN;
    private Adapter mAdapter;
    private DataSetObserver mDataSetObserver;
    private FlowIndicator mIndicator;

    private long timeSpan = 3000;
    private boolean isAutoFlow = false;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Moves one page forward and schedules itself again. A page held by the user's finger is
     * left alone until the next tick.
     */
    private final Runnable autoFlowTask = new Runnable() {
        @Override
        public void run() {
            if (mTouchState == TOUCH_STATE_REST && mAdapter != null && mAdapter.getCount() > 0) {
                snapToScreen(mCurrentBufferIndex + 1);
            }
            handler.postDelayed(this, timeSpan);
        }
    };

    public ViewFlow(Context context) {
        super(context);
        init();
    }

    public ViewFlow(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        mScroller = new Scroller(getContext());
        final ViewConfiguration configuration = ViewConfiguration.get(getContext());
        mTouchSlop = configuration.getScaledTouchSlop();
        mMaximumVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    /**
     * Number of views kept loaded on each side of the current one. The banners set it to their
     * picture count, which is also the number of dots a {@link CircleFlowIndicator} shows. Takes
     * effect at the next {@link #setSelection(int)}; at least one view is kept on each side so the
     * flow can always move.
     */
    public void setmSideBuffer(int sideBuffer) {
        this.mSideBuffer = sideBuffer;
    }

    int getSideBuffer() {
        return mSideBuffer;
    }

    /**
     * Time between automatic page changes in ms.
     */
    public void setTimeSpan(long timeSpan) {
        this.timeSpan = timeSpan;
    }

    /**
     * Starts moving one page forward every timeSpan ms, restarting the count if already running.
     */
    public void startAutoFlowTimer() {
        isAutoFlow = true;
        handler.removeCallbacks(autoFlowTask);
        handler.postDelayed(autoFlowTask, timeSpan);
    }

    public void stopAutoFlowTimer() {
        isAutoFlow = false;
        handler.removeCallbacks(autoFlowTask);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (isAutoFlow) {
            handler.removeCallbacks(autoFlowTask);
            handler.postDelayed(autoFlowTask, timeSpan);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The timer pauses while the flow is off screen; isAutoFlow keeps it to resume on attach.
        handler.removeCallbacks(autoFlowTask);
        super.onDetachedFromWindow();
    }

    /**
     * The indicator is told about the flow now and about every later switch and scroll.
     */
    public void setFlowIndicator(FlowIndicator flowIndicator) {
        mIndicator = flowIndicator;
        mIndicator.setViewFlow(this);
    }

    @Override
    public Adapter getAdapter() {
        return mAdapter;
    }

    /**
     * Loads the views around position 0 of the new adapter.
     */
    @Override
    public void setAdapter(Adapter adapter) {
        if (mAdapter != null && mDataSetObserver != null) {
            mAdapter.unregisterDataSetObserver(mDataSetObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mDataSetObserver = new DataSetObserver() {
                @Override
                public void onChanged() {
                    setSelection(mCurrentAdapterIndex);
                }

                @Override
                public void onInvalidated() {
                }
            };
            mAdapter.registerDataSetObserver(mDataSetObserver);
        }
        setSelection(0);
    }

    @Override
    public View getSelectedView() {
        return mCurrentBufferIndex < mLoadedViews.size() ? mLoadedViews.get(mCurrentBufferIndex) : null;
    }

    /**
     * Shows the given adapter position at once, without scrolling, and reloads the views around
     * it. Positions beyond the adapter are clamped to its ends.
     */
    @Override
    public void setSelection(int position) {
        mNextScreen = INVALID_SCREEN;
        mScroller.forceFinished(true);
        List<View> recycleViews = new ArrayList<>();
        while (!mLoadedViews.isEmpty()) {
            View view = mLoadedViews.removeFirst();
            detachViewFromParent(view);
            recycleViews.add(view);
        }
        if (mAdapter == null || mAdapter.getCount() == 0) {
            for (View view : recycleViews) {
                removeDetachedView(view, false);
            }
            requestLayout();
            return;
        }

        position = Math.max(0, Math.min(position, mAdapter.getCount() - 1));
        int sideBuffer = Math.max(1, mSideBuffer);
        View currentView = makeAndAddView(position, true, pop(recycleViews));
        mLoadedViews.addLast(currentView);
        for (int offset = 1; offset <= sideBuffer; offset++) {
            int leftIndex = position - offset;
            int rightIndex = position + offset;
            if (leftIndex >= 0) {
                mLoadedViews.addFirst(makeAndAddView(leftIndex, false, pop(recycleViews)));
            }
            if (rightIndex < mAdapter.getCount()) {
                mLoadedViews.addLast(makeAndAddView(rightIndex, true, pop(recycleViews)));
            }
        }
        for (View view : recycleViews) {
            removeDetachedView(view, false);
        }
        mCurrentBufferIndex = mLoadedViews.indexOf(currentView);
        mCurrentAdapterIndex = position;
        requestLayout();
        scrollTo(mCurrentBufferIndex * getWidth(), 0);
        if (mIndicator != null) {
            mIndicator.onSwitched(currentView, mCurrentAdapterIndex);
        }
    }

    private static View pop(List<View> views) {
        return views.isEmpty() ? null : views.remove(0);
    }

    /**
     * Gets the adapter's view for position, reusing convertView when the adapter returns it, and
     * puts it first or last among the children.
     */
    private View makeAndAddView(int position, boolean addToEnd, View convertView) {
        View child = mAdapter.getView(position, convertView, this);
        ViewGroup.LayoutParams params = child.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        if (child == convertView) {
            attachViewToParent(child, addToEnd ? -1 : 0, params);
        } else {
            if (convertView != null) {
                removeDetachedView(convertView, false);
            }
            addViewInLayout(child, addToEnd ? -1 : 0, params, true);
        }
        return child;
    }

    /**
     * Every child is exactly as wide as the flow. Without an exact height the flow takes the
     * tallest child's height.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int width = MeasureSpec.getSize(widthMeasureSpec);
        final int childWidthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int maxChildHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childHeightSpec = getChildMeasureSpec(heightMeasureSpec,
                    getPaddingTop() + getPaddingBottom(), child.getLayoutParams().height);
            child.measure(childWidthSpec, childHeightSpec);
            maxChildHeight = Math.max(maxChildHeight, child.getMeasuredHeight());
        }
        int height;
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        } else {
            height = maxChildHeight + getPaddingTop() + getPaddingBottom();
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
                height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
            }
        }
        setMeasuredDimension(width, height);
    }

    /**
     * Lays the loaded views side by side and, while nothing moves, keeps the current one in view.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int childLeft = 0;
        for (int i = 0; i < getChildCount(); i++) {
            final View child = getChildAt(i);
            if (child.getVisibility() != View.GONE) {
                final int childWidth = child.getMeasuredWidth();
                child.layout(childLeft, getPaddingTop(), childLeft + childWidth,
                        getPaddingTop() + child.getMeasuredHeight());
                childLeft += childWidth;
            }
        }
        if (mTouchState == TOUCH_STATE_REST && mScroller.isFinished()) {
            scrollTo(mCurrentBufferIndex * (r - l), 0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (getChildCount() == 0) {
            return false;
        }
        final float x = ev.getX();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastMotionX = x;
                if (!mScroller.isFinished()) {
                    mScroller.abortAnimation();
                    finishPendingSwitch();
                }
                trackVelocity(ev);
                mTouchState = TOUCH_STATE_REST;
                break;
            case MotionEvent.ACTION_MOVE:
                trackVelocity(ev);
                if (Math.abs(x - mLastMotionX) > mTouchSlop) {
                    // A horizontal drag: from now on the flow takes the touch from its children.
                    mTouchState = TOUCH_STATE_SCROLLING;
                    mLastMotionX = x;
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                releaseVelocityTracker();
                mTouchState = TOUCH_STATE_REST;
                break;
            default:
                break;
        }
        return mTouchState == TOUCH_STATE_SCROLLING;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (getChildCount() == 0) {
            return false;
        }
        trackVelocity(ev);
        final float x = ev.getX();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (!mScroller.isFinished()) {
                    mScroller.abortAnimation();
                    finishPendingSwitch();
                }
                mLastMotionX = x;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mTouchState != TOUCH_STATE_SCROLLING && Math.abs(x - mLastMotionX) > mTouchSlop) {
                    mTouchState = TOUCH_STATE_SCROLLING;
                    mLastMotionX = x;
                }
                if (mTouchState == TOUCH_STATE_SCROLLING) {
                    // Follows the finger, but not past the first or the last loaded view.
                    final int deltaX = (int) (mLastMotionX - x);
                    mLastMotionX = x;
                    final int maxScroll = (getChildCount() - 1) * getWidth();
                    final int newX = Math.max(0, Math.min(maxScroll, getScrollX() + deltaX));
                    scrollTo(newX, 0);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (mTouchState == TOUCH_STATE_SCROLLING) {
                    mVelocityTracker.computeCurrentVelocity(1000, mMaximumVelocity);
                    final int velocityX = (int) mVelocityTracker.getXVelocity();
                    if (velocityX > SNAP_VELOCITY && mCurrentBufferIndex > 0) {
                        snapToScreen(mCurrentBufferIndex - 1);
                    } else if (velocityX < -SNAP_VELOCITY && mCurrentBufferIndex < getChildCount() - 1) {
                        snapToScreen(mCurrentBufferIndex + 1);
                    } else {
                        snapToDestination();
                    }
                }
                releaseVelocityTracker();
                mTouchState = TOUCH_STATE_REST;
                break;
            case MotionEvent.ACTION_CANCEL:
                snapToDestination();
                releaseVelocityTracker();
                mTouchState = TOUCH_STATE_REST;
                break;
            default:
                break;
        }
        return true;
    }

    private void trackVelocity(MotionEvent ev) {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(ev);
    }

    private void releaseVelocityTracker() {
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }

    @Override
    protected void onScrollChanged(int h, int v, int oldh, int oldv) {
        super.onScrollChanged(h, v, oldh, oldv);
        if (mIndicator != null) {
            // Offsets are given as if all adapter views were laid out, so h / width is the
            // adapter position being shown.
            int shift = (mCurrentAdapterIndex - mCurrentBufferIndex) * getWidth();
            mIndicator.onScrolled(h + shift, v, oldh + shift, oldv);
        }
    }

    /**
     * Snaps to the view that covers most of the flow.
     */
    private void snapToDestination() {
        final int width = getWidth();
        if (width == 0) {
            return;
        }
        snapToScreen((getScrollX() + (width / 2)) / width);
    }

    /**
     * Scrolls to the loaded view at whichScreen (clamped to the loaded ones). The switch is
     * completed when the scroll ends, or at once when there is nothing to scroll.
     */
    private void snapToScreen(int whichScreen) {
        if (!mScroller.isFinished() || getChildCount() == 0) {
            return;
        }
        mNextScreen = Math.max(0, Math.min(whichScreen, getChildCount() - 1));
        final int newX = mNextScreen * getWidth();
        final int delta = newX - getScrollX();
        if (delta == 0) {
            finishPendingSwitch();
            return;
        }
        // A whole page takes SNAP_DURATION ms, a part of a page proportionally less.
        mScroller.startScroll(getScrollX(), 0, delta, 0,
                Math.max(1, SNAP_DURATION * Math.abs(delta) / Math.max(1, getWidth())));
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), mScroller.getCurrY());
            postInvalidate();
        } else if (mNextScreen != INVALID_SCREEN) {
            finishPendingSwitch();
        }
    }

    private void finishPendingSwitch() {
        if (mNextScreen == INVALID_SCREEN) {
            return;
        }
        int direction = mNextScreen - mCurrentBufferIndex;
        mCurrentBufferIndex = mNextScreen;
        mNextScreen = INVALID_SCREEN;
        postViewSwitched(direction);
    }

    /**
     * After moving one view right (direction > 0) or left (< 0), drops the view that left the side
     * buffer on the far side and loads the one that entered it on the near side.
     */
    private void postViewSwitched(int direction) {
        if (direction == 0) {
            return;
        }
        if (Math.abs(direction) > 1) {
            setSelection(mCurrentAdapterIndex + direction);
            return;
        }
        int sideBuffer = Math.max(1, mSideBuffer);
        if (direction > 0) {
            mCurrentAdapterIndex++;
            View recycleView = null;
            if (mCurrentBufferIndex > sideBuffer) {
                recycleView = mLoadedViews.removeFirst();
                detachViewFromParent(recycleView);
                mCurrentBufferIndex--;
            }
            int newIndex = mCurrentAdapterIndex + sideBuffer;
            if (newIndex < mAdapter.getCount()) {
                mLoadedViews.addLast(makeAndAddView(newIndex, true, recycleView));
            } else if (recycleView != null) {
                removeDetachedView(recycleView, false);
            }
        } else {
            mCurrentAdapterIndex--;
            View recycleView = null;
            if (mLoadedViews.size() - mCurrentBufferIndex - 1 > sideBuffer) {
                recycleView = mLoadedViews.removeLast();
                detachViewFromParent(recycleView);
            }
            int newIndex = mCurrentAdapterIndex - sideBuffer;
            if (newIndex >= 0) {
                mLoadedViews.addFirst(makeAndAddView(newIndex, false, recycleView));
                mCurrentBufferIndex++;
            } else if (recycleView != null) {
                removeDetachedView(recycleView, false);
            }
        }
        requestLayout();
        scrollTo(mCurrentBufferIndex * getWidth(), 0);
        if (mIndicator != null) {
            mIndicator.onSwitched(mLoadedViews.get(mCurrentBufferIndex), mCurrentAdapterIndex);
        }
    }

    /**
     * Told when the flow settles on another adapter position.
     */
    public interface ViewSwitchListener {

        /**
         * @param view     the view now shown
         * @param position its adapter position
         */
        void onSwitched(View view, int position);
    }
}
