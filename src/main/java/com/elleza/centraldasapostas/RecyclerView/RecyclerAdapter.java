/*
 * Binds a list of betting tickets (Bilhete) to a RecyclerView, with totals drawn into the first
 * row and one card per ticket. The constructor filters the list through Filtro_Favorito and stores
 * it and the context in static fields shared by every instance. It also records which fragment
 * sits in flContent, so the toolbar menu can be restored later. Binding colours each card's status
 * bar, fills its text through Popular_Bilhetes_Layout and wires taps: a long press toggles the
 * ticket in the static selection list, and a tap either toggles it while a selection exists or
 * opens Bilhete_Detalhes. The toolbar switches between the selection menu and the fragment's own
 * menu whenever the selection becomes non-empty or empty again.
 */
package com.elleza.centraldasapostas.RecyclerView;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elleza.centraldasapostas.App_Fragments.Bilhetes_Fragment;
import com.elleza.centraldasapostas.App_Fragments.FragmentHelper;
import com.elleza.centraldasapostas.App_Fragments.Tela_Inicial_Fragment;
import com.elleza.centraldasapostas.Bilhete_Detalhes;
import com.elleza.centraldasapostas.DAL.DAL_Bilhete;
import com.elleza.centraldasapostas.DAL.Filtro_Favorito;
import com.elleza.centraldasapostas.DTO.Bilhete;
import com.elleza.centraldasapostas.Global;
import com.elleza.centraldasapostas.MainActivity_Fragment;
import com.elleza.centraldasapostas.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Every row gets its own view type, so holders are never reused between positions, and only
 * position 0 is inflated from the summary layout.
 */
public class RecyclerAdapter extends RecyclerView.Adapter<PopularView_View_Holder>{

    /**
     * Static, so the context of the most recently built adapter is the one every instance and
     * Get_Context see. It must be an Activity because it is cast to one to reach the fragment
     * manager.
     */
    private static Context context;
    /**
     * Static list shared by all instances; the constructor and Set_Values replace it for every
     * adapter at once, and the positions in Bilhetes_Selecionados index into it.
     */
    public static List<Bilhete> values;
    public boolean AlertIsOpen= false;
    /**
     * Adapter positions of the selected tickets, stored as Integer objects so they can be removed
     * by value. Being static, a selection outlives the adapter that made it.
     */
    public static List<Integer>Bilhetes_Selecionados =new ArrayList<Integer>();
    public NavigationView navigationView;
    public Toolbar Bilhetes_Toolbar_Menu;
    /**
     * Class of the fragment found in flContent when the adapter was built. If it is null, clearing
     * the selection leaves the toolbar menu empty.
     */
    public Class FragmentClass;

    public List<Bilhete>Obter_Values(){
        return values;
    }
    /**
     * myValues is passed through Filtro_Favorito.Filtrar before it is stored. A null mContext
     * falls back to MainActivity_Fragment._Activity.
     */
    public RecyclerAdapter(List<Bilhete> myValues, Context mContext, Toolbar Toolbar_Menu, NavigationView navigationView){
        values = Filtro_Favorito.Filtrar(myValues);
        context = mContext;
        this.Bilhetes_Toolbar_Menu=Toolbar_Menu;
        this.navigationView=navigationView;
        if(context==null)
        {
            context=MainActivity_Fragment._Activity;
        }
        Fragment AFragmentTmp = null;
        // The cast throws ClassCastException if the context is not an Activity.
        FragmentManager fragmentManager = ((Activity) context).getFragmentManager();
        if (fragmentManager != null) {

            AFragmentTmp = fragmentManager.findFragmentById(R.id.flContent);

        }
        else
        {
            // Without a fragment manager there is no fragment to read, so the main activity is
            // started again and FragmentClass stays null.
            Intent intent =new Intent(context, MainActivity_Fragment.class);
            context.startActivity(intent);
        }
        if (AFragmentTmp != null) {
            FragmentClass =AFragmentTmp.getClass();
        }
    }

    public Bilhete getGroup(int position){
        return values.get(position);
    }

    /**
     * Returns the shared static context, which belongs to the last adapter constructed.
     */
    public static Context Get_Context(){
        return context;
    }

    /**
     * Replaces the shared list without notifying; the caller must call notifyDataSetChanged for
     * the rows to change.
     */
    public void Set_Values(List<Bilhete>x){
        values= x;
    }
    @NonNull
    @Override
    public PopularView_View_Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only position 0 has view type 0, so only the first row uses the summary layout.
        if(viewType == 0){
            return new PopularView_View_Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_resumo_simples, parent, false));}
        return new PopularView_View_Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_bilhete_view, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PopularView_View_Holder holder, int position) {
        LinearLayout Layout_Adapter_Barra_Bilhete =(LinearLayout)holder.itemView.findViewById(R.id.Layout_Adapter_Barra_Bilhete);
        // With no selection, each bind resets the toolbar to the fragment's menu and paints the
        // bar by status. While tickets are selected, the bar keeps the colour the click handlers
        // gave it.
        if(Bilhetes_Selecionados.size() == 0){
            Bilhetes_Toolbar_Menu.getMenu().clear();
            if(FragmentClass!=null) {
                // Fragments are matched by simple class name: Tela_Inicial_Fragment gets the add
                // menu, Bilhetes_Fragment gets the filter menu, and any other fragment gets an
                // empty menu.
                if (FragmentClass.getSimpleName().equals(Tela_Inicial_Fragment.class.getSimpleName())) {
                    Bilhetes_Toolbar_Menu.inflateMenu(R.menu.menu_top_dir_add);
                    Bilhetes_Toolbar_Menu.setTitle("Central Das Apostas");

                } else if (FragmentClass.getSimpleName().equals(Bilhetes_Fragment.class.getSimpleName())) {
                    Bilhetes_Toolbar_Menu.inflateMenu(R.menu.top_menu_filtros);
                    Bilhetes_Toolbar_Menu.setTitle("Bilhetes");
                }
            }
            Mudar_Cor_Status_Bilhete(Layout_Adapter_Barra_Bilhete,context,values.get(position));
        }
        // The summary covers the whole list, so it is drawn only into the first row.
        if(position == 0) {

            Calcula_Resumo(holder.itemView);
        }
        // Position 0 also receives the card listeners and ticket text, not just the summary.
        Mudar_Tool_Bar(holder,position);
        PopularBilhete(holder.itemView,position);
    }
    /**
     * Attaches the tap and long-press handlers to the card, and each handler keeps the position
     * from bind time. If anything here throws, the fragment type recorded on
     * Global.Global_Adapter_Bilhetes is rebuilt in flContent. If that also fails, the main
     * activity is started.
     */
    public void Mudar_Tool_Bar(PopularView_View_Holder Popular_Holder,final int position){

        try{
            CardView View_CardView = (CardView) Popular_Holder.itemView.findViewById(R.id.Layout_Adapter_CardView);
            View_CardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clickView) {
                    String Id_Bilhete = values.get(position).Id_Bilhete;
                    // A tap toggles selection only after a long press has started selection mode;
                    // otherwise it opens the ticket's details.
                    if (Bilhetes_Selecionados.size() > 0)
                    {
                        Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                        // VibrationEffect exists from API 26; older devices use the deprecated
                        // overload that takes milliseconds.
                        if (Build.VERSION.SDK_INT >= 26) {
                            v.vibrate(VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE));
                        } else {
                            v.vibrate(50);
                        }
                        LinearLayout Layout_Adapter_Barra_Bilhete =(LinearLayout)View_CardView.findViewById(R.id.Layout_Adapter_Barra_Bilhete);
                        if(Bilhetes_Selecionados.contains(position)){
                            // The cast selects List.remove(Object). With a plain int, deselecting
                            // position 3 when the list holds only [3] would call remove(index 3)
                            // and throw IndexOutOfBoundsException instead of removing the value.
                            Bilhetes_Selecionados.remove((Integer)position);
                            Mudar_Cor_Status_Bilhete(Layout_Adapter_Barra_Bilhete,context,values.get(position));
                        }
                        else{
                            Bilhetes_Selecionados.add(position);
                            // A selected card shows colorPrimaryDark; a deselected one gets its
                            // status colour back from Mudar_Cor_Status_Bilhete.
                            Layout_Adapter_Barra_Bilhete.setBackgroundColor(context.getResources().getColor(R.color.colorPrimaryDark));
                        }
                        Bilhetes_Toolbar_Menu.setTitle("Selecionado: " + Bilhetes_Selecionados.size());
                        // The last deselection leaves selection mode and restores the same menu
                        // and title that onBindViewHolder uses.
                        if (Bilhetes_Selecionados.size() == 0) {
                            Bilhetes_Toolbar_Menu.getMenu().clear();
                            if(FragmentClass!=null) {
                                if (FragmentClass.getSimpleName().equals(Tela_Inicial_Fragment.class.getSimpleName())) {
                                    Bilhetes_Toolbar_Menu.inflateMenu(R.menu.menu_top_dir_add);
                                    Bilhetes_Toolbar_Menu.setTitle("Central Das Apostas");

                                } else if (FragmentClass.getSimpleName().equals(Bilhetes_Fragment.class.getSimpleName())) {
                                    Bilhetes_Toolbar_Menu.inflateMenu(R.menu.top_menu_filtros);
                                    Bilhetes_Toolbar_Menu.setTitle("Bilhetes");
                                }
                            }
                        } else {
                            // While anything is selected, the toolbar shows the selection menu,
                            // titled with the count set just above.
                            Bilhetes_Toolbar_Menu.getMenu().clear();
                            Bilhetes_Toolbar_Menu.inflateMenu(R.menu.menu_top_dir_selecionado);
                        }
                    } else{
                        Intent intent = new Intent(context, Bilhete_Detalhes.class);
                        // The extra is named Id_Bilhete but carries Data.Codigo_Do_Bilhete.
                        intent.putExtra("Id_Bilhete", values.get(position).Data.Codigo_Do_Bilhete);
                        context.startActivity(intent);
                    }
                }
            });
            // A long press always toggles the ticket, which is how selection mode starts from an
            // empty selection. Returning true consumes the event, so the tap handler does not also
            // run.
            View_CardView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // The vibration is posted 50 ms later on the current thread's looper, so it
                    // fires after the selection change below.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                            if (Build.VERSION.SDK_INT >= 26) {
                                v.vibrate(VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE));
                            } else {
                                v.vibrate(50);
                            }
                        }
                    }, 50);
                    LinearLayout Layout_Adapter_Barra_Bilhete =(LinearLayout) View_CardView.findViewById(R.id.Layout_Adapter_Barra_Bilhete);
                    if(Bilhetes_Selecionados.contains(position)){
                        Bilhetes_Selecionados.remove((Integer)position);
                        Mudar_Cor_Status_Bilhete(Layout_Adapter_Barra_Bilhete,context,values.get(position));
                    }
                    else{
                        Bilhetes_Selecionados.add(position);
                        Layout_Adapter_Barra_Bilhete.setBackgroundColor(context.getResources().getColor(R.color.colorPrimaryDark));
                    }
                    if (Bilhetes_Selecionados.size() == 0) {
                        Bilhetes_Toolbar_Menu.getMenu().clear();
                        if(FragmentClass!=null) {
                            if (FragmentClass.getSimpleName().equals(Tela_Inicial_Fragment.class.getSimpleName())) {
                                Bilhetes_Toolbar_Menu.inflateMenu(R.menu.menu_top_dir_add);
                                Bilhetes_Toolbar_Menu.setTitle("Central Das Apostas");

                            } else if (FragmentClass.getSimpleName().equals(Bilhetes_Fragment.class.getSimpleName())) {
                                Bilhetes_Toolbar_Menu.inflateMenu(R.menu.top_menu_filtros);
                                Bilhetes_Toolbar_Menu.setTitle("Bilhetes");
                            }
                        }
                        Mudar_Cor_Status_Bilhete(Layout_Adapter_Barra_Bilhete, context, values.get(position));
                    } else {
                        Bilhetes_Toolbar_Menu.getMenu().clear();
                        Bilhetes_Toolbar_Menu.inflateMenu(R.menu.menu_top_dir_selecionado);
                        // On this path the title is set only when tickets remain selected, after
                        // the selection menu is inflated.
                        Bilhetes_Toolbar_Menu.setTitle("Selecionado: " + Bilhetes_Selecionados.size());
                    }
                    return true;
                }
            });

            ((Activity) context).getFragmentManager();
        }catch(Exception ex)
        {
            try
            {
                // The fragment type stored on Global.Global_Adapter_Bilhetes decides which screen
                // is rebuilt. If that adapter is null or has neither type, nothing happens.
                if (Global.Global_Adapter_Bilhetes != null)
                {
                    if(Global.Global_Adapter_Bilhetes.FragmentClass==Tela_Inicial_Fragment.class)
                    {
                        FragmentManager fragmentManager = ((Activity) context).getFragmentManager();
                        if (fragmentManager != null)
                        {

                            // Clear_fragment runs before the replacement. commitAllowingStateLoss
                            // lets the transaction commit even after the activity has saved its
                            // state.
                            FragmentHelper.Clear_fragment(context);
                            fragmentManager.beginTransaction().replace(R.id.flContent, Tela_Inicial_Fragment.newInstance("")).addToBackStack(null).commitAllowingStateLoss();

                        }
                        else
                        {
                            Intent intent = new Intent(context, MainActivity_Fragment.class);
                            context.startActivity(intent);
                        }
                    }
                    else if (Global.Global_Adapter_Bilhetes.FragmentClass==Bilhetes_Fragment.class)
                    {
                        FragmentManager fragmentManager = ((Activity) context).getFragmentManager();
                        if (fragmentManager != null)
                        {

                            FragmentHelper.Clear_fragment(context);
                            fragmentManager.beginTransaction().replace(R.id.flContent, Bilhetes_Fragment.newInstance("")).addToBackStack(null).commitAllowingStateLoss();

                        }
                        else
                        {
                            Intent intent = new Intent(context, MainActivity_Fragment.class);
                            context.startActivity(intent);
                        }
                    }
                }
            }
            catch(Exception ex2)
            {
                // Last resort when the recovery above itself throws.
                Intent intent = new Intent(context, MainActivity_Fragment.class);
                context.startActivity(intent);
            }
        }
    }
    /**
     * Fills one ticket card: the text fields through Popular_Bilhetes_Layout.Set_Text, the
     * favourite star, and the games and hits label.
     */
    public void PopularBilhete(View View_CardView,final int position){
        final TextView Id_Bilhete = (TextView) View_CardView.findViewById(R.id.Adapter_Txt_Id_Bilhete);
        Id_Bilhete.setCompoundDrawablePadding(10);
        final TextView Data = (TextView) View_CardView.findViewById(R.id.Adapter_Data_Bilhete);
        final TextView TxtValorApostado = (TextView) View_CardView.findViewById(R.id.Adapter_Txt_Valor_Apostado);
        final TextView Txt_Possivel_Retorno = (TextView) View_CardView.findViewById(R.id.Adapter_Txt_Possivel_Retorno);
        final TextView Txt_Status = (TextView) View_CardView.findViewById(R.id.Adapter_Txt_Status);
        final TextView Txt_Cliente = (TextView) View_CardView.findViewById(R.id.Adapter_Txt_Cliente);
        final TextView Txt_Cotacao = (TextView) View_CardView.findViewById(R.id.Adapter_Txt_Cotacao);
        final TextView Txt_Cambista = (TextView) View_CardView.findViewById(R.id.Adapter_Txt_Cambista);
        Popular_Bilhetes_Layout.Set_Text(values.get(position),Id_Bilhete,Data,TxtValorApostado,Txt_Possivel_Retorno,Txt_Status,Txt_Cliente,Txt_Cotacao,Txt_Cambista);
        final ImageView Image_View_Like = (ImageView) View_CardView.findViewById(R.id.Card_Image_Star);
        // The star's tag records its state, so the click handler can toggle it without reading the
        // list.
        if (values.get(position).Is_Favorito)
        {
            Image_View_Like.setImageResource(R.drawable.ic_star_red);
            Image_View_Like.setTag("Image_View_Like_1");
        }
        else
        {
            Image_View_Like.setImageResource(R.drawable.ic_star_white);
            Image_View_Like.setTag("Image_View_Like_0");
        }
        Image_View_Like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clickView) {
                // Favourites can be toggled only outside selection mode.
                if (Bilhetes_Selecionados.size() == 0){
                    // Comparing with == works here because both tags are the same string literals,
                    // which Java interns.
                    if (Image_View_Like.getTag() == "Image_View_Like_0") {
                        Image_View_Like.setImageResource(R.drawable.ic_star_red);
                        Image_View_Like.setTag("Image_View_Like_1");
                        // The change is saved through DAL_Bilhete as "1" or "0", then every row is
                        // rebound so the cards and the summary reflect it.
                        DAL_Bilhete.Atualizar_Favorito(context,values.get(position),"1",position);
                        notifyDataSetChanged();
                    } else {
                        Image_View_Like.setImageResource(R.drawable.ic_star_white);
                        Image_View_Like.setTag("Image_View_Like_0");
                        DAL_Bilhete.Atualizar_Favorito(context,values.get(position),"0",position);
                        notifyDataSetChanged();
                    }
                }
            }
        });
        TextView BtnJogosAcertos = (TextView) View_CardView.findViewById(R.id.Bilhete_Button_Jogos_E_Acertos);
        //Sets the text of the Jogos_E_Acertos based on the Number of Escolhas and Acertos made.
        if(values.get(position).Data.Escolhas.length > 1)
        {
            //Do this if it's more than 1 Bet on the Bilhete.
            int Acertos = 0;

            for (int I = 0;I <  values.get(position).Data.Escolhas.length; I++)
            {
                // A choice counts as a hit when its Status parses to 2, and a non-numeric Status
                // throws NumberFormatException. For example, 3 choices with statuses 2, 1, 2 give
                // "3 Jogos - 2 Acertos".
                if(Integer.parseInt(values.get(position).Data.Escolhas[I].Status) == 2)
                {
                    Acertos++;
                }
            }
            // The singular is used only for exactly one hit; zero hits reads "Acertos".
            if(Acertos == 1)
            {
                BtnJogosAcertos.setText(values.get(position).Data.Escolhas.length + " Jogos - " + Acertos + " Acerto");
            }
            else
                {
                BtnJogosAcertos.setText(values.get(position).Data.Escolhas.length + " Jogos - " + Acertos + " Acertos");
            }
        }
            else
        {
            //Do this if it's Only 1 Bet on the Bilhete
            int Acertos = 0;
            // Same count as above, with only "Jogo" singular. An empty Escolhas array also lands
            // here and reads "0 Jogo - 0 Acertos".
            for (int I = 0;I <  values.get(position).Data.Escolhas.length; I++)
            {
                if(Integer.parseInt( values.get(position).Data.Escolhas[I].Status) == 2)
                {
                    Acertos++;
                }
            }
            if(Acertos == 1)
            {
                BtnJogosAcertos.setText(values.get(position).Data.Escolhas.length + " Jogo - " + Acertos + " Acerto");
            }
                else
                {
                BtnJogosAcertos.setText(values.get(position).Data.Escolhas.length + " Jogo - " + Acertos + " Acertos");
            }
        }
    }
    @Override
    public int getItemViewType(int position)
    {
        // Returns the position itself, giving each row a distinct type that onCreateViewHolder
        // compares with 0.
        return position;
    }
    @Override
    public int getItemCount() {
        return values.size();
    }

    /**
     * Paints the bar by Data.Status: 0 uses background_cupom_aberto, 1 uses perdeu, 2 uses ganhou,
     * 3 uses cancelado and 4 uses devolvido, while any other value leaves the colour unchanged.
     * Colours come from the static context field, not the context parameter. Status is parsed
     * again in each branch, and a non-numeric value throws NumberFormatException.
     */
    public void Mudar_Cor_Status_Bilhete(LinearLayout Layout_Adapter_Barra_Bilhete,Context context,Bilhete values)
    {
        if(Integer.parseInt(values.Data.Status) == 0)
        {
            Layout_Adapter_Barra_Bilhete.setBackgroundColor(RecyclerAdapter.context.getResources().getColor(R.color.background_cupom_aberto));
        }
        else if(Integer.parseInt(values.Data.Status) == 1)
        {
            Layout_Adapter_Barra_Bilhete.setBackgroundColor(RecyclerAdapter.context.getResources().getColor(R.color.background_cupom_perdeu));
        }
        else if(Integer.parseInt(values.Data.Status) == 2)
        {
            Layout_Adapter_Barra_Bilhete.setBackgroundColor(RecyclerAdapter.context.getResources().getColor(R.color.background_cupom_ganhou));
        }
        else if(Integer.parseInt(values.Data.Status) == 3)
        {
            Layout_Adapter_Barra_Bilhete.setBackgroundColor(RecyclerAdapter.context.getResources().getColor(R.color.background_cupom_cancelado));
        }
        else if(Integer.parseInt(values.Data.Status) == 4)
        {
            Layout_Adapter_Barra_Bilhete.setBackgroundColor(RecyclerAdapter.context.getResources().getColor(R.color.background_cupom_devolvido));
        }
    }
    ///Calculates the summary of the bilhetes and fills the view responsible for it.//
    public void Calcula_Resumo(View View_CardView){
        //Total bet, ignoring status 3 and 4.
        float Apostado = 0;
        for (int I = 0;I <  values.size(); I++)
        {
            // This stake filter reads the ticket's own Status, while the won and open totals below
            // read Data.Status.
            if(!values.get(I).Status.equals("3") && !values.get(I).Status.equals("4")) {
                Apostado += values.get(I).Valor_Apostado;
            }
        }
        // "#.00" always prints two decimals with the locale's separator but no leading zero, so
        // zero would come out as ".00"; that is why zero totals get the literal "R$ 0,00".
        DecimalFormat df = new DecimalFormat("#.00");
        TextView TxtAposto = (TextView) View_CardView.findViewById(R.id.Adapter_Txt_N_Apostado);
        // Counts every ticket, including those left out of the stake total.
        TxtAposto.setText("Apostas: " + values.size());
        TextView Adapter_Txt_Valor_Apostado_Resumo = (TextView) View_CardView.findViewById(R.id.Adapter_Txt_Valor_Apostado_Resumo);
        if(Apostado == 0){
            Adapter_Txt_Valor_Apostado_Resumo.setText("R$ 0,00");
        }
        else{
            Adapter_Txt_Valor_Apostado_Resumo.setText("R$ " + df.format(Apostado));
        }
        TextView Adapter_Txt_Ganho_N = (TextView) View_CardView.findViewById(R.id.Adapter_Txt_Ganho_N);
        TextView Adapter_Txt_Ganho_Valor = (TextView) View_CardView.findViewById(R.id.Adapter_Txt_Ganho_Valor);
        int GanhoQntd = 0;
        float GanhoValor = 0;
        for (int I = 0;I <  values.size(); I++){
            // Won tickets (Data.Status "2") add their Possivel_Retorno to the winnings.
            if(values.get(I).Data.Status.equals("2")){
                GanhoQntd++;
                GanhoValor += values.get(I).Data.Possivel_Retorno;
            }
        }
        Adapter_Txt_Ganho_N.setText("Ganho: " + GanhoQntd);
        if(GanhoValor == 0){
            Adapter_Txt_Ganho_Valor.setText("R$ 0,00");
        }
        else{
            Adapter_Txt_Ganho_Valor.setText("R$ " +df.format(GanhoValor ));
        }


        TextView Adapter_Txt_Aberto_N = (TextView) View_CardView.findViewById(R.id.Adapter_Txt_Aberto_N);
        TextView Adapter_Txt_Valor_Aberto = (TextView) View_CardView.findViewById(R.id.Adapter_Txt_Valor_Aberto);
        int AbertoQntd = 0;
        float AbertoValor = 0;
        for (int I = 0;I <  values.size(); I++){
            // Open tickets (Data.Status "0") add their potential return, which is shown but not
            // counted in the profit.
            if(values.get(I).Data.Status.equals("0")){
                AbertoQntd++;
                AbertoValor+=values.get(I).Data.Possivel_Retorno;
            }
        }
        Adapter_Txt_Aberto_N.setText("Aberto: " + AbertoQntd);
        if(AbertoValor == 0){
            Adapter_Txt_Valor_Aberto.setText("R$ 0,00");
        }
        else{
            Adapter_Txt_Valor_Aberto.setText("R$ " + df.format(AbertoValor));
        }
        // Profit is winnings minus total stake. For example, stakes of 10 and 20 with one win
        // returning 50 give 50 - 30 = 20, shown as 20 with two decimals; a loss comes out
        // negative.
        float lucro = GanhoValor - Apostado;
        TextView Adapter_Txt_Lucro_Total = (TextView) View_CardView.findViewById(R.id.Adapter_Txt_Lucro_Total);
        if(lucro == 0){
            Adapter_Txt_Lucro_Total.setText("R$ 0,00");
        }
        else{
            Adapter_Txt_Lucro_Total.setText("R$ " + df.format(lucro));
        }
    }
}
