/*
 * Checks the database's favorite bookkeeping and its full-recipe reads, on data where Pancakes (id
 * 1) starts as the only favorite. The database handle comes from MainActivity, which opens it
 * while the app starts.
 */
package com.velviza.cooking.recipes.Unti;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.velviza.cooking.recipes.ItemFull;
import com.velviza.cooking.recipes.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SQLDatabase_DataTest {
    private SQLDatabase_Data data;

    @Before
    public void startApp() {
        Robolectric.buildActivity(MainActivity.class).setup();
        data = MainActivity.db_data;
    }

    @Test
    public void favoritesAreAddedOnceAndListedNewestFirst() {
        assertTrue(data.setFavorite(3, true));
        // Adding an id that is already a favorite returns false and stores no duplicate.
        assertFalse(data.setFavorite(3, true));
        assertTrue(data.setFavorite(2, true));
        // Newest first: 2 was added after 3, and 1 is the starting favorite.
        assertEquals(Arrays.asList(2, 3, 1), data.getListCategory());
        // Returns 3 and not 2, the id added last, so the result does not follow the order of
        // insertion.
        assertEquals(3, data.getIdLast("id_au", "listcategory"));

        assertTrue(data.setFavorite(3, false));
        // Removing an id that is not a favorite still returns true.
        assertTrue(data.setFavorite(3, false));
        assertTrue(data.setFavorite(2, false));
        assertTrue(data.setFavorite(1, false));
        assertTrue(data.getListCategory().isEmpty());
        // On an empty table, getIdLast returns -1.
        assertEquals(-1, data.getIdLast("id_au", "listcategory"));
        // After the reread, all four recipes remain and the static favorite list is empty.
        assertTrue(data.GetListItemShot().size() == 4 && MainActivity.ListFavorite.isEmpty());
    }

    @Test
    public void fullRecipeCutsTheTrailingBreakAndMarksFavorites() {
        ItemFull pancakes = data.getItemFull(1);
        // Lines stay joined by </br>; only the trailing break is cut.
        assertEquals("200 g flour</br>2 eggs</br>300 ml milk", pancakes.getmIngredients());
        assertEquals("Whisk everything into a batter.</br>Fry ladlefuls in a hot pan.", pancakes.getmInstructions());
        assertEquals("Serve with honey.", pancakes.getmNotes());
        assertTrue(pancakes.isfavorite());

        ItemFull soup = data.getItemFull(2);
        // A recipe without notes gives "" and not null.
        assertEquals("", soup.getmNotes());
        assertFalse(soup.isfavorite());

        // An unknown id gives an ItemFull whose title is null, rather than a null result.
        assertNull(data.getItemFull(99).getmTitle());
        assertEquals("Pancakes", SQLDatabase_Data.base64Decode(SQLDatabase_Data.base64Encode("Pancakes")));
    }
}
