/*
 * Mutable holder for one recipe's full record, with public fields and a getter/setter pair for
 * each. The detail screens overwrite the ingredients and instructions with bullet-formatted text
 * after loading, so later getter calls return display text rather than the raw "</br>"-separated
 * values. The favorite flag mirrors the button state in ActivityDemos, which updates it on every
 * successful toggle.
 */
package com.velviza.cooking.recipes;

public class ItemFull {
    /**
     * All strings are null until set; the detail screens call replace and equals on the
     * ingredients, instructions, title and notes, so those need values before display.
     */
    public String mTitle, mDes,mImage,mAuthor,mTimePrep,mTimeCook,mTimeTotal,mServes,
            mIngredients,mInstructions,mNotes;
    /**
     * Defaults to false until set by the loader or by SetImageFavorite.
     */
    public boolean isfavorite;

    public String getmTitle() {
        return mTitle;
    }

    public void setmTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public String getmDes() {
        return mDes;
    }

    public void setmDes(String mDes) {
        this.mDes = mDes;
    }

    public String getmImage() {
        return mImage;
    }

    public void setmImage(String mImage) {
        this.mImage = mImage;
    }

    public String getmAuthor() {
        return mAuthor;
    }

    public void setmAuthor(String mAuthor) {
        this.mAuthor = mAuthor;
    }

    public String getmTimePrep() {
        return mTimePrep;
    }

    public void setmTimePrep(String mTimePrep) {
        this.mTimePrep = mTimePrep;
    }

    public String getmTimeCook() {
        return mTimeCook;
    }

    public void setmTimeCook(String mTimeCook) {
        this.mTimeCook = mTimeCook;
    }

    public String getmTimeTotal() {
        return mTimeTotal;
    }

    public void setmTimeTotal(String mTimeTotal) {
        this.mTimeTotal = mTimeTotal;
    }

    public String getmServes() {
        return mServes;
    }

    public void setmServes(String mServes) {
        this.mServes = mServes;
    }

    public String getmIngredients() {
        return mIngredients;
    }

    public void setmIngredients(String mIngredients) {
        this.mIngredients = mIngredients;
    }

    public String getmInstructions() {
        return mInstructions;
    }

    public void setmInstructions(String mInstructions) {
        this.mInstructions = mInstructions;
    }

    public String getmNotes() {
        return mNotes;
    }

    public boolean isfavorite() {
        return isfavorite;
    }

    public void setIsfavorite(boolean isfavorite) {
        this.isfavorite = isfavorite;
    }

    public void setmNotes(String mNotes) {
        this.mNotes = mNotes;
    }

}
