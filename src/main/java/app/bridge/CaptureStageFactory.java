/*
 * Builds fixed, non-empty lists of capture stages; createDefault wraps a single g_2.a_2 instance
 * in a CaptureStageList.
 */
package app.bridge;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import camera.CaptureStageProvider;

public class CaptureStageFactory {
    public static CaptureStageList createDefault() {
        CaptureStageList config = new CaptureStageList(Arrays.asList(new androidx.camera.core.impl.g_2[]{new androidx.camera.core.impl.g_2.a_2()}));
        return config;
    }

    public static final class CaptureStageList implements CaptureStageProvider {
        public final List<androidx.camera.core.impl.g_2> stages;

        public CaptureStageList(List<androidx.camera.core.impl.g_2> list) {
            // A null or empty list is rejected here, so getStages never returns an empty list.
            if (list == null || list.isEmpty()) {
                throw new IllegalArgumentException("Cannot set an empty CaptureStage list.");
            }
            // Copying before wrapping means later changes to the caller's list do not reach
            // stages, and callers of getStages cannot modify it.
            List<androidx.camera.core.impl.g_2> internalList = new ArrayList<>();
            internalList.addAll(list);
            this.stages = Collections.unmodifiableList(internalList);
        }

        @Override
        public List<androidx.camera.core.impl.g_2> getStages() {
            return this.stages;
        }
    }
}
