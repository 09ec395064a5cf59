package com.renlano.client.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * The hand-written R$ classes name the ids of the resource table that aapt builds. The first
 * commit's classes list more names than res/ holds; those that res/ holds must keep their ids.
 */
@RunWith(RobolectricTestRunner.class)
public class RConsistencyTest {
    static final String[] FIRST_COMMIT_TYPES = {"anim", "animator", "array", "bool", "drawable"};
    static final String[] TYPES = {"attr", "id", "layout", "string", "style", "color", "dimen", "integer", "raw"};

    @Test
    public void rClassesAgreeWithTheResourceTable() throws Exception {
        for (String type : FIRST_COMMIT_TYPES)
            check(type, false);
        for (String type : TYPES)
            check(type, true);
    }

    static void check(String type, boolean mustExist) throws Exception {
        Class<?> cls;
        try {
            cls = Class.forName("com.valvoro.client.android.app.burkozel.R$" + type);
        } catch (ClassNotFoundException e) {
            return;
        }
        Resources res = RuntimeEnvironment.getApplication().getResources();
        for (Field field : cls.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers()))
                continue;
            String name = field.getName();
            int id = res.getIdentifier(name, type, "com.valvoro.client.android.app.burkozel");
            if (id == 0)
                id = res.getIdentifier(name.replace('_', '.'), type, "com.valvoro.client.android.app.burkozel");
            if (mustExist)
                assertNotEquals(type + "/" + name + " is not in the table", 0, id);
            if (id != 0)
                assertEquals(type + "/" + name, field.getInt(null), id);
        }
    }
}
