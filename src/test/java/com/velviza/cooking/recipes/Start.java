package com.velviza.cooking.recipes;

import android.support.v4.app.Fragment;
import android.widget.GridView;
import android.widget.ListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app: MainActivity launched in Robolectric, the app's host here, then prints what its
 * two grids show. The start command in README.md runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() {
        Robolectric.buildActivity(MainActivity.class).setup();
        print("Recipes", MainActivity.listPostFragment);
        print("Favorites", MainActivity.listFavoriteFragment);
    }

    private static void print(String page, Fragment fragment) {
        ListAdapter adapter = ((GridView) fragment.getView().findViewById(R.id.gridView)).getAdapter();
        System.out.println(page + ":");
        for (int i = 0; i < adapter.getCount(); i++) {
            ItemShot item = (ItemShot) adapter.getItem(i);
            System.out.println("  " + item.getTitle() + (item.isfavorite() ? " (favorite)" : ""));
        }
    }
}
