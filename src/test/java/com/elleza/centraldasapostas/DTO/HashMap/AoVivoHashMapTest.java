/*
 * Checks how AoVivoHashMap.ProcessReult rates one pick against a score as Ganhando, Perdendo,
 * Aberto or NaoSuportado. Each assertion goes through the status helper, which fills a
 * ResultFootbolAoVivo from a game name, market, option and the half-time and current scores. The
 * tests cover the match winner given by name or by code, goal totals and ranges, handicap and
 * half-time/full-time picks. An option naming a side that is not in the game gives Aberto, and an
 * unknown market gives NaoSuportado.
 */
package com.elleza.centraldasapostas.DTO.HashMap;

import com.elleza.centraldasapostas.DTO.HashMap.AoVivoHashMap.StatusAposta;
import com.elleza.centraldasapostas.DTO.ResultFootbolAoVivo;

import org.junit.Test;

import static com.elleza.centraldasapostas.DTO.HashMap.AoVivoHashMap.StatusAposta.*;
import static org.junit.Assert.assertEquals;

/**
 * Bet rules through ProcessReult, with the pick built as Noticacoes and AscynAoVivoBilheteDetalhes
 * build it: names from the ticket, teams split from Nome_Jogo, 2nd half = score minus 1st half.
 */
public class AoVivoHashMapTest {

    /**
     * Splits the game name on " - " when it is present, and otherwise on " x ". Only the first two
     * parts are used, so a name with neither separator leaves one part, and partes[1] throws
     * ArrayIndexOutOfBoundsException. Second-half goals are derived rather than passed: c1T=1 and
     * casa=2 give Time1Gols2Tempo=1. IdJogo is always "1".
     */
    private static StatusAposta status(String jogo, String bet, String odd, int c1T, int f1T, int casa, int fora) {
        String[] partes = jogo.contains(" - ") ? jogo.split(" - ") : jogo.split(" x ");
        ResultFootbolAoVivo r = new ResultFootbolAoVivo();
        r.BetNome = bet;
        r.OptionNome = odd;
        r.NomeTime1 = partes[0].trim();
        r.NomeTime2 = partes[1].trim();
        r.IdJogo = "1";
        r.Time1Gols1Tempo = c1T;
        r.Time2Gols1Tempo = f1T;
        r.Time1Gols = casa;
        r.Time2Gols = fora;
        r.Time1Gols2Tempo = casa - c1T;
        r.Time2Gols2Tempo = fora - f1T;
        return AoVivoHashMap.ProcessReult(r);
    }

    @Test
    public void vencedor1X2AgendadoEAoVivo() {
        String j = "Flamengo x Vasco";
        // At 2-1 the home pick "Casa" wins and "Empate" loses. Under this market the team's own
        // name "Flamengo" is not matched as the home side, so it stays Aberto.
        assertEquals(Ganhando, status(j, "Vencedor do Encontro", "Casa", 1, 0, 2, 1));
        assertEquals(Perdendo, status(j, "Vencedor do Encontro", "Empate", 1, 0, 2, 1));
        assertEquals(Aberto, status(j, "Vencedor do Encontro", "Flamengo", 1, 0, 2, 1));
        // The live market takes the codes "2" and "X". At 0-1 the away code wins and the draw
        // loses, but "Fora" is not read as away here.
        assertEquals(Ganhando, status(j, "Partida (Ao Vivo)", "2", 0, 0, 0, 1));
        assertEquals(Perdendo, status(j, "Partida (Ao Vivo)", "X", 0, 0, 0, 1));
        assertEquals(Aberto, status(j, "Partida (Ao Vivo)", "Fora", 0, 0, 0, 1));
        // A corners market is outside the rules, whatever the option.
        assertEquals(NaoSuportado, status(j, "Escanteios", "Mais de 9,5", 0, 0, 0, 1));
    }

    @Test
    public void totalDeGolsAgendadoEAoVivo() {
        String j = "Bahia - Vitória";
        // A 2-1 score is 3 goals, so over 2.5 wins and under 2.5 loses. "Acima 8.5" is not a
        // recognised wording and stays open.
        assertEquals(Ganhando, status(j, "Total de gols no jogo", "Mais de 2,5", 1, 1, 2, 1));
        assertEquals(Perdendo, status(j, "Total de gols no jogo", "Menos de 2,5", 1, 1, 2, 1));
        assertEquals(Aberto, status(j, "Total de gols no jogo", "Acima 8.5", 1, 1, 2, 1));
        // One goal so far: the range "0-1" holds and "2+" fails, while "11+" is left open.
        assertEquals(Ganhando, status(j, "Quantos gols (ao vivo)", "0-1", 0, 0, 1, 0));
        assertEquals(Perdendo, status(j, "Quantos gols (ao vivo)", "2+", 0, 0, 1, 0));
        assertEquals(Aberto, status(j, "Quantos gols (ao vivo)", "11+", 0, 0, 1, 0));
    }

    @Test
    public void handicapAgendado() {
        // 0:1 gives the away side one goal: 1-0 counts as 1-1.
        String j = "Grêmio x São Paulo";
        // With the handicap 0:1, 1-0 becomes 1-1, so Empate wins and the home side loses. A team
        // that is not in the game gives Aberto.
        assertEquals(Ganhando, status(j, "Handicap 0:1", "Empate", 0, 0, 1, 0));
        assertEquals(Perdendo, status(j, "Handicap 0:1", "Grêmio", 0, 0, 1, 0));
        assertEquals(Aberto, status(j, "Handicap 0:1", "Internacional", 0, 0, 1, 0));
    }

    @Test
    public void intervaloFinalAoVivo() {
        // 1-0 at half time, 1-1 now.
        String j = "São Paulo - Santos";
        // Both halves of the option must hold. São Paulo led at the break and the game is level
        // now, so "São Paulo/Empate" wins and "São Paulo/São Paulo" fails on its second half.
        assertEquals(Ganhando, status(j, "Intervalo/Final (ao vivo)", "São Paulo/Empate", 1, 0, 1, 1));
        assertEquals(Perdendo, status(j, "Intervalo/Final (ao vivo)", "São Paulo/São Paulo", 1, 0, 1, 1));
        assertEquals(Aberto, status(j, "Intervalo/Final (ao vivo)", "Palmeiras/Empate", 1, 0, 1, 1));
    }
}
