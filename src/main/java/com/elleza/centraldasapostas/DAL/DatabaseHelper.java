/*
 * Defines the SQLite schema for the app's local store and creates or updates it through
 * SQLiteOpenHelper. Ticket rows in table_bilhetes and their choices in table_escolhas are linked
 * only by the shared text Id_Bilhete, with no foreign key. The relatorios_ tables hold parallel
 * copies for reports. onCreate runs when no database file exists and builds every table. onUpgrade
 * runs when the stored version is below DATABASE_VERSION and adds missing columns by inspecting
 * the live schema rather than by reading oldVersion, and both methods seed url_verificar with a
 * counter row when it is empty.
 */
package com.elleza.centraldasapostas.DAL;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class DatabaseHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "central_das_apostas.db";
    /**
     * Raising this number makes the framework call onUpgrade on the next open; because onUpgrade
     * checks columns by name and not by version, a newly added column also needs its own check
     * there.
     */
    private static final int    DATABASE_VERSION = 57;
    /**
     * The "if not exists" form makes each statement do nothing when the table is already present,
     * which lets onUpgrade rerun some of them on an existing database.
     */
    public static final String CREATE_TABLE_RELATORIOS_BILHETE = "CREATE TABLE if not exists relatorios_bilhete ( Id INTEGER PRIMARY KEY AUTOINCREMENT , Id_Bilhete TEXT NOT NULL , Status TEXT , Data_Adicionado TEXT, Data_Aposta TEXT , Possivel_Retorno REAL , Valor_Aposta REAL , Verificar TEXT, Quantidade_De_Escolhas TEXT , Ultima_Verificacao TEXT );";
    public static final String CREATE_TABLE_RELATORIOS_BILHETE_ESCOLHAS = "CREATE TABLE if not exists relatorios_bilhete_escolhas ( Id INTEGER PRIMARY KEY AUTOINCREMENT , Id_Bilhete TEXT NOT NULL , Valor_Odd TEXT , Nome_Odd TEXT , Nome_Bet TEXT , Nome_Jogo TEXT , Nome_Esporte TEXT , Data TEXT , Nome_Campeonato TEXT , Status TEXT )";
    public static final String CREATE_TABLE_RELATORIOS_TIMELINE = "CREATE TABLE if not exists relatorios_timeline ( Id INTEGER PRIMARY KEY AUTOINCREMENT , Id_Bilhete TEXT NOT NULL , Old_Status TEXT , New_Status TEXT , Data_Adicionado  TEXT );";
    public static final String CREATE_TABLE_BILHETES = "CREATE TABLE if not exists table_bilhetes ( Id INTEGER PRIMARY KEY AUTOINCREMENT , Is_Favorito TEXT , Id_Bilhete TEXT NOT NULL , Status TEXT , PercentualPremioCambista TEXT DEFAULT 0 , Url_Base TEXT , Data_Adicionado TEXT, Data_Aposta TEXT , Valor_Aposta REAL , Ultima_Verificacao TEXT );";
    /**
     * New installs get every column here at once, while existing databases get the later ones only
     * through the ALTER statements in onUpgrade, so a column added here also needs a matching
     * check there.
     */
    public static final String CREATE_TABLE_BILHETES_ESCOLHAS = "CREATE TABLE if not exists table_escolhas ( Id INTEGER PRIMARY KEY AUTOINCREMENT , Id_Bilhete TEXT NOT NULL , Valor_Odd TEXT , AoVivo_Actived TEXT DEFAULT 0 , Tipo TEXT DEFAULT 0 , Tipo_AoVivo TEXT DEFAULT 0 , Nome_Odd TEXT , Nome_Bet TEXT , ActiveProgress TEXT DEFAULT 0, RegularProgressTotal TEXT , ProgresCompletion TEXT , Id_Camp TEXT , IdPartidaBR TEXT DEFAULT 0 , IdTime1BR TEXT DEFAULT -1 , IdTime2BR TEXT DEFAULT -1 , IdPais TEXT DEFAULT -1 , Id_365 TEXT  , Nome_Jogo TEXT , Inverter TEXT DEFAULT 0 , PlacarTime1 TEXT , PlacarTime2 TEXT , Nome_Esporte TEXT , STID INTEGER DEFAULT 0 , Data TEXT , Nome_Campeonato TEXT , Status TEXT )";
    public static final String CREATE_TABLE_Bilhete_Data = "CREATE TABLE if not exists table_bilhete_data ( Id INTEGER PRIMARY KEY AUTOINCREMENT , Id_Bilhete TEXT NOT NULL , Nome_Vendedor TEXT , Nome_Cliente TEXT , Data_Aposta TEXT , Valor_Aposta TEXT , Possivel_Retorno TEXT , Status TEXT , Quantidade_De_Escolhas TEXT , Cotacao TEXT , Comissao TEXT )";
    public static final String CREATE_TABLE_AoVivo_Events = "CREATE TABLE if not exists aovivo_events ( Id INTEGER PRIMARY KEY AUTOINCREMENT , IdPartidaBR TEXT DEFAULT 0 , DataJogo TEXT  , CountEvent TEXT );";
    /**
     * One row of counters stored as text; both onCreate and onUpgrade insert it with zeros when
     * the table is empty.
     */
    public static final String CREATE_TABLE_URL_COUNT = "CREATE TABLE if not exists url_verificar ( Id INTEGER PRIMARY KEY AUTOINCREMENT , datablock TEXT DEFAULT 0 , count  TEXT DEFAULT 0 );";

    /**
     * The name and version given here decide which file is opened and whether onCreate or
     * onUpgrade runs when the database is first opened for reading or writing.
     */
    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Any exception from the statements below is caught and dropped, so statements after a
        // failing one do not run and the caller sees no error.
        try {

            /* Tabela de bilhetes, o campo Id_Bilhete é a chave de busca para montar o bilhete
            junto com as escolhas (repare escolhas tem o mesmo Id_Bilhete para referenciar
            qual é de qual e assim montar ao inverso.

             */
            db.execSQL(CREATE_TABLE_BILHETES);
            db.execSQL(CREATE_TABLE_Bilhete_Data);
            db.execSQL(CREATE_TABLE_BILHETES_ESCOLHAS);
            db.execSQL(CREATE_TABLE_AoVivo_Events);
            db.execSQL(CREATE_TABLE_URL_COUNT);

            /* TABELA DE BILHETES FECHADOS PARA GERAR RELATORIO */
            db.execSQL(CREATE_TABLE_RELATORIOS_BILHETE);
            db.execSQL(CREATE_TABLE_RELATORIOS_BILHETE_ESCOLHAS);
            db.execSQL(CREATE_TABLE_RELATORIOS_TIMELINE);

            // On a freshly created database this table is empty at this point, so the seed row is
            // inserted here.
            Cursor cursor = db.rawQuery("SELECT * FROM url_verificar " , null);
            if(cursor.getCount() == 0) {
                ContentValues initialValues = new ContentValues();
                initialValues.put( "datablock" , "0" );
                initialValues.put( "count" , "0" );
                db.insert( "url_verificar" , null , initialValues );
            }
        }catch (Exception ex){}
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    // Since exceptions are caught here, the framework still records the new version and commits
    // whatever steps finished before a failure.
    try {

        // Adiciona as colunas que faltam em bancos de versões anteriores
        List<String> columns = new ArrayList<>();
        String toTable = "table_bilhetes";
        Cursor cursor = db.rawQuery( "PRAGMA table_info(" + toTable + ")" , null );
        if (cursor.moveToFirst()) {
            do {
                columns.add( cursor.getString( 1 ) );
            } while (cursor.moveToNext());
        }
        cursor.close();
        // Example: a database built before this column existed has no such name in columns, so the
        // ALTER adds it with default 0; on a newer one the check skips it and avoids SQLite's
        // duplicate-column error.
        if(!(columns.contains( "PercentualPremioCambista" ))){
            db.execSQL("ALTER TABLE table_bilhetes ADD COLUMN PercentualPremioCambista TEXT DEFAULT 0");
        }

        // A fresh list is needed so names read from table_bilhetes are not mixed into the checks
        // for table_escolhas.
        columns = new ArrayList<>();
        toTable = "table_escolhas";
        cursor = db.rawQuery("PRAGMA table_info(" + toTable + ")",null);
        if(cursor.moveToFirst())
        {
            do
            {
                columns.add(cursor.getString(1));
            }while (cursor.moveToNext());
        }
        cursor.close();

        // Each check adds one column independently, so a database missing several of them gets all
        // of them in this single pass.
        if(!(columns.contains( "Inverter" ))){
            db.execSQL("ALTER TABLE table_escolhas ADD COLUMN Inverter TEXT DEFAULT 0");
        }
        if(!(columns.contains( "IdPartidaBR" ))){
            db.execSQL("ALTER TABLE table_escolhas ADD COLUMN IdPartidaBR TEXT DEFAULT 0");
        }
        if(!(columns.contains( "IdTime1BR" ))){
            db.execSQL("ALTER TABLE table_escolhas ADD COLUMN IdTime1BR TEXT DEFAULT 0");
        }
        if(!(columns.contains( "IdTime2BR" ))){
            db.execSQL("ALTER TABLE table_escolhas ADD COLUMN IdTime2BR TEXT DEFAULT 0");
        }
        if(!(columns.contains( "IdPais" ))){
            db.execSQL("ALTER TABLE table_escolhas ADD COLUMN IdPais TEXT DEFAULT 0");
        }
        if(!(columns.contains( "AoVivo_Actived" ))){
            db.execSQL("ALTER TABLE  table_escolhas  ADD COLUMN  AoVivo_Actived TEXT DEFAULT 0");
        }
        if(!(columns.contains( "Tipo" ))){
            db.execSQL("ALTER TABLE  table_escolhas  ADD COLUMN  Tipo TEXT DEFAULT 0");
        }
        if(!(columns.contains( "Tipo_AoVivo" ))){
            db.execSQL("ALTER TABLE  table_escolhas  ADD COLUMN  Tipo_AoVivo TEXT DEFAULT 0");
        }
        if(!(columns.contains( "Id_Camp" ))){
            // Columns added without DEFAULT read as NULL on rows that already exist.
            db.execSQL("ALTER TABLE  table_escolhas  ADD COLUMN Id_Camp TEXT ");
        }
        if(!(columns.contains( "Id_365" ))){
            db.execSQL("ALTER TABLE  table_escolhas  ADD COLUMN Id_365 TEXT ");
        }
        if(!(columns.contains( "PlacarTime1" ))){
            db.execSQL("ALTER TABLE  table_escolhas  ADD COLUMN PlacarTime1 TEXT ");
        }
        if(!(columns.contains( "PlacarTime2" ))){
            db.execSQL("ALTER TABLE  table_escolhas  ADD COLUMN PlacarTime2 TEXT ");
        }
        if(!(columns.contains( "ActiveProgress" ))){
            db.execSQL("ALTER TABLE  table_escolhas  ADD COLUMN  ActiveProgress TEXT DEFAULT 0");
        }
        if(!(columns.contains( "RegularProgressTotal" ))){
            db.execSQL("ALTER TABLE  table_escolhas  ADD COLUMN RegularProgressTotal TEXT ");
        }
        if(!(columns.contains( "ProgresCompletion" ))){
            db.execSQL("ALTER TABLE  table_escolhas  ADD COLUMN ProgresCompletion TEXT ");
        }
        if(!(columns.contains( "STID" ))){
            db.execSQL("ALTER TABLE  table_escolhas  ADD COLUMN STID INTEGER DEFAULT 0 ");
        }

        // Older databases may lack these tables, and the "if not exists" form lets the same
        // statements serve both fresh and older schemas.
        db.execSQL(CREATE_TABLE_AoVivo_Events);
            db.execSQL(CREATE_TABLE_URL_COUNT);
            // This repeats the seeding from onCreate, so an upgraded database whose table started
            // empty ends with one counter row.
            Cursor cursor_2 = db.rawQuery("SELECT * FROM url_verificar " , null);
            if(cursor_2.getCount() == 0) {
                ContentValues initialValues = new ContentValues();
                initialValues.put( "datablock" , "0" );
                initialValues.put( "count" , "0" );
                db.insert( "url_verificar" , null , initialValues );
            }
            cursor_2.close();

    }catch (Exception ex){}
    }

}
