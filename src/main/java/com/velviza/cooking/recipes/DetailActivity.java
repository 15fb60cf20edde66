/*
 * Shows one recipe's full details read-only, looked up by the "id_au" int extra, with a toolbar up
 * arrow and an ad view. onCreate reads the id, then Init binds the views, then SetData loads the
 * ItemFull from MainActivity.db_data and fills them. It has no favorite button and shows the title
 * as stored.
 */
package com.velviza.cooking.recipes;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velviza.cooking.recipes.Unti.AdmodUntil;
import com.google.android.gms.ads.AdView;

public class DetailActivity extends AppCompatActivity  {
    private Toolbar toolbar;
    TextView txtpreptime, txtcooktime ,txttotaltime ,txtingre,txtins,txtnotes,txt_title,txt_des,txtTitlenotes,txtserves;
    ImageView img;
    int idDetail=0;
    ItemFull itemData;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.detail_layout);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Show back arrow
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        AdView mAdView = findViewById(R.id.adView);
        AdmodUntil.Instance().show(mAdView);
        // A missing extra gives 0, which is passed to getItemFull unchanged.
        idDetail =getIntent().getIntExtra("id_au",0);
        Init();
        SetData();
    }
    /**
     * Must run before SetData, which writes into each view bound here.
     */
    public void Init(){
        txt_title = findViewById(R.id.txt_title);
        txt_des = findViewById(R.id.txt_des);
        txtpreptime = findViewById(R.id.txt_preptime);
        txtcooktime = findViewById(R.id.txt_cooktime);
        txttotaltime = findViewById(R.id.txt_totaltime);
        txtingre = findViewById(R.id.txt_ingredients);
        txtins = findViewById(R.id.txt_instructions);
        txtnotes = findViewById(R.id.txt_notes);
        txtTitlenotes = findViewById(R.id.textView14);
        img = findViewById(R.id.imgDetail);
    }
    public void SetData(){
        itemData = MainActivity.db_data.getItemFull(idDetail);
        // "a</br>b" becomes " - a\n\n - b". The formatted text replaces the stored field on
        // itemData.
        itemData.setmIngredients(" - "+itemData.getmIngredients().replace("</br>","\n\n - "));
        itemData.setmInstructions(" - "+itemData.getmInstructions().replace("</br>","\n\n - "));
        Uri uri = adapter_list.getUri(this,itemData.getmImage());
        img.setImageURI(uri);
        // Shown as stored, without the upper-casing ActivityDemos applies.
        txt_title.setText(itemData.getmTitle());
        txt_des.setText(itemData.getmDes());
        txtpreptime.setText(itemData.getmTimePrep());
        txtcooktime.setText(itemData.getmTimeCook());
        txttotaltime.setText(itemData.getmTimeTotal());
        txtingre.setText(itemData.getmIngredients());
        txtins.setText(itemData.getmInstructions());
        // Notes are formatted for display only; an empty string hides both the notes text and the
        // textView14 heading. getmNotes must not be null here.
        if(!itemData.getmNotes().equals("")){
            txtnotes.setText(" - "+itemData.getmNotes().replace("</br>","\n\n - "));
        }else{
            txtnotes.setVisibility(View.GONE);
            txtTitlenotes.setVisibility(View.GONE);
        }
    }
}
