/*
 * Shows countries as expandable groups with their championships as child rows, and each child row
 * displays only the championship name. A group row uses one of two layouts, depending on whether
 * the country has a code in CC. With a code, the row shows a flag resolved through FlagHelper.
 * Group and child ids are simply list positions.
 */
package com.elleza.centraldasapostas.Simulador_Class.Adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.mit.cda.svgflags.FlagHelper;

import com.elleza.centraldasapostas.R;
import com.elleza.centraldasapostas.Simulador_Class.Model.Campeonato;
import com.elleza.centraldasapostas.Simulador_Class.Model.Pais;

import java.util.List;

public class CampeonatosExpandableListaAdapter extends BaseExpandableListAdapter {

	private Context _context;
    private List<Pais> _listPais; 
 
    public CampeonatosExpandableListaAdapter(Context context, List<Pais> listPais) {
        this._context = context;
        this._listPais = listPais;
    }

	@Override
	public Object getChild(int listaPaizPosicao, int indexCamp) {
		return this._listPais.get(listaPaizPosicao).Campeonatos.get(indexCamp);
	}

	@Override
	public long getChildId(int listaPaizPosicao, int indexCamp) {
		// The child id is the championship's index within its country, so the same id repeats
		// across countries.
		return indexCamp;
	}

	@Override
	public View getChildView(int listaPaizPosicao, final int indexCamp, boolean isLastChild, View convertView,
			ViewGroup parent) {
				
		final Campeonato campeonato = (Campeonato) getChild(listaPaizPosicao, indexCamp);
       
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this._context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.layout_campeonatos_item, null);
        }

        TextView txtListChild = (TextView) convertView
                .findViewById(R.id.lblListItem);

        txtListChild.setText(campeonato.Nome);
        return convertView;
	}

	@Override
	public int getChildrenCount(int listaPaizPosicao) {
		return this._listPais.get(listaPaizPosicao).Campeonatos.size();
	}

	@Override
	public Object getGroup(int listPaizPosicao) {
		return this._listPais.get(listPaizPosicao);
	}

	@Override
	public int getGroupCount() {
		return this._listPais.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(int listaPaizPosicao, boolean isExpanded, View convertView,
			ViewGroup parent) {
		
		final Pais pais = (Pais) getGroup(listaPaizPosicao);
	
        // The layout is picked based on whether the country has a code. A recycled view that
        // belongs to the other kind of country (with or without a flag) is inflated anew.
        if (convertView == null || (pais.CC != null) != (convertView.findViewById(R.id.imgFlag) != null)) {
            LayoutInflater infalInflater = (LayoutInflater) this._context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            	// A null CC selects the flagless layout. That layout has no imgFlag view, and the
            	// recycling check above relies on this to tell the two kinds apart.
            	if(pais.CC == null){
            		convertView = infalInflater.inflate(R.layout.layout_campeonatos_group_no_flag, null);
            	}else{
            		convertView = infalInflater.inflate(R.layout.layout_campeonatos_group, null);
            	}
            }
 
        TextView lblListHeader = (TextView) convertView
                .findViewById(R.id.lblListHeader);
        // Bold is applied on every bind, whichever layout the header came from.
        lblListHeader.setTypeface(null, Typeface.BOLD);
        lblListHeader.setText(pais.Nome);
        
        // The flag is set only when a code exists, because the flagless layout has no imgFlag to
        // look up.
        if(pais.CC != null){
        	ImageView imgFlag = (ImageView)convertView.findViewById(R.id.imgFlag);
        	imgFlag.setImageResource(FlagHelper.GetResourceIdByCountryCode(this._context, pais.CC));
        }
 
        return convertView;
	}

	@Override
	public boolean hasStableIds() {
		return true;
	}

	@Override
	public boolean isChildSelectable(int listaPaizPosicao, int childPosition) {
		return true;
	}

}
