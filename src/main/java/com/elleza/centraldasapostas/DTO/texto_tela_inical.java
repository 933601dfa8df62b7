/*
 * Builds the introductory screen in code: six TextViews in a vertical LinearLayout inside a
 * ScrollView, which is returned for the caller to attach. The views alternate a heading (size 25,
 * color #111754) and a body paragraph (size 18, black), all centered.
 */
package com.elleza.centraldasapostas.DTO;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public class texto_tela_inical {

	public static ScrollView Set_Layout(Context context)
	{
		// A ScrollView can host only one direct child, so all texts go into one LinearLayout that
		// scrolls as a whole.
		ScrollView scrollView = new ScrollView(context);

		LinearLayout linearLayout = new LinearLayout(context);
		linearLayout.setOrientation(LinearLayout.VERTICAL);
		LinearLayout.LayoutParams containerLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		linearLayout.setLayoutParams(containerLayoutParams);
		
		// All six TextViews share one LayoutParams instance (full width, height wrapping the
		// text), so a change to it affects every view.
		LinearLayout.LayoutParams linkTextViewParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		linkTextViewParams.setMargins(0, 0, 0, 0);
		
		TextView V_Sabia1 = new TextView(context);
		V_Sabia1.setLayoutParams(linkTextViewParams);	
		// Padding is in pixels: the first heading gets 60 at the top and every later view gets 30,
		// which spaces the blocks.
		V_Sabia1.setPadding(0, 60, 0, 0);
		
		TextView TxtV_Sabia1 = new TextView(context);
		TxtV_Sabia1.setLayoutParams(linkTextViewParams);;	
		TxtV_Sabia1.setPadding(0, 30, 0, 0);	
		
		TextView oLutilizar1 = new TextView(context);
		oLutilizar1.setLayoutParams(linkTextViewParams);
		oLutilizar1.setPadding(0, 30, 0, 0);
		
		TextView TxtoLutilizar1 = new TextView(context);
		TxtoLutilizar1.setLayoutParams(linkTextViewParams);
		TxtoLutilizar1.setPadding(0, 30, 0, 0);		
		
		TextView Vamos1 = new TextView(context);
		Vamos1.setLayoutParams(linkTextViewParams);
		Vamos1.setPadding(0, 30, 0, 0);
		
		TextView TxtVamos1 = new TextView(context);
		TxtVamos1.setLayoutParams(linkTextViewParams);
		TxtVamos1.setPadding(0, 30, 0, 0);	
		
        // setTextSize with a single float uses scaled pixels, so these sizes follow the user's
        // font scale.
        V_Sabia1.setTextSize(25);
        V_Sabia1.setTextColor(Color.parseColor("#111754"));
        V_Sabia1.setText("Você Sabia ?");
        V_Sabia1.setGravity(Gravity.CENTER);
        TxtV_Sabia1.setTextSize(18);
        TxtV_Sabia1.setTextColor(Color.parseColor("#000000"));
        TxtV_Sabia1.setText("O Central das Apostas não é uma banca de apostas, portanto não é possível apostar aqui.");
        TxtV_Sabia1.setGravity(Gravity.CENTER);
        oLutilizar1.setTextSize(25);
        oLutilizar1.setTextColor(Color.parseColor("#111754"));
        oLutilizar1.setText("O que posso fazer aqui ?");
        oLutilizar1.setGravity(Gravity.CENTER);
        TxtoLutilizar1.setTextSize(18);
        TxtoLutilizar1.setTextColor(Color.parseColor("#000000"));
        TxtoLutilizar1.setText("Pode consultar suas apostas, temos vários sites parceiros.");
        TxtoLutilizar1.setGravity(Gravity.CENTER);
        Vamos1.setTextSize(25);
        Vamos1.setTextColor(Color.parseColor("#111754"));
        Vamos1.setText("Vamos começar ?");
        Vamos1.setGravity(Gravity.CENTER);
        TxtVamos1.setTextSize(18);
        TxtVamos1.setTextColor(Color.parseColor("#000000"));
        TxtVamos1.setText("Clique no + e digite o código do bilhete que você recebeu de um cambista.");
        TxtVamos1.setGravity(Gravity.CENTER);
        
		// The add order is the display order, so each heading sits directly above its paragraph.
		linearLayout.addView(V_Sabia1);
		linearLayout.addView(TxtV_Sabia1);
		linearLayout.addView(oLutilizar1);
		linearLayout.addView(TxtoLutilizar1);
		linearLayout.addView(Vamos1);
		linearLayout.addView(TxtVamos1);
        
	    // The returned ScrollView has no parent yet; the caller adds it to its own layout.
	    scrollView.addView(linearLayout);  
	    return scrollView;
	}

}
