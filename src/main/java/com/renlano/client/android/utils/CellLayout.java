package com.renlano.client.android.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.valvoro.client.android.app.burkozel.R$styleable;

/**
 * A grid of square cells (columnCount x rowCount, the cell as large as the layout allows): a
 * child with a cell position (cellX, cellY) is put there and spans columnSpan x rowSpan cells;
 * margins shift it. Other children are laid out as in a FrameLayout at the top left.
 */
public class CellLayout extends FrameLayout {
    public int columnCount = 1;
    public int rowCount = 1;
    /** The side of a cell in pixels, from the last measure. */
    public float cellSize;

    public CellLayout(Context context) {
        this(context, null);
    }

    public CellLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R$styleable.CellLayout);
            columnCount = a.getInt(R$styleable.CellLayout_columnCount, 1);
            rowCount = a.getInt(R$styleable.CellLayout_rowCount, 1);
            a.recycle();
        }
    }

    public void setColumnCount(int columnCount) {
        this.columnCount = columnCount;
        requestLayout();
    }

    public void setRowCount(int rowCount) {
        this.rowCount = rowCount;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        boolean fixedWidth = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
        boolean fixedHeight = MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED;
        if (fixedWidth && fixedHeight) {
            cellSize = Math.min(width / (float) columnCount, height / (float) rowCount);
        } else if (fixedWidth) {
            cellSize = width / (float) columnCount;
        } else if (fixedHeight) {
            cellSize = height / (float) rowCount;
        }
        int measuredWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY ? width : (int) (cellSize * columnCount);
        int measuredHeight = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY ? height : (int) (cellSize * rowCount);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            ViewGroup.LayoutParams params = child.getLayoutParams();
            LayoutParams lp = params instanceof LayoutParams ? (LayoutParams) params : null;
            int childWidth = lp != null && lp.columnSpan > 0
                    ? MeasureSpec.makeMeasureSpec((int) (lp.columnSpan * cellSize), MeasureSpec.EXACTLY)
                    : getChildMeasureSpec(MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY), 0, params.width);
            int childHeight = lp != null && lp.rowSpan > 0
                    ? MeasureSpec.makeMeasureSpec((int) (lp.rowSpan * cellSize), MeasureSpec.EXACTLY)
                    : getChildMeasureSpec(MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY), 0, params.height);
            child.measure(childWidth, childHeight);
        }
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            ViewGroup.LayoutParams params = child.getLayoutParams();
            int x = 0;
            int y = 0;
            if (params instanceof MarginLayoutParams) {
                x = ((MarginLayoutParams) params).leftMargin;
                y = ((MarginLayoutParams) params).topMargin;
            }
            if (params instanceof LayoutParams) {
                LayoutParams lp = (LayoutParams) params;
                if (lp.cellX >= 0) {
                    x += (int) (lp.cellX * cellSize);
                }
                if (lp.cellY >= 0) {
                    y += (int) (lp.cellY * cellSize);
                }
            }
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) p) : new LayoutParams(p);
    }

    /** The cell position and span of a child; -1 and 0 when not set. */
    public static class LayoutParams extends FrameLayout.LayoutParams {
        public int cellX = -1;
        public int cellY = -1;
        public int columnSpan;
        public int rowSpan;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
            TypedArray a = context.obtainStyledAttributes(attrs, R$styleable.CellLayout_Layout);
            cellX = a.getInt(R$styleable.CellLayout_Layout_layout_cellX, -1);
            cellY = a.getInt(R$styleable.CellLayout_Layout_layout_cellY, -1);
            columnSpan = a.getInt(R$styleable.CellLayout_Layout_layout_columnSpan, 0);
            rowSpan = a.getInt(R$styleable.CellLayout_Layout_layout_rowSpan, 0);
            a.recycle();
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }
    }
}
