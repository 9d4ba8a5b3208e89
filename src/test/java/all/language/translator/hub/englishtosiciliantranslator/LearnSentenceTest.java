/*
 * Drives the sentence-learning flow under Robolectric. Each step builds a screen, taps a list row
 * or the toolbar's up arrow through the helpers, then builds the next screen from the Intent the
 * previous one recorded as started. The tests share the static RemoteConfig values and
 * common.AdCounter.count, so setUp clears both before each test. The second test relies on the
 * counter starting at 0 when it asserts that three up taps take it to 1, 2 and 3.
 */
package all.language.translator.hub.englishtosiciliantranslator;

import remoteconfig.RemoteConfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Learn sentences: categories, then subcategories, then one sentence at a time; up returns a level. */
@RunWith(RobolectricTestRunner.class)
public class LearnSentenceTest {
    @Before
    public void setUp() {
        RemoteConfig.getInstance().clearValues();
        common.AdCounter.count = 0;
    }

    // Lays the list out and taps the row showing the given text; returns the screen it opened.
    private Intent tapRow(Activity activity, int listId, String text) {
        // A RecyclerView creates no child rows until it is measured and laid out. Without the
        // fixed 1080 by 1920 layout, getChildCount would be 0 and no row would be tapped.
        RecyclerView list = activity.findViewById(listId);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Every row whose text matches exactly is clicked, so duplicate labels would start several
        // screens and only the first Intent is returned. Each row is cast to TextView, so a row of
        // another view type would throw ClassCastException.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((TextView) list.getChildAt(i)).getText().toString().equals(text)) {
                list.getChildAt(i).performClick();
            }
        }
        // getNextStartedActivity takes the Intent off Robolectric's queue. It returns null when no
        // row matched, and the callers dereference that result at once.
        return shadowOf(activity).getNextStartedActivity();
    }

    // Taps the toolbar's up arrow and returns the screen it started.
    private Intent up(Activity activity) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            // The up arrow is found as an ImageButton child rather than by id, so any other
            // ImageButton in the toolbar would be clicked as well.
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        return shadowOf(activity).getNextStartedActivity();
    }

    private String shown(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void categoriesSubcategoriesAndSentences() {
        LearnSentenceActivity learn = Robolectric.buildActivity(LearnSentenceActivity.class).setup().get();
        // The adapter's items list is compared whole, so the order Greetings, Food, Travel is
        // checked, not just membership.
        assertEquals(Arrays.asList("Greetings", "Food", "Travel"), learn.categoryAdapter.items);

        Intent opened = tapRow(learn, R.id.recyclerview, "Food");
        assertEquals(SubcategoryActivity.class.getName(), opened.getComponent().getClassName());
        SubcategoryActivity sub = Robolectric.buildActivity(SubcategoryActivity.class, opened).setup().get();
        assertEquals(Arrays.asList("At the table", "At the market"), sub.subcategoryAdapter.items);

        // The subcategory screen's list id differs from the category screen's only in letter case
        // (recyclerView against recyclerview).
        opened = tapRow(sub, R.id.recyclerView, "At the market");
        assertEquals(TextDetailsActivity.class.getName(), opened.getComponent().getClassName());
        TextDetailsActivity details = Robolectric.buildActivity(TextDetailsActivity.class, opened).setup().get();
        assertEquals("How much is it?", shown(details, R.id.txtEnglish));
        assertEquals("Quantu costa?", shown(details, R.id.txtSicilian));
        // The first sentence of a subcategory opens with Previous disabled.
        assertFalse(details.findViewById(R.id.btnPrevious).isEnabled());

        // Next walks to the last sentence and stops there.
        for (int i = 0; i < 3; i++) {
            details.findViewById(R.id.btnNext).performClick();
        }
        assertEquals("The fish is fresh", shown(details, R.id.txtEnglish));
        assertEquals("Lu pisci è friscu", shown(details, R.id.txtSicilian));
        assertFalse(details.findViewById(R.id.btnNext).isEnabled());
        assertTrue(details.findViewById(R.id.btnPrevious).isEnabled());

        // Previous walks back to the first and stops there.
        for (int i = 0; i < 3; i++) {
            details.findViewById(R.id.btnPrevious).performClick();
        }
        assertEquals("How much is it?", shown(details, R.id.txtEnglish));
        assertFalse(details.findViewById(R.id.btnPrevious).isEnabled());
        assertTrue(details.findViewById(R.id.btnNext).isEnabled());
    }

    @Test
    public void upReturnsOneLevelAndAdvancesTheCounter() {
        LearnSentenceActivity learn = Robolectric.buildActivity(LearnSentenceActivity.class).setup().get();
        // Up from the category list goes to MainActivity. Every up tap in this test adds one to
        // the counter.
        assertEquals(MainActivity.class.getName(), up(learn).getComponent().getClassName());
        assertEquals(1, common.AdCounter.count);

        Intent opened = tapRow(learn, R.id.recyclerview, "Greetings");
        SubcategoryActivity sub = Robolectric.buildActivity(SubcategoryActivity.class, opened).setup().get();
        Intent back = up(sub);
        assertEquals(LearnSentenceActivity.class.getName(), back.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TOP means an existing LearnSentenceActivity in the task is brought
        // forward with the screens above it cleared, rather than a second copy being stacked.
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertEquals(2, common.AdCounter.count);

        // Robolectric only records the intent that up started, so the views of sub can still be
        // tapped afterwards.
        opened = tapRow(sub, R.id.recyclerView, "Polite words");
        TextDetailsActivity details = Robolectric.buildActivity(TextDetailsActivity.class, opened).setup().get();
        assertEquals("Grazzi", shown(details, R.id.txtSicilian));
        assertEquals(SubcategoryActivity.class.getName(), up(details).getComponent().getClassName());
        assertEquals(3, common.AdCounter.count);

        // Back does what up does.
        details.getOnBackPressedDispatcher().onBackPressed();
        // Back is checked only for its destination; the counter is not asserted after it.
        assertEquals(SubcategoryActivity.class.getName(),
                shadowOf(details).getNextStartedActivity().getComponent().getClassName());
    }
}
