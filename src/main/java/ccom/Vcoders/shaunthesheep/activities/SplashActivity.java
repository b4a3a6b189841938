/*
 * Builds the Category list from three parallel resource arrays of ids, names and icons. It hands
 * the list to MainActivity as the "categories" extra and finishes, so the splash never stays on
 * the back stack.
 */
package ccom.Vcoders.shaunthesheep.activities;

import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import ccom.Vcoders.shaunthesheep.R;
import ccom.Vcoders.shaunthesheep.entities.Category;

import java.util.ArrayList;

public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Resources res = getResources();
        int[] ids = res.getIntArray(R.array.category_ids);
        String[] names = res.getStringArray(R.array.category_names);
        TypedArray icons = res.obtainTypedArray(R.array.category_icons);
        ArrayList<Category> categories = new ArrayList<>();
        // ids sets the count, so names and icons need at least as many entries; a shorter names
        // array throws here. A missing icon resource gives 0.
        for (int i = 0; i < ids.length; i++) {
            categories.add(new Category(ids[i], names[i], icons.getResourceId(i, 0)));
        }
        // The TypedArray is recycled only after the last getResourceId call.
        icons.recycle();
        startActivity(new Intent(this, MainActivity.class).putExtra("categories", categories));
        finish();
    }
}
