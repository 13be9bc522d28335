package app.mesh;

/**
 * Local translation warp of a bitmap mesh (Canvas.drawBitmapMesh vertices as x, y pairs): the vertices within
 * radius of the start point move towards the end point, the nearer the start the further, so the picture there is
 * pushed from start to end while the circle's rim stays in place.
 */
public final class MeshWarp {
    private MeshWarp() {
    }

    public static void warp(float[] verts, float startX, float startY, float endX, float endY, float radius) {
        float moveX = endX - startX, moveY = endY - startY;
        float rr = radius * radius, move = moveX * moveX + moveY * moveY;
        for (int i = 0; i + 1 < verts.length; i += 2) {
            float dx = verts[i] - startX, dy = verts[i + 1] - startY;
            float dd = dx * dx + dy * dy;
            if (dd >= rr) continue;
            // Gustafsson's falloff: 1 at the start point, 0 on the rim
            float ratio = (rr - dd) / (rr - dd + move);
            ratio *= ratio;
            verts[i] += ratio * moveX;
            verts[i + 1] += ratio * moveY;
        }
    }
}
