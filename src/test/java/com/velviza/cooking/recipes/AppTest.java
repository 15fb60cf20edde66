/*
 * Robolectric tests drive the app from MainActivity against the bundled data. In that data, four
 * recipes run from Pancakes to Garlic Bread, Tomato Soup has id 2, and Pancakes starts as the only
 * favorite. Each test starts with a fresh ad singleton and a launched MainActivity. It reads the
 * grids through the fragments' static fields and checks both the views and the static lists and
 * database that sit behind them. The helpers locate a grid or cell, read a title or tick image,
 * and open a recipe by tapping a cell and building the activity that the tap started.
 */
package com.velviza.cooking.recipes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.velviza.cooking.recipes.Unti.AdmodUntil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import java.lang.reflect.Field;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private MainActivity main;

    @Before
    public void startApp() throws Exception {
        // The ad singleton outlives each test's application: start every test with a new one.
        Field instance = AdmodUntil.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private GridView grid(int page) {
        View view = (page == 0 ? MainActivity.listPostFragment : MainActivity.listFavoriteFragment).getView();
        // A hidden progress bar confirms the grid has been filled before the test reads it.
        assertEquals(View.GONE, view.findViewById(R.id.progressBar).getVisibility());
        return (GridView) view.findViewById(R.id.gridView);
    }

    private View cell(int page, int position) {
        GridView grid = grid(page);
        // A null convertView makes the adapter inflate a new cell, so this reads the adapter's
        // data and not a cell on screen.
        return grid.getAdapter().getView(position, null, grid);
    }

    private String title(View cell) {
        return ((TextView) cell.findViewById(R.id.txtTitle)).getText().toString();
    }

    private int tick(ImageView view) {
        // Returns the drawable resource id that the image was created from, so it can be compared
        // with R.drawable.ticktrue or tickfalse.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** Taps the cell of that recipe in the first grid and opens the screen it starts. */
    private ActivityDemos open(int position) {
        cell(0, position).performClick();
        // Robolectric records started activities instead of launching them; this returns the most
        // recent intent.
        Intent started = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(ActivityDemos.class, started).setup().get();
    }

    @Test
    public void startShowsEveryRecipeAndTheFavorites() {
        assertEquals(4, grid(0).getAdapter().getCount());
        assertEquals("Pancakes", title(cell(0, 0)));
        assertEquals("Garlic Bread", title(cell(0, 3)));
        assertEquals(R.drawable.ticktrue, tick((ImageView) cell(0, 0).findViewById(R.id.imgFavorite)));
        assertEquals(R.drawable.tickfalse, tick((ImageView) cell(0, 1).findViewById(R.id.imgFavorite)));
        assertNotNull(((ImageView) cell(0, 1).findViewById(R.id.imgItem)).getDrawable());
        assertEquals(1, grid(1).getAdapter().getCount());
        assertEquals("Pancakes", title(cell(1, 0)));

        cell(0, 1).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(ActivityDemos.class.getName(), started.getComponent().getClassName());
        // Cell 1 is Tomato Soup, whose id is 2; the default of 0 would show up if the extra were
        // missing.
        assertEquals(2, started.getIntExtra("id_au", 0));
    }

    @Test
    public void recipeScreenShowsTheRecipeAndTogglesTheFavorite() {
        ActivityDemos screen = open(1);
        assertEquals("TOMATO SOUP", ((TextView) screen.findViewById(R.id.txt_title)).getText().toString());
        // The screen shows each ingredient line with a " - " prefix and separates the lines with a
        // blank line.
        assertEquals(" - 6 tomatoes\n\n - 1 onion\n\n - 500 ml stock",
                ((TextView) screen.findViewById(R.id.txt_ingredients)).getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.textView14).getVisibility());
        assertNotNull(((ImageView) screen.findViewById(R.id.imgDetail)).getDrawable());
        ImageButton button = (ImageButton) screen.findViewById(R.id.btnFavorite);
        assertEquals(R.drawable.tickfalse, tick(button));

        button.performClick();
        assertFavorite(button, true);
        button.performClick();
        assertFavorite(button, false);

        screen.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(screen.isFinishing());
    }

    /** The database, the lists, both grids and the button all tell whether Tomato Soup is a favorite. */
    private void assertFavorite(ImageButton button, boolean on) {
        int image = on ? R.drawable.ticktrue : R.drawable.tickfalse;
        // Runs the tasks the click posted to the main looper, so the updates to the lists and
        // grids have finished before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(on, MainActivity.db_data.getListCategory().contains(2));
        assertEquals(on, MainActivity.ListPost.get(1).isfavorite());
        assertEquals(on, MainActivity.ListFavorite.contains(MainActivity.ListPost.get(1)));
        assertEquals(on, MainActivity.db_data.ListId.contains(2));
        // Counts cells on screen in the favorites grid: Pancakes alone gives 1, and Pancakes plus
        // Tomato Soup gives 2.
        assertEquals(on ? 2 : 1, grid(1).getChildCount());
        // Reads a cell that is actually on screen, unlike cell(), so this checks that the visible
        // grid was refreshed.
        assertEquals(image, tick((ImageView) grid(0).getChildAt(1).findViewById(R.id.imgFavorite)));
        assertEquals(image, tick(button));
    }

    @Test
    public void favoriteStaysAfterTheAppRestarts() {
        open(3).findViewById(R.id.btnFavorite).performClick();
        // A second launch in the same process finds the first-load flag already cleared, so the
        // database is not copied again and the lists are read back from it.
        Robolectric.buildActivity(MainActivity.class).setup();
        // Pancakes plus Garlic Bread, which sits at index 3.
        assertEquals(2, MainActivity.ListFavorite.size());
        assertTrue(MainActivity.ListPost.get(3).isfavorite());
    }

    @Test
    public void detailScreenShowsTheRecipeWithoutTheFavoriteButton() {
        Intent intent = new Intent(main, DetailActivity.class).putExtra("id_au", 3);
        DetailActivity screen = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        assertEquals("Green Salad", ((TextView) screen.findViewById(R.id.txt_title)).getText().toString());
        assertEquals("none", ((TextView) screen.findViewById(R.id.txt_cooktime)).getText().toString());
        assertEquals(" - Dress just before serving.", ((TextView) screen.findViewById(R.id.txt_notes)).getText().toString());
        // The detail layout has no favorite button at all.
        assertNull(screen.findViewById(R.id.btnFavorite));

        // The same Intent is reused with its extra replaced, to open Tomato Soup, which has no
        // notes.
        intent.putExtra("id_au", 2);
        screen = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        assertEquals(View.GONE, screen.findViewById(R.id.txt_notes).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.textView14).getVisibility());
    }

    @Test
    public void interstitialShowsAtMostOnceEveryTwoMinutes() {
        cell(0, 0).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();

        // Only create() runs, so anything posted to the main looper has not run yet; the banner's
        // loadAd keeps its request as the tag, so a null tag means no banner has loaded yet.
        AdView banner = (AdView) Robolectric.buildActivity(ActivityDemos.class, intent).create().get().findViewById(R.id.adView);
        assertNull(banner.getTag());
        shadowOf(Looper.getMainLooper()).idle();
        // On the first opening, the banner loads only after the posted main-looper work runs.
        assertNotNull(banner.getTag());

        banner = (AdView) Robolectric.buildActivity(ActivityDemos.class, intent).create().get().findViewById(R.id.adView);
        // A second opening right after the first loads its banner during create itself.
        assertNotNull(banner.getTag());

        // Moves the main looper's clock forward two minutes and runs any delayed tasks that come
        // due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        banner = (AdView) Robolectric.buildActivity(DetailActivity.class, intent).create().get().findViewById(R.id.adView);
        // After the two minutes have passed, the banner waits on posted work again, just as it did
        // on the first opening.
        assertNull(banner.getTag());
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(banner.getTag());
    }
}
