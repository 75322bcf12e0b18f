package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Intent;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BasketJobsTest {

    private static BasketItem line(String name, String code, int quantity) {
        BasketItem item = new BasketItem();
        item.name = name;
        item.code = code;
        item.quantity = quantity;
        return item;
    }

    private BasketActivity openBasket() {
        Basket basket = new Basket();
        basket.total = "$7.50";
        basket.items.add(line("Latte", "L1", 1));
        basket.items.add(line("Muffin", "M1", 2));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BasketActivity.class)
                .putExtra("basket", basket);
        return Robolectric.buildActivity(BasketActivity.class, intent).setup().get();
    }

    @Test
    public void basketListsLinesAndEditsQuantity() {
        BasketActivity basket = openBasket();
        assertEquals(2, basket.listView.getAdapter().getCount());
        assertEquals("3 $7.50", basket.cartSummary.getText().toString());

        new SelectClickListener(basket, "Muffin").onClick(null);
        basket.inputView.setText("5");
        basket.doneButton.performClick();
        assertEquals(5, basket.items.get(1).quantity);
        assertEquals("6 $7.50", basket.cartSummary.getText().toString());

        new SelectClickListener(basket, "Latte").onClick(null);
        basket.inputView.setText("0");
        basket.doneButton.performClick();
        assertEquals(1, basket.items.size());
    }

    @Test
    public void deleteButtonStopsAtHiddenName() {
        BasketActivity basket = openBasket();
        ViewGroup row = (ViewGroup) basket.listView.getAdapter().getView(0, null, basket.listView);
        assertThrows(HiddenNameException.class, () -> row.getChildAt(2).performClick());
        assertEquals(2, basket.items.size());
    }
}
