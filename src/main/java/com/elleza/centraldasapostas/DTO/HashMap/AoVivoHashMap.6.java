package com.elleza.centraldasapostas.DTO.HashMap;

import com.elleza.centraldasapostas.DTO.ResultFootbolAoVivo;

/// <summary> Classe para identificar o status de novas aposta ao vivo
/// </summary>
public final class AoVivoHashMap
{
    // <summary> Status da aposta ao vivo
    // </summary>
    public enum StatusAposta
    {
        Aberto,

        Perdendo,

        Ganhando,

        Devolvido,

        NaoSuportado
    }
    /// <summary> Processa o vencedor do encontro e se ambos equipes irão marcar
    /// </summary>
    private static StatusAposta ProcessaVencedorDoEncontroEAmbasEquipesMarcam(ResultFootbolAoVivo aoVivo)
    {
        // These assignments overwrite BetNome and OptionNome on the object passed in, so the
        // caller sees the lower-cased, trimmed values afterwards. This happens even when the
        // market turns out not to match. A null BetNome or OptionNome throws here, before any
        // check.
        aoVivo.BetNome = aoVivo.BetNome.toLowerCase().trim();  // PEGA O NOME DA APOSTA (MERCADO)
        aoVivo.OptionNome = aoVivo.OptionNome.toLowerCase().trim(); // PEGA O NOME DO TIME QUE SERA APOSTADO E OU SE AMBAS MARCAM
        
        if(!aoVivo.BetNome.equals("vencedor do encontro e ambas marcam"))  // VERIFICA SE E SOBRE O MERCADO "vencedor do encontro"
            return StatusAposta.Aberto;

        // Each option returns immediately, so only the first exact match is evaluated. Example:
        // 2x1 is Ganhando because the home side leads and both teams scored. 1x0 is Perdendo
        // because the away team has not scored.
        if(aoVivo.OptionNome.equals("casa e sim")) // SE APOSTOU NO TIME DA CASA E SE AMBAS MARCARÁ
            if(aoVivo.Time1Gols > aoVivo.Time2Gols && aoVivo.Time1Gols > 0 && aoVivo.Time2Gols > 0) // SE TIME1(CASA) TIVER MAIS GOLS QUE TIME2, E AMBOS APRESENTAM + DE 0 GOLS A APOSTA ESTA GANHANDO
                return StatusAposta.Ganhando;
            else
                return StatusAposta.Perdendo;
        // OptionNome is not passed through RemoveAccents in this method, so this comparison relies
        // on the accented text as it arrives.
        if(aoVivo.OptionNome.equals("casa e não"))
            if(aoVivo.Time1Gols > aoVivo.Time2Gols && aoVivo.Time2Gols == 0) // SE TIME1(CASA) TIVER MAIS GOLS QUE TIME2, E O TIME2 APRESENTAR 0 GOLS A APOSTA ESTA GANHANDO
                return StatusAposta.Ganhando;
            else
                return StatusAposta.Perdendo;
        if(aoVivo.OptionNome.equals("fora e sim"))
            if(aoVivo.Time2Gols > aoVivo.Time1Gols && aoVivo.Time1Gols > 0 && aoVivo.Time2Gols > 0) // SE TIME2 TIVER MAIS GOLS QUE TIME1, E AMBOS APRESENTAM + DE 0 GOLS A APOSTA ESTA GANHANDO
                return StatusAposta.Ganhando;
            else
                return StatusAposta.Perdendo;
        if(aoVivo.OptionNome.equals("fora e não"))
            if(aoVivo.Time2Gols > aoVivo.Time1Gols && aoVivo.Time1Gols == 0) //SE TIME2(FORA) TIVER MAIS GOLS QUE TIME1, E O TIME1 APRESENTAR 0 GOLS A APOSTA ESTA GANHANDO
                return StatusAposta.Ganhando;
            else
                return StatusAposta.Perdendo;
        // A draw with both teams scoring, for example 1x1, is Ganhando. A 0x0 draw is Perdendo for
        // this option.
        if(aoVivo.OptionNome.equals("empate e sim"))
            if(aoVivo.Time1Gols == aoVivo.Time2Gols && aoVivo.Time1Gols > 0 && aoVivo.Time2Gols > 0) // SE TIME1 E TIME2 ESTIVEREM EMPATADOS E AMBOS COM + DE 0 GOLS A APOSTA ESTA GANHANDO
                return StatusAposta.Ganhando;
            else
                return StatusAposta.Perdendo;
        if(aoVivo.OptionNome.equals("empate & não"))
            if(aoVivo.Time2Gols == 0 && aoVivo.Time1Gols == 0) // SE TIME1 E TIME2 ESTIVEREM EMPATADOS E COM 0 GOLS A APOSTA ESTA GANHANDO
                return StatusAposta.Ganhando;
            else
                return StatusAposta.Perdendo;

		// Reached when the market matches but the option text matches none of the exact strings
		// above.
		return StatusAposta.Aberto;
	}
    /// <summary> Processa o resultado do encontro e o total de gols
    /// </summary>
    private static StatusAposta ProcessaResultadoETotalDeGols(ResultFootbolAoVivo aoVivo)
    {
        // Like the other evaluator, this overwrites fields on the object passed in, before the
        // market is checked. NomeTime1 and NomeTime2 are normalised too, although the decisions
        // below do not read them.
        aoVivo.BetNome = aoVivo.BetNome.toLowerCase().trim();  // PEGA O NOME DA APOSTA (MERCADO)
        aoVivo.OptionNome = AoVivoHashMap.RemoveAccents(aoVivo.OptionNome.toLowerCase().trim()); // PEGA O NOME DO TIME QUE SERA APOSTADO
        aoVivo.NomeTime1 = AoVivoHashMap.RemoveAccents(aoVivo.NomeTime1.toLowerCase().trim()); // PEGA O NOME DO TIME 1
        aoVivo.NomeTime2 = AoVivoHashMap.RemoveAccents(aoVivo.NomeTime2.toLowerCase().trim()); // PEGA O NOME DO TIME 2

        // "abaixo de" and "acima de" are rewritten as "menos" and "mais", so both wordings hit the
        // same checks below. The text must already be lower-case for these replacements to match.
        aoVivo.OptionNome = aoVivo.OptionNome.replace("abaixo de", "menos");
        aoVivo.OptionNome = aoVivo.OptionNome.replace("acima de", "mais");
		
        // Every threshold ends in ",5" and the goal sum is a whole number, so the total can never
        // equal a line. Each bet is therefore either winning or losing, with no refund. Example:
        // 2x1 gives 3, which is over 2.5 and under 3.5.
        double totalGols = aoVivo.Time1Gols + aoVivo.Time2Gols;  //SOMA DOS GOLS DE TIME 1 E TIME DOIS

        if(!aoVivo.BetNome.equals("vencedor do encontro e total de gols"))  // VERIFICA SE E SOBRE O MERCADO "vencedor do encontro"
            return StatusAposta.Aberto;

        // The sides are tested in the order casa, empate, fora, and only the first branch whose
        // word appears in the option is evaluated. Within a branch, the "mais" lines are checked
        // before the "menos" lines, from 0,5 up to 5,5, and the first match returns.
        if(aoVivo.OptionNome.contains("casa")) // se o time escolhido pra aposta foi o primeiro citado no enfrentamento
        {
			
            // Example: "casa mais 0,5" at 1x0 is Ganhando, since the home side leads and 1 > 0.5.
            // At 0x0 it is Perdendo.
            if(aoVivo.OptionNome.contains("mais") && aoVivo.OptionNome.contains("0,5")) // mais de 0,5 (acima de 0.5)
            {
				
                if(aoVivo.Time1Gols > aoVivo.Time2Gols && totalGols > 0.5)
                    return StatusAposta.Ganhando;
                else
                    return StatusAposta.Perdendo;
            }
            if(aoVivo.OptionNome.contains("mais") && aoVivo.OptionNome.contains("1,5")) // mais de 1,5 (acima de 1.5)
            {
				
                if(aoVivo.Time1Gols > aoVivo.Time2Gols && totalGols > 1.5)
                    return StatusAposta.Ganhando;
                else
                    return StatusAposta.Perdendo;
            }
            if(aoVivo.OptionNome.contains("mais") && aoVivo.OptionNome.contains("2,5")) // mais de 2,5 (acima de 2.5)
            {
				
                if(aoVivo.Time1Gols > aoVivo.Time2Gols && totalGols > 2.5)
                    return StatusAposta.Ganhando;
                else
                    return StatusAposta.Perdendo;
            }
            if(aoVivo.OptionNome.contains("mais") && aoVivo.OptionNome.contains("3,5")) // mais de 3,5 (acima de 3.5)
            {
				
                if(aoVivo.Time1Gols > aoVivo.Time2Gols && totalGols > 3.5)
                    return StatusAposta.Ganhando;
                else
                    return StatusAposta.Perdendo;
            }
            if(aoVivo.OptionNome.contains("mais") && aoVivo.OptionNome.contains("4,5")) // mais de 4,5 (acima de 4.5)
            {
				
                if(aoVivo.Time1Gols > aoVivo.Time2Gols && totalGols > 4.5)
                    return StatusAposta.Ganhando;
                else
                    return StatusAposta.Perdendo;
            }
            if(aoVivo.OptionNome.contains("mais") && aoVivo.OptionNome.contains("5,5")) // mais de 5,5 (acima de 5.5)
            {
				
                if(aoVivo.Time1Gols > aoVivo.Time2Gols && totalGols > 5.5)
                    return StatusAposta.Ganhando;
                else
                    return StatusAposta.Perdendo;
            }


            // With a home lead the total is at least 1, so this option can only return Perdendo.
            if(aoVivo.OptionNome.contains("menos") && aoVivo.OptionNome.contains("0,5")) // menos 0,5
            {
				
                if(aoVivo.Time1Gols > aoVivo.Time2Gols && totalGols < 0.5)
                    return StatusAposta.Ganhando;
                else
                    return StatusAposta.Perdendo;
            }
            if(aoVivo.OptionNome.contains("menos") && aoVivo.OptionNome.contains("1,5")) // menos de 1,5
            {
				
                // Example: 1x0 is Ganhando, because the home side leads and the total of 1 is
                // under 1.5. 2x0 is Perdendo.
                if(aoVivo.Time1Gols > aoVivo.Time2Gols && totalGols < 1.5)
                    return StatusAposta.Ganhando;
                else
                    return StatusAposta.Perdendo;
            }
            if(aoVivo.OptionNome.contains("menos") && aoVivo.OptionNome.contains("2,5")) // menos de 2,5
            {
				
                if(aoVivo.Time1Gols > aoVivo.Time2Gols && totalGols < 2.5)
                    return StatusAposta.Ganhando;
                else
                    return StatusAposta.Perdendo;
            }
            if(aoVivo.OptionNome.contains("menos") && aoVivo.OptionNome.contains("3,5")) // menos de 3,5
            {
				
                if(aoVivo.Time1Gols > aoVivo.Time2Gols && totalGols < 3.5)
                    return StatusAposta.Ganhando;
                else
                    return StatusAposta.Perdendo;
            }
            if(aoVivo.OptionNome.contains("menos") && aoVivo.OptionNome.contains("4,5")) // menos de 4,5
            {
				
                if(aoVivo.Time1Gols > aoVivo.Time2Gols && totalGols < 4.5)
                    return StatusAposta.Ganhando;
                else
                    return StatusAposta.Perdendo;
            }
            if(aoVivo.OptionNome.contains("menos") && aoVivo.OptionNome.contains("5,5")) // menos de 5,5
            {
				
                if(aoVivo.Time1Gols > aoVivo.Time2Gols && totalGols < 5.5)
                    return StatusAposta.Ganhando;
                else
                    return StatusAposta.Perdendo;
            }
        }
        else if(aoVivo.OptionNome.contains("empate"))
        {
			
            // In a draw the total is always even (0, 2, 4, ...). Example: "empate mais 1,5" at 1x1
            // is Ganhando, while 0x0 is Perdendo.
            if(aoVivo.OptionNome.contains("mais") && aoVivo.OptionNome.contains("0,5")) // mais de 0,5 (acima de 0.5)
            {
				
                if(aoVivo.Time1Gols == aoVivo.Time2Gols && totalGols > 0.5)
                    return StatusAposta.Ganhando;
                else
                    return StatusAposta.Perdendo;
            }
            if(aoVivo.OptionNome.contains("mais") && aoVivo.OptionNome.contains("1,5")) // mais de 1,5 (acima de 1.5)
            {
				
                if(aoVivo.Time1Gols == aoVivo.Time2Gols && totalGols > 1.5)
                    return StatusAposta.Ganhando;
                else
                    return StatusAposta.Perdendo;
            }
            if(aoVivo.OptionNome.contains("mais") && aoVivo.OptionNome.contains("2,5")) // mais de 2,5 (acima de 2.5)
            {
				
                if(aoVivo.Time1Gols == aoVivo.Time2Gols && totalGols > 2.5)
                    return StatusAposta.Ganhando;
                else
                    return StatusAposta.Perdendo;
            }
            if(aoVivo.OptionNome.contains("mais") && aoVivo.OptionNome.contains("3,5")) // mais de 3,5 (acima de 3.5)
            {
				
                if(aoVivo.Time1Gols == aoVivo.Time2Gols && totalGols > 3.5)
                    return StatusAposta.Ganhando;
                else
                    return StatusAposta.Perdendo;
            }
            if(aoVivo.OptionNome.contains("mais") && aoVivo.OptionNome.contains("4,5")) // mais de 4,5 (acima de 4.5)
            {
				
                if(aoVivo.Time1Gols == aoVivo.Time2Gols && totalGols > 4.5)
                    return StatusAposta.Ganhando;
                else
                    return StatusAposta.Perdendo;
            }
            if(aoVivo.OptionNome.contains("mais") && aoVivo.OptionNome.contains("5,5")) // mais de 5,5 (acima de 5.5)
            {

				
				
                if(aoVivo.Time1Gols == aoVivo.Time2Gols && totalGols > 5.5)
                    return StatusAposta.Ganhando;
                else
                    return StatusAposta.Perdendo;
            }

            if(aoVivo.OptionNome.contains("menos") && aoVivo.OptionNome.contains("0,5")) // menos 0,5
            {
				
                // Only 0x0 can be Ganhando here, because any other draw has a total of at least 2.
                if(aoVivo.Time1Gols == aoVivo.Time2Gols && totalGols < 0.5)
                    return StatusAposta.Ganhando;
                else
                    return StatusAposta.Perdendo;
            }
            if(aoVivo.OptionNome.contains("menos") && aoVivo.OptionNome.contains("1,5")) // menos de 1,5
            {
				
                if(aoVivo.Time1Gols == aoVivo.Time2Gols && totalGols < 1.5)
                    return StatusAposta.Ganhando;
                else
                    return StatusAposta.Perdendo;
            }
            if(aoVivo.OptionNome.contains("menos") && aoVivo.OptionNome.contains("2,5")) // menos de 2,5
            {
				
                if(aoVivo.Time1Gols == aoVivo.Time2Gols && totalGols < 2.5)
                    return StatusAposta.Ganhando;
                else
                    return StatusAposta.Perdendo;
            }
            if(aoVivo.OptionNome.contains("menos") && aoVivo.OptionNome.contains("3,5")) // menos de 3,5
            {
				
                if(aoVivo.Time1Gols == aoVivo.Time2Gols && totalGols < 3.5)
                    return StatusAposta.Ganhando;
                else
                    return StatusAposta.Perdendo;
            }
            if(aoVivo.OptionNome.contains("menos") && aoVivo.OptionNome.contains("4,5")) // menos de 4,5
            {
				
                if(aoVivo.Time1Gols == aoVivo.Time2Gols && totalGols < 4.5)
                    return StatusAposta.Ganhando;
                else
                    return StatusAposta.Perdendo;
            }
            if(aoVivo.OptionNome.contains("menos") && aoVivo.OptionNome.contains("5,5")) // menos de 5,5
            {
				
                if(aoVivo.Time1Gols == aoVivo.Time2Gols && totalGols < 5.5)
                    return StatusAposta.Ganhando;
                else
                    return StatusAposta.Perdendo;
            }
        }
        else if(aoVivo.OptionNome.contains("fora"))
        {
			
            // Mirror of the casa branch, with the away team required to lead. Example: "fora mais
            // 2,5" at 1x2 is Ganhando, since the total is 3.
            if(aoVivo.OptionNome.contains("mais") && aoVivo.OptionNome.contains("0,5")) // mais de 0,5 (acima de 0.5)
            {
				
                if(aoVivo.Time1Gols < aoVivo.Time2Gols && totalGols > 0.5)
                    return StatusAposta.Ganhando;
                else
                    return StatusAposta.Perdendo;
            }
            if(aoVivo.OptionNome.contains("mais") && aoVivo.OptionNome.contains("1,5")) // mais de 1,5 (acima de 1.5)
            {
				
                if(aoVivo.Time1Gols < aoVivo.Time2Gols && totalGols > 1.5)
                    return StatusAposta.Ganhando;
                else
                    return StatusAposta.Perdendo;
            }
            if(aoVivo.OptionNome.contains("mais") && aoVivo.OptionNome.contains("2,5")) // mais de 2,5 (acima de 2.5)
            {
				
                if(aoVivo.Time1Gols < aoVivo.Time2Gols && totalGols > 2.5)
                    return StatusAposta.Ganhando;
                else
                    return StatusAposta.Perdendo;
            }
            if(aoVivo.OptionNome.contains("mais") && aoVivo.OptionNome.contains("3,5")) // mais de 3,5 (acima de 3.5)
            {
				
                if(aoVivo.Time1Gols < aoVivo.Time2Gols && totalGols > 3.5)
                    return StatusAposta.Ganhando;
                else
                    return StatusAposta.Perdendo;
            }
            if(aoVivo.OptionNome.contains("mais") && aoVivo.OptionNome.contains("4,5")) // mais de 4,5 (acima de 4.5)
            {
				
                if(aoVivo.Time1Gols < aoVivo.Time2Gols && totalGols > 4.5)
                    return StatusAposta.Ganhando;
                else
                    return StatusAposta.Perdendo;
            }
            if(aoVivo.OptionNome.contains("mais") && aoVivo.OptionNome.contains("5,5")) // mais de 5,5 (acima de 5.5)
            {
				
                if(aoVivo.Time1Gols < aoVivo.Time2Gols && totalGols > 5.5)
                    return StatusAposta.Ganhando;
                else
                    return StatusAposta.Perdendo;
            }

            if(aoVivo.OptionNome.contains("menos") && aoVivo.OptionNome.contains("0,5")) // menos 0,5
            {
				
                // An away lead means the total is at least 1, so this option can only return
                // Perdendo.
                if(aoVivo.Time1Gols < aoVivo.Time2Gols && totalGols < 0.5)
                    return StatusAposta.Ganhando;
                else
                    return StatusAposta.Perdendo;
            }
            if(aoVivo.OptionNome.contains("menos") && aoVivo.OptionNome.contains("1,5")) // menos de 1,5
            {
				
                if(aoVivo.Time1Gols < aoVivo.Time2Gols && totalGols < 1.5)
                    return StatusAposta.Ganhando;
                else
                    return StatusAposta.Perdendo;
            }
            if(aoVivo.OptionNome.contains("menos") && aoVivo.OptionNome.contains("2,5")) // menos de 2,5
            {
				
                if(aoVivo.Time1Gols < aoVivo.Time2Gols && totalGols < 2.5)
                    return StatusAposta.Ganhando;
                else
                    return StatusAposta.Perdendo;
            }
            if(aoVivo.OptionNome.contains("menos") && aoVivo.OptionNome.contains("3,5")) // menos de 3,5
            {
				
                if(aoVivo.Time1Gols < aoVivo.Time2Gols && totalGols < 3.5)
                    return StatusAposta.Ganhando;
                else
                    return StatusAposta.Perdendo;
            }
            if(aoVivo.OptionNome.contains("menos") && aoVivo.OptionNome.contains("4,5")) // menos de 4,5
            {
				
                if(aoVivo.Time1Gols < aoVivo.Time2Gols && totalGols < 4.5)
                    return StatusAposta.Ganhando;
                else
                    return StatusAposta.Perdendo;
            }
            if(aoVivo.OptionNome.contains("menos") && aoVivo.OptionNome.contains("5,5")) // menos de 5,5
            {
				
                if(aoVivo.Time1Gols < aoVivo.Time2Gols && totalGols < 5.5)
                    return StatusAposta.Ganhando;
                else
                    return StatusAposta.Perdendo;
            }
        }

		// Reached for any other market word or side, or when no threshold matches within the
		// chosen side. In those cases the bet stays open.
		return StatusAposta.Aberto;
	}
}
