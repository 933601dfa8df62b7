package com.elleza.centraldasapostas.DAL;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {

    @Test
    public void createsEveryTableOfTheSchema() {
        SQLiteDatabase db = new DatabaseHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
        Set<String> tables = new HashSet<>();
        try (Cursor c = db.rawQuery("SELECT name FROM sqlite_master WHERE type='table'", null)) {
            while (c.moveToNext()) tables.add(c.getString(0));
        }
        for (String t : new String[]{"table_bilhetes", "table_bilhete_data", "table_escolhas", "aovivo_events",
                "url_verificar", "relatorios_bilhete", "relatorios_bilhete_escolhas", "relatorios_timeline"}) {
            assertTrue(t + " in " + tables, tables.contains(t));
        }
    }
}
