package com.zendero.texcutiveemployee.all_views_section;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zendero.texcutiveemployee.StubServer;
import com.zendero.texcutiveemployee.home.HomeActivity;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * Opens a screen of HomeActivity by its side-menu key and reads the rows its lists show.
 */
public final class Screens {

    /** Signs Ravi Kumar in, starts HomeActivity and opens the screen of the side-menu key. */
    public static HomeActivity open(String key) throws Exception {
        StubServer.signIn("ravi.kumar@example.com", "ravi@123");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.onSideMenuItemClicked(key);
        StubServer.waitFor(() -> key.equals(HomeActivity.textViewToolbarTitle.getText().toString()));
        return home;
    }

    /** Waits until the list holds count rows, lays it out tall enough to bind them all, and returns them. */
    public static List<View> rows(final Activity activity, final int listId, final int count) throws Exception {
        StubServer.waitFor(() -> {
            RecyclerView list = activity.findViewById(listId);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == count;
        });
        RecyclerView list = activity.findViewById(listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        assertEquals(count, rows.size());
        return rows;
    }

    /** The row that shows the text. */
    public static View row(List<View> rows, String text) {
        for (View row : rows) {
            if (texts(row).contains(text)) {
                return row;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** The text of the TextView with the id inside the view. */
    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Every text the view and its children show, joined by "|". */
    public static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "|";
        }
        StringBuilder texts = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts.toString();
    }
}
