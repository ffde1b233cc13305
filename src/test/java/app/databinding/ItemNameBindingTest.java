/*
 * Inflates the main toolbar layout through data binding and checks that the generated
 * ItemNameBinding exposes its views and sends icon clicks to the bound view model. Two fields are
 * matched by view id and two by their child position under the root. The view model counts clicks
 * only for the secondary and tertiary icons.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.mainscreen.FontSizeViewModel;
import app.res.LayoutIds;
import app.res.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class ItemNameBindingTest {
    @Test
    public void inflatedToolbarHasItsViewsBoundAndItsClicksHandled() {
        // A null parent with attachToRoot false gives the layout's own root as the binding root.
        ItemNameBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(RuntimeEnvironment.getApplication()), LayoutIds.layout_main_toolbar, null, false);

        ViewGroup root = (ViewGroup) binding.getRoot();
        assertTrue(binding instanceof ItemNameBindingImpl);
        assertSame(root.findViewById(ViewIds.appCompatImageView27), binding.primaryIcon);
        assertSame(root.findViewById(ViewIds.tvNameMain), binding.nameText);
        // These two icons are checked by child index, so the binding's order depends on where they
        // sit in the layout: index 1 is tertiary and index 2 is secondary.
        assertSame(root.getChildAt(1), binding.tertiaryIcon);
        assertSame(root.getChildAt(2), binding.secondaryIcon);

        List<String> clicks = new ArrayList<>();
        binding.setViewModel(new FontSizeViewModel() {
            @Override public void onFontSizeSelected(int position) { }
            @Override public void onTitleTextClick() { }
            @Override public void onSecondaryIconClick() { clicks.add("secondary"); }
            @Override public void onTertiaryIconClick() { clicks.add("tertiary"); }
            @Override public void onFifthTextClick() { }
            @Override public void onFontSizeItemClick(int position) { }
        });
        // setViewModel only schedules rebinding; running it now wires the click listeners before
        // the clicks below, and without it they would not reach the view model.
        binding.executePendingBindings();
        binding.tertiaryIcon.performClick();
        binding.secondaryIcon.performClick();
        // The clicks are recorded in the order they were performed, which proves each icon calls
        // its own handler.
        assertEquals(List.of("tertiary", "secondary"), clicks);
    }
}
