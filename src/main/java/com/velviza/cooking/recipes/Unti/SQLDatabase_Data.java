/*
 * Reads recipes and favorite ids from the local SQLite file data.db, opened through
 * DBUtilHelper_data, and decodes recipe text columns from Base64 on read. Favorites are stored as
 * recipe ids in the listcategory table. getListCategory loads them into the static ListId, which
 * GetListItemShot and getItemFull use to flag favorite items, and GetListItemShot also rebuilds
 * MainActivity.ListFavorite. setFavorite changes the table but not ListId, so the flags match the
 * table only after the next reload.
 */
package com.velviza.cooking.recipes.Unti;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.Log;

import com.velviza.cooking.recipes.ItemFull;
import com.velviza.cooking.recipes.ItemShot;
import com.velviza.cooking.recipes.MainActivity;

import java.nio.charset.Charset;
import java.util.ArrayList;

public class SQLDatabase_Data {

    private SQLiteDatabase sql_db;
    private static SQLDatabase_Data INSTANCE;
    private int size_update = 6;
    public String db_name = "data.db";
    DBUtilHelper_data db;
    private Context context;
    /**
     * Favorite ids cached across all instances. GetListItemShot refreshes them, while getItemFull
     * loads them only while the field is null.
     */
    public static ArrayList<Integer> ListId;
    /**
     * Opens the connection at once. If that fails the error is only logged, and rawQuery opens the
     * database on first use.
     */
    public SQLDatabase_Data(Context context) {
        this.context = context;
        db = new DBUtilHelper_data(context, db_name, null, 1);
        openconnection();
    }

    public void openconnection() {


        try {
            if (sql_db == null) {
                sql_db = db.getWritableDatabase();
            }
        } catch (Exception ex) {
            Log.e("Error_Connection", "error");
        }
    }

    /**
     * Reloads favorite ids first, then builds one ItemShot per listpost row in id order with a
     * decoded title. Items whose id is in ListId are flagged and also added to a freshly created
     * MainActivity.ListFavorite. That list therefore holds the same objects and follows listpost
     * order, not ListId's.
     */
    public ArrayList<ItemShot> GetListItemShot(){
        ListId = getListCategory();
        ArrayList<ItemShot> ret = new ArrayList<>();
        MainActivity.ListFavorite = new ArrayList<>();
        String query = "select * from listpost order by id_Au";
        Cursor cr = rawQuery(query);
        if (cr.moveToFirst()) {
            do {
                ItemShot item = new ItemShot();
                item.setId_au(cr.getInt(cr.getColumnIndex("id_au")));
                item.setImage(cr.getString(cr.getColumnIndex("post_imagename")));
                item.setTitle(base64Decode(cr.getString(cr.getColumnIndex("post_name"))));
                for(int i=0; i< ListId.size();i++){
                    if( item.getId_au()==ListId.get(i)){
                        item.setIsfavorite(true);
                        MainActivity.ListFavorite.add(item);
                        break;
                    }
                }
                ret.add(item);
            } while (cr.moveToNext());
        }
        cr.close();
        return ret;
    }
    /**
     * Returns false only when adding an id that is already present. For example, setFavorite(7,
     * true) inserts a row and returns true, and a second identical call finds the row and returns
     * false. Removal always returns true, even when no row matched.
     */
    public boolean setFavorite(int id,boolean isFavorite){
        boolean ret= true;
        if(isFavorite){
            String queryCheck="select * from listcategory where id_category = '"+id+"' ";
            Cursor cr = rawQuery(queryCheck);
            if(!cr.moveToFirst()){
                String queryInsert="INSERT INTO listcategory ('id_category') VALUES ('"+id+"')";
                execSQLs(queryInsert);
            }
            else ret =false;
            cr.close();
        }
        else{
            String queryDel="delete from listcategory where id_category = '"+id+"' ";
            execSQLs(queryDel);
        }
        return ret;
    }
    /**
     * Ids come newest first by id_au; an empty table yields an empty list.
     */
    public ArrayList<Integer> getListCategory(){
        ArrayList<Integer> listId = new ArrayList();
        String query="select * from listcategory order by id_au DESC";
        Cursor cr = rawQuery(query);
        if(cr.moveToFirst()){
            do{
                int id=cr.getInt(cr.getColumnIndex("id_category"));
                listId.add(id);
            }while (cr.moveToNext());
        }
        cr.close();
        return listId;
    }
    /**
     * Fills one ItemFull from the row with this id. With no match an empty ItemFull is returned,
     * and if several rows matched the last one wins.
     */
    public ItemFull getItemFull(int id){
        if(ListId ==null) ListId = getListCategory();
        ItemFull itemdata = new ItemFull();
        String query="select * from listpost where id_au = '"+ id+"' order by id_au ";
        Cursor cr = rawQuery(query);
        if(cr.moveToFirst()){
            do{
                itemdata.setmTitle(base64Decode(cr.getString(cr.getColumnIndex("post_name"))));
                itemdata.setmDes(base64Decode(cr.getString(cr.getColumnIndex("post_des"))));
                itemdata.setmImage(cr.getString(cr.getColumnIndex("post_imagename")));
                itemdata.setmAuthor(cr.getString(cr.getColumnIndex("post_createby")));

                itemdata.setmIngredients(base64Decode(cr.getString(cr.getColumnIndex("post_ingredients"))));

                // decoded texts carry 5 trailing characters that are cut off
                itemdata.setmIngredients(itemdata.getmIngredients().substring(0, itemdata.getmIngredients().length()-5));
                itemdata.setmInstructions(base64Decode(cr.getString(cr.getColumnIndex("post_directions"))));
                itemdata.setmInstructions(itemdata.getmInstructions().substring(0, itemdata.getmInstructions().length()-5));
                itemdata.setmTimePrep(cr.getString(cr.getColumnIndex("post_preptime")));
                // Empty time fields are shown as none.
                if(itemdata.getmTimePrep().equals("")) itemdata.setmTimePrep("none");
                itemdata.setmTimeCook(cr.getString(cr.getColumnIndex("post_cooktime")));
                if(itemdata.getmTimeCook().equals("")) itemdata.setmTimeCook("none");
                itemdata.setmTimeTotal(cr.getString(cr.getColumnIndex("post_ready")));

                if(itemdata.getmTimeTotal().equals("")) itemdata.setmTimeTotal("none");

                String note= cr.getString(cr.getColumnIndex("post_note"));
                itemdata.setmNotes(note);
                itemdata.setmNotes(base64Decode(note));
                // Notes are trimmed only when the stored text is longer than five characters,
                // unlike ingredients and instructions, which are always trimmed.
                if(!note.equals("")){
                    if(note.length()>5) itemdata.setmNotes(itemdata.getmNotes().substring(0, itemdata.getmNotes().length()-5));
                }
                for(int i=0; i< ListId.size();i++){
                    if( id ==ListId.get(i)){
                        itemdata.setIsfavorite(true);
                        break;
                    }
                }
            }while(cr.moveToNext());
        }
        cr.close();
        return itemdata;
    }
    /**
     * Sorting descending and reading the first row gives the largest value of ColName, or -1 when
     * the table is empty.
     */
    public int getIdLast(String ColName, String TableName){
        int ret = -1;
        String query = "select * from "+ TableName +" order by "+ColName+" DESC ";
        Cursor cr = rawQuery(query);
        if(cr.moveToFirst()){
            ret = cr.getInt(cr.getColumnIndex(ColName));
        }
        cr.close();
        return ret;
    }

    public Cursor rawQuery(String query) {
        if(sql_db ==null){
            sql_db = db.getWritableDatabase();
        }
        return sql_db.rawQuery(query, null);
    }

    /**
     * Ensures the connection, then runs the statement. Errors from execSQL propagate, so true is
     * returned only when it completes.
     */
    public boolean execSQLs(String sql) {
        openconnection();
        sql_db.execSQL(sql);
        return true;
    }



    /**
     * Base64.DEFAULT wraps output lines. Input bytes use the platform default charset, while both
     * methods read their resulting bytes as UTF-8.
     */
    public static String base64Encode(String token)  {
        byte[] encodedBytes = Base64.encode(token.getBytes(), Base64.DEFAULT);
        return (new String(encodedBytes, Charset.forName("UTF-8")));
    }
    public static String base64Decode(String token) {
        byte[] decodedBytes = Base64.decode(token.getBytes(), Base64.DEFAULT);
        return (new String(decodedBytes,Charset.forName("UTF-8")));

    }




}
