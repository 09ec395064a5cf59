package com.valvoro.client.android.app.burkozel;

/**
 * The attribute sets of the app's views (res/values/game.xml), each the sorted ids of its attrs,
 * and the index of each attr in its set.
 */
public final class R$styleable {
    public static final int[] CardView = {R$attr.cardsSetName, R$attr.darkenType, R$attr.darkenValue, R$attr.isOpened, R$attr.card};
    public static final int CardView_cardsSetName = 0;
    public static final int CardView_darkenType = 1;
    public static final int CardView_darkenValue = 2;
    public static final int CardView_isOpened = 3;
    public static final int CardView_card = 4;
    public static final int[] CardsLayout = {R$attr.highlightBackground};
    public static final int CardsLayout_highlightBackground = 0;
    public static final int[] CellLayout = {R$attr.columnCount, R$attr.rowCount};
    public static final int CellLayout_columnCount = 0;
    public static final int CellLayout_rowCount = 1;
    public static final int[] CellLayout_Layout = {R$attr.layout_cellX, R$attr.layout_cellY, R$attr.layout_columnSpan, R$attr.layout_rowSpan};
    public static final int CellLayout_Layout_layout_cellX = 0;
    public static final int CellLayout_Layout_layout_cellY = 1;
    public static final int CellLayout_Layout_layout_columnSpan = 2;
    public static final int CellLayout_Layout_layout_rowSpan = 3;
}
