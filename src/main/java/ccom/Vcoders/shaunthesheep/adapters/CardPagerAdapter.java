package ccom.Vcoders.shaunthesheep.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import ccom.Vcoders.shaunthesheep.R;
import ccom.Vcoders.shaunthesheep.activities.AllVideosActivity;
import ccom.Vcoders.shaunthesheep.entities.Category;

import java.util.ArrayList;

/**
 * A ViewPager adapter that shows one text card per added Category, with the category icon above
 * the name. Tapping a card starts AllVideosActivity with that Category as the "category" extra.
 * addCategoryItem must run at least once before any page is built, since it supplies the context
 * used both to inflate and to start activities.
 */
public class CardPagerAdapter extends PagerAdapter {
    private final ArrayList<Category> categories = new ArrayList<>();
    private Context context;

    public void addCategoryItem(Category category, Context context) {
        categories.add(category);
        // Every call overwrites the context, so the last caller's context serves all cards.
        this.context = context;
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the card view itself as the page key, so an identity test is
        // enough here.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Category category = categories.get(position);
        TextView card = (TextView) LayoutInflater.from(context).inflate(R.layout.item_text, container, false);
        card.setText(category.getName());
        // The icon is a drawable resource id drawn above the text; 0 draws none.
        card.setCompoundDrawablesWithIntrinsicBounds(0, category.getIcon(), 0, 0);
        card.setOnClickListener(v -> context.startActivity(new Intent(context, AllVideosActivity.class).putExtra("category", category)));
        // The pager expects the page added here; destroyItem later removes the same view.
        container.addView(card);
        return card;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
