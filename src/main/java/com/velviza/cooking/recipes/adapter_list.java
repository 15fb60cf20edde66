/*
 * Binds a list of recipes to grid cells. Each cell shows the recipe's drawable, its title and a
 * tick image for its favorite state, and a tap starts ActivityDemos with the recipe's id_au.
 */
package com.velviza.cooking.recipes;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Grid cells: the recipe's image, its title and whether it is a favorite. Tapping a cell opens the
 * recipe in ActivityDemos.
 */
public class adapter_list extends BaseAdapter {
    /**
     * Held by reference, so changes the caller makes to this list appear after the grid is
     * refreshed.
     */
    private ArrayList<ItemShot> list;
    private Context context;

    public adapter_list(ArrayList<ItemShot> list, Context context) {
        this.list = list;
        this.context = context;
    }

    /**
     * The images that the database names are drawables shipped with the app.
     */
    public static Uri getUri(Context context, String imageName) {
        return Uri.parse("android.resource://" + context.getPackageName() + "/drawable/" + imageName);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The recipe's id_au doubles as the row id.
        return list.get(position).getId_au();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A cell recycled by the grid is reused, and all of its fields are set again below.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_list, parent, false);
        }
        final ItemShot item = list.get(position);
        ((ImageView) convertView.findViewById(R.id.imgItem)).setImageURI(getUri(context, item.getImage()));
        ((TextView) convertView.findViewById(R.id.txtTitle)).setText(item.getTitle());
        ((ImageView) convertView.findViewById(R.id.imgFavorite))
                .setImageResource(item.isfavorite() ? R.drawable.ticktrue : R.drawable.tickfalse);
        // The listener is set again on every bind, so a recycled cell opens the recipe it shows
        // now and not the one it showed before.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The opened screen gets the recipe through the "id_au" extra.
                context.startActivity(new Intent(context, ActivityDemos.class).putExtra("id_au", item.getId_au()));
            }
        });
        return convertView;
    }
}
