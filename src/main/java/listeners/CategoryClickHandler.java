package listeners;

import all.language.translator.hub.englishtosiciliantranslator.SubcategoryActivity;
import all.language.translator.hub.englishtosiciliantranslator.TextDetailsActivity;

import android.content.Intent;
import android.database.Cursor;

import androidx.appcompat.app.AppCompatActivity;

import app.AppConstants;
import app.ads.TranslationStore;

/**
 * A tap on a row of the learn-sentence lists: 13 is a category on LearnSentenceActivity, which
 * opens its subcategories; 14 is a subcategory on SubcategoryActivity, which opens its sentences.
 */
public final class CategoryClickHandler {
    public final int index;
    public final AppCompatActivity activity;

    public CategoryClickHandler(int index, AppCompatActivity activity) {
        this.index = index;
        this.activity = activity;
    }

    public final void onItemClick(String item) {
        // Only 13 is the category case; every other index takes the subcategory path and casts the
        // activity.
        switch (this.index) {
            case 13:
                AppConstants.category = item;
                activity.startActivity(new Intent(activity, SubcategoryActivity.class));
                return;
            default:
                // Throws ClassCastException if a non-13 handler was built with another kind of
                // activity.
                SubcategoryActivity subcategoryActivity = (SubcategoryActivity) activity;
                AppConstants.subcategory = item;
                // Each sentence is kept as its English and Sicilian text, in the table's order.
                TranslationStore.textItems.clear();
                // Uses the category stored by the earlier category tap, so that tap must come
                // first.
                Cursor cursor = subcategoryActivity.dbHelper.getReadableDatabase().rawQuery(
                        "SELECT english, sicilian FROM grammer WHERE cat=? AND subcat=?",
                        new String[]{AppConstants.category, item});
                while (cursor.moveToNext()) {
                    TranslationStore.textItems.add(new String[]{cursor.getString(0), cursor.getString(1)});
                }
                // Closed before the next screen starts, so the cursor is not held open behind it.
                cursor.close();
                subcategoryActivity.startActivity(new Intent(subcategoryActivity, TextDetailsActivity.class));
                return;
        }
    }
}
