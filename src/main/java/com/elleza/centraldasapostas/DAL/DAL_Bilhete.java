/*
 * Static data-access layer over one SQLite file opened by absolute path. It covers saved tickets
 * in three tables linked by Id_Bilhete (table_bilhetes, table_bilhete_data, table_escolhas), three
 * report tables that outlive ticket deletion, live-event counters in aovivo_events and the
 * url_verificar row. Each method takes the shared SyncObj lock, opens its own connection, runs its
 * queries or a transaction and closes the connection, and most turn any exception into a sentinel
 * result (0, 2, false or null) instead of throwing. Inserir_Bilhete writes a ticket into all six
 * data tables at once, Atualizar later pushes status and odds changes to the ticket, its choices
 * and its report row, and the Obter_ loaders rebuild Bilhete objects by reading the main row, the
 * data row and the choice rows in turn. The live-score methods read and flag choice rows through
 * Status, AoVivo_Actived, Tipo and Tipo_AoVivo; the live-choice queries leave out rows whose
 * Tipo_AoVivo is '3'.
 */
package com.elleza.centraldasapostas.DAL;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.Toast;

import com.elleza.centraldasapostas.API.Noticacoes;
import com.elleza.centraldasapostas.Bilhete_Detalhes;
import com.elleza.centraldasapostas.DTO.BD_Events;
import com.elleza.centraldasapostas.DTO.Bilhete;
import com.elleza.centraldasapostas.DTO.Bilhete_Escolhas;
import com.elleza.centraldasapostas.DTO.Obter_Data;
import com.elleza.centraldasapostas.DTO.Relatorio;
import com.elleza.centraldasapostas.DTO.Relatorio_Timeline;
import com.elleza.centraldasapostas.DTO.Status_Bilhete;
import com.elleza.centraldasapostas.DTO.URLprotect;
import com.elleza.centraldasapostas.Global;
import com.elleza.centraldasapostas.RecyclerView.RecyclerAdapter;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Holds no instance state: every field and method is static, so callers use the class name and
 * never create or start it as a screen.
 */
public  class DAL_Bilhete  extends Activity {
    /**
     * Table names are spliced into the SQL strings. Changing one renames it for every query,
     * insert and delete in the class, but not for aovivo_events and url_verificar, which are
     * written inline in their own methods.
     */
    private static String Table_Bilhete_Data_02 = "table_bilhete_data";
    private static String Table_Bilhetes_01 = "table_bilhetes";
    private static String Table_Escolhas_03 = "table_escolhas";
    /**
     * The report tables are created if absent by Limpar_Relatorios and filled by Inserir_Bilhete
     * and the timeline methods. Neither delete method touches them, so report history stays after
     * a ticket is removed.
     */
    private static String Table_Relatorios_relatorios_bilhete="relatorios_bilhete";
    private static String Table_Relatorios_relatorios_bilhete_escolhas="relatorios_bilhete_escolhas";
    private static String Table_Relatorios_relatorios_timeline="relatorios_timeline";
    /**
     * Monitor shared by every method here, so the database work of two calls never overlaps within
     * one process. Java monitors are reentrant, which lets Atualizar and the PLACAR loader call
     * other methods of the class while already holding it.
     */
    private static final Object SyncObj = new Object();

    /**
     * Counts the rows of table_bilhetes by running SELECT * and reading the cursor's row count.
     * The count is taken before the database is closed, so both branches hand back the same
     * number. Any failure, a missing table included, gives 0.
     */
    public  static int Get_Bilhetes_Count() {
        synchronized (SyncObj) {
            try {
                // NO_LOCALIZED_COLLATORS sets no read-only bit, so the file opens read-write
                // without the localized collator; the connection is closed again on both return
                // paths below.
                SQLiteDatabase db = SQLiteDatabase.openDatabase("/data/data/com.elleza.centraldasapostas/databases/central_das_apostas.db", null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);

                Cursor cursor_Visitas;
                int Count_registros_bilhetes;
                String sql_01 = "SELECT * FROM " + Table_Bilhetes_01 + " ";

                cursor_Visitas = db.rawQuery(sql_01, null);
                Count_registros_bilhetes = cursor_Visitas.getCount();

                // Zero simply takes the else branch; a non-zero count returns the value already
                // held in Count_registros_bilhetes.
                if (Count_registros_bilhetes != 0) {
                    db.close();
                    return cursor_Visitas.getCount();
                } else {
                    db.close();
                    return 0;
                }
            } catch (Exception ex) {
                // The catch runs before any close, for example when the file or table cannot be
                // opened, and reports that as an empty table.
                return 0;
            }
        }

    }
    /**
     * Same counting scheme over relatorios_bilhete; context is not read. If the report table has
     * not been created yet, the query throws and 0 comes back, indistinguishable from an empty
     * table.
     */
    public  static int Get_Relatorios_Count(Context context) {
        synchronized (SyncObj){
            try {

                SQLiteDatabase db = SQLiteDatabase.openDatabase("/data/data/com.elleza.centraldasapostas/databases/central_das_apostas.db", null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);

                Cursor cursor_Visitas;
                int Count_registros_bilhetes;
                String sql_01 = "SELECT * FROM " + Table_Relatorios_relatorios_bilhete + " ";

                cursor_Visitas = db.rawQuery(sql_01, null);
                Count_registros_bilhetes = cursor_Visitas.getCount();

                if (Count_registros_bilhetes != 0) {
                    db.close();
                    return cursor_Visitas.getCount();
                } else {
                    db.close();
                    return 0;
                }


            } catch (Exception ex) {
                return 0;
            }
        }

    }
    /**
     * Counts timeline rows the same way. Because every status change and every first save adds a
     * row, this count grows with activity and only drops when Limpar_Relatorios empties the table.
     */
    public  static int Get_Timeline_Count(Context context) {

        synchronized(SyncObj){
            try {

                SQLiteDatabase db = SQLiteDatabase.openDatabase("/data/data/com.elleza.centraldasapostas/databases/central_das_apostas.db", null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);

                Cursor cursor_Visitas;
                int Count_registros;
                String sql_01 = "SELECT * FROM " + Table_Relatorios_relatorios_timeline + " ";

                cursor_Visitas = db.rawQuery(sql_01, null);
                Count_registros = cursor_Visitas.getCount();

                if (Count_registros != 0) {
                    db.close();
                    return cursor_Visitas.getCount();
                } else {
                    db.close();
                    return 0;
                }


            } catch (Exception ex) {
                return 0;
            }
        }

    }

    /**
     * Makes sure the three report tables exist and then empties them. The two steps are separate
     * transactions, so the CREATE statements commit even if a later delete fails. Every failure is
     * swallowed, callers get no signal, and the ticket tables are left untouched.
     */
    public  static void Limpar_Relatorios(Context context) {
        synchronized (SyncObj){

            try {
                SQLiteDatabase db = SQLiteDatabase.openDatabase("/data/data/com.elleza.centraldasapostas/databases/central_das_apostas.db", null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);

                db.beginTransaction();
                // Report schema: Possivel_Retorno and Valor_Aposta are REAL columns, while the
                // report readers fetch them with getString, which yields SQLite's text form of the
                // stored number.
                String sql_relatorios_bilhete = "CREATE TABLE if not exists " +
                        Table_Relatorios_relatorios_bilhete + " ( Id INTEGER PRIMARY KEY AUTOINCREMENT , Id_Bilhete TEXT NOT NULL , Status TEXT , Data_Adicionado TEXT, Data_Aposta TEXT , Possivel_Retorno REAL , Valor_Aposta REAL , Verificar TEXT, Quantidade_De_Escolhas TEXT , Ultima_Verificacao TEXT );";

                String sql_relatorios_bilhete_rscolhas = "CREATE TABLE if not exists " +
                        Table_Relatorios_relatorios_bilhete_escolhas + " ( Id INTEGER PRIMARY KEY AUTOINCREMENT , Id_Bilhete TEXT NOT NULL , Valor_Odd TEXT , Nome_Odd TEXT , Nome_Bet TEXT , Nome_Jogo TEXT , Nome_Esporte TEXT , Data TEXT , Nome_Campeonato TEXT , Status TEXT )";

                // Timeline rows carry an Id_Bilhete of the form code;banca, built by the insert
                // methods, plus the old and new status strings and the insertion time used for
                // ordering.
                String sql_relatorios_timeline = "CREATE TABLE if not exists " +
                        Table_Relatorios_relatorios_timeline + " ( Id INTEGER PRIMARY KEY AUTOINCREMENT , Id_Bilhete TEXT NOT NULL , Old_Status TEXT , New_Status TEXT , Data_Adicionado  TEXT );";

                db.execSQL(sql_relatorios_bilhete);
                db.execSQL(sql_relatorios_bilhete_rscolhas);
                db.execSQL(sql_relatorios_timeline);
                // Marking the transaction successful before ending it is what commits it; ending
                // without the mark would roll back the CREATE statements.
                db.setTransactionSuccessful();
                db.endTransaction();


                // Second transaction: the three deletes commit together, so the report,
                // report-choice and timeline tables are never left partly cleared by this step.
                db.beginTransaction();
                ///Limpa a tabela

                db.execSQL( "delete from " +  Table_Relatorios_relatorios_bilhete);
                db.execSQL( "delete from " +  Table_Relatorios_relatorios_bilhete_escolhas);
                db.execSQL( "delete from " +  Table_Relatorios_relatorios_timeline);

                db.setTransactionSuccessful();
                db.endTransaction();



                // The close runs only on the success path; a failure anywhere above jumps straight
                // to the empty catch.
                db.close();
            } catch (Exception ex) {

            }
        }

    }

    /**
     * Appends one timeline row that records a status change. The stored Id_Bilhete joins IdBilhete
     * and the saved banca with ';', for example code 123 and banca x give "123;x", and an absent
     * Url_Banca preference gives "123;". No duplicate check is made, so each call adds a row.
     */
    public static void Inserir_Bilhete_Timeline(Context context,String newStatus,String oldStatus,String IdBilhete ) {
        synchronized (SyncObj){
            try {
                SQLiteDatabase db = SQLiteDatabase.openDatabase("/data/data/com.elleza.centraldasapostas/databases/central_das_apostas.db", null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);

                db.beginTransaction();


                SharedPreferences sharedPref_user_info;
                // The banca comes from the UserInfo preferences under Url_Banca, the same key
                // Inserir_Bilhete reads, so timeline ids from all writers share one format.
                sharedPref_user_info =context.getSharedPreferences("UserInfo",Context.MODE_PRIVATE);
                String banca = sharedPref_user_info.getString("Url_Banca", "");

                ContentValues cv = new ContentValues();
                cv.put("Id_Bilhete",IdBilhete +";"+ banca);
                cv.put("Old_Status",oldStatus );
                cv.put("New_Status",newStatus );
                // The timeline reader orders by this column as text, so the order of entries
                // depends on the text that Obter_Data.Data() produces.
                cv.put("Data_Adicionado", Obter_Data.Data() );


                db.insert(Table_Relatorios_relatorios_timeline, null, cv);

                db.setTransactionSuccessful();
                db.endTransaction();

                db.close();
            } catch (Exception ex) {

            }
        }
    }

    /**
     * Same row shape as Inserir_Bilhete_Timeline, with banca appended to the id, but both status
     * columns hold the fixed value "5" instead of an old and new status.
     */
    public static void Inserir_Pin_Timeline(Context context,String IdBilhete ) {
        synchronized (SyncObj){
            try {
                SQLiteDatabase db = SQLiteDatabase.openDatabase("/data/data/com.elleza.centraldasapostas/databases/central_das_apostas.db", null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);

                db.beginTransaction();


                SharedPreferences sharedPref_user_info;
                sharedPref_user_info =context.getSharedPreferences("UserInfo",Context.MODE_PRIVATE);
                String banca = sharedPref_user_info.getString("Url_Banca", "");

                ContentValues cv = new ContentValues();
                cv.put("Id_Bilhete",IdBilhete +";"+ banca);
                // Old and new status are the same literal, so this entry is not a transition
                // between two statuses.
                cv.put("Old_Status","5" );
                cv.put("New_Status","5" );
                cv.put("Data_Adicionado", Obter_Data.Data() );


                db.insert(Table_Relatorios_relatorios_timeline, null, cv);

                db.setTransactionSuccessful();
                db.endTransaction();
                db.close();
            } catch (Exception ex) {

            }
        }

    }
    /**
     * Returns report tickets with Verificar "0" whose bet day is strictly after the day of
     * ultima_verificacao, newest bet first, each with its report choices attached. SQLite's date()
     * drops the time on both sides, so a bet at 23:00 on the limit's own day is left out while one
     * at 00:05 the next day is kept. An empty list means no match; null means an exception.
     */
    public static List<Relatorio> DAL_Obter_ALL_RELATORIO_Order_Date(Context context, Date ultima_verificacao) {

        synchronized (SyncObj) {
            try {

                SQLiteDatabase db = SQLiteDatabase.openDatabase("/data/data/com.elleza.centraldasapostas/databases/central_das_apostas.db", null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);

                Cursor cursor_relatorios;
                Cursor cursor_escolhas;
                List<Relatorio> relatorios;

                // Formatted year-first so SQLite's date() can parse it; Inserir_Bilhete writes
                // Data_Aposta into the report table as yyyy-MM-dd HH:mm:ss for the same reason.
                String data_limite = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(ultima_verificacao);
                /**comando SQL*/
                String sql_01 = "SELECT * FROM "+ Table_Relatorios_relatorios_bilhete + " WHERE Verificar=? AND date(Data_Aposta) > date(?) ORDER BY Data_Aposta DESC";
                // Report choices are looked up per ticket with a bound id rather than joined, one
                // query for each report row.
                String sql_Escolhas = "SELECT * FROM " + Table_Relatorios_relatorios_bilhete_escolhas + " WHERE Id_Bilhete=?";



                // Verificar is bound as the text "0", matching the "0" that Inserir_Bilhete stores
                // in new report rows.
                cursor_relatorios = db.rawQuery(sql_01, new String[]{String.valueOf(0), data_limite});


                // The loop bound is fixed from this count, so row i of the cursor always fills
                // element i of the list.
                int Count_registros_bilhetes = cursor_relatorios.getCount();


                relatorios = new ArrayList<>();


                // The cursor is moved by index: moveToFirst on the first pass and moveToNext after
                // that. An empty cursor skips the loop and leaves an empty list.
                for (int i = 0; i < Count_registros_bilhetes; i++) {


                    if (i == 0) {
                        cursor_relatorios.moveToFirst();

                    } else {
                        cursor_relatorios.moveToNext();
                    }

                    // The Relatorio is added first and then filled through get(i), which works
                    // because the list and the loop index grow together.
                    relatorios.add(new Relatorio());
                    relatorios.get(i).Id_Bilhete = cursor_relatorios.getString(cursor_relatorios.getColumnIndexOrThrow("Id_Bilhete"));
                    relatorios.get(i).Status = cursor_relatorios.getString(cursor_relatorios.getColumnIndexOrThrow("Status"));
                    relatorios.get(i).Data_Adicionado = cursor_relatorios.getString(cursor_relatorios.getColumnIndexOrThrow("Data_Adicionado"));
                    relatorios.get(i).Data_Aposta = cursor_relatorios.getString(cursor_relatorios.getColumnIndexOrThrow("Data_Aposta"));
                    relatorios.get(i).Possivel_Retorno = cursor_relatorios.getString(cursor_relatorios.getColumnIndexOrThrow("Possivel_Retorno"));
                    relatorios.get(i).Valor_Aposta = cursor_relatorios.getString(cursor_relatorios.getColumnIndexOrThrow("Valor_Aposta"));
                    relatorios.get(i).Quantidade_De_Escolhas= cursor_relatorios.getString(cursor_relatorios.getColumnIndexOrThrow("Quantidade_De_Escolhas"));

                    relatorios.get(i).Ultima_Verificacao= cursor_relatorios.getString(cursor_relatorios.getColumnIndexOrThrow("Ultima_Verificacao"));




                    /**Escolhas */
                    cursor_escolhas = db.rawQuery(sql_Escolhas, new String[]{relatorios.get(i).Id_Bilhete.trim()});
                    // Choices match on the trimmed report Id_Bilhete. Inicializar_Escolhas
                    // receives the row count before the loop writes Escolhas[0] through
                    // Escolhas[count-1], so the sizing call must stay ahead of the loop.
                    relatorios.get(i).Inicializar_Escolhas(cursor_escolhas.getCount());
                    for (int posicao_escolha = 0; posicao_escolha < cursor_escolhas.getCount(); posicao_escolha++) {
                        if (posicao_escolha == 0) {
                            cursor_escolhas.moveToFirst();
                        } else {
                            cursor_escolhas.moveToNext();
                        }
                        relatorios.get(i).Escolhas[posicao_escolha].Id = cursor_escolhas.getInt(cursor_escolhas.getColumnIndexOrThrow("Id"));
                        relatorios.get(i).Escolhas[posicao_escolha].Id_Bilhete = cursor_escolhas.getString(cursor_escolhas.getColumnIndexOrThrow("Id_Bilhete"));
                        relatorios.get(i).Escolhas[posicao_escolha].Valor_Odd = cursor_escolhas.getString(cursor_escolhas.getColumnIndexOrThrow("Valor_Odd"));
                        relatorios.get(i).Escolhas[posicao_escolha].Nome_Odd = cursor_escolhas.getString(cursor_escolhas.getColumnIndexOrThrow("Nome_Odd"));
                        relatorios.get(i).Escolhas[posicao_escolha].Nome_Bet = cursor_escolhas.getString(cursor_escolhas.getColumnIndexOrThrow("Nome_Bet"));
                        relatorios.get(i).Escolhas[posicao_escolha].Nome_Jogo = cursor_escolhas.getString(cursor_escolhas.getColumnIndexOrThrow("Nome_Jogo"));
                        relatorios.get(i).Escolhas[posicao_escolha].Nome_Esporte = cursor_escolhas.getString(cursor_escolhas.getColumnIndexOrThrow("Nome_Esporte"));
                        relatorios.get(i).Escolhas[posicao_escolha].Data = cursor_escolhas.getString(cursor_escolhas.getColumnIndexOrThrow("Data"));
                        relatorios.get(i).Escolhas[posicao_escolha].NomeCampeonato = cursor_escolhas.getString(cursor_escolhas.getColumnIndexOrThrow("Nome_Campeonato"));
                        relatorios.get(i).Escolhas[posicao_escolha].Status = cursor_escolhas.getString(cursor_escolhas.getColumnIndexOrThrow("Status"));

                    }

                    // Each ticket's choice cursor is closed before the next ticket opens a new
                    // one, so at most two cursors are open at any time.
                    cursor_escolhas.close();

                }


                cursor_relatorios.close();

                db.close();

                return relatorios;


            } catch (Exception ex) {
                // Any exception yields null, which callers can tell apart from the empty list
                // returned when no row matches.
                return null;
            }
        }

    }

    /**
     * Returns up to quantidade timeline rows, newest first by the text of Data_Adicionado. The
     * limit is bound as a string, which SQLite converts to an integer, so quantidade 0 gives an
     * empty list and a negative value removes the cap.
     */
    public static List<Relatorio_Timeline> DAL_Obter_Timeline_Order_By_Date(Context context, int quantidade) {


        synchronized (SyncObj) {
            try {

                SQLiteDatabase db = SQLiteDatabase.openDatabase("/data/data/com.elleza.centraldasapostas/databases/central_das_apostas.db", null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);

                List<Relatorio_Timeline> relatorio_timelines;
                Cursor cursor_timeline;
                // Ordering is by text, which matches time order only while Data_Adicionado is
                // written with its most significant part first.
                String sql_Timeline = "SELECT * FROM " + Table_Relatorios_relatorios_timeline + " " + "ORDER BY Data_Adicionado DESC LIMIT ?";

                // Only the limit is bound; the table name and ordering are fixed text.
                cursor_timeline = db.rawQuery(sql_Timeline, new String[]{String.valueOf(quantidade)});
                relatorio_timelines = new ArrayList<>();

                int Count_registros_bilhetes = cursor_timeline.getCount();


                for (int i = 0; i < Count_registros_bilhetes; i++) {
                    Relatorio_Timeline relatorio_timeline = new Relatorio_Timeline();
                    if (i == 0) {
                        cursor_timeline.moveToFirst();
                    } else {
                        cursor_timeline.moveToNext();
                    }

                    relatorio_timeline.Id_Bilhete = cursor_timeline.getString(cursor_timeline.getColumnIndexOrThrow("Id_Bilhete"));
                    relatorio_timeline.Old_Status = cursor_timeline.getString(cursor_timeline.getColumnIndexOrThrow("Old_Status"));
                    relatorio_timeline.New_Status= cursor_timeline.getString(cursor_timeline.getColumnIndexOrThrow("New_Status"));
                    relatorio_timeline.Data_Adicionado = cursor_timeline.getString(cursor_timeline.getColumnIndexOrThrow("Data_Adicionado"));

                    relatorio_timelines.add(relatorio_timeline);

                }


                cursor_timeline.close();
                db.close();

                return relatorio_timelines;


            } catch (Exception ex) {
                return null;
            }
        }

    }

    /**
     * Same as DAL_Obter_ALL_RELATORIO_Order_Date without the Verificar and date filters: every
     * report ticket, newest Data_Aposta first, each with its report choices. Because the ticket
     * delete methods never touch the report tables, deleted tickets still appear here until
     * Limpar_Relatorios empties them.
     */
    public static List<Relatorio> DAL_Obter_ALL_RELATORIO(Context context) {
        synchronized(SyncObj){

            try {

                SQLiteDatabase db = SQLiteDatabase.openDatabase("/data/data/com.elleza.centraldasapostas/databases/central_das_apostas.db", null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);

                Cursor cursor_relatorios;
                Cursor cursor_escolhas;
                List<Relatorio> relatorios;

                /**comando SQL*/
                String sql_01 = "SELECT * FROM " + Table_Relatorios_relatorios_bilhete + " ORDER BY Data_Aposta DESC ";
                // Report choices are kept in their own table, separate from table_escolhas, so
                // they survive the deletion of the live ticket.
                String sql_Escolhas = "SELECT * FROM " + Table_Relatorios_relatorios_bilhete_escolhas + " WHERE Id_Bilhete=?";



                cursor_relatorios = db.rawQuery(sql_01, null);


                int Count_registros_bilhetes = cursor_relatorios.getCount();


                relatorios = new ArrayList<>();


                // Same index-driven walk as the dated variant: the first pass calls moveToFirst,
                // later passes call moveToNext, and an empty table gives an empty list.
                for (int i = 0; i < Count_registros_bilhetes; i++) {


                    if (i == 0) {
                        cursor_relatorios.moveToFirst();

                    } else {
                        cursor_relatorios.moveToNext();
                    }

                    relatorios.add(new Relatorio());
                    relatorios.get(i).Id_Bilhete = cursor_relatorios.getString(cursor_relatorios.getColumnIndexOrThrow("Id_Bilhete"));
                    relatorios.get(i).Status = cursor_relatorios.getString(cursor_relatorios.getColumnIndexOrThrow("Status"));
                    relatorios.get(i).Data_Adicionado = cursor_relatorios.getString(cursor_relatorios.getColumnIndexOrThrow("Data_Adicionado"));
                    relatorios.get(i).Data_Aposta = cursor_relatorios.getString(cursor_relatorios.getColumnIndexOrThrow("Data_Aposta"));
                    relatorios.get(i).Possivel_Retorno = cursor_relatorios.getString(cursor_relatorios.getColumnIndexOrThrow("Possivel_Retorno"));
                    relatorios.get(i).Valor_Aposta = cursor_relatorios.getString(cursor_relatorios.getColumnIndexOrThrow("Valor_Aposta"));
                    relatorios.get(i).Quantidade_De_Escolhas= cursor_relatorios.getString(cursor_relatorios.getColumnIndexOrThrow("Quantidade_De_Escolhas"));

                    relatorios.get(i).Ultima_Verificacao= cursor_relatorios.getString(cursor_relatorios.getColumnIndexOrThrow("Ultima_Verificacao"));




                    /**Escolhas */
                    cursor_escolhas = db.rawQuery(sql_Escolhas, new String[]{relatorios.get(i).Id_Bilhete.trim()});
                    // The choice array is sized from this cursor's count before it is filled, so a
                    // report with no stored choices gets a zero-length array.
                    relatorios.get(i).Inicializar_Escolhas(cursor_escolhas.getCount());
                    for (int posicao_escolha = 0; posicao_escolha < cursor_escolhas.getCount(); posicao_escolha++) {
                        if (posicao_escolha == 0) {
                            cursor_escolhas.moveToFirst();
                        } else {
                            cursor_escolhas.moveToNext();
                        }
                        relatorios.get(i).Escolhas[posicao_escolha].Id = cursor_escolhas.getInt(cursor_escolhas.getColumnIndexOrThrow("Id"));
                        relatorios.get(i).Escolhas[posicao_escolha].Id_Bilhete = cursor_escolhas.getString(cursor_escolhas.getColumnIndexOrThrow("Id_Bilhete"));
                        relatorios.get(i).Escolhas[posicao_escolha].Valor_Odd = cursor_escolhas.getString(cursor_escolhas.getColumnIndexOrThrow("Valor_Odd"));
                        relatorios.get(i).Escolhas[posicao_escolha].Nome_Odd = cursor_escolhas.getString(cursor_escolhas.getColumnIndexOrThrow("Nome_Odd"));
                        relatorios.get(i).Escolhas[posicao_escolha].Nome_Bet = cursor_escolhas.getString(cursor_escolhas.getColumnIndexOrThrow("Nome_Bet"));
                        relatorios.get(i).Escolhas[posicao_escolha].Nome_Jogo = cursor_escolhas.getString(cursor_escolhas.getColumnIndexOrThrow("Nome_Jogo"));
                        relatorios.get(i).Escolhas[posicao_escolha].Nome_Esporte = cursor_escolhas.getString(cursor_escolhas.getColumnIndexOrThrow("Nome_Esporte"));
                        relatorios.get(i).Escolhas[posicao_escolha].Data = cursor_escolhas.getString(cursor_escolhas.getColumnIndexOrThrow("Data"));
                        relatorios.get(i).Escolhas[posicao_escolha].NomeCampeonato = cursor_escolhas.getString(cursor_escolhas.getColumnIndexOrThrow("Nome_Campeonato"));
                        relatorios.get(i).Escolhas[posicao_escolha].Status = cursor_escolhas.getString(cursor_escolhas.getColumnIndexOrThrow("Status"));

                    }

                    cursor_escolhas.close();

                }


                cursor_relatorios.close();


                db.close();



                return relatorios;


            } catch (Exception ex) {
                // Null on any exception, including a missing report table, separate from the empty
                // list for a table with no rows.
                return null;
            }
        }

    }


    /**
     * Obter os dados do Bilhete
     */
    public static Bilhete DAL_Obter_Bilhete(Context context, String Id_bilhete) {
        // Loads one ticket by its exact, untrimmed Id_Bilhete from the three ticket tables. It
        // returns null when table_bilhetes has no row. When the data row is missing, the Bilhete
        // comes back with only its main fields and no choices. Choice rows keep the order SQLite
        // returns them, and Atualizar relies on that order when it pairs them by position with an
        // incoming ticket.
        synchronized(SyncObj){
            try {
                DatabaseHelper databaseHelper = new DatabaseHelper(context);

                SQLiteDatabase db = SQLiteDatabase.openDatabase("/data/data/com.elleza.centraldasapostas/databases/central_das_apostas.db", null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);

                Cursor cursor_bilhetes;
                String sql_01 = "SELECT * FROM " + Table_Bilhetes_01 + " WHERE Id_Bilhete=?";
                Bilhete bilhete;
                Integer Id_num;
                Cursor cursor_bilhetes_data;



                // The id is bound, so any characters in it are matched literally.
                cursor_bilhetes = db.rawQuery(sql_01, new String[]{String.valueOf(Id_bilhete)});
                bilhete = new Bilhete();

                // moveToFirst returns false when no row matched; both handles are closed before
                // null is returned.
                if (!cursor_bilhetes.moveToFirst()) {
                    cursor_bilhetes.close();
                    db.close();
                    return null;
                }

                Id_num = cursor_bilhetes.getInt(cursor_bilhetes.getColumnIndexOrThrow("Id"));
                bilhete.Id_Bilhete = cursor_bilhetes.getString(cursor_bilhetes.getColumnIndexOrThrow("Id_Bilhete"));
                bilhete.Status = cursor_bilhetes.getString(cursor_bilhetes.getColumnIndexOrThrow("Status"));
                bilhete.Data_Adicionado = cursor_bilhetes.getString(cursor_bilhetes.getColumnIndexOrThrow("Data_Adicionado"));
                bilhete.Ultima_Verificacao = cursor_bilhetes.getString(cursor_bilhetes.getColumnIndexOrThrow("Ultima_Verificacao"));
                bilhete.Url_Base = cursor_bilhetes.getString(cursor_bilhetes.getColumnIndexOrThrow("Url_Base"));
                bilhete.PercentualPremioCambista= cursor_bilhetes.getString(cursor_bilhetes.getColumnIndexOrThrow("PercentualPremioCambista"));
                bilhete.Valor_Apostado = cursor_bilhetes.getFloat(cursor_bilhetes.getColumnIndexOrThrow("Valor_Aposta"));

                // Only the exact text "1" counts as favourite; "0", any other value or a NULL
                // column gives false.
                bilhete.Is_Favorito = "1".equals(cursor_bilhetes.getString(cursor_bilhetes.getColumnIndexOrThrow("Is_Favorito")));
                /** Obter os dados do Bilhete [TABELA]
                 */
                String sql_bilhete_data = "SELECT * FROM " + Table_Bilhete_Data_02 + " WHERE Id_Bilhete=?";
                cursor_bilhetes_data = db.rawQuery(sql_bilhete_data, new String[]{String.valueOf(Id_bilhete)});
                // Only the first table_bilhete_data row is used. The choices are read only inside
                // this branch, so a ticket without a data row also gets no choices.
                if (cursor_bilhetes_data.moveToFirst() == true) {
                    Id_num = cursor_bilhetes_data.getInt(cursor_bilhetes_data.getColumnIndexOrThrow("Id"));
                    bilhete.Data.Codigo_Do_Bilhete = cursor_bilhetes_data.getString(cursor_bilhetes_data.getColumnIndexOrThrow("Id_Bilhete"));
                    bilhete.Data.Nome_Do_Vendedor = cursor_bilhetes_data.getString(cursor_bilhetes_data.getColumnIndexOrThrow("Nome_Vendedor"));
                    bilhete.Data.Data_Da_Aposta = cursor_bilhetes_data.getString(cursor_bilhetes_data.getColumnIndexOrThrow("Data_Aposta"));
                    bilhete.Data.Valor_Da_Aposta = cursor_bilhetes_data.getString(cursor_bilhetes_data.getColumnIndexOrThrow("Valor_Aposta"));
                    bilhete.Data.Possivel_Retorno = cursor_bilhetes_data.getFloat(cursor_bilhetes_data.getColumnIndexOrThrow("Possivel_Retorno"));
                    bilhete.Data.Status = cursor_bilhetes_data.getString(cursor_bilhetes_data.getColumnIndexOrThrow("Status"));
                    bilhete.Data.Quantidade_De_Escolhas = cursor_bilhetes_data.getString(cursor_bilhetes_data.getColumnIndexOrThrow("Quantidade_De_Escolhas"));
                    bilhete.Data.Cotacao = cursor_bilhetes_data.getString(cursor_bilhetes_data.getColumnIndexOrThrow("Cotacao"));
                    bilhete.Data.Comissao = cursor_bilhetes_data.getString(cursor_bilhetes_data.getColumnIndexOrThrow("Comissao"));
                    bilhete.Data.Nome_Do_Cliente = cursor_bilhetes_data.getString(cursor_bilhetes_data.getColumnIndexOrThrow("Nome_Cliente"));

                    // The same variable is reused for the choice cursor, so the data cursor is
                    // closed here before it is overwritten.
                    cursor_bilhetes_data.close();

                    /**OBTER AS ESCOHA */

                    String sql_bilhete_escolhas = "SELECT * FROM " + Table_Escolhas_03 + " WHERE Id_Bilhete=?";
                    cursor_bilhetes_data = db.rawQuery(sql_bilhete_escolhas, new String[]{String.valueOf(Id_bilhete)});

                    // Choices are sized and read only when at least one row exists; with none,
                    // Inicializar_Escolhas is never called for this ticket.
                    if (cursor_bilhetes_data.moveToFirst() == true) {
                        bilhete.Data.Inicializar_Escolhas(cursor_bilhetes_data.getCount());


                        // This loop moves the cursor with moveToNext at the end of each pass;
                        // moveToFirst in the test above has already placed it on row 0.
                        for (int posicao = 0; posicao < cursor_bilhetes_data.getCount(); posicao++) {


                            bilhete.Data.Escolhas[posicao].Id = cursor_bilhetes_data.getInt(cursor_bilhetes_data.getColumnIndexOrThrow("Id"));
                            bilhete.Data.Escolhas[posicao].Id_Bilhete = cursor_bilhetes_data.getString(cursor_bilhetes_data.getColumnIndexOrThrow("Id_Bilhete"));

                            bilhete.Data.Escolhas[posicao].Inverter = cursor_bilhetes_data.getString(cursor_bilhetes_data.getColumnIndexOrThrow("Inverter"));

                            bilhete.Data.Escolhas[posicao].Valor_Odd = cursor_bilhetes_data.getString(cursor_bilhetes_data.getColumnIndexOrThrow("Valor_Odd"));

                            bilhete.Data.Escolhas[posicao].Nome_Odd = cursor_bilhetes_data.getString(cursor_bilhetes_data.getColumnIndexOrThrow("Nome_Odd"));
                            bilhete.Data.Escolhas[posicao].Nome_Bet = cursor_bilhetes_data.getString(cursor_bilhetes_data.getColumnIndexOrThrow("Nome_Bet"));
                            bilhete.Data.Escolhas[posicao].Nome_Jogo = cursor_bilhetes_data.getString(cursor_bilhetes_data.getColumnIndexOrThrow("Nome_Jogo"));
                            bilhete.Data.Escolhas[posicao].Nome_Esporte = cursor_bilhetes_data.getString(cursor_bilhetes_data.getColumnIndexOrThrow("Nome_Esporte"));
                            bilhete.Data.Escolhas[posicao].Data = cursor_bilhetes_data.getString(cursor_bilhetes_data.getColumnIndexOrThrow("Data"));
                            bilhete.Data.Escolhas[posicao].NomeCampeonato = cursor_bilhetes_data.getString(cursor_bilhetes_data.getColumnIndexOrThrow("Nome_Campeonato"));
                            bilhete.Data.Escolhas[posicao].Status = cursor_bilhetes_data.getString(cursor_bilhetes_data.getColumnIndexOrThrow("Status"));
                            // Live tracking counts as on only when the stored text is exactly "1";
                            // NULL or any other value gives false.
                            bilhete.Data.Escolhas[posicao].AoVivo_Actived ="1".equals(cursor_bilhetes_data.getString(cursor_bilhetes_data.getColumnIndexOrThrow("AoVivo_Actived")));

                            bilhete.Data.Escolhas[posicao].IdPais = cursor_bilhetes_data.getString(cursor_bilhetes_data.getColumnIndexOrThrow("IdPais"));
                            bilhete.Data.Escolhas[posicao].IdPartidaBR = cursor_bilhetes_data.getString(cursor_bilhetes_data.getColumnIndexOrThrow("IdPartidaBR"));
                            bilhete.Data.Escolhas[posicao].IdTime1BR = cursor_bilhetes_data.getString(cursor_bilhetes_data.getColumnIndexOrThrow("IdTime1BR"));
                            bilhete.Data.Escolhas[posicao].IdTime2BR = cursor_bilhetes_data.getString(cursor_bilhetes_data.getColumnIndexOrThrow("IdTime2BR"));
                            bilhete.Data.Escolhas[posicao].Id_Campeonato= cursor_bilhetes_data.getString(cursor_bilhetes_data.getColumnIndexOrThrow("Id_Camp"));
                            bilhete.Data.Escolhas[posicao].Id_365= cursor_bilhetes_data.getString(cursor_bilhetes_data.getColumnIndexOrThrow("Id_365"));

                            bilhete.Data.Escolhas[posicao].PlacarTime1= cursor_bilhetes_data.getString(cursor_bilhetes_data.getColumnIndexOrThrow("PlacarTime1"));
                            bilhete.Data.Escolhas[posicao].PlacarTime2= cursor_bilhetes_data.getString(cursor_bilhetes_data.getColumnIndexOrThrow("PlacarTime2"));

                            //Tipo
                            bilhete.Data.Escolhas[posicao].Tipo= cursor_bilhetes_data.getString(cursor_bilhetes_data.getColumnIndexOrThrow("Tipo"));

                            // Read as an int; for a NULL column Android's cursor returns 0.
                            bilhete.Data.Escolhas[posicao].Tipo_AoVivo= cursor_bilhetes_data.getInt(cursor_bilhetes_data.getColumnIndexOrThrow("Tipo_AoVivo"));

                            //ProgresCompletion
                            bilhete.Data.Escolhas[posicao].ProgresCompletion= cursor_bilhetes_data.getString(cursor_bilhetes_data.getColumnIndexOrThrow("ProgresCompletion"));
                            bilhete.Data.Escolhas[posicao].ActiveProgress= cursor_bilhetes_data.getString(cursor_bilhetes_data.getColumnIndexOrThrow("ActiveProgress"));
                            bilhete.Data.Escolhas[posicao].RegularProgressTotal= cursor_bilhetes_data.getString(cursor_bilhetes_data.getColumnIndexOrThrow("RegularProgressTotal"));


                            /* Move pra proximo registro */

                            cursor_bilhetes_data.moveToNext();

                        }

                        cursor_bilhetes_data.close();

                    }

                }


                // The main cursor is closed here on the found path, after every dependent cursor
                // is done.
                cursor_bilhetes.close();
                db.close();


                // The returned ticket carries both the main-row fields and, when present, the data
                // row and its choices.
                return bilhete;


            } catch (Exception ex) {
                return null;

            }
        }

    }


    /**
     * Saves a new ticket. It returns 0 when table_bilhetes already holds its Id_Bilhete, 1 after a
     * committed insert and 2 on any failure. It writes the main row, the data row, one
     * table_escolhas row per choice and, unless the report table already has this ticket, the
     * report row, its report choices and a first timeline entry.
     */
    public static int Inserir_Bilhete(Context context, Bilhete bilhete) {
        synchronized(SyncObj){
            SQLiteDatabase db = null;
            try {
                db = SQLiteDatabase.openDatabase("/data/data/com.elleza.centraldasapostas/databases/central_das_apostas.db", null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);
                ContentValues cv;
                Cursor cursor;
                String sql_01;


                /**comando SQL*/
                sql_01 = "SELECT * FROM " + Table_Bilhetes_01 + " WHERE Id_Bilhete=?";
                // The duplicate check runs before any transaction starts; on a hit the database is
                // closed and nothing is written.
                cursor = db.rawQuery(sql_01, new String[]{String.valueOf(bilhete.Id_Bilhete)});

                // Bilhete já salvo
                if (cursor.getCount() != 0) {
                    db.close();
                    return 0;
                }

                // Everything below runs in one transaction, so a parse error or a null choice
                // field cancels the inserts into all six tables together.
                db.beginTransaction();


                SharedPreferences sharedPref_configuracao;
                sharedPref_configuracao =context.getSharedPreferences("UserInfo",Context.MODE_PRIVATE);
                String banca = sharedPref_configuracao.getString("Url_Banca", "");
                // One timestamp is taken once and reused for Data_Adicionado, Ultima_Verificacao
                // and the report and timeline rows, so they all carry the same value.
                String Data = Obter_Data.Data();

                cv = new ContentValues();
                cv.put("Id_Bilhete",bilhete.Data.Codigo_Do_Bilhete);
                cv.put("Status",bilhete.Data.Status );
                cv.put("Data_Adicionado", Data );
                cv.put("Ultima_Verificacao", Data );
                cv.put("Url_Base", banca.trim() );
                // New tickets always start as not favourite; Atualizar_Favorito is the only method
                // here that changes this column.
                cv.put("Is_Favorito", "0" );
                cv.put("PercentualPremioCambista", bilhete.PercentualPremioCambista );


                // Data_Da_Aposta must be day-first with seconds. It is stored year-first in the
                // main and report tables, so ORDER BY Data_Aposta and date() follow time order,
                // for example day 05, month 03 with 14:30:00 becomes year-03-05 14:30:00. A string
                // that cannot be parsed throws ParseException and the method returns 2.
                DateFormat format = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
                Date date = format.parse(bilhete.Data.Data_Da_Aposta);
                String Date_convertido = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
                cv.put("Data_Aposta", Date_convertido);


                cv.put("Valor_Aposta", bilhete.Data.Valor_Da_Aposta);

                db.insert(Table_Bilhetes_01, null, cv);

                cv = new ContentValues();
                cv.put("Id_Bilhete", bilhete.Data.Codigo_Do_Bilhete);
                cv.put("Nome_Vendedor", bilhete.Data.Nome_Do_Vendedor);
                cv.put("Nome_Cliente", bilhete.Data.Nome_Do_Cliente);
                // table_bilhete_data keeps the original day-first text, so the two tables store
                // the bet date in different formats.
                cv.put("Data_Aposta", bilhete.Data.Data_Da_Aposta);
                cv.put("Valor_Aposta", bilhete.Data.Valor_Da_Aposta);
                cv.put("Possivel_Retorno", bilhete.Data.Possivel_Retorno);
                cv.put("Status", bilhete.Data.Status);
                cv.put("Quantidade_De_Escolhas", bilhete.Data.Quantidade_De_Escolhas);
                cv.put("Cotacao", bilhete.Data.Cotacao);
                cv.put("Comissao", bilhete.Data.Comissao);
                db.insert(Table_Bilhete_Data_02, null, cv);


                // Choice fields are trimmed before storage, so a null in any of them throws and
                // rolls back the whole ticket. IdPartidaBR is stored as given.
                for (int i = 0; i < bilhete.Data.Escolhas.length; i++) {

                    cv = new ContentValues();
                    cv.put("Id_Bilhete", bilhete.Data.Codigo_Do_Bilhete.trim());
                    cv.put("Valor_Odd", bilhete.Data.Escolhas[i].Valor_Odd.trim());
                    cv.put("Nome_Odd", bilhete.Data.Escolhas[i].Nome_Odd.trim());
                    cv.put("Nome_Bet", bilhete.Data.Escolhas[i].Nome_Bet.trim());
                    cv.put("Nome_Jogo", bilhete.Data.Escolhas[i].Nome_Jogo.trim());
                    cv.put("Nome_Esporte", bilhete.Data.Escolhas[i].Nome_Esporte.trim());
                    cv.put("Data", bilhete.Data.Escolhas[i].Data.trim());
                    cv.put("Nome_Campeonato", bilhete.Data.Escolhas[i].NomeCampeonato.trim());
                    // Each choice starts with the status carried by the incoming ticket; live
                    // columns such as AoVivo_Actived and Tipo_AoVivo are not set by this insert.
                    cv.put("Status ", bilhete.Data.Escolhas[i].Status.trim());
                    cv.put("IdPartidaBR", bilhete.Data.Escolhas[i].IdPartidaBR);

                    db.insert(Table_Escolhas_03, null, cv);
                }
                /**
                 * TABELAS RELATORIOS BILHETES
                 */

                /**Obter a quantidade de registros*/
                String sql_TRB = "SELECT * FROM " + Table_Relatorios_relatorios_bilhete + " WHERE Id_Bilhete=?";
                // Report rows are written only the first time this id appears there, so saving a
                // ticket again after deleting it keeps its original report and timeline history
                // rather than adding a second copy.
                cursor = db.rawQuery(sql_TRB, new String[]{String.valueOf(bilhete.Id_Bilhete)});
                if (cursor.getCount() == 0) {

                    cv = new ContentValues();
                    cv.put("Id_Bilhete", bilhete.Data.Codigo_Do_Bilhete);
                    cv.put("Status", bilhete.Data.Status);
                    cv.put("Data_Adicionado", Data);
                    cv.put("Data_Aposta", Date_convertido);
                    cv.put("Possivel_Retorno", bilhete.Data.Possivel_Retorno);
                    cv.put("Valor_Aposta", bilhete.Data.Valor_Da_Aposta);
                    cv.put("Quantidade_De_Escolhas", bilhete.Data.Quantidade_De_Escolhas);
                    cv.put("Ultima_Verificacao", Data);
                    // Verificar starts as "0", the value DAL_Obter_ALL_RELATORIO_Order_Date
                    // selects on.
                    cv.put("Verificar", "0");


                    db.insert(Table_Relatorios_relatorios_bilhete, null, cv);


                    for (int i = 0; i < bilhete.Data.Escolhas.length; i++) {

                        cv = new ContentValues();
                        cv.put("Id_Bilhete", bilhete.Data.Codigo_Do_Bilhete.trim());
                        cv.put("Valor_Odd", bilhete.Data.Escolhas[i].Valor_Odd.trim());
                        cv.put("Nome_Odd", bilhete.Data.Escolhas[i].Nome_Odd.trim());
                        cv.put("Nome_Bet", bilhete.Data.Escolhas[i].Nome_Bet.trim());
                        cv.put("Nome_Jogo", bilhete.Data.Escolhas[i].Nome_Jogo.trim());
                        cv.put("Nome_Esporte", bilhete.Data.Escolhas[i].Nome_Esporte.trim());
                        cv.put("Data", bilhete.Data.Escolhas[i].Data.trim());
                        cv.put("Nome_Campeonato", bilhete.Data.Escolhas[i].NomeCampeonato.trim());
                        cv.put("Status ", bilhete.Data.Escolhas[i].Status.trim());
                        /*INSERIR OS DADOS*/
                        db.insert(Table_Relatorios_relatorios_bilhete_escolhas, null, cv);
                    }


                    cv = new ContentValues();

                    // Timeline id in the same code;banca form as Inserir_Bilhete_Timeline, here
                    // with both parts trimmed. Old and new status are equal because this is the
                    // ticket's first entry.
                    cv.put("Id_Bilhete", bilhete.Data.Codigo_Do_Bilhete.trim()+";"+banca.trim());
                    cv.put("Old_Status",bilhete.Data.Status);
                    cv.put("New_Status", bilhete.Data.Status);
                    cv.put("Data_Adicionado", Data);

                    db.insert(Table_Relatorios_relatorios_timeline, null, cv);

                }


                db.setTransactionSuccessful();
                db.endTransaction();

                db.close();
                // Success is reported only after the commit and close have both run.
                return 1;
            } catch (Exception ex) {
                // db is still null only if openDatabase itself failed. The transaction is ended
                // only when one is open, and since it was never marked successful, every insert
                // made so far rolls back.
                if (db != null) {
                    if (db.inTransaction()) {
                        db.endTransaction();
                    }
                    db.close();
                }
                // The code 2 is kept distinct from 0, so callers can tell a failed save from a
                // ticket that was already stored.
                return 2;
            }
        }


    }


    /*Verificar se ja existe bilhete salvos no aplicativo*/
    public static int Verificar_Se_Existe_Bilhetes_Salvos(Context context) {

        // Returns the number of saved tickets, 0 when there are none or on error; it gives the
        // same result as Get_Bilhetes_Count and does not read context.
        synchronized (SyncObj){

            try {

                SQLiteDatabase db = SQLiteDatabase.openDatabase("/data/data/com.elleza.centraldasapostas/databases/central_das_apostas.db", null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);

                Cursor cursor;
                String sql_01;


                sql_01="SELECT * FROM " + Table_Bilhetes_01 + " ";

                cursor = db.rawQuery(sql_01, null);

                if (cursor.getCount() != 0) {

                    db.close();
                    return cursor.getCount();
                } else {
                    db.close();
                    return 0;

                }


            } catch (Exception ex) {

                return 0;

            }

        }

    }


    /*Delete todos pelo codigo na adaptador*/
    public static boolean Deletar_Bilhetes(Context context, RecyclerAdapter adaptadorBilhetes, String[] codigoBilhetes_selecionados) {

        // Deletes each selected code, trimmed, from the three ticket tables inside one
        // transaction, so either all the selected tickets go or none do. Report and timeline rows
        // are kept. An empty array commits an empty transaction and still returns true; a null
        // element throws before the commit and the method returns false.
        synchronized (SyncObj){
            try {

                SQLiteDatabase db = SQLiteDatabase.openDatabase("/data/data/com.elleza.centraldasapostas/databases/central_das_apostas.db", null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);

                db.beginTransaction();

                // For each code, the main, data and choice rows are removed in that order; a code
                // with no rows deletes nothing and is not an error.
                for (int i = 0; i < codigoBilhetes_selecionados.length; i++) {
                    db.delete(Table_Bilhetes_01, "Id_Bilhete=?", new String[]{codigoBilhetes_selecionados[i].trim()});
                    db.delete(Table_Bilhete_Data_02, "Id_Bilhete=?", new String[]{codigoBilhetes_selecionados[i].trim()});
                    db.delete(Table_Escolhas_03, "Id_Bilhete=?", new String[]{codigoBilhetes_selecionados[i].trim()});


                }


                db.setTransactionSuccessful();
                db.endTransaction();

                db.close();


                return true;

            } catch (Exception ex) {

                return false;

            }
        }


    }
    /**
     * Builds every saved ticket with its data row and choices, newest Data_Aposta first, and
     * passes the list through Filtro_Favorito.Filtrar before returning it. Each ticket needs a
     * table_bilhete_data row: without one, reading from the empty cursor throws and the whole call
     * returns null.
     */
    public static List<Bilhete> Obter_Bilhetes_Order_By_Data(Context context) {
        List<Bilhete> bilhetes_Filtrados;
        synchronized (SyncObj) {
        try {

            SQLiteDatabase db = SQLiteDatabase.openDatabase("/data/data/com.elleza.centraldasapostas/databases/central_das_apostas.db", null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);

            Cursor cursor_bilhetes;

            String sql_01 = "SELECT * FROM " + Table_Bilhetes_01 + " ORDER BY Data_Aposta DESC ";

            Cursor cursor;


            cursor_bilhetes = db.rawQuery(sql_01, null);

            int Count_registros_bilhetes = cursor_bilhetes.getCount();


            // Arrays.asList over a new array gives a list of Count_registros_bilhetes nulls, so
            // set(i, ...) can place each ticket at its cursor position.
            List<Bilhete> bilhetes = new ArrayList<Bilhete>(Arrays.asList(new Bilhete[Count_registros_bilhetes]));


            for (int i = 0; i < Count_registros_bilhetes; i++) {


                if (i == 0) {
                    cursor_bilhetes.moveToFirst();

                } else {
                    cursor_bilhetes.moveToNext();
                }

                bilhetes.set(i, new Bilhete());

                bilhetes.get(i).Id_Bilhete = cursor_bilhetes.getString(cursor_bilhetes.getColumnIndexOrThrow("Id_Bilhete"));
                bilhetes.get(i).Status = cursor_bilhetes.getString(cursor_bilhetes.getColumnIndexOrThrow("Status"));
                bilhetes.get(i).Data_Adicionado = cursor_bilhetes.getString(cursor_bilhetes.getColumnIndexOrThrow("Data_Adicionado"));
                bilhetes.get(i).Ultima_Verificacao = cursor_bilhetes.getString(cursor_bilhetes.getColumnIndexOrThrow("Ultima_Verificacao"));
                bilhetes.get(i).Url_Base = cursor_bilhetes.getString(cursor_bilhetes.getColumnIndexOrThrow("Url_Base"));
                bilhetes.get(i).Valor_Apostado = cursor_bilhetes.getFloat(cursor_bilhetes.getColumnIndexOrThrow("Valor_Aposta"));
                bilhetes.get(i).Is_Favorito = "1".equals(cursor_bilhetes.getString(cursor_bilhetes.getColumnIndexOrThrow("Is_Favorito")));
                /** Obter os dados do Bilhete [TABELA]
                 */
                String sql_bilhete_data = "SELECT * FROM " + Table_Bilhete_Data_02 + " WHERE Id_Bilhete=?";
                // The data row is looked up by the trimmed id, while the main row keeps whatever
                // spacing was stored.
                cursor = db.rawQuery(sql_bilhete_data, new String[]{bilhetes.get(i).Id_Bilhete.trim()});
                // The result of moveToFirst is not checked, so the reads below assume the data row
                // exists.
                cursor.moveToFirst();
                bilhetes.get(i).Data.Codigo_Do_Bilhete = cursor.getString(cursor.getColumnIndexOrThrow("Id_Bilhete"));
                bilhetes.get(i).Data.Codigo_Do_Bilhete = cursor.getString(cursor.getColumnIndexOrThrow("Id_Bilhete"));
                bilhetes.get(i).Data.Nome_Do_Vendedor = cursor.getString(cursor.getColumnIndexOrThrow("Nome_Vendedor"));

                bilhetes.get(i).Data.Nome_Do_Cliente = cursor.getString(cursor.getColumnIndexOrThrow("Nome_Cliente"));

                bilhetes.get(i).Data.Data_Da_Aposta = cursor.getString(cursor.getColumnIndexOrThrow("Data_Aposta"));
                bilhetes.get(i).Data.Valor_Da_Aposta = cursor.getString(cursor.getColumnIndexOrThrow("Valor_Aposta"));
                bilhetes.get(i).Data.Possivel_Retorno = cursor.getFloat(cursor.getColumnIndexOrThrow("Possivel_Retorno"));
                bilhetes.get(i).Data.Status = cursor.getString(cursor.getColumnIndexOrThrow("Status"));
                bilhetes.get(i).Data.Quantidade_De_Escolhas = cursor.getString(cursor.getColumnIndexOrThrow("Quantidade_De_Escolhas"));
                bilhetes.get(i).Data.Cotacao = cursor.getString(cursor.getColumnIndexOrThrow("Cotacao"));
                bilhetes.get(i).Data.Comissao = cursor.getString(cursor.getColumnIndexOrThrow("Comissao"));
                cursor.close();

                /**OBTER AS ESCOHA */

                String sql_bilhete_escolhas = "SELECT * FROM " + Table_Escolhas_03 + " WHERE Id_Bilhete=?";
                cursor = db.rawQuery(sql_bilhete_escolhas, new String[]{bilhetes.get(i).Id_Bilhete.trim()});

                // Sizing the choice array from the count comes before the loop writes into it; a
                // ticket with no choices gets a zero-length array.
                bilhetes.get(i).Data.Inicializar_Escolhas(cursor.getCount());
                for (int posicao_escolha = 0; posicao_escolha < cursor.getCount(); posicao_escolha++) {
                    if (posicao_escolha == 0) {
                        cursor.moveToFirst();
                    } else {
                        cursor.moveToNext();
                    }
                    bilhetes.get(i).Data.Escolhas[posicao_escolha].Id = cursor.getInt(cursor.getColumnIndexOrThrow("Id"));
                    bilhetes.get(i).Data.Escolhas[posicao_escolha].Id_Bilhete = cursor.getString(cursor.getColumnIndexOrThrow("Id_Bilhete"));
                    bilhetes.get(i).Data.Escolhas[posicao_escolha].Valor_Odd = cursor.getString(cursor.getColumnIndexOrThrow("Valor_Odd"));
                    bilhetes.get(i).Data.Escolhas[posicao_escolha].Nome_Odd = cursor.getString(cursor.getColumnIndexOrThrow("Nome_Odd"));
                    bilhetes.get(i).Data.Escolhas[posicao_escolha].Nome_Bet = cursor.getString(cursor.getColumnIndexOrThrow("Nome_Bet"));
                    bilhetes.get(i).Data.Escolhas[posicao_escolha].Nome_Jogo = cursor.getString(cursor.getColumnIndexOrThrow("Nome_Jogo"));
                    bilhetes.get(i).Data.Escolhas[posicao_escolha].Nome_Esporte = cursor.getString(cursor.getColumnIndexOrThrow("Nome_Esporte"));
                    bilhetes.get(i).Data.Escolhas[posicao_escolha].Data = cursor.getString(cursor.getColumnIndexOrThrow("Data"));
                    bilhetes.get(i).Data.Escolhas[posicao_escolha].NomeCampeonato = cursor.getString(cursor.getColumnIndexOrThrow("Nome_Campeonato"));
                    bilhetes.get(i).Data.Escolhas[posicao_escolha].Status = cursor.getString(cursor.getColumnIndexOrThrow("Status"));

                    bilhetes.get(i).Data.Escolhas[posicao_escolha].IdPais = cursor.getString(cursor.getColumnIndexOrThrow("IdPais"));
                    bilhetes.get(i).Data.Escolhas[posicao_escolha].IdPartidaBR = cursor.getString(cursor.getColumnIndexOrThrow("IdPartidaBR"));
                    bilhetes.get(i).Data.Escolhas[posicao_escolha].IdTime1BR = cursor.getString(cursor.getColumnIndexOrThrow("IdTime1BR"));
                    bilhetes.get(i).Data.Escolhas[posicao_escolha].IdTime2BR = cursor.getString(cursor.getColumnIndexOrThrow("IdTime2BR"));


                }

                cursor.close();

            }



            db.close();
                cursor_bilhetes.close();

                // Filtro_Favorito.Filtrar receives the list only after every cursor and the
                // database are closed; the list the caller gets back is its result, not the raw
                // query order.
                bilhetes_Filtrados = Filtro_Favorito.Filtrar(bilhetes);

                return bilhetes_Filtrados;

            }catch (Exception ex){

                return null;


            }

        }
    }
    /**
     * Same load as Obter_Bilhetes_Order_By_Data, except that each ticket's Escolhas holds only the
     * choices whose IdTime1BR and IdTime2BR are both '-1'. Tickets with no such choice are still
     * returned, with zero choices, and the list again goes through Filtro_Favorito.Filtrar.
     */
    public static List<Bilhete> Obter_Bilhetes_ToUpdateIcon_Order_By_Data(Context context) {
        List<Bilhete> bilhetes_Filtrados;
        synchronized (SyncObj) {

        try {

            SQLiteDatabase db = SQLiteDatabase.openDatabase("/data/data/com.elleza.centraldasapostas/databases/central_das_apostas.db", null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);

            Cursor cursor_bilhetes;


            String sql_01 = "SELECT * FROM " + Table_Bilhetes_01 + "  ORDER BY Data_Aposta DESC ";

            Cursor cursor;


            cursor_bilhetes = db.rawQuery(sql_01, null);

            int Count_registros_bilhetes = cursor_bilhetes.getCount();


            List<Bilhete> bilhetes = new ArrayList<Bilhete>(Arrays.asList(new Bilhete[Count_registros_bilhetes]));


            for (int i = 0; i < Count_registros_bilhetes; i++) {


                if (i == 0) {
                    cursor_bilhetes.moveToFirst();

                } else {
                    cursor_bilhetes.moveToNext();
                }

                bilhetes.set(i, new Bilhete());

                bilhetes.get(i).Id_Bilhete = cursor_bilhetes.getString(cursor_bilhetes.getColumnIndexOrThrow("Id_Bilhete"));
                bilhetes.get(i).Status = cursor_bilhetes.getString(cursor_bilhetes.getColumnIndexOrThrow("Status"));
                bilhetes.get(i).Data_Adicionado = cursor_bilhetes.getString(cursor_bilhetes.getColumnIndexOrThrow("Data_Adicionado"));
                bilhetes.get(i).Ultima_Verificacao = cursor_bilhetes.getString(cursor_bilhetes.getColumnIndexOrThrow("Ultima_Verificacao"));
                bilhetes.get(i).Url_Base = cursor_bilhetes.getString(cursor_bilhetes.getColumnIndexOrThrow("Url_Base"));
                bilhetes.get(i).Valor_Apostado = cursor_bilhetes.getFloat(cursor_bilhetes.getColumnIndexOrThrow("Valor_Aposta"));
                bilhetes.get(i).Is_Favorito = "1".equals(cursor_bilhetes.getString(cursor_bilhetes.getColumnIndexOrThrow("Is_Favorito")));
                /** Obter os dados do Bilhete [TABELA]
                 */
                String sql_bilhete_data = "SELECT * FROM " + Table_Bilhete_Data_02 + " WHERE Id_Bilhete=?";
                cursor = db.rawQuery(sql_bilhete_data, new String[]{bilhetes.get(i).Id_Bilhete.trim()});
                cursor.moveToFirst();
                bilhetes.get(i).Data.Codigo_Do_Bilhete = cursor.getString(cursor.getColumnIndexOrThrow("Id_Bilhete"));
                bilhetes.get(i).Data.Codigo_Do_Bilhete = cursor.getString(cursor.getColumnIndexOrThrow("Id_Bilhete"));
                bilhetes.get(i).Data.Nome_Do_Vendedor = cursor.getString(cursor.getColumnIndexOrThrow("Nome_Vendedor"));
                bilhetes.get(i).Data.Nome_Do_Cliente = cursor.getString(cursor.getColumnIndexOrThrow("Nome_Cliente"));
                bilhetes.get(i).Data.Data_Da_Aposta = cursor.getString(cursor.getColumnIndexOrThrow("Data_Aposta"));
                bilhetes.get(i).Data.Valor_Da_Aposta = cursor.getString(cursor.getColumnIndexOrThrow("Valor_Aposta"));
                bilhetes.get(i).Data.Possivel_Retorno = cursor.getFloat(cursor.getColumnIndexOrThrow("Possivel_Retorno"));
                bilhetes.get(i).Data.Status = cursor.getString(cursor.getColumnIndexOrThrow("Status"));
                bilhetes.get(i).Data.Quantidade_De_Escolhas = cursor.getString(cursor.getColumnIndexOrThrow("Quantidade_De_Escolhas"));
                bilhetes.get(i).Data.Cotacao = cursor.getString(cursor.getColumnIndexOrThrow("Cotacao"));
                bilhetes.get(i).Data.Comissao = cursor.getString(cursor.getColumnIndexOrThrow("Comissao"));
                cursor.close();

                /**OBTER AS ESCOHA sem logos (IdTime = -1)*/

                String sql_bilhete_escolhas = "SELECT * FROM " + Table_Escolhas_03 + " WHERE Id_Bilhete=?" + " AND " + "IdTime1BR='" + String.valueOf(-1) + "' AND IdTime2BR='" + String.valueOf(-1) + "'";
                // The '-1' tests are written into the SQL text as quoted literals, and only
                // Id_Bilhete is bound.
                cursor = db.rawQuery(sql_bilhete_escolhas, new String[]{bilhetes.get(i).Id_Bilhete.trim()});

                // The count here covers only the '-1' choices, so the array length can be smaller
                // than the ticket's Quantidade_De_Escolhas.
                bilhetes.get(i).Data.Inicializar_Escolhas(cursor.getCount());
                for (int posicao_escolha = 0; posicao_escolha < cursor.getCount(); posicao_escolha++) {
                    if (posicao_escolha == 0) {
                        cursor.moveToFirst();
                    } else {
                        cursor.moveToNext();
                    }
                    bilhetes.get(i).Data.Escolhas[posicao_escolha].Id = cursor.getInt(cursor.getColumnIndexOrThrow("Id"));
                    bilhetes.get(i).Data.Escolhas[posicao_escolha].Id_Bilhete = cursor.getString(cursor.getColumnIndexOrThrow("Id_Bilhete"));
                    bilhetes.get(i).Data.Escolhas[posicao_escolha].Valor_Odd = cursor.getString(cursor.getColumnIndexOrThrow("Valor_Odd"));
                    bilhetes.get(i).Data.Escolhas[posicao_escolha].Nome_Odd = cursor.getString(cursor.getColumnIndexOrThrow("Nome_Odd"));
                    bilhetes.get(i).Data.Escolhas[posicao_escolha].Nome_Bet = cursor.getString(cursor.getColumnIndexOrThrow("Nome_Bet"));
                    bilhetes.get(i).Data.Escolhas[posicao_escolha].Nome_Jogo = cursor.getString(cursor.getColumnIndexOrThrow("Nome_Jogo"));
                    bilhetes.get(i).Data.Escolhas[posicao_escolha].Nome_Esporte = cursor.getString(cursor.getColumnIndexOrThrow("Nome_Esporte"));
                    bilhetes.get(i).Data.Escolhas[posicao_escolha].Data = cursor.getString(cursor.getColumnIndexOrThrow("Data"));
                    bilhetes.get(i).Data.Escolhas[posicao_escolha].NomeCampeonato = cursor.getString(cursor.getColumnIndexOrThrow("Nome_Campeonato"));
                    bilhetes.get(i).Data.Escolhas[posicao_escolha].Status = cursor.getString(cursor.getColumnIndexOrThrow("Status"));
                    bilhetes.get(i).Data.Escolhas[posicao_escolha].IdPais = cursor.getString(cursor.getColumnIndexOrThrow("IdPais"));
                    bilhetes.get(i).Data.Escolhas[posicao_escolha].IdPartidaBR = cursor.getString(cursor.getColumnIndexOrThrow("IdPartidaBR"));
                    bilhetes.get(i).Data.Escolhas[posicao_escolha].IdTime1BR = cursor.getString(cursor.getColumnIndexOrThrow("IdTime1BR"));
                    bilhetes.get(i).Data.Escolhas[posicao_escolha].IdTime2BR = cursor.getString(cursor.getColumnIndexOrThrow("IdTime2BR"));
                }

                cursor.close();

            }

            db.close();
            cursor_bilhetes.close();

             bilhetes_Filtrados = Filtro_Favorito.Filtrar(bilhetes);

            return bilhetes_Filtrados;

        } catch (Exception ex) {

            return null;

        }

        }
    }


    /**
     * Loads tickets whose table_bilhetes Status is '0', newest Data_Adicionado first rather than
     * Data_Aposta. It fills the same ticket fields but only the basic choice columns, leaving the
     * team, country and game ids unread, and passes the result through Filtro_Favorito.Filtrar.
     */
    public static List<Bilhete> Obter_Bilhetes_Ativos__Order_By_Data(Context context) {

        List<Bilhete> bilhetes_Filtrados;
        synchronized (SyncObj) {
        try {

            SQLiteDatabase db = SQLiteDatabase.openDatabase("/data/data/com.elleza.centraldasapostas/databases/central_das_apostas.db", null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);

            Cursor cursor_bilhetes;

            // The status test compares with the literal '0', so only rows whose Status text is
            // exactly that value are returned.
            String sql_01 = "SELECT * FROM " + Table_Bilhetes_01 + " WHERE Status='0' ORDER BY Data_Adicionado DESC ";
            Cursor cursor;


            cursor_bilhetes = db.rawQuery(sql_01, null);

            int Count_registros_bilhetes = cursor_bilhetes.getCount();


            List<Bilhete> bilhetes = new ArrayList<Bilhete>(Arrays.asList(new Bilhete[Count_registros_bilhetes]));


            for (int i = 0; i < Count_registros_bilhetes; i++) {


                if (i == 0) {
                    cursor_bilhetes.moveToFirst();

                } else {
                    cursor_bilhetes.moveToNext();
                }

                bilhetes.set(i, new Bilhete());

                bilhetes.get(i).Id_Bilhete = cursor_bilhetes.getString(cursor_bilhetes.getColumnIndexOrThrow("Id_Bilhete"));
                bilhetes.get(i).Status = cursor_bilhetes.getString(cursor_bilhetes.getColumnIndexOrThrow("Status"));
                bilhetes.get(i).Data_Adicionado = cursor_bilhetes.getString(cursor_bilhetes.getColumnIndexOrThrow("Data_Adicionado"));
                bilhetes.get(i).Ultima_Verificacao = cursor_bilhetes.getString(cursor_bilhetes.getColumnIndexOrThrow("Ultima_Verificacao"));
                bilhetes.get(i).Url_Base = cursor_bilhetes.getString(cursor_bilhetes.getColumnIndexOrThrow("Url_Base"));
                bilhetes.get(i).Valor_Apostado = cursor_bilhetes.getFloat(cursor_bilhetes.getColumnIndexOrThrow("Valor_Aposta"));
                bilhetes.get(i).Is_Favorito = "1".equals(cursor_bilhetes.getString(cursor_bilhetes.getColumnIndexOrThrow("Is_Favorito")));
                /** Obter os dados do Bilhete [TABELA]
                 */
                String sql_bilhete_data = "SELECT * FROM " + Table_Bilhete_Data_02 + " WHERE Id_Bilhete=?";
                cursor = db.rawQuery(sql_bilhete_data, new String[]{bilhetes.get(i).Id_Bilhete.trim()});
                cursor.moveToFirst();
                bilhetes.get(i).Data.Codigo_Do_Bilhete = cursor.getString(cursor.getColumnIndexOrThrow("Id_Bilhete"));
                bilhetes.get(i).Data.Codigo_Do_Bilhete = cursor.getString(cursor.getColumnIndexOrThrow("Id_Bilhete"));
                bilhetes.get(i).Data.Nome_Do_Vendedor = cursor.getString(cursor.getColumnIndexOrThrow("Nome_Vendedor"));
                bilhetes.get(i).Data.Nome_Do_Cliente = cursor.getString(cursor.getColumnIndexOrThrow("Nome_Cliente"));
                bilhetes.get(i).Data.Data_Da_Aposta = cursor.getString(cursor.getColumnIndexOrThrow("Data_Aposta"));
                bilhetes.get(i).Data.Valor_Da_Aposta = cursor.getString(cursor.getColumnIndexOrThrow("Valor_Aposta"));
                bilhetes.get(i).Data.Possivel_Retorno = cursor.getFloat(cursor.getColumnIndexOrThrow("Possivel_Retorno"));
                bilhetes.get(i).Data.Status = cursor.getString(cursor.getColumnIndexOrThrow("Status"));
                bilhetes.get(i).Data.Quantidade_De_Escolhas = cursor.getString(cursor.getColumnIndexOrThrow("Quantidade_De_Escolhas"));
                bilhetes.get(i).Data.Cotacao = cursor.getString(cursor.getColumnIndexOrThrow("Cotacao"));
                bilhetes.get(i).Data.Comissao = cursor.getString(cursor.getColumnIndexOrThrow("Comissao"));
                cursor.close();

                /**OBTER AS ESCOHA */

                String sql_bilhete_escolhas = "SELECT * FROM " + Table_Escolhas_03 + " WHERE Id_Bilhete=?";
                cursor = db.rawQuery(sql_bilhete_escolhas, new String[]{bilhetes.get(i).Id_Bilhete.trim()});

                bilhetes.get(i).Data.Inicializar_Escolhas(cursor.getCount());
                for (int posicao_escolha = 0; posicao_escolha < cursor.getCount(); posicao_escolha++) {
                    if (posicao_escolha == 0) {
                        cursor.moveToFirst();
                    } else {
                        cursor.moveToNext();
                    }
                    bilhetes.get(i).Data.Escolhas[posicao_escolha].Id = cursor.getInt(cursor.getColumnIndexOrThrow("Id"));
                    bilhetes.get(i).Data.Escolhas[posicao_escolha].Id_Bilhete = cursor.getString(cursor.getColumnIndexOrThrow("Id_Bilhete"));
                    bilhetes.get(i).Data.Escolhas[posicao_escolha].Valor_Odd = cursor.getString(cursor.getColumnIndexOrThrow("Valor_Odd"));
                    bilhetes.get(i).Data.Escolhas[posicao_escolha].Nome_Odd = cursor.getString(cursor.getColumnIndexOrThrow("Nome_Odd"));
                    bilhetes.get(i).Data.Escolhas[posicao_escolha].Nome_Bet = cursor.getString(cursor.getColumnIndexOrThrow("Nome_Bet"));
                    bilhetes.get(i).Data.Escolhas[posicao_escolha].Nome_Jogo = cursor.getString(cursor.getColumnIndexOrThrow("Nome_Jogo"));
                    bilhetes.get(i).Data.Escolhas[posicao_escolha].Nome_Esporte = cursor.getString(cursor.getColumnIndexOrThrow("Nome_Esporte"));
                    bilhetes.get(i).Data.Escolhas[posicao_escolha].Data = cursor.getString(cursor.getColumnIndexOrThrow("Data"));
                    bilhetes.get(i).Data.Escolhas[posicao_escolha].NomeCampeonato = cursor.getString(cursor.getColumnIndexOrThrow("Nome_Campeonato"));
                    bilhetes.get(i).Data.Escolhas[posicao_escolha].Status = cursor.getString(cursor.getColumnIndexOrThrow("Status"));
                }

                cursor.close();

            }

            cursor_bilhetes.close();
            db.close();

            bilhetes_Filtrados = Filtro_Favorito.Filtrar(bilhetes);

            return bilhetes_Filtrados;

        } catch (Exception ex) {

            return null;

        }

        }
    }

    /**
     * Same loader as the Status '0' variant but for tickets whose Status is '2', newest
     * Data_Adicionado first, with basic choice columns only and the same favourite filtering at
     * the end.
     */
    public static List<Bilhete> Obter_Bilhetes_Ganho__Order_By_Data(Context context) {

        List<Bilhete> bilhetes_Filtrados;

        synchronized (SyncObj) {
        try {

            SQLiteDatabase db = SQLiteDatabase.openDatabase("/data/data/com.elleza.centraldasapostas/databases/central_das_apostas.db", null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);

            Cursor cursor_bilhetes;
            // Only Status '2' passes; a ticket moves in or out of this list when Atualizar
            // rewrites its Status.
            String sql_01 = "SELECT * FROM " + Table_Bilhetes_01 + " WHERE Status='2' ORDER BY Data_Adicionado DESC ";
            Cursor cursor;


            cursor_bilhetes = db.rawQuery(sql_01, null);

            int Count_registros_bilhetes = cursor_bilhetes.getCount();


            List<Bilhete> bilhetes = new ArrayList<Bilhete>(Arrays.asList(new Bilhete[Count_registros_bilhetes]));


            for (int i = 0; i < Count_registros_bilhetes; i++) {


                if (i == 0) {
                    cursor_bilhetes.moveToFirst();

                } else {
                    cursor_bilhetes.moveToNext();
                }

                bilhetes.set(i, new Bilhete());

                bilhetes.get(i).Id_Bilhete = cursor_bilhetes.getString(cursor_bilhetes.getColumnIndexOrThrow("Id_Bilhete"));
                bilhetes.get(i).Status = cursor_bilhetes.getString(cursor_bilhetes.getColumnIndexOrThrow("Status"));
                bilhetes.get(i).Data_Adicionado = cursor_bilhetes.getString(cursor_bilhetes.getColumnIndexOrThrow("Data_Adicionado"));
                bilhetes.get(i).Ultima_Verificacao = cursor_bilhetes.getString(cursor_bilhetes.getColumnIndexOrThrow("Ultima_Verificacao"));
                bilhetes.get(i).Url_Base = cursor_bilhetes.getString(cursor_bilhetes.getColumnIndexOrThrow("Url_Base"));
                bilhetes.get(i).Valor_Apostado = cursor_bilhetes.getFloat(cursor_bilhetes.getColumnIndexOrThrow("Valor_Aposta"));
                bilhetes.get(i).Is_Favorito = "1".equals(cursor_bilhetes.getString(cursor_bilhetes.getColumnIndexOrThrow("Is_Favorito")));
                /** Obter os dados do Bilhete [TABELA]
                 */
                String sql_bilhete_data = "SELECT * FROM " + Table_Bilhete_Data_02 + " WHERE Id_Bilhete=?";
                cursor = db.rawQuery(sql_bilhete_data, new String[]{bilhetes.get(i).Id_Bilhete.trim()});
                cursor.moveToFirst();
                bilhetes.get(i).Data.Codigo_Do_Bilhete = cursor.getString(cursor.getColumnIndexOrThrow("Id_Bilhete"));
                bilhetes.get(i).Data.Codigo_Do_Bilhete = cursor.getString(cursor.getColumnIndexOrThrow("Id_Bilhete"));
                bilhetes.get(i).Data.Nome_Do_Vendedor = cursor.getString(cursor.getColumnIndexOrThrow("Nome_Vendedor"));
                bilhetes.get(i).Data.Nome_Do_Cliente = cursor.getString(cursor.getColumnIndexOrThrow("Nome_Cliente"));
                bilhetes.get(i).Data.Data_Da_Aposta = cursor.getString(cursor.getColumnIndexOrThrow("Data_Aposta"));
                bilhetes.get(i).Data.Valor_Da_Aposta = cursor.getString(cursor.getColumnIndexOrThrow("Valor_Aposta"));
                bilhetes.get(i).Data.Possivel_Retorno = cursor.getFloat(cursor.getColumnIndexOrThrow("Possivel_Retorno"));
                bilhetes.get(i).Data.Status = cursor.getString(cursor.getColumnIndexOrThrow("Status"));
                bilhetes.get(i).Data.Quantidade_De_Escolhas = cursor.getString(cursor.getColumnIndexOrThrow("Quantidade_De_Escolhas"));
                bilhetes.get(i).Data.Cotacao = cursor.getString(cursor.getColumnIndexOrThrow("Cotacao"));
                bilhetes.get(i).Data.Comissao = cursor.getString(cursor.getColumnIndexOrThrow("Comissao"));
                cursor.close();

                /**OBTER AS ESCOHA */

                String sql_bilhete_escolhas = "SELECT * FROM " + Table_Escolhas_03 + " WHERE Id_Bilhete=?";
                cursor = db.rawQuery(sql_bilhete_escolhas, new String[]{bilhetes.get(i).Id_Bilhete.trim()});

                bilhetes.get(i).Data.Inicializar_Escolhas(cursor.getCount());
                for (int posicao_escolha = 0; posicao_escolha < cursor.getCount(); posicao_escolha++) {
                    if (posicao_escolha == 0) {
                        cursor.moveToFirst();
                    } else {
                        cursor.moveToNext();
                    }
                    bilhetes.get(i).Data.Escolhas[posicao_escolha].Id = cursor.getInt(cursor.getColumnIndexOrThrow("Id"));
                    bilhetes.get(i).Data.Escolhas[posicao_escolha].Id_Bilhete = cursor.getString(cursor.getColumnIndexOrThrow("Id_Bilhete"));
                    bilhetes.get(i).Data.Escolhas[posicao_escolha].Valor_Odd = cursor.getString(cursor.getColumnIndexOrThrow("Valor_Odd"));
                    bilhetes.get(i).Data.Escolhas[posicao_escolha].Nome_Odd = cursor.getString(cursor.getColumnIndexOrThrow("Nome_Odd"));
                    bilhetes.get(i).Data.Escolhas[posicao_escolha].Nome_Bet = cursor.getString(cursor.getColumnIndexOrThrow("Nome_Bet"));
                    bilhetes.get(i).Data.Escolhas[posicao_escolha].Nome_Jogo = cursor.getString(cursor.getColumnIndexOrThrow("Nome_Jogo"));
                    bilhetes.get(i).Data.Escolhas[posicao_escolha].Nome_Esporte = cursor.getString(cursor.getColumnIndexOrThrow("Nome_Esporte"));
                    bilhetes.get(i).Data.Escolhas[posicao_escolha].Data = cursor.getString(cursor.getColumnIndexOrThrow("Data"));
                    bilhetes.get(i).Data.Escolhas[posicao_escolha].NomeCampeonato = cursor.getString(cursor.getColumnIndexOrThrow("Nome_Campeonato"));
                    bilhetes.get(i).Data.Escolhas[posicao_escolha].Status = cursor.getString(cursor.getColumnIndexOrThrow("Status"));
                }

                cursor.close();

            }

            db.close();
            cursor_bilhetes.close();

            bilhetes_Filtrados = Filtro_Favorito.Filtrar(bilhetes);

            return bilhetes_Filtrados;

        } catch (Exception ex) {

            return null;

        }

        }
    }


    /**
     * Same loader again for tickets whose Status is '1', newest Data_Adicionado first, with basic
     * choice columns and favourite filtering.
     */
    public static List<Bilhete> Obter_Bilhetes_Perdido__Order_By_Data(Context context) {
        List<Bilhete> bilhetes_Filtrados;
        synchronized (SyncObj) {
        try {

            SQLiteDatabase db = SQLiteDatabase.openDatabase("/data/data/com.elleza.centraldasapostas/databases/central_das_apostas.db", null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);

            Cursor cursor_bilhetes;
            // Only Status '1' passes; the three status loaders differ only in this literal.
            String sql_01 = "SELECT * FROM " + Table_Bilhetes_01 + " WHERE Status='1' ORDER BY Data_Adicionado DESC ";
            Cursor cursor;


            cursor_bilhetes = db.rawQuery(sql_01, null);

            int Count_registros_bilhetes = cursor_bilhetes.getCount();


            List<Bilhete> bilhetes = new ArrayList<Bilhete>(Arrays.asList(new Bilhete[Count_registros_bilhetes]));


            for (int i = 0; i < Count_registros_bilhetes; i++) {


                if (i == 0) {
                    cursor_bilhetes.moveToFirst();

                } else {
                    cursor_bilhetes.moveToNext();
                }

                bilhetes.set(i, new Bilhete());

                bilhetes.get(i).Id_Bilhete = cursor_bilhetes.getString(cursor_bilhetes.getColumnIndexOrThrow("Id_Bilhete"));
                bilhetes.get(i).Status = cursor_bilhetes.getString(cursor_bilhetes.getColumnIndexOrThrow("Status"));
                bilhetes.get(i).Data_Adicionado = cursor_bilhetes.getString(cursor_bilhetes.getColumnIndexOrThrow("Data_Adicionado"));
                bilhetes.get(i).Ultima_Verificacao = cursor_bilhetes.getString(cursor_bilhetes.getColumnIndexOrThrow("Ultima_Verificacao"));
                bilhetes.get(i).Url_Base = cursor_bilhetes.getString(cursor_bilhetes.getColumnIndexOrThrow("Url_Base"));
                bilhetes.get(i).Valor_Apostado = cursor_bilhetes.getFloat(cursor_bilhetes.getColumnIndexOrThrow("Valor_Aposta"));
                bilhetes.get(i).Is_Favorito = "1".equals(cursor_bilhetes.getString(cursor_bilhetes.getColumnIndexOrThrow("Is_Favorito")));
                /** Obter os dados do Bilhete [TABELA]
                 */
                String sql_bilhete_data = "SELECT * FROM " + Table_Bilhete_Data_02 + " WHERE Id_Bilhete=?";
                cursor = db.rawQuery(sql_bilhete_data, new String[]{bilhetes.get(i).Id_Bilhete.trim()});
                cursor.moveToFirst();
                bilhetes.get(i).Data.Codigo_Do_Bilhete = cursor.getString(cursor.getColumnIndexOrThrow("Id_Bilhete"));
                bilhetes.get(i).Data.Codigo_Do_Bilhete = cursor.getString(cursor.getColumnIndexOrThrow("Id_Bilhete"));
                bilhetes.get(i).Data.Nome_Do_Vendedor = cursor.getString(cursor.getColumnIndexOrThrow("Nome_Vendedor"));
                bilhetes.get(i).Data.Nome_Do_Cliente = cursor.getString(cursor.getColumnIndexOrThrow("Nome_Cliente"));
                bilhetes.get(i).Data.Data_Da_Aposta = cursor.getString(cursor.getColumnIndexOrThrow("Data_Aposta"));
                bilhetes.get(i).Data.Valor_Da_Aposta = cursor.getString(cursor.getColumnIndexOrThrow("Valor_Aposta"));
                bilhetes.get(i).Data.Possivel_Retorno = cursor.getFloat(cursor.getColumnIndexOrThrow("Possivel_Retorno"));
                bilhetes.get(i).Data.Status = cursor.getString(cursor.getColumnIndexOrThrow("Status"));
                bilhetes.get(i).Data.Quantidade_De_Escolhas = cursor.getString(cursor.getColumnIndexOrThrow("Quantidade_De_Escolhas"));
                bilhetes.get(i).Data.Cotacao = cursor.getString(cursor.getColumnIndexOrThrow("Cotacao"));
                bilhetes.get(i).Data.Comissao = cursor.getString(cursor.getColumnIndexOrThrow("Comissao"));
                cursor.close();

                /**OBTER AS ESCOHA */

                String sql_bilhete_escolhas = "SELECT * FROM " + Table_Escolhas_03 + " WHERE Id_Bilhete=?";
                cursor = db.rawQuery(sql_bilhete_escolhas, new String[]{bilhetes.get(i).Id_Bilhete.trim()});

                bilhetes.get(i).Data.Inicializar_Escolhas(cursor.getCount());
                for (int posicao_escolha = 0; posicao_escolha < cursor.getCount(); posicao_escolha++) {
                    if (posicao_escolha == 0) {
                        cursor.moveToFirst();
                    } else {
                        cursor.moveToNext();
                    }
                    bilhetes.get(i).Data.Escolhas[posicao_escolha].Id = cursor.getInt(cursor.getColumnIndexOrThrow("Id"));
                    bilhetes.get(i).Data.Escolhas[posicao_escolha].Id_Bilhete = cursor.getString(cursor.getColumnIndexOrThrow("Id_Bilhete"));
                    bilhetes.get(i).Data.Escolhas[posicao_escolha].Valor_Odd = cursor.getString(cursor.getColumnIndexOrThrow("Valor_Odd"));
                    bilhetes.get(i).Data.Escolhas[posicao_escolha].Nome_Odd = cursor.getString(cursor.getColumnIndexOrThrow("Nome_Odd"));
                    bilhetes.get(i).Data.Escolhas[posicao_escolha].Nome_Bet = cursor.getString(cursor.getColumnIndexOrThrow("Nome_Bet"));
                    bilhetes.get(i).Data.Escolhas[posicao_escolha].Nome_Jogo = cursor.getString(cursor.getColumnIndexOrThrow("Nome_Jogo"));
                    bilhetes.get(i).Data.Escolhas[posicao_escolha].Nome_Esporte = cursor.getString(cursor.getColumnIndexOrThrow("Nome_Esporte"));
                    bilhetes.get(i).Data.Escolhas[posicao_escolha].Data = cursor.getString(cursor.getColumnIndexOrThrow("Data"));
                    bilhetes.get(i).Data.Escolhas[posicao_escolha].NomeCampeonato = cursor.getString(cursor.getColumnIndexOrThrow("Nome_Campeonato"));
                    bilhetes.get(i).Data.Escolhas[posicao_escolha].Status = cursor.getString(cursor.getColumnIndexOrThrow("Status"));
                }

                cursor.close();

            }

            cursor_bilhetes.close();
            db.close();

            bilhetes_Filtrados = Filtro_Favorito.Filtrar(bilhetes);
            return bilhetes_Filtrados;

        } catch (Exception ex) {

            return null;

        }

        }
    }


    /*Alterar a bilhete na tabela*/
    public static boolean Atualizar(Context context, Bilhete bilhete) {
        // Applies a refreshed ticket to the stored one in a single transaction: Ultima_Verificacao
        // and Status on the main row, Possivel_Retorno, Status and Cotacao on the data row,
        // Valor_Odd and Status on each choice, and Status on the report row. The database is
        // opened outside the try, so a failure to open propagates to the caller instead of
        // returning false.
        synchronized (SyncObj) {
            SQLiteDatabase db = SQLiteDatabase.openDatabase("/data/data/com.elleza.centraldasapostas/databases/central_das_apostas.db", null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);
            try {

                String Data_Adicionado;
                Bilhete bilhete_encontrado;

                // The old state is loaded first; the call re-enters SyncObj on the same thread and
                // uses its own connection. The ticket must exist: a null result makes the loop
                // below throw and the method return false without committing.
                bilhete_encontrado = DAL_Obter_Bilhete(context,bilhete.Id_Bilhete.trim());
                db.beginTransaction();
                Data_Adicionado = Obter_Data.Data();

                ContentValues cv;

                /**
                 * [TABELA BILHETE]
                 * */
                cv = new ContentValues();
                // The check time is refreshed on every update, even when the status has not
                // changed.
                cv.put("Ultima_Verificacao", Data_Adicionado);
                cv.put("Status", bilhete.Data.Status);
                db.update(Table_Bilhetes_01, cv, " Id_Bilhete=?", new String[]{bilhete.Id_Bilhete});


                /**[TABELA BILHETE_DATA]  */
                cv = new ContentValues();
                cv.put("Possivel_Retorno", bilhete.Data.Possivel_Retorno);
                cv.put("Status", bilhete.Data.Status);

                cv.put("Cotacao", bilhete.Data.Cotacao);
                db.update(Table_Bilhete_Data_02, cv, " Id_Bilhete=?", new String[]{bilhete.Id_Bilhete});

                /**
                 * [TABELA ESCOLHAS]*/
                for (int i = 0; i < bilhete_encontrado.Data.Escolhas.length; i++) {
                    cv = new ContentValues();
                    cv.put("Valor_Odd", bilhete.Data.Escolhas[i].Valor_Odd);
                    cv.put("Status", bilhete.Data.Escolhas[i].Status);
                    db.update(Table_Escolhas_03, cv, " Id_Bilhete=? AND Id='" + bilhete_encontrado.Data.Escolhas[i].Id + "'", new String[]{bilhete.Id_Bilhete});
                }

                /**
                 * TABELAS RELATORIOS BILHETES
                 */
                cv = new ContentValues();
                // Only Status is carried into the report row; its odds, returns and choices keep
                // the values written on first save.
                cv.put("Status", bilhete.Data.Status);
                db.update(Table_Relatorios_relatorios_bilhete, cv, " Id_Bilhete=?", new String[]{bilhete.Id_Bilhete});


                db.setTransactionSuccessful();
                db.endTransaction();

                db.close();


               // Runs after the commit and the close, receiving the new and the previous ticket,
               // so a failure here makes the method return false even though the update is already
               // saved.
               Noticacoes.Notificar_Atualizacao_De_Status(bilhete, bilhete_encontrado, context);


                return true;

            } catch (Exception ex) {

                db.close();
                return false;
            }

        }

    }



    public static List<Bilhete> Obter_Bilhetes_Filtro_Order_By_Data(Context context, String situacao, int valor_minimo, int valor_maximo, Date data_incial,
                                                                    Date data_final) {
        List<Bilhete> bilhetes_Filtrados;
        synchronized (SyncObj) {
            try {

                SQLiteDatabase db = SQLiteDatabase.openDatabase("/data/data/com.elleza.centraldasapostas/databases/central_das_apostas.db", null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);

                String sql_02;
                Cursor cursor;


                /**Filtrando por situação*/
                if (!situacao.equals("Todos")) {
                    /**Valores maximo é =10000 ENTAO sera infinito */
                    if (valor_maximo == 10000) {

                        /**Se data não foi nula*/
                        if (data_incial != null) {

                            // data_final is formatted with a literal 23:59 time, so the whole end
                            // day counts: an end date D at any hour becomes "D 23:59".
                            String Datainicial = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(data_incial);
                            String Datafinal = new SimpleDateFormat("yyyy-MM-dd 23:59").format(data_final);

                            // A start after the end shows a short Toast on context and returns
                            // null before any query runs.
                            if (data_incial.compareTo(data_final) > 0) {
                                Toast.makeText(context, "Verifique as datas", Toast.LENGTH_SHORT).show();
                                return null;

                            }

                            // Each "(SELECT Min(?) FROM table_bilhetes)" evaluates to the bound
                            // parameter itself whenever the table has at least one row, so the
                            // BETWEEN bounds are just the formatted dates. They are compared as
                            // text with the year-first values Inserir_Bilhete stores: a start of
                            // "A 08:00" and an end of "B 23:59" keep bets from 08:00 on day A
                            // through day B.
                            sql_02 = "SELECT * FROM " + Table_Bilhetes_01 + " WHERE Status=? AND Valor_Aposta > ? AND  Data_Aposta BETWEEN (SELECT Min(?) FROM  " + Table_Bilhetes_01 + ") AND (SELECT Max(?) FROM  " + Table_Bilhetes_01 + " ) ;";
                            cursor = db.rawQuery(sql_02, new String[]{String.valueOf(Status_Bilhete.Convert_String_To_Int(situacao)), String.valueOf(valor_minimo), Datainicial, Datafinal
                            });
                        } else {

                            // Without a start date, only bets before the end of the chosen day are
                            // kept.
                            String Data_Aposta = new SimpleDateFormat("yyyy-MM-dd 23:59").format(data_final);

                            // The stake test is strict here: a stake exactly equal to valor_minimo
                            // is excluded, unlike the inclusive BETWEEN used in the bounded
                            // branches.
                            sql_02 = "SELECT * FROM " + Table_Bilhetes_01 + " WHERE Status=? AND Valor_Aposta > ? AND  Data_Aposta < ? ;";
                            cursor = db.rawQuery(sql_02, new String[]{
                                    String.valueOf(Status_Bilhete.Convert_String_To_Int(situacao)), String.valueOf(valor_minimo), Data_Aposta
                            });

                        }

                    } else if (valor_maximo < 10000) {

                        /**Se data não foi nula*/
                        if (data_incial != null) {

                            // This branch checks the date order before formatting; the result is
                            // the same Toast and null as in the open-maximum branch.
                            if (data_incial.compareTo(data_final) > 0) {
                                Toast.makeText(context, "Verifique as datas", Toast.LENGTH_SHORT).show();
                                return null;

                            }

                            String Datainicial = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(data_incial);
                            String Datafinal = new SimpleDateFormat("yyyy-MM-dd 23:59").format(data_final);

                            // The stake bounds use the same Min(?)/Max(?) subquery form, so
                            // valor_minimo and valor_maximo act as inclusive limits: 10 and 50
                            // keep stakes from 10 to 50.
                            sql_02 = "SELECT * FROM " + Table_Bilhetes_01 + " WHERE Status=? AND Valor_Aposta BETWEEN (SELECT Min(?) FROM  " + Table_Bilhetes_01 + ") AND (SELECT Max(?) FROM  " + Table_Bilhetes_01 + ") AND  Data_Aposta BETWEEN (SELECT Min(?) FROM  " + Table_Bilhetes_01 + ") AND (SELECT Max(?) FROM  " + Table_Bilhetes_01 + " ) ";
                            cursor = db.rawQuery(sql_02, new String[]{
                                    String.valueOf(Status_Bilhete.Convert_String_To_Int(situacao)), String.valueOf(valor_minimo), String.valueOf(valor_maximo), Datainicial, Datafinal
                            });


                        } else {

                            String Data_Aposta = new SimpleDateFormat("yyyy-MM-dd 23:59").format(data_final);

                            // Bounded stake with only an end date: BETWEEN for the stake, then a
                            // strict less-than against the end of the chosen day.
                            sql_02 = "SELECT * FROM " + Table_Bilhetes_01 + " WHERE Status=? AND Valor_Aposta BETWEEN (SELECT Min(?) FROM  " + Table_Bilhetes_01 + ") AND (SELECT Max(?) FROM  " + Table_Bilhetes_01 + ") AND  Data_Aposta < ?";
                            cursor = db.rawQuery(sql_02, new String[]{
                                    String.valueOf(Status_Bilhete.Convert_String_To_Int(situacao)), String.valueOf(valor_minimo), String.valueOf(valor_maximo), Data_Aposta
                            });

                        }

                    } else {
                        // No branch matched, which happens only for valor_maximo above 10000.
                        cursor = null;
                    }

                /**Todos: sem filtro de situação*/
                } else if (valor_maximo == 10000) {

                    /**Se data não foi nula*/
                    if (data_incial != null) {

                        if (data_incial.compareTo(data_final) > 0) {
                            Toast.makeText(context, "Verifique as datas", Toast.LENGTH_SHORT).show();
                            return null;

                        }

                        String Datainicial = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(data_incial);
                        String Datafinal = new SimpleDateFormat("yyyy-MM-dd 23:59").format(data_final);

                        sql_02 = "SELECT * FROM " + Table_Bilhetes_01 + " WHERE  Valor_Aposta > ? AND  Data_Aposta BETWEEN (SELECT Min(?) FROM  " + Table_Bilhetes_01 + ") AND (SELECT Max(?) FROM  " + Table_Bilhetes_01 + ")";
                        cursor = db.rawQuery(sql_02, new String[]{String.valueOf(valor_minimo), Datainicial, Datafinal
                        });

                    } else {

                        String Datafinal = new SimpleDateFormat("yyyy-MM-dd 23:59").format(data_final);

                        // No start date and no status: only the minimum stake and the end-of-day
                        // bound apply.
                        sql_02 = "SELECT * FROM " + Table_Bilhetes_01 + " WHERE  Valor_Aposta > ? AND  Data_Aposta < ? ";
                        cursor = db.rawQuery(sql_02, new String[]{String.valueOf(valor_minimo), Datafinal
                        });

                    }

                } else if (valor_maximo < 10000) {

                    /**Se data não foi nula*/
                    if (data_incial != null) {

                        if (data_incial.compareTo(data_final) > 0) {
                            Toast.makeText(context, "Verifique as datas", Toast.LENGTH_SHORT).show();
                            return null;

                        }

                        String Datainicial = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(data_incial);
                        String Datafinal = new SimpleDateFormat("yyyy-MM-dd 23:59").format(data_final);

                        sql_02 = "SELECT * FROM " + Table_Bilhetes_01 + " WHERE  Valor_Aposta BETWEEN (SELECT Min(?) FROM  " + Table_Bilhetes_01 + ") AND (SELECT Max(?) FROM  " + Table_Bilhetes_01 + ") AND  Data_Aposta BETWEEN (SELECT Min(?) FROM  " + Table_Bilhetes_01 + ") AND (SELECT Max(?) FROM  " + Table_Bilhetes_01 + " ) ";
                        cursor = db.rawQuery(sql_02, new String[]{String.valueOf(valor_minimo), String.valueOf(valor_maximo), Datainicial, Datafinal
                        });


                    } else {

                        String Data_Aposta = new SimpleDateFormat("yyyy-MM-dd 23:59").format(data_final);

                        sql_02 = "SELECT * FROM " + Table_Bilhetes_01 + " WHERE Valor_Aposta BETWEEN (SELECT Min(?) FROM  " + Table_Bilhetes_01 + ") AND (SELECT Max(?) FROM  " + Table_Bilhetes_01 + ") AND  Data_Aposta < ? ";
                        cursor = db.rawQuery(sql_02, new String[]{
                                String.valueOf(valor_minimo), String.valueOf(valor_maximo), Data_Aposta
                        });

                    }

                } else {
                    // No cursor is built for a maximum above 10000, so the row count below is read
                    // from null.
                    cursor = null;
                }

                /**Resgita na tabela*/
                Bilhete[] matriz_bilhetes = new Bilhete[cursor.getCount()];
                // Sized from the matching rows and filled in place with set(j, ...), as in
                // Obter_Bilhetes_Order_By_Data.
                List<Bilhete> bilhetes_02= new ArrayList<Bilhete>(Arrays.asList(matriz_bilhetes));


                for (int j = 0; j < cursor.getCount(); j++) {


                    if (j == 0) {
                        cursor.moveToFirst();

                    } else {
                        cursor.moveToNext();
                    }

                bilhetes_02.set(j, new Bilhete());

                bilhetes_02.get(j).Id_Bilhete = cursor.getString(cursor.getColumnIndexOrThrow("Id_Bilhete"));
                bilhetes_02.get(j).Status = cursor.getString(cursor.getColumnIndexOrThrow("Status"));
                bilhetes_02.get(j).Data_Adicionado = cursor.getString(cursor.getColumnIndexOrThrow("Data_Adicionado"));
                bilhetes_02.get(j).Ultima_Verificacao = cursor.getString(cursor.getColumnIndexOrThrow("Ultima_Verificacao"));
                bilhetes_02.get(j).Url_Base = cursor.getString(cursor.getColumnIndexOrThrow("Url_Base"));
                bilhetes_02.get(j).Valor_Apostado = cursor.getFloat(cursor.getColumnIndexOrThrow("Valor_Aposta"));
                bilhetes_02.get(j).Is_Favorito ="1".equals(cursor.getString(cursor.getColumnIndexOrThrow("Is_Favorito")));

                /** Obter os dados do Bilhete [TABELA]
                 */
                String sql_bilhete_data = "SELECT * FROM " + Table_Bilhete_Data_02 + " WHERE Id_Bilhete=?";
                Cursor cursor_Bilhete;

                cursor_Bilhete = db.rawQuery(sql_bilhete_data, new String[]{
                        bilhetes_02.get(j).Id_Bilhete.trim()
                });
                // As in the unfiltered loaders, a ticket without a table_bilhete_data row makes
                // the reads below throw, and the whole call returns null.
                cursor_Bilhete.moveToFirst();
                bilhetes_02.get(j).Data.Codigo_Do_Bilhete = cursor_Bilhete.getString(cursor_Bilhete.getColumnIndexOrThrow("Id_Bilhete"));
                bilhetes_02.get(j).Data.Codigo_Do_Bilhete = cursor_Bilhete.getString(cursor_Bilhete.getColumnIndexOrThrow("Id_Bilhete"));
                bilhetes_02.get(j).Data.Nome_Do_Vendedor = cursor_Bilhete.getString(cursor_Bilhete.getColumnIndexOrThrow("Nome_Vendedor"));
                bilhetes_02.get(j).Data.Nome_Do_Cliente= cursor_Bilhete.getString(cursor_Bilhete.getColumnIndexOrThrow("Nome_Cliente"));
                bilhetes_02.get(j).Data.Data_Da_Aposta = cursor_Bilhete.getString(cursor_Bilhete.getColumnIndexOrThrow("Data_Aposta"));
                bilhetes_02.get(j).Data.Valor_Da_Aposta = cursor_Bilhete.getString(cursor_Bilhete.getColumnIndexOrThrow("Valor_Aposta"));
                bilhetes_02.get(j).Data.Possivel_Retorno = cursor_Bilhete.getFloat(cursor_Bilhete.getColumnIndexOrThrow("Possivel_Retorno"));
                bilhetes_02.get(j).Data.Status = cursor_Bilhete.getString(cursor_Bilhete.getColumnIndexOrThrow("Status"));
                bilhetes_02.get(j).Data.Quantidade_De_Escolhas = cursor_Bilhete.getString(cursor_Bilhete.getColumnIndexOrThrow("Quantidade_De_Escolhas"));
                bilhetes_02.get(j).Data.Cotacao = cursor_Bilhete.getString(cursor_Bilhete.getColumnIndexOrThrow("Cotacao"));
                bilhetes_02.get(j).Data.Comissao = cursor_Bilhete.getString(cursor_Bilhete.getColumnIndexOrThrow("Comissao"));
                cursor_Bilhete.close();

                /**OBTER AS ESCOHA */

                String sql_bilhete_escolhas = "SELECT * FROM " + Table_Escolhas_03 + " WHERE Id_Bilhete=?";

                cursor_Bilhete = db.rawQuery(sql_bilhete_escolhas, new String[]{
                        bilhetes_02.get(j).Id_Bilhete.trim()
                });

                bilhetes_02.get(j).Data.Inicializar_Escolhas(cursor_Bilhete.getCount());
                for (int posicao_escolha = 0; posicao_escolha < cursor_Bilhete.getCount(); posicao_escolha++) {
                    if (posicao_escolha == 0) {
                        cursor_Bilhete.moveToFirst();
                    } else {
                        cursor_Bilhete.moveToNext();
                    }
                    bilhetes_02.get(j).Data.Escolhas[posicao_escolha].Id = cursor_Bilhete.getInt(cursor_Bilhete.getColumnIndexOrThrow("Id"));
                    bilhetes_02.get(j).Data.Escolhas[posicao_escolha].Id_Bilhete = cursor_Bilhete.getString(cursor_Bilhete.getColumnIndexOrThrow("Id_Bilhete"));
                    bilhetes_02.get(j).Data.Escolhas[posicao_escolha].Valor_Odd = cursor_Bilhete.getString(cursor_Bilhete.getColumnIndexOrThrow("Valor_Odd"));
                    bilhetes_02.get(j).Data.Escolhas[posicao_escolha].Nome_Odd = cursor_Bilhete.getString(cursor_Bilhete.getColumnIndexOrThrow("Nome_Odd"));
                    bilhetes_02.get(j).Data.Escolhas[posicao_escolha].Nome_Bet = cursor_Bilhete.getString(cursor_Bilhete.getColumnIndexOrThrow("Nome_Bet"));
                    bilhetes_02.get(j).Data.Escolhas[posicao_escolha].Nome_Jogo = cursor_Bilhete.getString(cursor_Bilhete.getColumnIndexOrThrow("Nome_Jogo"));
                    bilhetes_02.get(j).Data.Escolhas[posicao_escolha].Nome_Esporte = cursor_Bilhete.getString(cursor_Bilhete.getColumnIndexOrThrow("Nome_Esporte"));
                    bilhetes_02.get(j).Data.Escolhas[posicao_escolha].Data = cursor_Bilhete.getString(cursor_Bilhete.getColumnIndexOrThrow("Data"));
                    bilhetes_02.get(j).Data.Escolhas[posicao_escolha].NomeCampeonato = cursor_Bilhete.getString(cursor_Bilhete.getColumnIndexOrThrow("Nome_Campeonato"));
                    bilhetes_02.get(j).Data.Escolhas[posicao_escolha].Status = cursor_Bilhete.getString(cursor_Bilhete.getColumnIndexOrThrow("Status"));
                }
                cursor_Bilhete.close();

            }

            cursor.close();
            db.close();

            // Favourite filtering is applied last, to the fully built list, just as in the
            // unfiltered loaders.
            bilhetes_Filtrados = Filtro_Favorito.Filtrar(bilhetes_02);
            return bilhetes_Filtrados;


        } catch (Exception ex) {

            return null;
        }


        }


    }

    /**
     * Deletar um único bilhete
     */

    public static boolean Deletar_Bilhete_Detalhes(Context context, String codigoBilhete) {
        // Deletes one ticket from the three ticket tables in a single transaction, matching
        // codigoBilhete exactly without trimming, unlike Deletar_Bilhetes. Report and timeline
        // rows stay. Returns true after the commit even when no row matched, and false on error.
        synchronized (SyncObj) {
            try {

                SQLiteDatabase db = SQLiteDatabase.openDatabase("/data/data/com.elleza.centraldasapostas/databases/central_das_apostas.db", null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);

                db.beginTransaction();

                // The three deletes share one transaction, so a ticket is never left with a data
                // or choice row but no main row.
                db.delete(Table_Bilhetes_01, "Id_Bilhete=?", new String[]{codigoBilhete});
                db.delete(Table_Bilhete_Data_02, "Id_Bilhete=?", new String[]{codigoBilhete});
                db.delete(Table_Escolhas_03, "Id_Bilhete=?", new String[]{codigoBilhete});

                db.setTransactionSuccessful();
                db.endTransaction();

                db.close();

                return true;

            } catch (Exception ex) {

                return false;

            }
        }

    }

    /**
     * Atualiza o favorito do bilhete e reordena a lista do adaptador
     */

    public static boolean Atualizar_Favorito(Context context, Bilhete bilhete, String is_favorito, int posicao) {
        // Stores the trimmed is_favorito on the ticket's main row, then mirrors it onto the item
        // at posicao in Global.Global_Adapter_Bilhetes, refilters that list with
        // Filtro_Favorito.Filtrar and hands the result back to the adapter. posicao must index the
        // adapter's current list. The row is committed before the adapter is touched, so an
        // adapter failure returns false with the flag already saved.
        synchronized (SyncObj) {
            SQLiteDatabase db = SQLiteDatabase.openDatabase("/data/data/com.elleza.centraldasapostas/databases/central_das_apostas.db", null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);
            try {

                DAL_Obter_Bilhete(context,bilhete.Id_Bilhete.trim());
                db.beginTransaction();

                ContentValues cv;

                /**
                 * [TABELA BILHETE]
                 * */
                cv = new ContentValues();
                // Stored trimmed, so " 1" is saved as "1" and the loaders then read it as a
                // favourite.
                cv.put("Is_Favorito",is_favorito.trim());
                db.update(Table_Bilhetes_01, cv, " Id_Bilhete=?", new String[]{bilhete.Id_Bilhete});

                db.setTransactionSuccessful();
                db.endTransaction();

                db.close();


                // The in-memory item is changed directly so the list need not be reloaded; only
                // "1" sets true, matching how the loaders read the column.
                if("1".equals(is_favorito.trim())){
                    ((Bilhete) Global.Global_Adapter_Bilhetes.Obter_Values().get(posicao)).Is_Favorito = true;
                }else {
                    ((Bilhete) Global.Global_Adapter_Bilhetes.Obter_Values().get(posicao)).Is_Favorito = false;
                }


                 List<Bilhete> bilhetes_02 = Global.Global_Adapter_Bilhetes.Obter_Values();
                 // The adapter's own list is refiltered, so the favourite change takes effect on
                 // screen without a new database query.
                 List<Bilhete> bilhetes =  Filtro_Favorito.Filtrar(bilhetes_02);
                 Global.Global_Adapter_Bilhetes.Set_Values(bilhetes);
                 Global.Global_Adapter_Bilhetes.notifyDataSetChanged();



                for (int j = 0; j < Global.Global_Adapter_Bilhetes.getItemCount(); j++) {
                    Global.Global_Adapter_Bilhetes.notifyItemRangeInserted(j, Global.Global_Adapter_Bilhetes.getItemCount());
                }

                return true;

            } catch (Exception ex) {

                db.close();
                return false;
            }

        }

    }

/**
 * Sets AoVivo_Actived and Tipo, both trimmed, on the choice row whose Id equals id, commits, then
 * calls Bilhete_Detalhes.Atualizar_Bilhete. A null ao_vivo_actived or Tipo throws before the
 * update. The cast of context to Bilhete_Detalhes throws for any other kind of context after the
 * row is already committed, so the method then returns false.
 */
public static boolean Atualizar_AoVivoEscolha(Context context, String ao_vivo_actived, String id, String Tipo) {
    synchronized (SyncObj) {
        SQLiteDatabase db = SQLiteDatabase.openDatabase("/data/data/com.elleza.centraldasapostas/databases/central_das_apostas.db", null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);
        try {

            db.beginTransaction();

            ContentValues cv;

            /**
             * [TABELA ESCOLHAS]
             * */
            cv = new ContentValues();
            cv.put("AoVivo_Actived", ao_vivo_actived.trim());
            cv.put("Tipo", Tipo.trim());
            // Lowercase "id" still matches the Id column because SQLite column names are
            // case-insensitive.
            db.update(Table_Escolhas_03, cv, " id=?", new String[]{String.valueOf(id)});

            db.setTransactionSuccessful();
            db.endTransaction();

            db.close();


            // Só atualiza quando chamado a partir da tela de detalhes
            Bilhete_Detalhes detalhes = (Bilhete_Detalhes) context;
            // The refresh is a static call on Bilhete_Detalhes; the cast just above serves only as
            // a type check on context.
            Bilhete_Detalhes.Atualizar_Bilhete();


            return true;


        } catch (Exception ex) {

            db.close();
            return false;
        }

    }

}

/**
 * Writes the team, country, championship and Id_365 ids plus Inverter onto the choice row with the
 * given Id, in one transaction. Id_Camp and Id_365 are trimmed, so a null in either throws and
 * false is returned. The team ids, IdPais and Inverter are stored as given, so the '-1' value that
 * the icon and live queries test for is replaced or kept exactly as passed.
 */
public static boolean Add_Id_Logo(Context context, String Id, String Nome_Odd
        , String IdTime1BR, String IdTime2BR, String IdPais, String Id_Camp, String Id_365, String Inverter) {
    synchronized (SyncObj) {
        SQLiteDatabase db = SQLiteDatabase.openDatabase("/data/data/com.elleza.centraldasapostas/databases/central_das_apostas.db", null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);
        try {

            db.beginTransaction();

            ContentValues cv;

            /**
             * [TABELA ESCOLHAS]
             * */
            cv = new ContentValues();
                    cv.put("IdTime1BR", IdTime1BR);
                    cv.put("IdTime2BR", IdTime2BR);
            cv.put("IdPais", IdPais);
            cv.put("Id_Camp", Id_Camp.trim());
            cv.put("Id_365", Id_365.trim());
            cv.put("Inverter", Inverter);
            // Only the row whose Id matches is changed; an Id with no row changes nothing and
            // still returns true.
            db.update(Table_Escolhas_03, cv, "Id " + " =?", new String[]{String.valueOf(Id)});

            db.setTransactionSuccessful();
            db.endTransaction();

            db.close();

            return true;

        } catch (Exception ex) {

            db.close();
            return false;
        }

    }

}

/**
 * Builds a Bilhete_Escolhas for each row that passes the query below, copying the live progress
 * fields and Id_365 but not the scores. Rows come back in cursor order with no further filtering
 * in Java; the list is empty when none match, and null is returned on any error.
 */
public static  List<Bilhete_Escolhas> Obter_Escolhas_Order_By_Data_Where_Ativo_(Context context){

        List<Bilhete_Escolhas> bilhetes_Escolhas;
        synchronized (SyncObj) {
        try {

            SQLiteDatabase db = SQLiteDatabase.openDatabase("/data/data/com.elleza.centraldasapostas/databases/central_das_apostas.db", null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);


            Bilhete_Escolhas bilhete_escolhas_01;

            Cursor cursor;

              // Data is stored day first, so its year, month and day are put in that order before
              // they are compared with this day, and every row of that day or later qualifies.
              String date_01 = new SimpleDateFormat("yyyyMMdd").format(Obter_Data.Data_M120());

            // Only open, live-enabled escolhas qualify: Status '0', a game id other than '0', both
            // team ids set, and Tipo_AoVivo not '3'. Data's day is compared with date_01.
            String sql_Escolhas_02 = "SELECT * FROM " + Table_Escolhas_03 + " WHERE Status='"+  String.valueOf(0)   +"' AND substr(Data,7,4)||substr(Data,4,2)||substr(Data,1,2) >= ? AND IdPartidaBR!='0' AND IdTime1BR!='-1' AND IdTime2BR!='-1' AND AoVivo_Actived='1' AND Tipo_AoVivo!='3'      ";

            // date_01 is the only bound value; the status, id and live-flag tests are written
            // directly into the SQL text.
            cursor = db.rawQuery(sql_Escolhas_02, new String[]{date_01});

            bilhetes_Escolhas = new ArrayList<>();

            for (int posicao =0 ; posicao < cursor.getCount(); posicao++){

                bilhete_escolhas_01 = new Bilhete_Escolhas();
                if(posicao == 0){
                    cursor.moveToFirst();
                }else{
                    cursor.moveToNext();
                }

                bilhete_escolhas_01.Id = cursor.getInt( cursor.getColumnIndexOrThrow("Id"));
                bilhete_escolhas_01.Inverter = cursor.getString( cursor.getColumnIndexOrThrow("Inverter"));
                bilhete_escolhas_01.Id_Bilhete = cursor.getString( cursor.getColumnIndexOrThrow("Id_Bilhete"));
                bilhete_escolhas_01.Valor_Odd = cursor.getString( cursor.getColumnIndexOrThrow("Valor_Odd"));
                bilhete_escolhas_01.Nome_Odd = cursor.getString( cursor.getColumnIndexOrThrow("Nome_Odd"));
                bilhete_escolhas_01.Nome_Bet= cursor.getString( cursor.getColumnIndexOrThrow("Nome_Bet"));
                bilhete_escolhas_01.Nome_Jogo = cursor.getString( cursor.getColumnIndexOrThrow("Nome_Jogo"));
                bilhete_escolhas_01.Nome_Esporte = cursor.getString( cursor.getColumnIndexOrThrow("Nome_Esporte"));
                bilhete_escolhas_01.Data = cursor.getString( cursor.getColumnIndexOrThrow("Data"));
                bilhete_escolhas_01.NomeCampeonato = cursor.getString( cursor.getColumnIndexOrThrow("Nome_Campeonato"));
                bilhete_escolhas_01.Status = cursor.getString( cursor.getColumnIndexOrThrow("Status"));

                bilhete_escolhas_01.IdPais = cursor.getString( cursor.getColumnIndexOrThrow("IdPais"));
                bilhete_escolhas_01.IdPartidaBR = cursor.getString( cursor.getColumnIndexOrThrow("IdPartidaBR"));
                bilhete_escolhas_01.IdTime1BR = cursor.getString( cursor.getColumnIndexOrThrow("IdTime1BR"));
                bilhete_escolhas_01.IdTime2BR = cursor.getString( cursor.getColumnIndexOrThrow("IdTime2BR"));
                bilhete_escolhas_01.Tipo = cursor.getString( cursor.getColumnIndexOrThrow("Tipo"));
                // A NULL Tipo_AoVivo is read as 0 by getInt, which still passes the != '3' test in
                // SQL only if the column held a value.
                bilhete_escolhas_01.Tipo_AoVivo = cursor.getInt( cursor.getColumnIndexOrThrow("Tipo_AoVivo"));

                bilhete_escolhas_01.ProgresCompletion= cursor.getString( cursor.getColumnIndexOrThrow("ProgresCompletion"));
                bilhete_escolhas_01.ActiveProgress= cursor.getString( cursor.getColumnIndexOrThrow("ActiveProgress"));
                bilhete_escolhas_01.RegularProgressTotal= cursor.getString( cursor.getColumnIndexOrThrow("RegularProgressTotal"));

                bilhete_escolhas_01.Id_365 = cursor.getString( cursor.getColumnIndexOrThrow("Id_365"));

                bilhetes_Escolhas.add(bilhete_escolhas_01);

            }


            db.close();
            return bilhetes_Escolhas;

        } catch (Exception ex) {
            return null;
        }

        }

        }

    /**
     * Verificar se existe Eventos
     */
    public static int Verificar_Se_Existe_AoVivo_Events(Context context, String idPartidaBr) {

        // Counts the aovivo_events rows for one game id and returns 0 when none exist or on any
        // error. Inserir_AoVivo_Events does no duplicate check of its own, so a count above 1
        // means the same id was inserted more than once.
        synchronized (SyncObj){

            try {

                SQLiteDatabase db = SQLiteDatabase.openDatabase("/data/data/com.elleza.centraldasapostas/databases/central_das_apostas.db", null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);

                Cursor cursor;
                String sql_01;


                sql_01="SELECT * FROM aovivo_events WHERE IdPartidaBR=? "  ;

                cursor = db.rawQuery(sql_01, new String[]{String.valueOf(idPartidaBr)});

                if (cursor.getCount() != 0) {

                    db.close();
                    return cursor.getCount();
                } else {
                    db.close();
                    return 0;

                }


            } catch (Exception ex) {

                return 0;

            }

        }


    }



    /**
     * Inserir ao vivo Events
     */
    public static int Inserir_AoVivo_Events(Context context, String idPartidaBr, String countEvent, String dataJogo) {


        // Inserts one aovivo_events row in its own transaction. It returns 2 on exception and
        // otherwise 1, which is reached only after the synchronized block has ended. CountEvent
        // and DataJogo are stored exactly as passed.
        synchronized(SyncObj) {

            try {

                    SQLiteDatabase db = SQLiteDatabase.openDatabase("/data/data/com.elleza.centraldasapostas/databases/central_das_apostas.db", null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);

                    ContentValues cv;

                    db.beginTransaction();

                    cv = new ContentValues();
                    cv.put("IdPartidaBR", idPartidaBr);
                    cv.put("CountEvent", countEvent);
                    cv.put("DataJogo", dataJogo);

                    db.insert("aovivo_events", null, cv);

                    db.setTransactionSuccessful();
                    db.endTransaction();
                    db.close();


            } catch (Exception ex) {
                return 2;
            }


        }


        // Reached only when the try finished without an exception.
        return 1;
    }


    /**
     * obter AoVivoEvents
     */
    public static BD_Events ObterBdEvents(Context context, String idPartidaBr) {
        // Returns the first aovivo_events row for the game as a BD_Events, or null when none
        // exists or on error; any further rows with the same id are ignored.
        synchronized (SyncObj){
            try {

                SQLiteDatabase db = SQLiteDatabase.openDatabase("/data/data/com.elleza.centraldasapostas/databases/central_das_apostas.db", null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);

                Cursor cursor;
                String sql_Cdo;

                sql_Cdo = "SELECT * FROM aovivo_events WHERE IdPartidaBR=? ";

                cursor = db.rawQuery(sql_Cdo, new String[]{String.valueOf(idPartidaBr)});

                // Only the first matching row is read; its three columns are copied as strings.
                if (cursor.moveToFirst() == true) {

                    BD_Events bd_events = new BD_Events();
                    bd_events.IdPartidaBR = cursor.getString(cursor.getColumnIndexOrThrow("IdPartidaBR"));
                    bd_events.CountEvent = cursor.getString(cursor.getColumnIndexOrThrow("CountEvent"));
                    bd_events.DataJogo = cursor.getString(cursor.getColumnIndexOrThrow("DataJogo"));


                    db.close();
                    return bd_events;

                } else {

                    db.close();
                    return null;

                }


            } catch (Exception ex) {

                return null;

            }
        }


    }



    /**
     * Atualizar ao vivo Events
     */
    public static boolean Atualizar_AoVivoEvents(Context context, String countEvent, String idPartidaBr) {
        // Replaces CountEvent on every aovivo_events row with the given IdPartidaBR and returns
        // true even when no row matched. The database is opened outside the try, so an open
        // failure propagates.
        synchronized (SyncObj) {
            SQLiteDatabase db = SQLiteDatabase.openDatabase("/data/data/com.elleza.centraldasapostas/databases/central_das_apostas.db", null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);
            try {

                db.beginTransaction();

                ContentValues cv;

                cv = new ContentValues();
                cv.put("CountEvent", countEvent);


                // The id is bound, so it is compared as a value rather than spliced into the SQL.
                db.update("aovivo_events", cv, " IdPartidaBR"  + "=?", new String[]{String.valueOf(idPartidaBr)});

                db.setTransactionSuccessful();
                db.endTransaction();

                db.close();

                return true;

            } catch (Exception ex) {
                db.close();
                return false;
            }

        }

    }


    /**
     * Atualizar AoVivo_Tipo_AoVivo2
     */

    public static boolean Set_escolhas_ao_vivo_Tipo_AoVivo2(Context context, String idpartidaBr, int tipo_ao_vivo, String ao_vivo_actived, boolean is_regular) {

        // Sets Tipo_AoVivo, and AoVivo_Actived only when is_regular is true, on the choice whose
        // Id column equals idpartidaBr; the value is matched against Id, not IdPartidaBR. Writing
        // 3 removes the row from the live-choice queries that exclude Tipo_AoVivo '3'.
        // ao_vivo_actived is read and trimmed only when is_regular, so a null there fails only in
        // that case.
        synchronized (SyncObj) {
            SQLiteDatabase db = SQLiteDatabase.openDatabase("/data/data/com.elleza.centraldasapostas/databases/central_das_apostas.db", null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);
            try {

                db.beginTransaction();

                ContentValues cv;

                /**
                 * [TABELA ESCOLHAS]
                 * */
                cv = new ContentValues();
                // Stored as the decimal text of tipo_ao_vivo, which the queries then compare with
                // quoted literals such as '3'.
                cv.put("Tipo_AoVivo", String.valueOf(tipo_ao_vivo));

                if(is_regular ){

                    cv.put("AoVivo_Actived", ao_vivo_actived.trim());

                }


                // Matched on the Id column with a bound value; no row matched means nothing
                // changes, and true is still returned.
                db.update(Table_Escolhas_03, cv, "Id" + " =?", new String[]{String.valueOf(idpartidaBr)});

                db.setTransactionSuccessful();
                db.endTransaction();

                db.close();

                return true;

            } catch (Exception ex) {

                db.close();
                return false;
            }

        }

    }



    /**
     * Desativar o ao vivo das escolhas já finalizadas
     */

    public static boolean Remove_AoVivo_Escolhas_Finalizadas2(Context context ) {

        // In one statement, every choice whose Status is not '0' gets Tipo_AoVivo 3 and
        // AoVivo_Actived 0, so the live queries stop returning those rows. Rows already marked are
        // simply rewritten with the same values.
        synchronized (SyncObj) {
            SQLiteDatabase db = SQLiteDatabase.openDatabase("/data/data/com.elleza.centraldasapostas/databases/central_das_apostas.db", null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);
            try {

                db.beginTransaction();

                ContentValues cv;

                /**
                 * [TABELA ESCOLHAS]
                 * */
                cv = new ContentValues();
                cv.put("Tipo_AoVivo", String.valueOf(3));
                cv.put("AoVivo_Actived", String.valueOf(0));


                // The filter is a fixed text clause with no bound arguments; rows whose Status is
                // NULL do not match "!='0'" in SQL and are left unchanged.
                db.update(Table_Escolhas_03, cv, "Status " + "!='0'", null);

                db.setTransactionSuccessful();
                db.endTransaction();

                db.close();


                return true;

            } catch (Exception ex) {

                db.close();
                return false;
            }

        }

    }

    /**
     * Atualizar placar e progresso da escolha ao vivo
     */

    public static boolean Set_escolhas_ao_vivo_Placar(Context context, String id, String placarTime1, String placarTime2, String ActiveProgress, String regularProgressTotal, String progresCompletion) {
        // Writes both scores and the three progress strings, all trimmed, on the choice with the
        // given Id. A null in any of them throws and false is returned with nothing written.
        // AddOthers only appends choices whose PlacarTime1 or PlacarTime2 is still NULL, so a row
        // written here no longer qualifies there.
        synchronized (SyncObj) {
            SQLiteDatabase db = SQLiteDatabase.openDatabase("/data/data/com.elleza.centraldasapostas/databases/central_das_apostas.db", null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);
            try {

                db.beginTransaction();

                ContentValues cv;

                /**
                 * [TABELA ESCOLHAS]
                 * */
                cv = new ContentValues();
                cv.put("PlacarTime1", placarTime1.trim());
                cv.put("PlacarTime2", placarTime2.trim());

                cv.put("ActiveProgress", ActiveProgress.trim());
                cv.put("RegularProgressTotal", regularProgressTotal.trim());
                cv.put("ProgresCompletion", progresCompletion.trim());

                // Id is bound, so a non-numeric id simply matches no row.
                db.update(Table_Escolhas_03, cv, "Id" + " =?", new String[]{String.valueOf(id)});

                db.setTransactionSuccessful();
                db.endTransaction();

                db.close();


                return true;

            } catch (Exception ex) {

                db.close();
                return false;
            }

        }

    }


    /**
     * Verificar se existe jogo ao vivo com tipo 1 fixo
     */
    public static int Verificar_Numero_Eventos_Fixo(Context context) {

        // Scans choices with Tipo '1', AoVivo_Actived '1' and Tipo_AoVivo other than '3'. Rows
        // with Status "0" are counted; every other row is switched off by setting AoVivo_Actived
        // and Tipo to 0, so later scans no longer see it. For example, three rows with statuses 0,
        // 2, 0 return 2 and switch off the middle one. It returns 0 when nothing matches or on
        // error.
        synchronized (SyncObj){

            try {

                SQLiteDatabase db = SQLiteDatabase.openDatabase("/data/data/com.elleza.centraldasapostas/databases/central_das_apostas.db", null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);

                Cursor cursor;
                String sql_01;
                int Contador=0;


                sql_01="SELECT * FROM " + Table_Escolhas_03 + " WHERE Tipo='1' AND AoVivo_Actived='1' AND Tipo_AoVivo !='3' "  ;

                cursor = db.rawQuery(sql_01, null);

                // Calling moveToFirst before the count test does no harm on an empty cursor, and
                // the do/while below needs the cursor already on row 0.
                cursor.moveToFirst();
                if (cursor.getCount() != 0) {


                    do{

                        // A NULL Status makes equals throw, so the method returns 0, though rows
                        // switched off earlier in the loop stay committed.
                        if(cursor.getString(cursor.getColumnIndexOrThrow("Status")).equals("0")){
                            //fixo ativa
                            Contador++;
                        }else{
                            //fixo nao ativa
                            db.beginTransaction();

                            ContentValues cv;

                            cv = new ContentValues();
                            cv.put("AoVivo_Actived", String.valueOf(0));
                            cv.put("Tipo", String.valueOf(0) );

                            // The row Id is spliced into the WHERE text from the current row; each
                            // switch-off commits in its own small transaction while the scan
                            // cursor stays open.
                            db.update(Table_Escolhas_03, cv, " id='"+  String.valueOf(cursor.getInt(cursor.getColumnIndexOrThrow("Id"))) +"'", null);
                            db.setTransactionSuccessful();
                            db.endTransaction();

                        }


                    }while (cursor.moveToNext());

                    db.close();
                    return Contador;
                } else {
                    db.close();
                    return 0;

                }


            } catch (Exception ex) {

                return 0;

            }

        }


    }


    /**
     * Atualizar o contador da tabela url_verificar
     */

    public static void UpdateUrlCount(Context context, String datablock, String count, boolean getpath) {
        // Writes count, and datablock only when getpath is true, to every row of url_verificar,
        // because Android's update leaves out the WHERE clause when it is empty. Errors are
        // swallowed after the database is closed.
        synchronized(SyncObj){
            SQLiteDatabase db = SQLiteDatabase.openDatabase("/data/data/com.elleza.centraldasapostas/databases/central_das_apostas.db", null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);
            try {

                db.beginTransaction();

                ContentValues cv;

                cv = new ContentValues();
// With getpath false, only count is written and the stored datablock is left unchanged.
if(getpath) {
    cv.put("datablock", datablock);
}
                cv.put("count", count);


                // The empty where clause and null arguments apply the update to all rows of the
                // table.
                db.update("url_verificar", cv, "" , null);

                db.setTransactionSuccessful();
                db.endTransaction();

                db.close();

            } catch (Exception ex) {

                db.close();

            }
        }

    }

    /**
     * Reads the first url_verificar row into a URLprotect (Id, datablock, count), or returns null
     * when the table is empty or on error.
     */
    public static URLprotect ObterBdURLPROTECT(Context context) {
        synchronized (SyncObj){
            try {

                SQLiteDatabase db = SQLiteDatabase.openDatabase("/data/data/com.elleza.centraldasapostas/databases/central_das_apostas.db", null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);

                Cursor cursor;
                String sql_Cdo;

                // LIMIT 1 keeps a single row even if the table holds several, matching the
                // whole-table update in UpdateUrlCount.
                sql_Cdo = "SELECT * FROM " + "url_verificar" + " LIMIT 1 ";

                cursor = db.rawQuery(sql_Cdo, null);

                if (cursor.moveToFirst() == true) {

                    URLprotect bd_events = new URLprotect();
                    bd_events.id = cursor.getInt(cursor.getColumnIndexOrThrow("Id"));
                    bd_events.DataBlock = cursor.getString(cursor.getColumnIndexOrThrow("datablock"));
                    bd_events.count = cursor.getString(cursor.getColumnIndexOrThrow("count"));


                    db.close();
                    return bd_events;

                } else {

                    db.close();
                    return null;

                }


            } catch (Exception ex) {

                return null;

            }
        }


    }

    /**
     * Collects choices that have a game id and are not excluded by Tipo_AoVivo '3' and whose start
     * plus 270 minutes is still in the future. AddOthers then appends choices from today onward
     * that have no score yet, and the combined list is returned. Any error, including a Data value
     * that does not parse, gives null and drops every row.
     */
    public static  List<Bilhete_Escolhas> Obter_Escolhas_Order_By_Data_Where_Ativo_And_PLACAR(Context context){

        List<Bilhete_Escolhas> bilhetes_Escolhas;
        synchronized (SyncObj) {

        try {


              Date date = new Date();
              // Day-first text with a fixed 00:00:01 time and two spaces. The SQL compares Data
              // with it as plain text, so rows pass by string order, and the Java check below does
              // the actual time test.
              String date_01 = new SimpleDateFormat("dd/MM/yyyy  00:00:01").format(date);


            SQLiteDatabase db = SQLiteDatabase.openDatabase("/data/data/com.elleza.centraldasapostas/databases/central_das_apostas.db", null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);


            Bilhete_Escolhas bilhete_escolhas_01;
            Cursor cursor;


            // date_01 is concatenated into the SQL rather than bound; no live-flag or status test
            // is applied at this stage.
            String sql_Escolhas_02 = "SELECT * FROM " + Table_Escolhas_03 + " WHERE  Data > '"+ date_01  +"' AND IdPartidaBR!='0'   AND Tipo_AoVivo!='3'";

            cursor = db.rawQuery(sql_Escolhas_02, null);

            bilhetes_Escolhas = new ArrayList<>();

            for (int posicao =0 ; posicao < cursor.getCount(); posicao++){

                bilhete_escolhas_01 = new Bilhete_Escolhas();
                if(posicao == 0){
                    cursor.moveToFirst();
                }else{
                    cursor.moveToNext();
                }

                bilhete_escolhas_01.Id = cursor.getInt( cursor.getColumnIndexOrThrow("Id"));
                bilhete_escolhas_01.Inverter = cursor.getString( cursor.getColumnIndexOrThrow("Inverter"));
                bilhete_escolhas_01.Id_Bilhete = cursor.getString( cursor.getColumnIndexOrThrow("Id_Bilhete"));
                bilhete_escolhas_01.Valor_Odd = cursor.getString( cursor.getColumnIndexOrThrow("Valor_Odd"));
                bilhete_escolhas_01.Nome_Odd = cursor.getString( cursor.getColumnIndexOrThrow("Nome_Odd"));
                bilhete_escolhas_01.Nome_Bet= cursor.getString( cursor.getColumnIndexOrThrow("Nome_Bet"));
                bilhete_escolhas_01.Nome_Jogo = cursor.getString( cursor.getColumnIndexOrThrow("Nome_Jogo"));
                bilhete_escolhas_01.Nome_Esporte = cursor.getString( cursor.getColumnIndexOrThrow("Nome_Esporte"));
                bilhete_escolhas_01.Data = cursor.getString( cursor.getColumnIndexOrThrow("Data"));
                bilhete_escolhas_01.NomeCampeonato = cursor.getString( cursor.getColumnIndexOrThrow("Nome_Campeonato"));
                bilhete_escolhas_01.Status = cursor.getString( cursor.getColumnIndexOrThrow("Status"));

                bilhete_escolhas_01.IdPais = cursor.getString( cursor.getColumnIndexOrThrow("IdPais"));
                bilhete_escolhas_01.IdPartidaBR = cursor.getString( cursor.getColumnIndexOrThrow("IdPartidaBR"));
                bilhete_escolhas_01.IdTime1BR = cursor.getString( cursor.getColumnIndexOrThrow("IdTime1BR"));
                bilhete_escolhas_01.IdTime2BR = cursor.getString( cursor.getColumnIndexOrThrow("IdTime2BR"));
                bilhete_escolhas_01.Tipo = cursor.getString( cursor.getColumnIndexOrThrow("Tipo"));
                bilhete_escolhas_01.Tipo_AoVivo = cursor.getInt( cursor.getColumnIndexOrThrow("Tipo_AoVivo"));

                bilhete_escolhas_01.ProgresCompletion= cursor.getString( cursor.getColumnIndexOrThrow("ProgresCompletion"));
                bilhete_escolhas_01.ActiveProgress= cursor.getString( cursor.getColumnIndexOrThrow("ActiveProgress"));
                bilhete_escolhas_01.RegularProgressTotal= cursor.getString( cursor.getColumnIndexOrThrow("RegularProgressTotal"));

                bilhete_escolhas_01.Id_365 = cursor.getString( cursor.getColumnIndexOrThrow("Id_365"));



                // Data is parsed day-first with seconds under a pt-BR locale; an unparsable value
                // throws and the whole method returns null.
                DateFormat format = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("pt", "BR"));
                Date data_inicio = format.parse(bilhete_escolhas_01.Data);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(data_inicio); // Configura data de início
                // 270 minutes is 4 h 30 min: a choice that started 3 hours ago is kept, one that
                // started 5 hours ago is dropped, and a start still in the future always passes.
                calendar.add(Calendar.MINUTE, 270);  // Adiciona 270 minutos
                Date dateResult = calendar.getTime();      // Obter a data com o acréscimo dos 270 minutos

                Date data_comparacao = new Date();

                // Kept only when the start plus 270 minutes is strictly after the current moment.
                if(dateResult.compareTo(data_comparacao) > 0){

                    bilhetes_Escolhas.add(bilhete_escolhas_01);


                }

            }

            // AddOthers runs on this same connection and under the same reentrant lock, and it
            // adds rows to bilhetes_Escolhas in place.
            AddOthers(db,bilhetes_Escolhas);


            db.close();
            return bilhetes_Escolhas;

        } catch (Exception ex) {
            return null;
        }

        }

        }

    /**
     * Appends to bilhetes_Escolhas every choice whose Data, rearranged as yyyyMMdd, is today or
     * later and whose PlacarTime1 or PlacarTime2 is NULL, with no status or live-flag test. It
     * reuses the caller's db and closes it at the end. On error it only closes db, and rows added
     * before the failure stay in the list.
     */
    private static  void AddOthers(SQLiteDatabase db,List<Bilhete_Escolhas> bilhetes_Escolhas) {synchronized (SyncObj){
        try {

            Cursor cursor;

           Date date = new Date();
            // Today as yyyyMMdd. For a Data of the form DD/MM/YYYY hh:mm:ss, substr takes
            // characters 7–10, 4–5 and 1–2, so day 07 and month 09 of year YYYY become "YYYY0907"
            // and a text >= comparison follows calendar order.
            String date_01 = new SimpleDateFormat("yyyyMMdd").format(date);

            // Unlike the main query, there is no Tipo_AoVivo or IdPartidaBR test here; the score
            // check in Java below is the only other filter.
            String sql_Escolhas_02 = "SELECT * FROM " + Table_Escolhas_03 + " WHERE  substr(Data,7,4)||substr(Data,4,2)||substr(Data,1,2) >= ?";

            cursor = db.rawQuery(sql_Escolhas_02, new String[]{date_01});

            Bilhete_Escolhas bilhete_escolhas = null;
            for (int posicao = 0; posicao < cursor.getCount(); posicao++) {
                bilhete_escolhas = new Bilhete_Escolhas();
                if (posicao == 0) {
                    cursor.moveToFirst();
                } else {
                    cursor.moveToNext();
                }


                bilhete_escolhas.Id = cursor.getInt(cursor.getColumnIndexOrThrow("Id"));
                bilhete_escolhas.Id_Bilhete = cursor.getString(cursor.getColumnIndexOrThrow("Id_Bilhete"));

                bilhete_escolhas.Valor_Odd = cursor.getString(cursor.getColumnIndexOrThrow("Valor_Odd"));
                bilhete_escolhas.Nome_Odd = cursor.getString(cursor.getColumnIndexOrThrow("Nome_Odd"));
                bilhete_escolhas.Nome_Bet = cursor.getString(cursor.getColumnIndexOrThrow("Nome_Bet"));
                bilhete_escolhas.Nome_Jogo = cursor.getString(cursor.getColumnIndexOrThrow("Nome_Jogo"));
                bilhete_escolhas.Nome_Esporte = cursor.getString(cursor.getColumnIndexOrThrow("Nome_Esporte"));
                bilhete_escolhas.Data = cursor.getString(cursor.getColumnIndexOrThrow("Data"));
                bilhete_escolhas.NomeCampeonato = cursor.getString(cursor.getColumnIndexOrThrow("Nome_Campeonato"));
                bilhete_escolhas.Status = cursor.getString(cursor.getColumnIndexOrThrow("Status"));

                bilhete_escolhas.IdPais = cursor.getString(cursor.getColumnIndexOrThrow("IdPais"));
                bilhete_escolhas.IdPartidaBR = cursor.getString(cursor.getColumnIndexOrThrow("IdPartidaBR"));
                bilhete_escolhas.IdTime1BR = cursor.getString(cursor.getColumnIndexOrThrow("IdTime1BR"));
                bilhete_escolhas.IdTime2BR = cursor.getString(cursor.getColumnIndexOrThrow("IdTime2BR"));
                bilhete_escolhas.Tipo = cursor.getString(cursor.getColumnIndexOrThrow("Tipo"));
                bilhete_escolhas.Tipo_AoVivo = cursor.getInt(cursor.getColumnIndexOrThrow("Tipo_AoVivo"));

                bilhete_escolhas.ProgresCompletion= cursor.getString( cursor.getColumnIndexOrThrow("ProgresCompletion"));
                bilhete_escolhas.ActiveProgress= cursor.getString( cursor.getColumnIndexOrThrow("ActiveProgress"));
                bilhete_escolhas.RegularProgressTotal= cursor.getString( cursor.getColumnIndexOrThrow("RegularProgressTotal"));

                bilhete_escolhas.PlacarTime1 = cursor.getString( cursor.getColumnIndexOrThrow("PlacarTime1"));
                bilhete_escolhas.PlacarTime2 = cursor.getString( cursor.getColumnIndexOrThrow("PlacarTime2"));


                // Escolhas ainda sem placar
                if(bilhete_escolhas.PlacarTime1 == null || bilhete_escolhas.PlacarTime2 == null) {

                    // The object is built for every row but kept only when at least one score is
                    // missing.
                    bilhetes_Escolhas.add(bilhete_escolhas);

                }

            }


            // The caller's connection is closed here, before control returns to the PLACAR loader.
            db.close();

        } catch (Exception ex) {
            db.close();
        }

    }

    }


    /**
     * Atualizar os ids dos times da escolha ao vivo
     */

    public static void AoVivo_Add_Id_Logo(String Id, String idTime1BR, String idTime2BR, Bilhete_Escolhas bilhete_escolha) {
        // Stores two team ids on the choice with the given Id, swapping them when the choice's
        // Inverter is "2"; "0" and "1" keep the given order. Any other Inverter leaves the
        // ContentValues empty, which Android's update rejects by throwing, so nothing is stored,
        // and a null Inverter also throws. Errors are swallowed.
        synchronized (SyncObj) {
            SQLiteDatabase db = SQLiteDatabase.openDatabase("/data/data/com.elleza.centraldasapostas/databases/central_das_apostas.db", null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);
            try {

                db.beginTransaction();

                ContentValues cv;

                /**Inverter a ordem
                 * @Inverter 0 = sem inversão
                 * @Inverter 1 = sem inversão
                 * @Inverter 2 = com inversão*/
                cv = new ContentValues();
                // Example: Inverter "2" with idTime1BR 10 and idTime2BR 20 stores IdTime1BR 20 and
                // IdTime2BR 10.
                if(bilhete_escolha.Inverter.equals("0") || bilhete_escolha.Inverter.equals("1") ){
                    cv.put("IdTime1BR", idTime1BR);
                    cv.put("IdTime2BR", idTime2BR);
                }else if(bilhete_escolha.Inverter.equals("2")){
                    cv.put("IdTime1BR", idTime2BR);
                    cv.put("IdTime2BR", idTime1BR);

                }


                // Only the row with this Id changes; other choices of the same game keep their own
                // ids.
                db.update(Table_Escolhas_03, cv, "Id" + " =?", new String[]{String.valueOf(Id)});

                db.setTransactionSuccessful();
                db.endTransaction();

                db.close();

            } catch (Exception ex) {

                db.close();
            }

        }

    }

    /**
     * Returns the first choice whose Id_365 equals id_jogo, without its scores. Further matches
     * are ignored. When none matches, reading from the cursor throws and null is returned.
     */
    public static Bilhete_Escolhas Obter_Escolha_PeloIdDoJogo(String id_jogo) {
        synchronized (SyncObj){
            try {

                SQLiteDatabase db = SQLiteDatabase.openDatabase("/data/data/com.elleza.centraldasapostas/databases/central_das_apostas.db", null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);

                Cursor cursor;
                String sql_Cdo;

                sql_Cdo = "SELECT * FROM " + Table_Escolhas_03 + " WHERE  Id_365 = ?" ;

                cursor = db.rawQuery(sql_Cdo, new String[]{String.valueOf(id_jogo)});

                Bilhete_Escolhas bilhete_escolhas = new Bilhete_Escolhas();
                // The result of moveToFirst is not checked, so an empty result surfaces only
                // through the exception from the first read.
                cursor.moveToFirst();

                bilhete_escolhas.Id = cursor.getInt(cursor.getColumnIndexOrThrow("Id"));
                bilhete_escolhas.Id_Bilhete = cursor.getString(cursor.getColumnIndexOrThrow("Id_Bilhete"));

                bilhete_escolhas.Valor_Odd = cursor.getString(cursor.getColumnIndexOrThrow("Valor_Odd"));
                bilhete_escolhas.Nome_Odd = cursor.getString(cursor.getColumnIndexOrThrow("Nome_Odd"));
                bilhete_escolhas.Nome_Bet = cursor.getString(cursor.getColumnIndexOrThrow("Nome_Bet"));
                bilhete_escolhas.Nome_Jogo = cursor.getString(cursor.getColumnIndexOrThrow("Nome_Jogo"));
                bilhete_escolhas.Nome_Esporte = cursor.getString(cursor.getColumnIndexOrThrow("Nome_Esporte"));
                bilhete_escolhas.Data = cursor.getString(cursor.getColumnIndexOrThrow("Data"));
                bilhete_escolhas.NomeCampeonato = cursor.getString(cursor.getColumnIndexOrThrow("Nome_Campeonato"));
                bilhete_escolhas.Status = cursor.getString(cursor.getColumnIndexOrThrow("Status"));

                bilhete_escolhas.IdPais = cursor.getString(cursor.getColumnIndexOrThrow("IdPais"));
                bilhete_escolhas.IdPartidaBR = cursor.getString(cursor.getColumnIndexOrThrow("IdPartidaBR"));
                bilhete_escolhas.IdTime1BR = cursor.getString(cursor.getColumnIndexOrThrow("IdTime1BR"));
                bilhete_escolhas.IdTime2BR = cursor.getString(cursor.getColumnIndexOrThrow("IdTime2BR"));
                bilhete_escolhas.Tipo = cursor.getString(cursor.getColumnIndexOrThrow("Tipo"));
                bilhete_escolhas.Tipo_AoVivo = cursor.getInt(cursor.getColumnIndexOrThrow("Tipo_AoVivo"));

                bilhete_escolhas.ProgresCompletion = cursor.getString(cursor.getColumnIndexOrThrow("ProgresCompletion"));
                bilhete_escolhas.ActiveProgress = cursor.getString(cursor.getColumnIndexOrThrow("ActiveProgress"));
                bilhete_escolhas.RegularProgressTotal = cursor.getString(cursor.getColumnIndexOrThrow("RegularProgressTotal"));

                bilhete_escolhas.Id_365 = cursor.getString(cursor.getColumnIndexOrThrow("Id_365"));

                db.close();
                return bilhete_escolhas;

            } catch (Exception ex) {
                return null;
            }
        }

    }
}
