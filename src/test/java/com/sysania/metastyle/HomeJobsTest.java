/*
 * Drives the Home tab of the main screen under Robolectric and checks what it shows and opens
 * against the same backend the app calls. home() starts MainActivity and returns it only once the
 * first category name read from the server appears in its view tree, and each test starts from
 * there. Each test reads its expected values from the server itself, through serverData or post,
 * and compares them with the started Intent's target class and extras or with the texts of the
 * opened screen. The banner test counts clicks on the server, so it subtracts its own probing
 * posts from the count.
 */
package com.sysania.metastyle;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.valmeto.metahair.MainActivity;
import com.valmeto.metahair.aigenerate.ui.ChooseThemeActivity;
import com.valmeto.metahair.mine.ui.CommonWebviewActivity;
import com.valmeto.metahair.newhome.ui.AllHairActivity;
import com.valmeto.metahair.newhome.ui.HairArtGalleryActivity;

import com.valmeto.metahair.util.SPUtils;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 17, 18, 21, 19 and 22: the Home tab's banner, AI templates and entry tiles, opened from the main screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest extends AppRun {

    /** The main screen on its Home tab, once the categories from the server show. */
    private static Activity home() throws Exception {
        Activity main = start(new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class));
        // The expected name is the first entry of the category list requested with
        // platform=android, so the wait passes only after the app has rendered that list, whatever
        // the server holds.
        String category = serverData("/app/v1/ai-template/category/list?platform=android", null).getAsJsonArray()
                .get(0).getAsJsonObject().get("aiCategoryDesc").getAsString();
        waitUntil("the home categories", () -> texts(main.getWindow().getDecorView()).contains(category));
        return main;
    }

    /**
     * Waits item by item until the value of field in each element appears among the screen's
     * texts. An empty array passes at once, and an element without that field fails with a null
     * pointer before any wait.
     */
    private static void assertShowsAll(Activity screen, JsonArray items, String field) {
        for (JsonElement item : items) {
            String text = item.getAsJsonObject().get(field).getAsString();
            waitUntil(text, () -> texts(screen.getWindow().getDecorView()).contains(text));
        }
    }

    @Test
    public void aBannerIsCountedAndOpensItsLinkInTheWebScreen() throws Exception {
        Activity main = home();
        JsonObject banner = serverData("/app/v1/home/banner", null).getAsJsonObject().getAsJsonArray("header").get(0).getAsJsonObject();
        // The banner's first child is cast to its ViewPager2, and that pager's first child below
        // is cast to the RecyclerView of its pages, so a change in the banner's view layout breaks
        // these casts.
        ViewPager2 pages = (ViewPager2) ((ViewGroup) main.findViewById(R.id.banner)).getChildAt(0);
        waitUntil("the banner pages", () -> pages.getAdapter() != null && pages.getAdapter().getItemCount() > 0);
        RecyclerView list = (RecyclerView) pages.getChildAt(0);
        idleFor(100);
        String click = "{\"bannerId\":" + banner.get("id").getAsInt() + "}";
        // The baseline is read with a post of its own, which the server also counts, so clicks
        // already includes that post.
        int clicks = post("/app/v1/home/banner/click", null, click).get("data").getAsInt();
        Intent web = startedBy(main, list.getChildAt(0));
        // the app's report goes out on a worker thread; each of these posts counts one too
        int[] posts = {0}, counted = {0};
        waitUntil("the app's report", () -> {
            try {
                // Subtracts the number of probing posts so far. For example, with clicks 5, a
                // first probe returning 6 gives 6 - 1 = 5, which is not above 5. After the app's
                // report, a second probe returning 8 gives 8 - 2 = 6, which ends the wait and
                // equals clicks + 1.
                counted[0] = post("/app/v1/home/banner/click", null, click).get("data").getAsInt() - ++posts[0];
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            return counted[0] > clicks;
        });
        assertEquals(clicks + 1, counted[0]); // once
        assertEquals(CommonWebviewActivity.class.getName(), web.getComponent().getClassName());
        // The web screen must get the banner's content field, unchanged, as its url extra.
        assertEquals(banner.get("content").getAsString(), web.getExtras().getString("url"));
    }

    @Test
    public void aTemplateOpensTheThemesTheServerHasForIt() throws Exception {
        Activity main = home();
        RecyclerView categories = main.findViewById(R.id.recyclerView);
        // The templates of the first category sit in a nested RecyclerView inside the first
        // category row, so its child 1 is matched with templateList entry 1 from the server.
        RecyclerView templates = categories.getChildAt(0).findViewById(R.id.recyclerView);
        JsonObject template = serverData("/app/v1/ai-template/category/list?platform=android", null).getAsJsonArray()
                .get(0).getAsJsonObject().getAsJsonArray("templateList").get(1).getAsJsonObject();
        Intent themes = startedBy(main, templates.getChildAt(1));
        assertEquals(ChooseThemeActivity.class.getName(), themes.getComponent().getClassName());
        int id = template.get("id").getAsInt();
        // The default of -1 makes a missing BUNDLE_ID fail unless the server's id is itself -1.
        assertEquals(id, themes.getIntExtra("BUNDLE_ID", -1));
        // The started theme screen must list every themeName that the server returns for that
        // template id.
        assertShowsAll(start(themes), serverData("/app/v1/ai-template-theme/list/" + id, null).getAsJsonArray(), "themeName");
    }

    @Test
    public void theTilesOpenTheGalleryAndTheModelsWithTheServersData() throws Exception {
        Activity main = home();
        waitUntil("the tiles", () -> main.findViewById(R.id.iv_left).hasOnClickListeners()); // the home data are in
        Intent gallery = startedBy(main, main.findViewById(R.id.iv_left));
        assertEquals(HairArtGalleryActivity.class.getName(), gallery.getComponent().getClassName());
        Activity styles = start(gallery);
        JsonArray classifies = serverData("/app/v1/hair-storehouse/hair-classify?sex=0", null).getAsJsonArray(); // a new install: woman
        assertShowsAll(styles, classifies, "name");
        // count is the size of the first classification's model list. The wait requires it to be
        // positive, so an empty first class never passes.
        int count = serverData("/app/v1/hair-storehouse/model-list?classifyId=" + classifies.get(0).getAsJsonObject().get("id").getAsString(), null).getAsJsonArray().size();
        waitUntil("the first class's models", () -> {
            RecyclerView grid = styles.findViewById(R.id.rv_hair_style_classify);
            return count > 0 && grid != null && grid.getAdapter() != null && grid.getAdapter().getItemCount() == count;
        });
        idleFor(1100);
        // The right tile is tapped on main, not on the gallery screen started before.
        Intent models = startedBy(main, main.findViewById(R.id.iv_right));
        assertEquals(AllHairActivity.class.getName(), models.getComponent().getClassName());
        // The expected names come from the model list requested with the sex stored in SPUtils and
        // orderBy 1. Each referName must appear on the started screen.
        assertShowsAll(start(models), post("/app/v1/hairstyling/model/list", null, "{\"sex\":" + SPUtils.getInstance().getSex() + ",\"orderBy\":1}").get("data").getAsJsonArray(), "referName");
    }
}
