/*
 * Opens MessageActivity as the home grid does, with the "category" extra, and checks that its list
 * matches the asset file line for line and that each row's copy and share buttons act on that
 * row's text. One MainActivity per test supplies the grid and the Context used for intents and the
 * clipboard. The asset files are read from src/main/assets relative to the working directory, so
 * the tests must run from the module folder.
 */
package myapps.abc.messagestatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Adapter;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {

    private final MainActivity main = Robolectric.setupActivity(MainActivity.class);

    private MessageActivity open(String category) {
        // The intent is given at build time so getIntent returns it, and setup() runs onCreate,
        // which reads the asset.
        return Robolectric.buildActivity(MessageActivity.class,
                new Intent(main, MessageActivity.class).putExtra("category", category)).setup().get();
    }

    private static ListView list(MessageActivity activity) {
        return activity.findViewById(R.id.listview);
    }

    private static String text(View row) {
        return ((TextView) row.findViewById(R.id.txtSubCatogary)).getText().toString();
    }

    @Test
    public void tappingATileOpensItsCategoryWithTheLinesOfItsFile() throws Exception {
        GridView grid = main.findViewById(R.id.Gridview);
        // Child 3 is the fourth laid-out tile, and LABELS[3] is "Good Morning"; the click goes to
        // the tile's own listener.
        grid.getChildAt(3).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(MessageActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("Good Morning", started.getStringExtra("category"));

        for (String category : MainActivityTest.LABELS) {
            List<String> lines = Files.readAllLines(
                    Paths.get("src/main/assets", category + ".txt"), StandardCharsets.UTF_8);
            // An empty file would let the count check pass with nothing to compare, so it fails
            // here, named by its category.
            assertFalse(category, lines.isEmpty());
            ListView listView = list(open(category));
            Adapter adapter = listView.getAdapter();
            // The category is passed as the message so a failure names its file.
            assertEquals(category, lines.size(), adapter.getCount());
            for (int i = 0; i < lines.size(); i++) {
                assertEquals(lines.get(i), text(adapter.getView(i, null, listView)));
            }
        }
    }

    @Test
    public void copyPutsTheRowTextOnTheClipboard() {
        // While the list is unscrolled, child index equals position, so this is position 1's row.
        View row = list(open("Love")).getChildAt(1);
        row.findViewById(R.id.copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard is compared with what the row shows, so the copy must take the bound row's
        // text.
        assertEquals(text(row), clipboard.getText().toString());
        assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareOffersTheRowText() {
        MessageActivity activity = open("Sad");
        View row = list(activity).getChildAt(2);
        row.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // This title differs from the home screen's "Share this via".
        assertEquals("Share...", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(text(row), share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void recycledRowsAndTilesActOnWhatTheyNowShow() {
        ListView listView = list(open("Funny"));
        // The row made for position 0 is passed back as convertView for position 2, as ListView
        // recycling does; the copy must take position 2's text, so the click action has to be
        // bound on every getView and not only on inflation.
        View row = listView.getAdapter().getView(0, null, listView);
        listView.getAdapter().getView(2, row, listView).findViewById(R.id.copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        // In the unscrolled list, child 2 shows position 2, which gives the expected text.
        assertEquals(text(listView.getChildAt(2)), clipboard.getText().toString());

        GridView grid = main.findViewById(R.id.Gridview);
        View tile = grid.getAdapter().getView(0, null, grid);
        // Tile 0 is reused for position 5, and LABELS[5] is "Wedding", so the extra must follow
        // the rebinding.
        grid.getAdapter().getView(5, tile, grid).performClick();
        assertEquals("Wedding", shadowOf(main).getNextStartedActivity().getStringExtra("category"));
    }
}
