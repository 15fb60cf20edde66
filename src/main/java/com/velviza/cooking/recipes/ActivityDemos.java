/*
 * Shows one recipe's full details, looked up by the "id_au" int extra, and lets the user mark or
 * unmark it as a favorite. onCreate sets up the toolbar and ad view, then calls Init to bind the
 * views and then SetData, which loads the ItemFull from MainActivity.db_data and fills the views;
 * that order matters because SetData writes into views Init has found. A click on the favorite
 * button first asks db_data.setFavorite to persist the change. Only when that returns true does it
 * update MainActivity's shared ListPost, ListFavorite and db_data.ListId, refresh both list
 * fragments and swap the icon.
 */
package com.velviza.cooking.recipes;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.velviza.cooking.recipes.Unti.AdmodUntil;
import com.google.android.gms.ads.AdView;

public class ActivityDemos extends AppCompatActivity implements View.OnClickListener {
    private Toolbar toolbar;
    TextView txtpreptime, txtcooktime ,txttotaltime ,txtingre,txtins,txtnotes,txt_title,txt_des,txtTitlenotes,txtserves;
    ImageButton btnFavorite;
    ImageView img;
    /**
     * Stays 0 when the intent carries no "id_au" extra, and 0 is then looked up like any other id.
     */
    int idDetail=0;
    /**
     * Null until SetData runs. After that, its ingredients and instructions hold the
     * bullet-formatted display text, not the stored text.
     */
    ItemFull itemData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_demo);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Show back arrow
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        AdView mAdView = findViewById(R.id.adView);
        AdmodUntil.Instance().show(mAdView);
        idDetail =getIntent().getIntExtra("id_au",0);
        // Init must come before SetData, which calls setText on the views Init assigns; SetData
        // must finish before any click, since onClick reads itemData.
        Init();
        SetData();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow closes this screen; the item still goes to super, so the return
        // value is whatever the superclass reports.
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * Binds every view SetData writes to and registers this activity as the favorite button's
     * click listener.
     */
    public void Init(){
        btnFavorite = findViewById(R.id.btnFavorite);
        btnFavorite.setOnClickListener(this);
        txt_title = findViewById(R.id.txt_title);
        txt_des = findViewById(R.id.txt_des);
        txtpreptime = findViewById(R.id.txt_preptime);
        txtcooktime = findViewById(R.id.txt_cooktime);
        txttotaltime = findViewById(R.id.txt_totaltime);
        txtingre = findViewById(R.id.txt_ingredients);
        txtins = findViewById(R.id.txt_instructions);
        txtnotes = findViewById(R.id.txt_notes);
        // textView14 is the heading above the notes; SetData hides it together with the notes when
        // there are none.
        txtTitlenotes = findViewById(R.id.textView14);
        img = findViewById(R.id.imgDetail);
    }

    public void SetImageFavorite(boolean isFavorite){
        Log.i("Tag", "isFavorite = "+isFavorite);
        if(isFavorite){
            btnFavorite.setImageResource(R.drawable.ticktrue);
        }else{
            btnFavorite.setImageResource(R.drawable.tickfalse);
        }
        // This also updates itemData, which onClick reads to pick the next toggle direction. It
        // therefore needs itemData loaded before the first call.
        itemData.setIsfavorite(isFavorite);
    }
    public void SetData(){
        itemData = MainActivity.db_data.getItemFull(idDetail);

        // Sets the initial icon from the stored flag and, through SetImageFavorite, writes that
        // same flag back into itemData.
        SetImageFavorite(itemData.isfavorite());
        // Each "</br>" becomes a blank line plus a new bullet: "a</br>b" turns into " - a\n\n -
        // b". The result is written back into itemData.
        itemData.setmIngredients(" - "+itemData.getmIngredients().replace("</br>","\n\n - "));
        itemData.setmInstructions(" - "+itemData.getmInstructions().replace("</br>","\n\n - "));
        Uri uri = adapter_list.getUri(this,itemData.getmImage());
        img.setImageURI(uri);
        // The title is shown in upper case here, while DetailActivity shows it as stored.
        txt_title.setText(itemData.getmTitle().toUpperCase());
        txt_des.setText(itemData.getmDes());
        txtpreptime.setText(itemData.getmTimePrep());
        txtcooktime.setText(itemData.getmTimeCook());
        txttotaltime.setText(itemData.getmTimeTotal());
        txtingre.setText(itemData.getmIngredients());
        txtins.setText(itemData.getmInstructions());


        // Notes get the same bullet formatting only for display and are not written back. An empty
        // string hides both the notes text and its heading; getmNotes must not be null here.
        if(!itemData.getmNotes().equals("")){
            txtnotes.setText(" - "+itemData.getmNotes().replace("</br>","\n\n - "));
        }else{
            txtnotes.setVisibility(View.GONE);
            txtTitlenotes.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btnFavorite:
                // The toggle direction comes from itemData's flag, which SetImageFavorite keeps in
                // step after every successful change.
                if(itemData.isfavorite()){
                    // If the database update reports failure, no list is touched and the icon
                    // stays as it was.
                    if( MainActivity.db_data.setFavorite(idDetail,false)==true){
                        // Only the first post with a matching id is flagged; the break stops the
                        // scan there.
                        for(int i=0;i<MainActivity.ListPost.size();i++){
                            if(MainActivity.ListPost.get(i).getId_au() == idDetail){
                                MainActivity.ListPost.get(i).setIsfavorite(false);
                                break;
                            }
                        }
                        // The fragments are refreshed only when a matching favorite entry is
                        // found. Breaking right after remove(i) avoids the index shift that
                        // continuing the loop would cause.
                        for(int i=0;i<MainActivity.ListFavorite.size();i++){
                            if(MainActivity.ListFavorite.get(i).getId_au() == idDetail){
                                MainActivity.ListFavorite.remove(i);
                                MainActivity.listFavoriteFragment.SetDatatoList();
                                MainActivity.listPostFragment.SetDatatoList();
                                break;
                            }
                        }
                        // Removes the first occurrence of the id from the id list by position.
                        for(int i=0;i<MainActivity.db_data.ListId.size();i++){
                            if(MainActivity.db_data.ListId.get(i) == idDetail){
                                MainActivity.db_data.ListId.remove(i);
                                break;
                            }
                        }
                        SetImageFavorite(false);
                    }
                }else{
                    if(MainActivity.db_data.setFavorite(idDetail,true)==true){
                        for(int i=0;i<MainActivity.ListPost.size();i++){
                            // Example: with idDetail 7 and post 7 in ListPost, that same object is
                            // flagged, appended to ListFavorite, and 7 is appended to ListId. If
                            // no post has id 7, none of the lists change, but the icon below still
                            // turns on.
                            if(MainActivity.ListPost.get(i).getId_au() == idDetail){
                                MainActivity.ListPost.get(i).setIsfavorite(true);
                                MainActivity.ListFavorite.add(MainActivity.ListPost.get(i));
                                MainActivity.db_data.ListId.add(idDetail);
                                MainActivity.listFavoriteFragment.SetDatatoList();
                                MainActivity.listPostFragment.SetDatatoList();
                                break;
                            }
                        }
                        SetImageFavorite(true);
                    }
                }
                break;
        }
    }
}
