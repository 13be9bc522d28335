// Stand-in for the app's backend (not available here): the hair design screens' own rules: the models' character
// tags and the catalogue's filter by them, scores kept per user, deleting a design, and the face check that the design
// and sketch stand-ins make on a photo's pixels (a design or a sketch of a photo without a face fails, as the AI's would).
package stubserver;

import static stubserver.StubServer.*;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.util.*;
import javax.imageio.ImageIO;

final class HairDesignApi {
    private HairDesignApi() {}

    static void register(StubServer s, Store st) {
        // scores of a result (ScoreDialogFragment: stars x 2, 1..10), one per user and result id; a new one replaces it
        Map<String, Integer> scores = new HashMap<>();
        s.post("/app/v1/fashion/hairstyle/score", LOGIN, r -> {
            int score = r.num("score", -1);
            if (r.need("id").isEmpty() || score < 1 || score > 10) throw new ApiError(ERROR, "a score from 1 to 10 is needed");
            scores.put(r.me().id + ":" + r.str("id"), score);
            return "ok";
        });
        s.get("/app/v1/fashion/hairstyle/score", LOGIN, r -> scores.get(r.me().id + ":" + r.need("id")));
        // the models' character tags (AllHairActivity's filter) of a sex (0 = both): {characterId, detailName, id}
        s.get("/app/v1/hairstyling/character/list", OPEN, r -> {
            List<Object> out = new ArrayList<>();
            for (int sex = 1; sex <= 2; sex++)
                for (int i = 0; i < 3; i++)
                    if (r.num("sex", 0) == 0 || r.num("sex", 0) == sex)
                        out.add(map("characterId", sex, "detailName", CHARACTERS[sex - 1][i], "id", (sex - 1) * 3 + i + 1));
            return out;
        });
        s.post("/app/v1/hairstyling/generate/delete", LOGIN, r -> {
            Store.Design d = st.designs.get(r.num("id", -1));
            if (d == null || d.userId != r.me().id) throw new ApiError(ERROR, "design " + r.str("id") + " not found");
            st.designs.remove(d.id);
            return "ok";
        });
    }

    /** Character tags of the men's (sex 1) and women's (sex 2) models; a seed model (id 500 + i) has one of its sex's. */
    static final String[][] CHARACTERS = {{"阳光", "成熟", "潮流"}, {"温柔", "甜美", "知性"}};

    /** Whether the model has, for each id list of the filter (idList [[id, ...], ...]), one of its ids. */
    static boolean hasCharacters(Map<String, Object> model, JsonElement idList) {
        int sex = (Integer) model.get("sex"), character = (sex - 1) * 3 + 1 + ((Integer) model.get("id") - 500) / 2 % 3;
        if (idList == null || !idList.isJsonArray()) return true;
        for (JsonElement ids : idList.getAsJsonArray()) {
            boolean any = false;
            for (JsonElement id : ids.isJsonArray() ? ids.getAsJsonArray() : new JsonArray()) any |= id.getAsInt() == character;
            if (!any) return false;
        }
        return true;
    }

    /** Whether a photo shows a face: at least 2% of its pixels skin-coloured (a common RGB skin rule). A photo that
     *  is not stored here, or not an image, is taken as it comes (true). */
    static boolean showsFace(Store.Obj photo) {
        BufferedImage img;
        try {
            img = photo == null ? null : ImageIO.read(new ByteArrayInputStream(photo.data));
        } catch (Exception e) {
            img = null;
        }
        if (img == null) return true;
        int step = Math.max(1, Math.min(img.getWidth(), img.getHeight()) / 100), skin = 0, all = 0;
        for (int y = 0; y < img.getHeight(); y += step) {
            for (int x = 0; x < img.getWidth(); x += step) {
                int p = img.getRGB(x, y), r = p >> 16 & 255, g = p >> 8 & 255, b = p & 255;
                int max = Math.max(r, Math.max(g, b)), min = Math.min(r, Math.min(g, b));
                all++;
                if ((p >>> 24) > 0 && r > 95 && g > 40 && b > 20 && max - min > 15 && r - g > 15 && r > b) skin++;
            }
        }
        return skin >= all * 0.02;
    }
}
