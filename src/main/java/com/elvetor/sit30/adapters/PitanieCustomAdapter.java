package com.elvetor.sit30.adapters;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvetor.sit30.R;
import com.elvetor.sit30.common;
import com.elvetor.sit30.db_local.DB_local;
import com.elvetor.sit30.db_local.DatabaseLocal;
import com.elvetor.sit30.obj.MainListHeader;
import com.elvetor.sit30.obj.Prod;

import java.util.ArrayList;

/**
 * The calorie-counter day of CVF_Pitanie: each header (MainListHeader) is followed by its count
 * of diary rows (Prod), both lists in the same order (tip, meal time). A header with tip -1 and a
 * row with id -1 are the placeholders of an empty day.
 */
public class PitanieCustomAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_PROD = 1;

    Context ctx;
    int dplan;
    // Flattened list: MainListHeader or Prod items, each header before its rows.
    ArrayList<Object> mItems = new ArrayList<>();
    GridLayoutManager mLayoutManager;

    public PitanieCustomAdapter(Context ctx, ArrayList<MainListHeader> mList, ArrayList<Prod> mMod, int dplan) {
        this.ctx = ctx;
        this.dplan = dplan;
        int pos = 0;
        for (MainListHeader header : mList) {
            mItems.add(header);
            for (int i = 0; i < header.count && pos < mMod.size(); i++) {
                mItems.add(mMod.get(pos++));
            }
        }
    }

    /**
     * Headers take the whole row of the grid.
     */
    public void setLayoutManager(final GridLayoutManager layoutManager) {
        mLayoutManager = layoutManager;
        mLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return getItemViewType(position) == TYPE_HEADER ? mLayoutManager.getSpanCount() : 1;
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        return mItems.get(position) instanceof MainListHeader ? TYPE_HEADER : TYPE_PROD;
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(ctx);
        if (viewType == TYPE_HEADER) {
            return new HeaderHolder(inflater.inflate(R.layout.row_pitanie_header, parent, false));
        }
        return new ProdHolder(inflater.inflate(R.layout.row_pitanie_prod, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderHolder) {
            MainListHeader ob = (MainListHeader) mItems.get(position);
            HeaderHolder h = (HeaderHolder) holder;
            h.name.setText(ob.name);
            h.name.setTypeface(common.neoTypeface);
            // The placeholder header of an empty day has no count to show.
            h.count.setText(ob.tip == -1 ? "" : String.valueOf(ob.count));
        } else {
            Prod ob = (Prod) mItems.get(position);
            ProdHolder p = (ProdHolder) holder;
            p.name.setTypeface(common.neoTypeface);
            p.apply.setVisibility(ob.id == -1 ? View.GONE : View.VISIBLE);
            if (ob.id == -1) {
                p.name.setText(ob.name);
                p.info.setText("");
                return;
            }
            // The tick marks an applied (eaten) entry. As the plan's recipe rows, only the current
            // plan (dplan 0) can be ticked; other days are shown read-only.
            p.apply.setOnCheckedChangeListener(null);
            p.apply.setChecked(ob.is_apply == 1);
            p.apply.setTag(ob);
            if (dplan == 0) {
                p.apply.setOnCheckedChangeListener(applyChange);
            } else {
                p.apply.setEnabled(false);
            }
            p.name.setText(ob.name);
            String info = ob.gr + " г";
            if (ob.date_create != null && !ob.date_create.equals("")) {
                info = info + ", " + ob.date_create;
            }
            p.info.setText(info);
        }
    }

    /**
     * Stores the tick in dnevnik.is_apply; version_out 0 marks the row changed, so Synch uploads
     * it.
     */
    CompoundButton.OnCheckedChangeListener applyChange = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            Prod ob = (Prod) buttonView.getTag();
            ob.is_apply = isChecked ? 1 : 0;
            DatabaseLocal.initializeInstance(new DB_local(ctx));
            SQLiteDatabase dbw = DatabaseLocal.getInstance().openDatabase();
            dbw.execSQL("update dnevnik set is_apply=?, version_out=0 where _id=?", new Object[]{ob.is_apply, ob.id});
            DatabaseLocal.getInstance().closeDatabase();
        }
    };

    static class HeaderHolder extends RecyclerView.ViewHolder {
        TextView name, count;

        HeaderHolder(View v) {
            super(v);
            name = v.findViewById(R.id.tv_header_name);
            count = v.findViewById(R.id.tv_header_count);
        }
    }

    static class ProdHolder extends RecyclerView.ViewHolder {
        TextView name, info;
        CheckBox apply;

        ProdHolder(View v) {
            super(v);
            apply = v.findViewById(R.id.cb_prod_apply);
            name = v.findViewById(R.id.tv_prod_name);
            info = v.findViewById(R.id.tv_prod_info);
        }
    }
}
