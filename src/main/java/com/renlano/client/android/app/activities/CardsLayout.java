/*
 * Arranges adapter-supplied card views in one horizontal row, shrinking the step between cards so
 * an over-wide row fits the available width, and can paint a highlight drawable behind the whole
 * row while the view is selected. setAdapter marks the data as changed and requests layout; the
 * next onMeasure rebuilds the children from the adapter, reusing old views where the adapter
 * returns them, then sums child sizes, optionally applying the configured maximum overlap to a
 * wrap_content width. onLayout then places the children left to right and sizes the highlight to
 * span them, and dispatchDraw paints it before the children.
 */
package com.renlano.client.android.app.activities;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.FrameLayout;

import com.valvoro.client.android.app.burkozel.R$styleable;

import java.util.ArrayList;

import unnamed.CardsDataObserver;
import unnamed.MathUtils;
import unnamed.OverlapUtils;
import unnamed.ViewUtils;

public class CardsLayout extends AdapterView<Adapter> {

    /** Adapter for accessing data */
    public Adapter                 adapter;
    /**
     * Created in the constructor and registered on whichever adapter setAdapter installs, then
     * unregistered when that adapter is replaced.
     */
    public final CardsDataObserver adapterObserver;
    /**
     * Set by setAdapter when a non-null adapter is installed and cleared by onMeasure once the
     * children have been rebuilt; onMeasure skips the rebuild while it is false.
     */
    public boolean                 dataSetChanged    = false;
    /**
     * Scratch list used only inside an onMeasure rebuild: it holds the first min(old, new)
     * children in index order and is cleared before onMeasure returns.
     */
    public final ArrayList         recycledViews     = new ArrayList();

    /**
     * Drawn behind the children only while the view is selected; its bounds are recomputed on
     * every onLayout.
     */
    public Drawable                highlightBackground;

    /**
     * Extra space around the children's span when sizing the highlight; filled from the drawable's
     * own padding or set directly by setHighlightBackgroundPaddings.
     */
    public int                     highlightPaddingLeft;
    public int                     highlightPaddingTop;
    public int                     highlightPaddingRight;
    public int                     highlightPaddingBottom;

    /**
     * Zero or less disables the overlap adjustment in onMeasure.
     */
    public int                     maxOverlapPx;

    public CardsLayout(Context context) {
        this(context, null);
    }

    public CardsLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardsLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        final TypedArray a = context.obtainStyledAttributes(attrs,
                R$styleable.CardsLayout, defStyle, 0);
        try {
            // A background given in XML goes through setHighlightBackground so the highlight
            // paddings are read from the drawable as well.
            Drawable d = a
                    .getDrawable(R$styleable.CardsLayout_highlightBackground);
            if (d != null) {
                setHighlightBackground(d);
            }
        } finally {
            // The TypedArray is recycled even if reading the drawable throws.
            a.recycle();
        }

        adapterObserver = new CardsDataObserver(this, 1);
    }

    @Override
    public final boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Override to allow type-checking of LayoutParams.
        return p instanceof FrameLayout.LayoutParams;
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        // Drawn before super.dispatchDraw so the children paint over the highlight.
        if (highlightBackground != null && isSelected()) {
            highlightBackground.draw(canvas);
        }
        super.dispatchDraw(canvas);
    }

    @Override
    public final LayoutParams generateDefaultLayoutParams() {
        // Both measure and layout cast every child's params to FrameLayout.LayoutParams, so
        // defaults must be of that type.
        return new FrameLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public final LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new FrameLayout.LayoutParams(getContext(), attrs);
    }

    @Override
    public final Adapter getAdapter() {
        return adapter;
    }

    /*
     * Unsupported method. Cards layout doesn't support selection.
     * @see android.widget.AdapterView#getSelectedView()
     */
    @Override
    public final View getSelectedView() {
        return null;
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        // First pass sums the full width of every non-GONE child including margins and counts the
        // children with zero horizontal margins; only those are later shifted left to absorb
        // overflow, while children with margins keep their full width plus margins.
        super.onLayout(changed, l, t, r, b);

        final int count = getChildCount();

        int totalWidth = 0;
        int nNonEmptyCellsCount = 0;
        int minimizeDx = 0;
        int maximizeDx = 0;

        int currentLeft = getPaddingLeft();
        final int maxRight = r - l - getPaddingRight();

        int currentTop = getPaddingTop();
        final int maxBottom = b - t - getPaddingBottom();

        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }

            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) child.getLayoutParams();

            int width = child.getMeasuredWidth();

            totalWidth += width + lp.leftMargin + lp.rightMargin;

            // do not calculate cell margins
            if (lp.leftMargin != 0 || lp.rightMargin != 0) {
                continue;
            }

            nNonEmptyCellsCount++;
        }
        // Shifts happen between consecutive cards, so n cards give n - 1 gaps to share the
        // overflow.
        int nCellsCount = nNonEmptyCellsCount - 1;

        // When the row fits, the starting left is recomputed from the free width, the total width
        // and 2, and no shrinking is needed; otherwise minimizeDx holds the overflow in pixels.
        if (totalWidth <= maxRight - currentLeft) {
            currentLeft = MathUtils.subtractDivideAdd(maxRight
                    - currentLeft, totalWidth, 2, currentLeft);
            minimizeDx = 0;
        } else {
            minimizeDx = totalWidth - (maxRight - currentLeft);
        }

        // The overflow is split evenly over the gaps and minimizeDx keeps the remainder. Example:
        // three 100px cards with 249px available give an overflow of 51, maximizeDx 25 and
        // remainder 1, so the first step is 74 and the second 75, and the last card ends at 249.
        // With one card or none nothing is shrunk.
        if (nCellsCount > 0) {
            maximizeDx = minimizeDx / nCellsCount;
            minimizeDx -= maximizeDx * nCellsCount;
        } else {
            maximizeDx = 0;
            minimizeDx = 0;
        }

        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }

            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) child.getLayoutParams();

            int width = child.getMeasuredWidth();
            int height = child.getMeasuredHeight();

            int gravity = lp.gravity;
            // FrameLayout.LayoutParams uses -1 for unspecified gravity; it is treated as
            // top-start, and only the vertical part of gravity is used here.
            if (gravity == -1) {
                gravity = Gravity.TOP | Gravity.START;
            }

            int childLeft = currentLeft + lp.leftMargin;
            int childTop;
            switch (gravity & Gravity.VERTICAL_GRAVITY_MASK) {
                case Gravity.CENTER_VERTICAL:
                    // Centers within the padded height, then nudges by the top margin minus the
                    // bottom margin.
                    childTop = (maxBottom - currentTop - height) / 2 + currentTop + lp.topMargin - lp.bottomMargin;
                    break;

                case Gravity.TOP:
                    childTop = currentTop + lp.topMargin;
                    break;

                case Gravity.BOTTOM:
                    // Bottom placement measures from the bottom padding edge and ignores the top
                    // padding.
                    childTop = maxBottom - height - lp.bottomMargin;
                    break;
                default:
                    childTop = currentTop + lp.topMargin;

            }

            child.layout(childLeft, childTop, childLeft + width, childTop + height);

            // do not calculate cell margins
            if (lp.leftMargin == 0 && lp.rightMargin == 0) {
                // The first minimizeDx zero-margin cards step one extra pixel back so the
                // remainder of the overflow division is used up; the rest step back by exactly
                // maximizeDx.
                if (minimizeDx > 0) {
                    --minimizeDx;
                    width -= maximizeDx + 1;
                } else {
                    width -= maximizeDx;
                }
            } else {
                width += lp.leftMargin + lp.rightMargin;
            }
            currentLeft += width;
        }

        // set highlight background bounds
        if (highlightBackground != null) {
            // The highlight spans from the leftmost child left to the rightmost child right, takes
            // the height of the last visible child, and is anchored to the view's bottom edge,
            // growing upward by the top and bottom paddings.
            int childCount = getChildCount();
            boolean hasVisibleChild = false;
            int left = Integer.MAX_VALUE;
            int right = 0;
            int height = 0;
            for (int i = 0; i < childCount; i++) {
                View child = getChildAt(i);
                if (child.getVisibility() == GONE) {
                    continue;
                }

                hasVisibleChild = true;
                if (left > child.getLeft()) {
                    left = child.getLeft();
                }
                if (right < child.getRight()) {
                    right = child.getRight();
                }
                height = child.getHeight();
            }
            if (hasVisibleChild) {
                highlightBackground.setBounds(left - highlightPaddingLeft,
                        b - t - height - highlightPaddingTop
                                - highlightPaddingBottom, right
                                + highlightPaddingRight, b - t);
            } else {
                // With no visible children the highlight collapses to an empty rectangle so
                // nothing is drawn.
                highlightBackground.setBounds(0, 0, 0, 0);
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Rebuilds the children only after an adapter change. The first min(old, new) children are
        // offered back to the adapter as convert views, extra children are removed, and positions
        // beyond the old count, or whose view the adapter did not reuse, get fresh views.
        if (adapter != null && dataSetChanged) {
            int oldCount = getChildCount();
            int newCount = adapter.getCount();
            // Views are added to recycledViews in index order so that recycledViews.get(i) below
            // returns the old child at index i.
            int cleanupLimit = Math.min(oldCount, newCount);
            for (int i = 0; i < cleanupLimit; i++) {
                recycledViews.add(getChildAt(i));
            }
            if (oldCount > newCount) {
                // Children past the new count are removed outright; they are not offered back to
                // the adapter.
                removeViewsInLayout(newCount, oldCount - newCount);
            }
            // Detaching, not removing, keeps the surviving views alive so they can be reattached
            // without a full add.
            detachAllViewsFromParent();

            for (int i = 0; i < newCount; i++) {
                View oldView = null;
                if (i < cleanupLimit) {
                    oldView = (View) recycledViews.get(i);
                }
                View newView = adapter.getView(i, oldView, this);
                if (oldView != null && newView == oldView) {
                    // view exists. we should reattach it
                    attachViewToParent(newView, i, newView.getLayoutParams());
                } else {
                    // new view index, or the adapter did not reuse the old view: that one goes,
                    // and we should add new view
                    if (oldView != null) {
                        // A detached view the adapter did not return must be removed explicitly,
                        // since reattaching it is no longer possible.
                        removeDetachedView(oldView, false);
                    }
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) newView.getLayoutParams();
                    if (layoutParams == null) {
                        layoutParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                    }
                    // Index -1 appends, which is position i because the earlier positions are
                    // already attached.
                    addViewInLayout(newView, -1, layoutParams, false);
                }

            }
            recycledViews.clear();

            // Cleared only after a complete rebuild, so a later measure without an adapter change
            // leaves the children untouched.
            dataSetChanged = false;
        }

        int maxHeight = 0;
        int maxWidth = 0;
        int childState = 0;
        int marginsWidth = 0;
        int count = getChildCount();

        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            childState = View.combineMeasuredStates(childState, child.getMeasuredState());

            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) child.getLayoutParams();

            maxHeight = Math.max(maxHeight,
                    child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            // Width is the sum of all visible children with margins, height the tallest child with
            // margins; marginsWidth keeps the margin part separately for the overlap calculation.
            maxWidth += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            marginsWidth += lp.leftMargin + lp.rightMargin;
        }

        int paddings = getPaddingLeft() + getPaddingRight();
        maxWidth += paddings;

        paddings = getPaddingTop() + getPaddingBottom();
        maxHeight += paddings;

        maxWidth = Math.max(maxWidth, getSuggestedMinimumWidth());
        maxHeight = Math.max(maxHeight, getSuggestedMinimumHeight());

        // The overlap width applies only to a wrap_content view whose width spec is not EXACTLY
        // and when maxOverlapPx is positive; it is derived from the number of gaps, maxOverlapPx,
        // the last visible child's width and the summed margins.
        if (getLayoutParams().width == LayoutParams.WRAP_CONTENT) {
            int widthMode = MeasureSpec.getMode(widthMeasureSpec);
            // if we have exact size for parent view, we should not apply
            // overlap
            if (widthMode != MeasureSpec.EXACTLY && maxOverlapPx > 0) {
                int childCount = 0;
                int lastChildWidth = 0;
                for (int i = 0; i < count; i++) {
                    View child = getChildAt(i);
                    if (child.getVisibility() == GONE) {
                        continue;
                    }
                    lastChildWidth = child.getMeasuredWidth();
                    childCount++;
                }
                if (childCount > 0) {
                    int overlappedWidth = OverlapUtils.multiplyAndAdd(childCount - 1, maxOverlapPx, lastChildWidth, marginsWidth);
                    if (widthMode == MeasureSpec.AT_MOST) {
                        int maxAllowedWidth = MeasureSpec.getSize(widthMeasureSpec);
                        // Under AT_MOST the larger of the overlap width and the spec size is
                        // taken; under UNSPECIFIED the overlap width is used as is.
                        maxWidth = overlappedWidth < maxAllowedWidth ? maxAllowedWidth : overlappedWidth;
                    } else {
                        maxWidth = overlappedWidth;
                    }
                }
            } // end if (widthMode != MeasureSpec.EXACTLY && maxOverlapPx > 0)
        } // end if (getLayoutParams().width == LayoutParams.WRAP_CONTENT)

        // Children's height state is shifted into the height position before being combined, as
        // resolveSizeAndState expects.
        setMeasuredDimension(resolveSizeAndState(maxWidth, widthMeasureSpec, childState), //
                resolveSizeAndState(maxHeight, heightMeasureSpec, childState << View.MEASURED_HEIGHT_STATE_SHIFT));
    }

    public void setAdapter(Adapter adapter) {
        // The observer is moved from the old adapter to the new one so only the installed adapter
        // can report changes.
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(adapterObserver);
        }
        this.adapter = adapter;

        if (this.adapter != null) {
            this.adapter.registerDataSetObserver(adapterObserver);
            dataSetChanged = true;
        }
        // Existing children are dropped immediately; the requested layout runs onMeasure, which
        // rebuilds them from the new adapter.
        removeAllViewsInLayout();
        requestLayout();
    }

    public void setHighlightBackground(Drawable d) {
        // Paddings are updated only when ViewUtils.getDrawablePadding reports success, so a
        // drawable without padding keeps the previous padding values. Nothing is invalidated here;
        // the bounds are set on the next onLayout.
        if (highlightBackground != d) {
            highlightBackground = d;
            Rect paddings = new Rect();
            if (ViewUtils.getDrawablePadding(highlightBackground, paddings)) {
                highlightPaddingLeft = paddings.left;
                highlightPaddingTop = paddings.top;
                highlightPaddingRight = paddings.right;
                highlightPaddingBottom = paddings.bottom;
            }
        }
    }

    /**
     * Parameter order is left, right, top, bottom. The layout is requested because the highlight
     * bounds are computed in onLayout.
     */
    public void setHighlightBackgroundPaddings(int left, int right, int top, int bottom) {
        highlightPaddingLeft = left;
        highlightPaddingTop = top;
        highlightPaddingRight = right;
        highlightPaddingBottom = bottom;
        invalidate();
        requestLayout();
    }

    /**
     * Sets maximum pixels on which cards can overlap each other. This parameter
     * only has effect if the width is wrap_content and not measured exactly.
     *
     * @param pxSize maximum overlap in pixels
     */
    public void setMaxOverlapSizePx(int pxSize) {
        // No layout is requested, so the new value takes effect on the next measure pass.
        maxOverlapPx = pxSize;
    }

    /**
     * No-op, in line with getSelectedView returning null.
     */
    @Override
    public void setSelection(int position) {
    }
}
