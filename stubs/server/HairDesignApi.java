// Stand-in for the app's backend (not available here): the hair design results' own rules — scores kept per user,
// deleting a design, and the face check the design and sketch stand-ins make on a photo's pixels (a design or a
// sketch of a photo without a face fails, as the AI's would).
package stubserver;

import static stubserver.StubServer.*;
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
        s.post("/app/v1/hairstyling/generate/delete", LOGIN, r -> {
            Store.Design d = st.designs.get(r.num("id", -1));
            if (d == null || d.userId != r.me().id) throw new ApiError(ERROR, "design " + r.str("id") + " not found");
            st.designs.remove(d.id);
            return "ok";
        });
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
