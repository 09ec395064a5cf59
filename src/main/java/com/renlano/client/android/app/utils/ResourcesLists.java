package com.renlano.client.android.app.utils;

import com.valvoro.client.android.app.burkozel.R$drawable;

/**
 * Lists of drawables by set name. "CARDS" (and the x3_, x4_5_, x6_ sizes): the 36 card faces,
 * index suit * 9 + rank. "TRUMPS": the four trump suit icons. "SMILES": the 25 smiles.
 */
public final class ResourcesLists {
    public static int[] getResourceIds(String name) {
        if ("SMILES".equals(name)) {
            return grid("smiles_r", 5, 5);
        }
        if ("TRUMPS".equals(name)) {
            return grid("trump_r", 1, 4);
        }
        String prefix = "CARDS".equals(name) ? "" : name.toLowerCase() + "_";
        return grid(prefix + "cards_r", 4, 9);
    }

    public static int[] getIds(String name) {
        return getResourceIds(name);
    }

    private static int[] grid(String prefix, int rows, int columns) {
        int[] ids = new int[rows * columns];
        try {
            for (int r = 0; r < rows; r++) {
                for (int c = 0; c < columns; c++) {
                    ids[r * columns + c] = R$drawable.class.getField(prefix + (r + 1) + "_c" + (c + 1)).getInt(null);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("no drawable set " + prefix, e);
        }
        return ids;
    }
}
