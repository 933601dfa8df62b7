/*
 * Feeds hand-built live-feed JSON to ParseJsonAoVivo.ParseJson and checks what it leaves in
 * Global.ArrAoVivo. ler wraps one football, one basketball and one tennis game in the data object
 * and appends an envelope of status and message. The tests check the defaults for missing or
 * non-numeric values, that a malformed game empties only its own sport, and that a reply without
 * status or message leaves the previous result in place.
 */
package com.elleza.centraldasapostas.DTO.EXTENSIONS;

import com.elleza.centraldasapostas.DTO.AoVivoDTO.Futebol.FutebolJogo;
import com.elleza.centraldasapostas.DTO.JsonAoVivo;
import com.elleza.centraldasapostas.Global;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** The live feed (B2) as ParseJsonAoVivo reads it into Global.ArrAoVivo. */
@RunWith(RobolectricTestRunner.class)
public class ParseJsonAoVivoTest {
    /**
     * The message carries spaces around ok, while the parsed message is checked as just ok.
     */
    private static final String OK = ",'status':0,'message':' ok '";

    /** A basketball/tennis game; football adds estadio, gtd and eventos. */
    private static String jogo(String mais) {
        // The score holds a non-number and the second team has no id, so both defaults get
        // exercised.
        return "{'id':9,'placar':[2,'x',1],'aoVivo':true,'stime':'01-01-2030 18:00','urlCampo':'u','times':["
                + "{'id':5,'nome':'Casa','sNome':'C.','symbolicName':'CAS'},{'nome':'Fora','sNome':'F.','symbolicName':'FOR'}]" + mais + "}";
    }

    private static final String FUTEBOL = jogo(",'estadio':'E','gtd':\"30'\",'eventos':[{'tipo':1,'time':2,'gtd':\"12'\",'jogador':'Pedro'}]");

    /**
     * Uses single-quoted JSON, which org.json's lenient parser accepts. Basketball always gets the
     * plain game, and the result is whatever ParseJson returns.
     */
    private static boolean ler(String futebol, String tenis, String envelope) throws Exception {
        String pais = "[{'id':21,'nome':'Brasil','notReal':'false','campeonatos':[{'id':113,'nome':'Série A','sName':'A','jogos':[";
        return ParseJsonAoVivo.ParseJson(new JSONObject("{'data':{'futebolPaises':" + pais + futebol + "]}]}],'basquetePaises':"
                + pais + jogo("") + "]}]}],'tenisCampeonatos':[{'id':700,'nome':'ATP','jogos':[" + tenis + "]}]}" + envelope + "}"));
    }

    @Test
    public void leOsTresEsportesComOsValoresPadrao() throws Exception {
        assertTrue(ler(FUTEBOL, jogo(""), OK));
        JsonData d = Global.ArrAoVivo.Data;
        FutebolJogo f = d.FutebolPaises.get(0).Campeonatos.get(0).Jogos.get(0);
        assertEquals(List.of(2, -1, 1), f.Placar); // a score that is no number reads -1
        assertEquals(-1, f.STID);                  // and so does a missing number
        assertEquals(-1, f.Times.get(1).ID);
        assertEquals("Pedro", f.Eventos.get(0).Jogador);
        assertEquals(2, f.Eventos.get(0).Time);
        assertEquals("Fora", d.BasquetePaises.get(0).Campeonatos.get(0).Jogos.get(0).Times.get(1).Nome);
        assertEquals("CAS", d.TenisCampeonatos.get(0).Jogos.get(0).Times.get(0).SymbolicName);
        assertEquals("ok", Global.ArrAoVivo.Message);
    }

    @Test
    public void umaEntradaRuimAnulaSoOSeuEsporte() throws Exception {
        assertTrue(ler(jogo(""), FUTEBOL, OK)); // football without estadio/gtd/eventos
        assertNull(Global.ArrAoVivo.Data.FutebolPaises);
        assertNotNull(Global.ArrAoVivo.Data.BasquetePaises);
        assertEquals(1, Global.ArrAoVivo.Data.TenisCampeonatos.size());
        // This tennis game has no id or urlCampo, and its only team lacks symbolicName.
        assertTrue(ler(FUTEBOL, "{'placar':[],'aoVivo':true,'stime':'s','times':[{'nome':'A','sNome':'A.'}]}", OK));
        assertNull(Global.ArrAoVivo.Data.TenisCampeonatos); // a player without symbolicName
        assertNotNull(Global.ArrAoVivo.Data.FutebolPaises);
    }

    @Test
    public void semStatusOuMensagemNadaMuda() throws Exception {
        assertTrue(ler(FUTEBOL, jogo(""), OK));
        JsonAoVivo antes = Global.ArrAoVivo;
        // A status without a message, or an empty message without a status, makes ParseJson return
        // false and keep the earlier object.
        assertFalse(ler(FUTEBOL, jogo(""), ",'status':0"));
        assertFalse(ler(FUTEBOL, jogo(""), ",'message':''"));
        assertSame(antes, Global.ArrAoVivo);
    }
}
