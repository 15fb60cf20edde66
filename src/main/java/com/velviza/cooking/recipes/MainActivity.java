/*
 * Puts the recipe database in place, loads the recipes and shows them in a two-page pager. On the
 * first launch it copies the bundled data.db asset to the app's database path and clears the
 * first-load flag only after the copy succeeds; only then is SQLDatabase_Data opened and the full
 * list read into ListPost. The database handle, the lists and both fragments live in static fields
 * that other classes and the tests read. A lifecycle callback fills each fragment's grid once its
 * view exists, and the pager serves the two fragments as pages 0 and 1.
 */
package com.velviza.cooking.recipes;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.velviza.cooking.recipes.Fragment.ListFavoriteFragment;
import com.velviza.cooking.recipes.Fragment.ListPostFragment;
import com.velviza.cooking.recipes.Unti.AdmodUntil;
import com.velviza.cooking.recipes.Unti.SQLDatabase_Data;
import com.velviza.cooking.recipes.Unti.SharedPrefUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;

/**
 * Launcher. On the first start it puts the shipped recipe database in place, then loads the
 * recipes and shows them in two pages: every recipe, and the favorites.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Static, so these outlive the activity and are overwritten by each onCreate; a second launch
     * in the same process rebuilds them from the database.
     */
    public static SQLDatabase_Data db_data;
    public static ArrayList<ItemShot> ListPost;
    public static ArrayList<ItemShot> ListFavorite;
    public static ListPostFragment listPostFragment;
    public static ListFavoriteFragment listFavoriteFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setSupportActionBar(findViewById(R.id.toolbar));
        // DBUtilHelper_data creates no tables, so the file must be in place before it is opened.
        if (SharedPrefUtils.getBoolean(this, SharedPrefUtils.PRE_KEY_IS_LOAD_FIRST, true)) {
            // On a fresh install the databases directory may not exist yet, so the parent
            // directories are created before the copy.
            File file = getDatabasePath("data.db");
            file.getParentFile().mkdirs();
            try (InputStream in = getAssets().open("data.db")) {
                // REPLACE_EXISTING makes the copy overwrite a file left by an earlier attempt;
                // without it Files.copy fails with FileAlreadyExistsException.
                Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            } catch (IOException e) {
                // A failed copy stops the launch instead of going on to open a missing database;
                // the flag stays true, so the next start tries the copy again.
                throw new IllegalStateException(e);
            }
            // Cleared only after a good copy, so later launches keep the copied file and the
            // favorites written into it.
            SharedPrefUtils.setBoolean(this, SharedPrefUtils.PRE_KEY_IS_LOAD_FIRST, false);
        }
        db_data = new SQLDatabase_Data(this);
        AdmodUntil.Instance(getApplicationContext()).init();
        ListPost = db_data.GetListItemShot();

        listPostFragment = new ListPostFragment();
        listFavoriteFragment = new ListFavoriteFragment();
        // SetDatatoList needs the fragment's view, which the pager creates later.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
                // Compared by identity with the static instances; any other fragment attached to
                // this manager is ignored.
                if (f == listPostFragment) listPostFragment.SetDatatoList();
                if (f == listFavoriteFragment) listFavoriteFragment.SetDatatoList();
            }
        }, false);
        ViewPager pager = findViewById(R.id.pager);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Returns the same two instances on every call, so the identity checks in the
                // lifecycle callback match whatever the pager shows.
                return position == 0 ? listPostFragment : listFavoriteFragment;
            }

            @Override
            public int getCount() {
                // Must stay at 2, because getItem has only these two cases.
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return position == 0 ? "Recipes" : "Favorites";
            }
        });
    }
}
