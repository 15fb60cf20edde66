/*
 * Shows the recipe list in a grid from the static MainActivity.ListPost, using the same layout and
 * adapter class as the favorites screen. onCreateView caches the grid, progress bar and activity
 * context, so SetDatatoList is usable only once the view exists.
 */
package com.velviza.cooking.recipes.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ProgressBar;

import com.velviza.cooking.recipes.MainActivity;
import com.velviza.cooking.recipes.R;
import com.velviza.cooking.recipes.adapter_list;

public class ListPostFragment extends Fragment {
    private ProgressBar pg;
    private GridView mGrid;
    Context context;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_listpost, container, false);
        pg = view.findViewById(R.id.progressBar);
        mGrid = view.findViewById(R.id.gridView);
        context = getActivity();
        return view;

    }

    /**
     * Does nothing until ListPost is filled. Each later call sets a new adapter over the current
     * list contents and hides the spinner.
     */
    public void SetDatatoList() {
        if (MainActivity.ListPost != null) {
            mGrid.setAdapter(new adapter_list(MainActivity.ListPost, context));
            pg.setVisibility(View.GONE);

        }
    }
}
