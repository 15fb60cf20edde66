/*
 * Lightweight record for one recipe entry in MainActivity's lists, holding its id, title, short
 * description, post date, image and favorite flag. ActivityDemos finds entries by comparing
 * getId_au with the id it displays and flips isfavorite when the user toggles a favorite.
 */
package com.velviza.cooking.recipes;

public class ItemShot {
    /**
     * The key ActivityDemos matches against its displayed recipe id; the first entry with a
     * matching id is the one updated.
     */
    private int id_au;
    private String title;
    private String descriptionShot;
    private String datePost;
    private String image;
    private boolean isfavorite;
    /**
     * Leaves all strings null, the id at 0 and the flag false until the setters are called.
     */
    public ItemShot(){

    }
    public ItemShot(int id_au,String title, String descriptionShot, String datePost,String image,boolean isfavorite) {
        this.id_au = id_au;
        this.title = title;
        this.descriptionShot = descriptionShot;
        this.datePost = datePost;
        this.image = image;
        this.isfavorite =isfavorite ;
    }
    public int getId_au() {
        return id_au;
    }

    public void setId_au(int id_au) {
        this.id_au = id_au;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescriptionShot() {
        return descriptionShot;
    }

    public void setDescriptionShot(String descriptionShot) {
        this.descriptionShot = descriptionShot;
    }

    public String getDatePost() {
        return datePost;
    }

    public void setDatePost(String datePost) {
        this.datePost = datePost;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public boolean isfavorite() {
        return isfavorite;
    }

    public void setIsfavorite(boolean isfavorite) {
        this.isfavorite = isfavorite;
    }

}
